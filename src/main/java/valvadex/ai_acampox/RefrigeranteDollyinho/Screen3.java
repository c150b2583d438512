/*
 * Builds a screen with two video players, a music player, two activity starters and four buttons
 * in two arrangements, and defines the click handlers that switch between the videos and the
 * music. Setup has two phases. run(CallContext) applies properties at once when the runtime
 * reports REPL mode; otherwise it queues component descriptors, events, handlers and deferred
 * thunks in LList fields. $define then calls run, registers the queued events, fills the global
 * variable environment, forces the deferred thunks, and creates, configures and initialises the
 * components. Every ModuleMethod built in the constructor reaches its method here through
 * Screen3$frame's selector switches.
 */
package valvadex.ai_acampox.RefrigeranteDollyinho;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VideoPlayer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Runnable's run() executes the setup body in run(CallContext) with its written output discarded.
 */
public class Screen3 extends Form implements Runnable {
    /**
     * Static reference to the live screen. run sets it to null, and $define sets it to this once
     * run returns.
     */
    public static Screen3 Screen3;
    /**
     * Selector 15 thunk; applying it returns null, which $define binds under *the-null-value*.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Selector 17 thunk wrapping screenInit. Outside REPL mode, run queues it as a Promise, and
     * $define forces that Promise after the global variables are bound.
     */
    static ModuleMethod screenInitThunk = null;
    /**
     * These thunk fields are static but assigned in the constructor, so each new Screen3 replaces
     * them with methods bound to its own frame. In each pair, the unsuffixed thunk goes to
     * addComponentWithinRepl in REPL mode and the Thunk2 variant is queued in the component
     * descriptor for $define.
     */
    static ModuleMethod verticalArrangementInitThunk = null;
    static ModuleMethod verticalArrangementInitThunk2 = null;
    static ModuleMethod videoDollynho1InitThunk = null;
    static ModuleMethod videoDollynho1InitThunk2 = null;
    static ModuleMethod videoKrokInitThunk = null;
    static ModuleMethod videoKrokInitThunk2 = null;
    static ModuleMethod horizontalArrangementInitThunk = null;
    static ModuleMethod horizontalArrangementInitThunk2 = null;
    static ModuleMethod videoButtonInitThunk = null;
    static ModuleMethod videoButtonInitThunk2 = null;
    static ModuleMethod video2ButtonInitThunk = null;
    static ModuleMethod video2ButtonInitThunk2 = null;
    static ModuleMethod musicaButtonInitThunk = null;
    static ModuleMethod musicaButtonInitThunk2 = null;
    static ModuleMethod curtaButtonInitThunk = null;
    static ModuleMethod curtaButtonInitThunk2 = null;
    static ModuleMethod dollyRockInitThunk = null;
    static ModuleMethod dollyRockInitThunk2 = null;
    static ModuleMethod faceDollyInitThunk = null;
    static ModuleMethod faceDollyInitThunk2 = null;
    /**
     * Symbols and class-name strings are built once in the static block. They serve as procedure
     * names for the ModuleMethods, component and property names, method names, and the type tags
     * given to setAndCoerceProperty$Ex.
     */
    static final SimpleSymbol lookupHandlerName;
    static final SimpleSymbol dispatchEventName;
    static final SimpleSymbol sendErrorName;
    static final SimpleSymbol addToFormDoAfterCreationName;
    static final SimpleSymbol addToGlobalVarsName;
    static final SimpleSymbol addToComponentsName;
    static final SimpleSymbol addToEventsName;
    static final SimpleSymbol addToGlobalVarEnvironmentName;
    static final SimpleSymbol isBoundInFormEnvironmentName;
    static final SimpleSymbol lookupInFormEnvironmentName;
    static final SimpleSymbol addToFormEnvironmentName;
    static final SimpleSymbol androidLogFormName;
    static final FString faceDollyClass;
    static final SimpleSymbol dataUriProp;
    static final SimpleSymbol actionProp;
    static final FString faceDollyReplClass;
    static final FString dollyRockClass;
    static final FString dollyRockReplClass;
    static final FString dollymusicClass;
    static final SimpleSymbol dollymusicName;
    static final FString dollymusicReplClass;
    static final SimpleSymbol curtaClickName;
    static final SimpleSymbol startActivityMethod;
    static final SimpleSymbol faceDollyName;
    static final FString curtaButtonClass;
    static final SimpleSymbol curtaName;
    static final FString curtaReplClass;
    static final SimpleSymbol musicaClickName;
    static final FString musicaButtonClass;
    static final SimpleSymbol musicaName;
    static final FString musicaReplClass;
    static final SimpleSymbol video2ClickName;
    static final SimpleSymbol pauseMethod;
    static final FString video2ButtonClass;
    static final SimpleSymbol video2Name;
    static final FString video2ReplClass;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol videoClickName;
    static final SimpleSymbol stopMethod;
    static final SimpleSymbol dollyRockName;
    static final SimpleSymbol startMethod;
    static final FString videoButtonClass;
    static final SimpleSymbol textProp;
    static final SimpleSymbol fontBoldProp;
    static final SimpleSymbol videoName;
    static final FString videoReplClass;
    static final FString horizontalArrangementClass;
    static final SimpleSymbol horizontalArrangement1Name;
    static final FString horizontalArrangementReplClass;
    static final FString videoKrokClass;
    static final FString videoKrokReplClass;
    static final FString videoDollynho1Class;
    static final SimpleSymbol sourceProp;
    static final FString videoDollynho1ReplClass;
    static final FString verticalArrangementClass;
    /**
     * Numeric property values passed with the number type tag: height300 is the arrangement
     * height, and fillParent is used for the widths and the heights of the videos and the
     * horizontal arrangement.
     */
    static final IntNum height300;
    static final SimpleSymbol heightProp;
    static final IntNum fillParent;
    static final SimpleSymbol widthProp;
    static final IntNum alignCenter;
    static final SimpleSymbol alignHorizontalProp;
    static final SimpleSymbol verticalArrangement1Name;
    static final FString verticalArrangementReplClass;
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol screen3InitializeName;
    static final SimpleSymbol videoDollynho1Name;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol visibleProp;
    static final SimpleSymbol videoKrokName;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol textType;
    static final SimpleSymbol backgroundImageProp;
    static final SimpleSymbol numberType;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol nullValueName;
    static final SimpleSymbol getMessageName;
    static final SimpleSymbol screen3Name;
    /**
     * Set to Boolean.FALSE at the start of run.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are filled by $define through SlotSet, which uses each component's symbol
     * as the field name. Each field name must therefore match its symbol exactly; for example, the
     * VideoDollynho1 descriptor writes the VideoDollynho1 field. run sets each field to null
     * before queuing its component.
     */
    public Player DollyRock;
    public ActivityStarter FaceDolly;
    public HorizontalArrangement HorizontalArrangement1;
    public VerticalArrangement VerticalArrangement1;
    public Button Video2;
    public VideoPlayer VideoDollynho1;
    public VideoPlayer VideoKrok;
    /**
     * Queued component descriptors, newest first. Each is a four-element list: container name,
     * class name string, component name, and an init thunk or Boolean.FALSE.
     */
    public LList components$Mnto$Mncreate;
    public Button curta;
    public ActivityStarter dollymusic;
    /**
     * Queued (component name . event name) pairs, newest first. $define registers each one for
     * delegation.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Deferred Promises, newest first. $define reverses the list and forces them in the order they
     * were queued.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to this screen, its components and the handler ModuleMethods. dispatchEvent and
     * lookupHandler read from it, and run creates it under the name Screen3.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives the values of the global variables. run creates it under the name built by
     * appending "-global-vars" to "Screen3", which gives Screen3-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queued (symbol value-thunk) lists, newest first. $define applies each thunk and binds the
     * result.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button musica;
    public Button video;
    /**
     * Procedures other code calls by name. The selector number given to each in the constructor
     * must equal its case in Screen3$frame, because the frame picks the target by selector alone.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen3$Initialize;
    public final ModuleMethod video$Click;
    public final ModuleMethod Video2$Click;
    public final ModuleMethod musica$Click;
    public final ModuleMethod curta$Click;

    static {
        // Any failure while building these constants is rethrown unchecked through rethrow$, so
        // the class fails to initialise rather than leaving final fields unassigned.
        try {
            lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            faceDollyClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            dataUriProp = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            actionProp = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            faceDollyReplClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            dollyRockClass = new FString("com.google.appinventor.components.runtime.Player");
            dollyRockReplClass = new FString("com.google.appinventor.components.runtime.Player");
            dollymusicClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            dollymusicName = (SimpleSymbol) new SimpleSymbol("dollymusic").readResolve();
            dollymusicReplClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            curtaClickName = (SimpleSymbol) new SimpleSymbol("curta$Click").readResolve();
            startActivityMethod = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            faceDollyName = (SimpleSymbol) new SimpleSymbol("FaceDolly").readResolve();
            curtaButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            curtaName = (SimpleSymbol) new SimpleSymbol("curta").readResolve();
            curtaReplClass = new FString("com.google.appinventor.components.runtime.Button");
            musicaClickName = (SimpleSymbol) new SimpleSymbol("musica$Click").readResolve();
            musicaButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            musicaName = (SimpleSymbol) new SimpleSymbol("musica").readResolve();
            musicaReplClass = new FString("com.google.appinventor.components.runtime.Button");
            video2ClickName = (SimpleSymbol) new SimpleSymbol("Video2$Click").readResolve();
            pauseMethod = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
            video2ButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            video2Name = (SimpleSymbol) new SimpleSymbol("Video2").readResolve();
            video2ReplClass = new FString("com.google.appinventor.components.runtime.Button");
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            videoClickName = (SimpleSymbol) new SimpleSymbol("video$Click").readResolve();
            stopMethod = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
            dollyRockName = (SimpleSymbol) new SimpleSymbol("DollyRock").readResolve();
            startMethod = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            videoButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            videoName = (SimpleSymbol) new SimpleSymbol("video").readResolve();
            videoReplClass = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementReplClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            videoKrokClass = new FString("com.google.appinventor.components.runtime.VideoPlayer");
            videoKrokReplClass = new FString("com.google.appinventor.components.runtime.VideoPlayer");
            videoDollynho1Class = new FString("com.google.appinventor.components.runtime.VideoPlayer");
            sourceProp = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            videoDollynho1ReplClass = new FString("com.google.appinventor.components.runtime.VideoPlayer");
            verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            height300 = IntNum.make(300);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            fillParent = IntNum.make(-2);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            alignCenter = IntNum.make(3);
            alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            verticalArrangement1Name = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangementReplClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen3InitializeName = (SimpleSymbol) new SimpleSymbol("Screen3$Initialize").readResolve();
            videoDollynho1Name = (SimpleSymbol) new SimpleSymbol("VideoDollynho1").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            videoKrokName = (SimpleSymbol) new SimpleSymbol("VideoKrok").readResolve();
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            backgroundColorValue = IntNum.make(16777215);
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen3Name = (SimpleSymbol) new SimpleSymbol("Screen3").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Links the frame back to this instance through $main before any ModuleMethod exists, so every
     * later apply has a target. Example: video$Click is built with selector 29; applying it
     * reaches Screen3$frame.apply0 case 29, which calls video$Click() on this instance.
     */
    public Screen3() {
        ModuleInfo.register(this);
        Screen3$frame frame = new Screen3$frame();
        frame.$main = this;
        // The selector numbers 1 through 14 here match the cases in the frame's one-, two- and
        // four-argument switches.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormName, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorName, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
        // Selector 15 has no name; it is stored in nullValueThunk for $define's global-variable
        // step.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime1247361736995653498.scm:541");
        nullValueThunk = moduleMethod;
        // Selector 16 lets the runtime start setup through the frame's apply0.
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        screenInitThunk = new ModuleMethod(frame, 17, null, 0);
        this.Screen3$Initialize = new ModuleMethod(frame, 18, screen3InitializeName, 0);
        verticalArrangementInitThunk = new ModuleMethod(frame, 19, null, 0);
        verticalArrangementInitThunk2 = new ModuleMethod(frame, 20, null, 0);
        videoDollynho1InitThunk = new ModuleMethod(frame, 21, null, 0);
        videoDollynho1InitThunk2 = new ModuleMethod(frame, 22, null, 0);
        videoKrokInitThunk = new ModuleMethod(frame, 23, null, 0);
        videoKrokInitThunk2 = new ModuleMethod(frame, 24, null, 0);
        horizontalArrangementInitThunk = new ModuleMethod(frame, 25, null, 0);
        horizontalArrangementInitThunk2 = new ModuleMethod(frame, 26, null, 0);
        videoButtonInitThunk = new ModuleMethod(frame, 27, null, 0);
        videoButtonInitThunk2 = new ModuleMethod(frame, 28, null, 0);
        this.video$Click = new ModuleMethod(frame, 29, videoClickName, 0);
        video2ButtonInitThunk = new ModuleMethod(frame, 30, null, 0);
        video2ButtonInitThunk2 = new ModuleMethod(frame, 31, null, 0);
        this.Video2$Click = new ModuleMethod(frame, 32, video2ClickName, 0);
        musicaButtonInitThunk = new ModuleMethod(frame, 33, null, 0);
        musicaButtonInitThunk2 = new ModuleMethod(frame, 34, null, 0);
        this.musica$Click = new ModuleMethod(frame, 35, musicaClickName, 0);
        curtaButtonInitThunk = new ModuleMethod(frame, 36, null, 0);
        curtaButtonInitThunk2 = new ModuleMethod(frame, 37, null, 0);
        this.curta$Click = new ModuleMethod(frame, 38, curtaClickName, 0);
        dollyRockInitThunk = new ModuleMethod(frame, 39, null, 0);
        dollyRockInitThunk2 = new ModuleMethod(frame, 40, null, 0);
        faceDollyInitThunk = new ModuleMethod(frame, 41, null, 0);
        faceDollyInitThunk2 = new ModuleMethod(frame, 42, null, 0);
    }

    /**
     * Each init method sets designer properties on the component named by a symbol, passing
     * setAndCoerceProperty$Ex the component name, property, value and a type tag of number, text
     * or boolean. The value of the last setter becomes the thunk's result. The two methods of each
     * pair have the same body.
     */
    static Object verticalArrangementInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, alignHorizontalProp, alignCenter, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, heightProp, height300, numberType);
    }

    static Object verticalArrangementInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, alignHorizontalProp, alignCenter, numberType);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, heightProp, height300, numberType);
    }

    /**
     * Both video players take a media file name as text for Source and fillParent for Width and
     * Height.
     */
    static Object videoDollynho1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, sourceProp, "Dollynho.mp4", textType);
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(videoDollynho1Name, heightProp, fillParent, numberType);
    }

    static Object videoDollynho1Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, sourceProp, "Dollynho.mp4", textType);
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(videoDollynho1Name, heightProp, fillParent, numberType);
    }

    static Object videoKrokInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(videoKrokName, sourceProp, "DollyKaraok.mp4", textType);
        runtime.setAndCoerceProperty$Ex(videoKrokName, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(videoKrokName, heightProp, fillParent, numberType);
    }

    static Object videoKrokInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(videoKrokName, sourceProp, "DollyKaraok.mp4", textType);
        runtime.setAndCoerceProperty$Ex(videoKrokName, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(videoKrokName, heightProp, fillParent, numberType);
    }

    /**
     * Unlike VerticalArrangement1, which gets the fixed height300, this arrangement's Height is
     * fillParent.
     */
    static Object horizontalArrangementInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignHorizontalProp, alignCenter, numberType);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightProp, fillParent, numberType);
    }

    static Object horizontalArrangementInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignHorizontalProp, alignCenter, numberType);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, fillParent, numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightProp, fillParent, numberType);
    }

    /**
     * Each of the four buttons gets a bold font and its label text.
     */
    static Object videoButtonInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(videoName, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(videoName, textProp, "V\u00eddeo 1", textType);
    }

    static Object videoButtonInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(videoName, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(videoName, textProp, "V\u00eddeo 1", textType);
    }

    static Object video2ButtonInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(video2Name, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(video2Name, textProp, "V\u00eddeo 2", textType);
    }

    static Object video2ButtonInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(video2Name, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(video2Name, textProp, "V\u00eddeo 2", textType);
    }

    static Object musicaButtonInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(musicaName, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(musicaName, textProp, "M\u00fasica", textType);
    }

    static Object musicaButtonInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(musicaName, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(musicaName, textProp, "M\u00fasica", textType);
    }

    static Object curtaButtonInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(curtaName, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(curtaName, textProp, "Curta", textType);
    }

    static Object curtaButtonInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(curtaName, fontBoldProp, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(curtaName, textProp, "Curta", textType);
    }

    /**
     * DollyRock is given only its Source file; musica$Click starts it and the other handlers stop
     * it.
     */
    static Object dollyRockInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(dollyRockName, sourceProp, "dollyRock.mp3", textType);
    }

    static Object dollyRockInit2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(dollyRockName, sourceProp, "dollyRock.mp3", textType);
    }

    /**
     * Sets FaceDolly's Action and DataUri as text; curta$Click starts this activity.
     */
    static Object faceDollyInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(faceDollyName, actionProp, "android.intent.action.VIEW", textType);
        return runtime.setAndCoerceProperty$Ex(faceDollyName, dataUriProp, "https://www.facebook.com/ExamplePage", textType);
    }

    static Object faceDollyInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(faceDollyName, actionProp, "android.intent.action.VIEW", textType);
        return runtime.setAndCoerceProperty$Ex(faceDollyName, dataUriProp, "https://www.facebook.com/ExamplePage", textType);
    }

    /**
     * Body of nullValueThunk, selector 15.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Sets the same three Screen3 properties that run sets directly in REPL mode. Outside that
     * mode, this runs only when $define forces the Promise queued in form$Mndo$Mnafter$Mncreation.
     */
    static Object screenInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen3Name, backgroundColorProp, backgroundColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen3Name, backgroundImageProp, "Dollynhoo.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(screen3Name, titleProp, "Dollynho", textType);
    }

    /**
     * Converts each symbol argument to its string, joins the strings in argument order and interns
     * the result as a symbol. Because the strings are consed on the front, reverseInPlace restores
     * their order before string-append. For symbols a and bc, the list becomes ("bc" "a"), is
     * reversed to ("a" "bc"), and the result is the symbol abc. A non-Symbol argument raises
     * WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object remaining = LList.makeList(argsArray, 0);
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Holds the screen's setup body. In REPL mode it applies each step at once and writes any
     * component results to the context's consumer. Otherwise it only records work in the queue
     * fields for $define to carry out. Each step checks the REPL flag on its own.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Requires and runs the runtime module before any of its fields, such as the REPL flag,
        // are read below.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        // Resets the environments and empties every queue, so repeated runs start from empty
        // lists.
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen3Name));
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(screen3Name), "-global-vars");
        // The null check converts the appended FString to a String for Environment.make.
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        Screen3 = null;
        this.form$Mnname$Mnsymbol = screen3Name;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is required and run again before the REPL-dependent steps.
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runnableAgain;
        try {
            runnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runnableAgain.run();
        // Any value other than Boolean.FALSE counts as REPL mode. In that mode the screen
        // properties are set at once and the last result is written to $result. Otherwise
        // screenInitThunk is wrapped in a Promise and queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen3Name, backgroundColorProp, backgroundColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen3Name, backgroundImageProp, "Dollynhoo.jpg", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen3Name, titleProp, "Dollynho", textType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the handler goes into the runtime's current form environment; otherwise
            // it goes into this form's environment, where lookupHandler finds it by name.
            runtime.addToCurrentFormEnvironment(screen3InitializeName, Screen3$Initialize);
        } else {
            addToFormEnvironment(screen3InitializeName, Screen3$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered for delegation with the runtime's current form.
            // Otherwise the pair is queued, and $define registers it with this instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "Initialize");
        } else {
            addToEvents(screen3Name, initializeEvent);
        }
        // Each component is queued after its container, so once $define reverses the list the
        // container already exists when its children are built. For example, VerticalArrangement1
        // comes before VideoDollynho1 and VideoKrok, and HorizontalArrangement1 comes before the
        // four buttons.
        this.VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen3Name, verticalArrangementReplClass, verticalArrangement1Name, verticalArrangementInitThunk), $result);
        } else {
            addToComponents(screen3Name, verticalArrangementClass, verticalArrangement1Name, verticalArrangementInitThunk2);
        }
        this.VideoDollynho1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, videoDollynho1ReplClass, videoDollynho1Name, videoDollynho1InitThunk), $result);
        } else {
            addToComponents(verticalArrangement1Name, videoDollynho1Class, videoDollynho1Name, videoDollynho1InitThunk2);
        }
        this.VideoKrok = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, videoKrokReplClass, videoKrokName, videoKrokInitThunk), $result);
        } else {
            addToComponents(verticalArrangement1Name, videoKrokClass, videoKrokName, videoKrokInitThunk2);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen3Name, horizontalArrangementReplClass, horizontalArrangement1Name, horizontalArrangementInitThunk), $result);
        } else {
            addToComponents(screen3Name, horizontalArrangementClass, horizontalArrangement1Name, horizontalArrangementInitThunk2);
        }
        this.video = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, videoReplClass, videoName, videoButtonInitThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, videoButtonClass, videoName, videoButtonInitThunk2);
        }
        // Each button's Click handler is bound and its event registered right after the button
        // itself is queued.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(videoClickName, video$Click);
        } else {
            addToFormEnvironment(videoClickName, video$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "video", "Click");
        } else {
            addToEvents(videoName, clickEvent);
        }
        this.Video2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, video2ReplClass, video2Name, video2ButtonInitThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, video2ButtonClass, video2Name, video2ButtonInitThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(video2ClickName, Video2$Click);
        } else {
            addToFormEnvironment(video2ClickName, Video2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Video2", "Click");
        } else {
            addToEvents(video2Name, clickEvent);
        }
        this.musica = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, musicaReplClass, musicaName, musicaButtonInitThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, musicaButtonClass, musicaName, musicaButtonInitThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(musicaClickName, musica$Click);
        } else {
            addToFormEnvironment(musicaClickName, musica$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "musica", "Click");
        } else {
            addToEvents(musicaName, clickEvent);
        }
        this.curta = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, curtaReplClass, curtaName, curtaButtonInitThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, curtaButtonClass, curtaName, curtaButtonInitThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(curtaClickName, curta$Click);
        } else {
            addToFormEnvironment(curtaClickName, curta$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "curta", "Click");
        } else {
            addToEvents(curtaName, clickEvent);
        }
        this.dollymusic = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // dollymusic gets Boolean.FALSE in place of an init thunk. $define still creates it
            // and calls callInitialize on it, but skips its property step.
            Values.writeValues(runtime.addComponentWithinRepl(screen3Name, dollymusicReplClass, dollymusicName, Boolean.FALSE), $result);
        } else {
            addToComponents(screen3Name, dollymusicClass, dollymusicName, Boolean.FALSE);
        }
        this.DollyRock = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen3Name, dollyRockReplClass, dollyRockName, dollyRockInitThunk), $result);
        } else {
            addToComponents(screen3Name, dollyRockClass, dollyRockName, dollyRockInitThunk2);
        }
        this.FaceDolly = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen3Name, faceDollyReplClass, faceDollyName, faceDollyInitThunk), $result);
        } else {
            addToComponents(screen3Name, faceDollyClass, faceDollyName, faceDollyInitThunk2);
        }
        // Runs only after every component, handler and event has been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Hides both video players when the screen initialises, so neither shows until a button
     * selects one. Like every handler here, it calls setThisForm before using components by name.
     */
    public Object Screen3$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(videoKrokName, visibleProp, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(videoDollynho1Name, visibleProp, Boolean.FALSE, booleanType);
    }

    /**
     * Starts the FaceDolly activity, then stops DollyRock; the video players are left as they are.
     */
    public Object curta$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(faceDollyName, startActivityMethod, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(dollyRockName, stopMethod, LList.Empty, LList.Empty);
    }

    /**
     * Starts DollyRock and hides both video players. The videos are only hidden; this handler
     * sends them no Stop or Pause.
     */
    public Object musica$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(dollyRockName, startMethod, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, visibleProp, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(videoKrokName, visibleProp, Boolean.FALSE, booleanType);
    }

    /**
     * Starts VideoDollynho1, hides VideoKrok, shows VideoDollynho1 and stops DollyRock. VideoKrok
     * is hidden but not paused here.
     */
    public Object video$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(videoDollynho1Name, startMethod, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(videoKrokName, visibleProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, visibleProp, Boolean.TRUE, booleanType);
        return runtime.callComponentMethod(dollyRockName, stopMethod, LList.Empty, LList.Empty);
    }

    /**
     * Stops DollyRock, starts VideoKrok and pauses VideoDollynho1, then hides VideoDollynho1 and
     * shows VideoKrok, mirroring video$Click.
     */
    public Object Video2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(dollyRockName, stopMethod, LList.Empty, LList.Empty);
        runtime.callComponentMethod(videoKrokName, startMethod, LList.Empty, LList.Empty);
        runtime.callComponentMethod(videoDollynho1Name, pauseMethod, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(videoDollynho1Name, visibleProp, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(videoKrokName, visibleProp, Boolean.TRUE, booleanType);
    }

    /**
     * Has an empty body, so log calls made through it produce no output beyond building their
     * argument.
     */
    public void androidLogForm(Object message) {}

    /**
     * Builds a log line and then binds name to object in the form environment. Components, the
     * screen and handlers all go through this method.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment is null or the name is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Checks for a null environment and then isBound before calling get. Example: the
        // one-argument overload on a name not yet created returns Boolean.FALSE.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
                : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads the environment without a null check, so it
     * requires run to have created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging-then-put pattern as addToFormEnvironment, but aimed at the global variable
     * environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends the pair, so $define reads the events newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. For example, queuing VerticalArrangement1 and then
     * VideoDollynho1 gives the list (VideoDollynho1 VerticalArrangement1), which $define reverses
     * back into creation order.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends a (var thunk) list; $define reverses the list before applying the thunks.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk; $define forces these in reverse of this list, which is the order they
     * were queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error stays null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reports a Throwable to ReplApplication, then shows an alert. The alert's message comes from
     * calling getMessage by name, its type is the YailRuntimeError error type or "Runtime Error"
     * otherwise, and "End Application" is the last argument. A non-Throwable argument raises
     * WrongType, and any throwable is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Throwable throwable;
            try {
                throwable = (Throwable) ex;
            } catch (ClassCastException e) {
                throw new WrongType(e,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        ex);
            }
            ReplApplication.reportError(throwable);
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the handler for an event fired by a component registered under registeredComponentName.
     * A handler runs only if the name is bound in the form environment and is bound to the very
     * object that fired. If the name is bound to a different object, it returns false and leaves
     * the registration in place.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = false;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity comparison: a name rebound to another object does not run handlers for the
            // object that previously held it.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's arguments become a Scheme list for the handler. The Click and
                    // Initialize handlers here take no arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // An unbound name makes this form ask EventDispatcher to unregister delegation for
            // that component and event pair.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Turns the component and event names into a full event name, converts it to a symbol and
     * looks it up with Boolean.FALSE as the default. Handlers are bound under symbols such as
     * video$Click, so the built name must equal one of those for a handler to be found.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Performs the queued setup in order: run, event registration, global variables, deferred
     * thunks, then three passes over the component descriptors. Each pass depends on the one
     * before it.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions from run are logged and shown through processException, and setup
                // continues with whatever run managed to queue.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen3 = this;
            // Binding this screen under Screen3 lets descriptors whose container is Screen3 find
            // it during component creation below.
            addToFormEnvironment(screen3Name, this);
            Pair eventPair;
            // Walks the queued events newest first, splitting each (component . event) pair with
            // car and cdr into strings for EventDispatcher.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object eventInfo = eventPair.getCar();
                Object componentPart = lists.car.apply1(eventInfo);
                String componentName = componentPart == null ? null : componentPart.toString();
                Object eventPart = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, eventPart == null ? null : eventPart.toString());
            }
            try {
                // Queued after everything from run, so after the reversal below it is bound last;
                // applying nullValueThunk binds *the-null-value* to null.
                addToGlobalVars(nullValueName, nullValueThunk);
                LList varValuePairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object o = varValuePairs; o != LList.Empty; o = varPair.getCdr()) {
                    try {
                        varPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object varValue = varPair.getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is applied and its result bound under its symbol.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair thunkPair;
                // Forces the deferred Promises in the order they were queued. Outside REPL mode,
                // this is where screenInit sets the Screen3 properties, before any component
                // exists.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once into creation order and reused by all three passes below.
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair descriptorPair;
                for (Object o = componentDescriptors; o != LList.Empty; o = descriptorPair.getCdr()) {
                    try {
                        descriptorPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // Descriptor layout: car is the container name, cadr the class name string,
                    // caddr the component name and cadddr the init thunk.
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. That holds because Screen3 was bound
                    // above and each arrangement comes earlier in this same loop than its
                    // children.
                    Object componentContainer = lookupInFormEnvironment(symbol);
                    // Builds an instance of the class named by the string, passing the container
                    // to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the field whose name equals its symbol, then
                    // binds it in the form environment under the same symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                // Second pass: init thunks run only after every component exists. A Boolean.FALSE
                // entry, such as dollymusic's, is skipped.
                for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Third pass: callInitialize runs on each component in creation order, reading it
                // back from its field, after every property step is done.
                for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // Returning here keeps normal completion out of the YailRuntimeError handler.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One-argument form with Boolean.FALSE as the default, used by lookupHandler, dispatchEvent
     * and the component-creation pass.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
