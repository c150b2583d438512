// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple results; only the empty one, the result of a procedure that returns nothing, is used. */
public class Values {
    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
