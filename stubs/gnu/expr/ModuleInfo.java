// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Records the instance of each module class. */
public class ModuleInfo {
    private static final Map<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }

    /** The registered instance of the class of that name, or null. */
    public static Object instanceOf(String className) {
        return instances.get(className);
    }
}
