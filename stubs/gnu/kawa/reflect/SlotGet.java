// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** (field object name): the value of the object's public field of that name. */
public class SlotGet {
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Exception {
            // Reads a public field only; Kawa's field also falls back to a getter method.
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
