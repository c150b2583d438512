// Stand-in for the YAIL runtime (no registry serves it): written from Screen3's calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import kawa.standard.Scheme;

/**
 * The runtime the screens' blocks call: it finds components by name in the current form's
 * environment, sets their properties and calls their methods. Its definitions are the static
 * fields, set when the class is loaded; a host sets the REPL flag and the current form to build a
 * screen live.
 */
public class runtime implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St = null;

    /** Runs the module's body: its definitions are already made when the class is loaded. */
    @Override
    public void run() {}

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Sets the component's property to the value coerced to the type (number, boolean or text). */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object target = lookupComponent(component);
        Object coerced = coerce(value, type.toString());
        try {
            return ((Procedure) GetNamedPart.getNamedPart.apply2(target, property)).apply1(coerced);
        } catch (Throwable e) {
            throw new YailRuntimeError("Unable to set " + property + " of " + component + " to " + value + ": " + e,
                    "Property Setter Error");
        }
    }

    /** Calls the component's method; the method's own exception comes through as it is. */
    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        // The types list is ignored here, so arguments pass uncoerced; App Inventor's
        // call-component-method coerces each argument to its type first.
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), method), args);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /**
     * Creates the component in its container at once, fills the form's field of that name, binds
     * it, then runs the init thunk unless it is FALSE.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        form.addToFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    /** The form itself under its own name, else the component bound to the name. */
    private static Object lookupComponent(Object name) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol") ? form
                : form.lookupInFormEnvironment((Symbol) name);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("No component named " + name, "Unknown Component");
        }
        return component;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    // Here a number is cut to an int and text is refused; App Inventor's
                    // coerce-to-number returns a number unchanged and converts numeric text.
                    return ((Number) value).intValue();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Invalid Property Value");
    }
}
