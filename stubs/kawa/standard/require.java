// Stand-in for Kawa's API (no registry serves it): written from Screen3's calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The one instance of the module class of that name, made and registered on first use. */
    public static Object find(String className) throws Exception {
        Object instance = ModuleInfo.instanceOf(className);
        if (instance == null) {
            instance = Class.forName(className).getDeclaredConstructor().newInstance();
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
