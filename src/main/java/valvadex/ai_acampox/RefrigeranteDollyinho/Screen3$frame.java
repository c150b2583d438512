/*
 * Routes calls on the ModuleMethod objects built in Screen3's constructor to Screen3's methods,
 * picking the target only by each method's selector number. Each matchN method checks a call's
 * arguments for one argument count. If they fit, it stores the arguments and the procedure in the
 * CallContext and returns 0; otherwise it returns a negative code. The applyN method for the same
 * count then casts the arguments and calls either a static property-setting method of Screen3 or
 * an instance method on $main. Any selector a switch does not list is handed to the ModuleBody
 * superclass.
 */
package valvadex.ai_acampox.RefrigeranteDollyinho;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen3$frame extends ModuleBody {
    /**
     * The Screen3 instance that every instance-method case calls into. Screen3's constructor sets
     * it right after creating the frame and before building any ModuleMethod on it, so it is set
     * by the time a method can be applied.
     */
    Screen3 $main;

    /**
     * Accepts the zero-argument selectors 15 through 42. There is no argument to check, so a match
     * only records the procedure and sets pc to the argument count, which is 0 here and 1, 2 and 4
     * in the other match methods. Returning 0 reports a match.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                // All selectors from 15 to 42 share this body, because only the procedure and the
                // count need recording.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Selectors outside 15 to 42, including those of the one-, two- and four-argument
                // methods, go to ModuleBody, which decides the result.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs a zero-argument selector. Selectors 15 and 16 serve setup: 15 produces the value bound
     * for *the-null-value* during $define, and 16 runs $define itself. The remaining cases either
     * set designer properties on a component or run an event handler.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                // Example: $define applies nullValueThunk, whose selector is 15, so this returns
                // null, and that null is what gets bound under *the-null-value* in the global
                // variable environment.
                return Screen3.nullValue();
            case 16:
                // $define has no result, so the call yields Values.empty as its Scheme value.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Screen3.screenInit();
            // Selectors 18, 29, 32, 35 and 38 go to event handlers on $main. The other cases from
            // 17 to 42 call static Screen3 methods that set properties by component name, so they
            // need no instance.
            case 18:
                return this.$main.Screen3$Initialize();
            case 19:
                return Screen3.verticalArrangementInit();
            case 20:
                return Screen3.verticalArrangementInit2();
            case 21:
                return Screen3.videoDollynho1Init();
            case 22:
                return Screen3.videoDollynho1Init2();
            case 23:
                return Screen3.videoKrokInit();
            case 24:
                return Screen3.videoKrokInit2();
            case 25:
                return Screen3.horizontalArrangementInit();
            case 26:
                return Screen3.horizontalArrangementInit2();
            case 27:
                return Screen3.videoButtonInit();
            case 28:
                return Screen3.videoButtonInit2();
            case 29:
                return this.$main.video$Click();
            case 30:
                return Screen3.video2ButtonInit();
            case 31:
                return Screen3.video2ButtonInit2();
            case 32:
                return this.$main.Video2$Click();
            case 33:
                return Screen3.musicaButtonInit();
            case 34:
                return Screen3.musicaButtonInit2();
            case 35:
                return this.$main.musica$Click();
            case 36:
                return Screen3.curtaButtonInit();
            case 37:
                return Screen3.curtaButtonInit2();
            case 38:
                return this.$main.curta$Click();
            case 39:
                return Screen3.dollyRockInit();
            case 40:
                return Screen3.dollyRockInit2();
            case 41:
                return Screen3.faceDollyInit();
            case 42:
                return Screen3.faceDollyInit2();
            default:
                // Unlisted selectors, such as the one-argument ones, are resolved by the
                // superclass.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts the one-argument selectors 1, 3, 5, 10, 11 and 12. Selectors 3 and 5 require a
     * Symbol and 12 requires a Throwable. A wrong type returns the negative code before value1,
     * proc or pc is written for this call.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    // The same negative code is used for a first-argument mismatch in every match
                    // method here; match4 returns codes one higher for each later position.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Performs the one-argument call. The casts repeat match1's type checks, so a bad argument
     * reaching this method raises WrongType naming the Scheme procedure and argument position 1
     * instead of a bare ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // Logging has no result, so Values.empty is returned; the same holds for the other
                // void targets below.
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // Selector 3 with a single argument uses the one-parameter overload, which falls
                // back to Boolean.FALSE when the name is unbound; apply2's case 3 lets the caller
                // choose the default.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // Converts the Java boolean into a Boolean object for the Scheme caller.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.$main.sendError(obj);
                return Values.empty;
            case 12:
                this.$main.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Accepts the two-argument selectors. 2, 3 and 6 require a Symbol as the first argument; 7, 9
     * and 14 accept any objects, since addToEvents, addToGlobalVars and lookupHandler take Object
     * parameters. The second argument is never checked.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 3 also appears in match1, because the lookup procedure accepts either one
            // or two arguments.
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    // Position 1 in the WrongType marks the first argument as the one with the
                    // wrong type.
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // Example: looking up an unbound name with the default "none" returns "none"
                // rather than Boolean.FALSE.
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 7:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                // Returns the handler bound for the component and event names, or Boolean.FALSE
                // when none is bound, which is the one-argument lookup's default.
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Accepts the four-argument selectors. Selector 8 stores all four arguments unchecked.
     * Selector 13 checks for a Component, a String, a String and an Object[] in turn, storing each
     * argument only after it passes. The code it returns is one higher for each later position, so
     * the failing position can be read from the code.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                // The four values become one component descriptor queued for $define.
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            // Each of dispatchEvent's arguments is cast separately, so a WrongType names the exact
            // position, 1 through 4.
            case 13: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The boxed result tells the caller whether a handler ran without throwing.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                // Selectors other than 8 and 13 are resolved by ModuleBody.
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
