// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive: each ~A is replaced by the next argument as displayed. */
public class Format {
    public static String formatToString(int column, Object format, Object... args) {
        // Only ~A is replaced and column is ignored; Kawa's format also handles other directives
        // such as ~S.
        String[] pieces = format.toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(args[i - 1]).append(pieces[i]);
        }
        return text.toString();
    }
}
