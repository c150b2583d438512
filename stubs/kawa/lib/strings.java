// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings {
    /** (string-append string ...), taking any number of strings. */
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new ModuleBody() {
        @Override
        public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
            for (int i = 0; i < args.length; i++) {
                if (!(args[i] instanceof CharSequence)) {
                    return NO_MATCH | (i + 1);
                }
            }
            return 0;
        }

        @Override
        public Object applyN(ModuleMethod method, Object[] args) {
            return stringAppend(args);
        }
    }, 1, "string-append", -4096);

    public static FString stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return new FString(text.toString());
    }
}
