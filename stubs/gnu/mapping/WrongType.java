// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.mapping;

/** An argument of the wrong type; argNo counts from 1 (0 or less: not one argument). */
public class WrongType extends IllegalArgumentException {
    public WrongType(Throwable cause, String procname, int argNo, Object value) {
        super("Argument " + argNo + " to '" + procname + "' has wrong type ("
                + (value == null ? "null" : value.getClass().getName()) + ")", cause);
    }
}
