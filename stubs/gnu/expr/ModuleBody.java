// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The frame behind a module's procedures: each ModuleMethod is run by its frame's match and apply
 * methods, chosen by the method's selector. A match returns 0 to accept the arguments, or
 * NO_MATCH with the number of the argument that does not fit in its low 12 bits. The fixed-count
 * forms a frame leaves alone fall back to matchN and applyN.
 */
public abstract class ModuleBody {
    public static final int NO_MATCH = -786432;

    public int match0(ModuleMethod method, CallContext ctx) {
        return matchN(method, new Object[0], ctx);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return matchN(method, new Object[] {arg1}, ctx);
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return matchN(method, new Object[] {arg1, arg2}, ctx);
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return matchN(method, new Object[] {arg1, arg2, arg3, arg4}, ctx);
    }

    /**
     * Rejects every call unless a frame overrides it, unlike Kawa, whose default accepts any
     * arguments within the method's count and stores them in the call context.
     */
    public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + method);
    }

    /** Ends a run: puts the saved consumer back, then rethrows the run's failure, if any. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
        ctx.consumer = saved;
        if (failure != null) {
            // Rethrows checked exceptions as they are, while Kawa wraps them in WrappedException.
            ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
