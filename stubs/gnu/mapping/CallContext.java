// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Per-thread state of a call: where results go, and the arguments a match accepted. */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return current.get();
    }
}
