/*
 * Runs Screen3 under Robolectric and checks what a user meets: the layout on start, what each tap
 * does to the two videos, the music player and the opened page, and how a failing handler is
 * shown. Each test builds a fresh screen through start and finds views by walking the window's
 * view tree, so the checks rest on view order, not ids. ShadowMediaPlayer's static hooks, set
 * before each test, record every MediaPlayer the screen makes. The runtime's static REPL flag is
 * reset after each test because one test sets it. Other tests drive the screen's event dispatch,
 * form environment and Scheme procedures directly.
 */
package valvadex.ai_acampox.RefrigeranteDollyinho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;
import kawa.standard.Scheme;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The jobs of Screen3, run as a user runs them: start the screen, tap its buttons. */
@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
    /**
     * Filled in creation order by the create listener; Player makes its MediaPlayer only on its
     * first Start, so an empty list means the music never started.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void deviceMedia() {
        // ShadowMediaPlayer rejects a data source it has no media info for, so every source gets a
        // 1000 ms duration and no preparation delay, letting Player's prepare succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is static on ShadowMediaPlayer, so it is set again before each test to fill
        // this test's own list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void leaveRepl() {
        // The flag is a static field that theReplBuildsTheSameScreenLive sets to TRUE; restoring
        // it keeps a later test from starting its screen with the flag still set.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    @Test
    public void opensTheScreen() {
        Screen3 screen = start();
        assertEquals("Dollynho", screen.getTitle().toString());
        // Form.BackgroundColor puts a ColorDrawable on the window, so the decor view's background
        // carries the colour the screen set.
        assertEquals(16777215, ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor());
        // The content frame holds the one view given to setContentView, the Form's column;
        // BackgroundImage draws on that column, not on the window.
        LinearLayout content = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(content.getBackground());

        // Children follow the order the components were created: the vertical arrangement first,
        // then the row of buttons.
        LinearLayout vertical = (LinearLayout) content.getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, vertical.getOrientation());
        // getGravity also holds vertical bits, so the mask keeps only the horizontal part;
        // AlignHorizontal 3 maps to CENTER_HORIZONTAL.
        assertEquals(Gravity.CENTER_HORIZONTAL, vertical.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, vertical.getLayoutParams().width);
        // A Height other than -1 or -2 passes through as pixels, so 300 stays 300.
        assertEquals(300, vertical.getLayoutParams().height);
        VideoView[] videos = videos(screen);
        assertSame(vertical, videos[0].getParent());
        // VideoPlayer.Source plays a copy of the asset in the cache, so the path only ends with
        // the asset's name.
        assertTrue(shadowOf(videos[0]).getVideoPath().endsWith("Dollynho.mp4"));
        assertTrue(shadowOf(videos[1]).getVideoPath().endsWith("DollyKaraok.mp4"));
        for (VideoView video : videos) {
            // Height -2 becomes MATCH_PARENT, and Visible false gives GONE, so both videos start
            // hidden and take no space.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);
            assertEquals(View.GONE, video.getVisibility());
        }

        LinearLayout horizontal = (LinearLayout) content.getChildAt(1);
        assertEquals(LinearLayout.HORIZONTAL, horizontal.getOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, horizontal.getLayoutParams().height);
        String[] texts = {"V\u00eddeo 1", "V\u00eddeo 2", "M\u00fasica", "Curta"};
        assertEquals(texts.length, horizontal.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            Button button = (Button) horizontal.getChildAt(i);
            assertEquals(texts[i], button.getText().toString());
            assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
        }
        // Only the two arrangements are direct children; Player and ActivityStarter add no view to
        // any layout.
        assertEquals(2, content.getChildCount());
        assertNotNull(screen.DollyRock);
        assertNotNull(screen.FaceDolly);
        assertNotNull(screen.dollymusic);
    }

    @Test
    public void videoOneStartsAndShowsItAndStopsTheMusic() {
        Screen3 screen = start();
        // Música is tapped first so a MediaPlayer exists and plays, which the Vídeo 1 tap must
        // then stop.
        tap(screen, "M\u00fasica");
        tap(screen, "V\u00eddeo 1");
        VideoView[] videos = videos(screen);
        assertEquals(ShadowVideoView.START, shadowOf(videos[0]).getCurrentVideoState());
        assertEquals(View.VISIBLE, videos[0].getVisibility());
        assertEquals(View.GONE, videos[1].getVisibility());
        // Player.Stop calls stop then prepare, so the player is not playing yet is ready to start
        // again.
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void videoTwoStopsTheMusicStartsItAndPausesVideoOne() {
        Screen3 screen = start();
        tap(screen, "M\u00fasica");
        tap(screen, "V\u00eddeo 1");
        // Vídeo 1 is running when Vídeo 2 is tapped, so the checks cover pausing and hiding a
        // running video.
        tap(screen, "V\u00eddeo 2");
        VideoView[] videos = videos(screen);
        assertFalse(players.get(0).isPlaying());
        assertEquals(ShadowVideoView.START, shadowOf(videos[1]).getCurrentVideoState());
        assertEquals(View.VISIBLE, videos[1].getVisibility());
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videos[0]).getCurrentVideoState());
        assertEquals(View.GONE, videos[0].getVisibility());
    }

    @Test
    public void musicPlaysTheSongAndHidesBothVideos() {
        Screen3 screen = start();
        // A video is made visible first so the Música tap is seen to hide it.
        tap(screen, "V\u00eddeo 1");
        tap(screen, "M\u00fasica");
        // Exactly one player: Player creates its MediaPlayer on the first Start and reuses it
        // after.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        // Player.Source copies the asset into the cache directory, so the data source is that
        // file's path.
        assertEquals(DataSource.toDataSource(new File(screen.getCacheDir(), "dollyRock.mp3").getPath()),
                shadowOf(players.get(0)).getDataSource());
        for (VideoView video : videos(screen)) {
            assertEquals(View.GONE, video.getVisibility());
        }
    }

    @Test
    public void curtaOpensThePageAndStopsTheMusic() {
        Screen3 screen = start();
        tap(screen, "M\u00fasica");
        tap(screen, "Curta");
        // With activity checking off, as by default, Robolectric records the started Intent
        // instead of resolving it.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://www.facebook.com/ExamplePage"), started.getData());
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void eventsReachOnlyTheHandlerOfTheirOwnComponent() throws Throwable {
        Screen3 screen = start();
        Object[] noArgs = new Object[0];
        // "Video2" is bound to another button: no handler runs, and the name stays registered.
        assertFalse(screen.dispatchEvent(screen.video, "Video2", "Click", noArgs));
        assertNotEquals(ShadowVideoView.START, shadowOf(videos(screen)[1]).getCurrentVideoState());
        // The same component under its own bound name reaches video$Click, which starts the first
        // video.
        assertTrue(screen.dispatchEvent(screen.video, "video", "Click", noArgs));
        assertEquals(ShadowVideoView.START, shadowOf(videos(screen)[0]).getCurrentVideoState());

        // A registered name that is not bound is unregistered: binding it later brings no event.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        assertFalse(screen.dispatchEvent(screen.video, "ghost", "Click", noArgs));
        // Binding ghost to the same VideoPlayer, with musica$Click as its handler, means a
        // still-registered ghost would run that handler on the next Vídeo 1 tap.
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost"), screen.video);
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), screen.musica$Click);
        tap(screen, "V\u00eddeo 1");
        // An empty list shows no handler started the music; a Player.Stop alone creates no
        // MediaPlayer.
        assertTrue(players.isEmpty());
    }

    @Test
    public void aFailingHandlerShowsTheErrorAndTheAppRunsOn() {
        Screen3 screen = start();
        // With activity checking on, startActivity throws ActivityNotFoundException for an Intent
        // no activity resolves, so ActivityStarter.StartActivity fails inside the Curta handler.
        shadowOf(screen.getApplication()).checkActivities(true);
        tap(screen, "Curta");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The exception text names the Intent's action, so finding it in the message ties the
        // alert to the failed start.
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains(Intent.ACTION_VIEW));
        // The alert leaves the screen running, and the next tap still reaches its handler.
        assertFalse(screen.isFinishing());
        tap(screen, "V\u00eddeo 1");
        assertEquals(ShadowVideoView.START, shadowOf(videos(screen)[0]).getCurrentVideoState());

        // RuntimeErrorAlert's neutral button finishes the activity; the dialog delivers the click
        // through the main looper, so it is idled before the check.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // A YailRuntimeError's error type becomes the alert's title.
        screen.processException(new YailRuntimeError("bad value", "Invalid Property Value"));
        assertEquals("Invalid Property Value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // processException takes a Throwable; any other object fails Kawa's cast with WrongType.
        assertThrows(WrongType.class, () -> screen.processException("not an exception"));

        // RetValManager here only logs under its own tag, so the message is looked for in that
        // log.
        screen.sendError("lost the companion");
        assertTrue(ShadowLog.getLogsForTag("RetValManager").stream().anyMatch(log -> log.msg.equals("lost the companion")));
    }

    @Test
    public void theReplBuildsTheSameScreenLive() {
        // buildActivity makes the activity without running onCreate, so the flag and the runtime's
        // current form can point at it before start-up.
        ActivityController<Screen3> controller = Robolectric.buildActivity(Screen3.class);
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = controller.get();
        Screen3 screen = controller.setup().get();
        // Nothing was left for $define: each piece was applied as run(CallContext) reached it.
        assertSame(LList.Empty, screen.components$Mnto$Mncreate);
        assertSame(LList.Empty, screen.events$Mnto$Mnregister);
        assertEquals("Dollynho", screen.getTitle().toString());
        // Properties such as FontBold still took effect though they were applied live.
        assertEquals(Typeface.BOLD, button(screen, "Curta").getTypeface().getStyle());
        VideoView[] videos = videos(screen);
        assertEquals(View.GONE, videos[1].getVisibility());
        tap(screen, "V\u00eddeo 1");
        assertEquals(ShadowVideoView.START, shadowOf(videos[0]).getCurrentVideoState());
        assertEquals(View.VISIBLE, videos[0].getVisibility());
    }

    @Test
    public void theFormsHelpersWorkAsSchemeProcedures() throws Throwable {
        Screen3 screen = start();
        SimpleSymbol name = misc.string$To$Symbol("answer");
        // Scheme.apply calls a procedure with a list of arguments, as Scheme code would.
        Scheme.apply.apply2(screen.add$Mnto$Mnform$Mnenvironment, LList.list2(name, "42"));
        assertEquals("42", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(name, "none")));
        SimpleSymbol unbound = misc.string$To$Symbol("unbound");
        // An unbound name gives back the default that was passed in.
        assertEquals("none", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(unbound, "none")));
        // With only the name given, the default is FALSE.
        assertSame(Boolean.FALSE, Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.makeList(new Object[] {unbound}, 0)));
        assertSame(Boolean.TRUE, Scheme.apply.apply2(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, LList.makeList(new Object[] {name}, 0)));
        // The handler found for video and Click is the very procedure held in the video$Click
        // field.
        assertSame(screen.video$Click, Scheme.apply.apply2(screen.lookup$Mnhandler, LList.list2("video", "Click")));
        assertSame(Boolean.TRUE, Scheme.apply.apply2(screen.dispatchEvent,
                LList.makeList(new Object[] {screen.video, "video", "Click", new Object[0]}, 0)));
        assertEquals(ShadowVideoView.START, shadowOf(videos(screen)[0]).getCurrentVideoState());
        Scheme.apply.apply2(screen.process$Mnexception,
                LList.makeList(new Object[] {new YailRuntimeError("bad value", "Invalid Property Value")}, 0));
        assertEquals("Invalid Property Value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Names must be symbols: the string answer fails with WrongType though the symbol answer
        // is bound.
        assertThrows(WrongType.class,
                () -> Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2("answer", "none")));
        // The names Screen3 and $Initialize join into Screen3$Initialize; string->symbol interns,
        // so both sides are one object.
        assertSame(misc.string$To$Symbol("Screen3$Initialize"),
                Screen3.symbolAppend$V(new Object[] {misc.string$To$Symbol("Screen3"), misc.string$To$Symbol("$Initialize")}));
        assertThrows(WrongType.class, () -> Screen3.symbolAppend$V(new Object[] {"Screen3"}));
    }

    @Test
    public void aScreenNotYetBuiltLooksUpTheDefault() {
        // Without setup onCreate never ran, so nothing is bound and the lookup falls back to the
        // default rather than failing.
        Screen3 screen = Robolectric.buildActivity(Screen3.class).get();
        assertEquals("none", screen.lookupInFormEnvironment(misc.string$To$Symbol("video"), "none"));
    }

    private static Screen3 start() {
        // setup runs create, start and resume and makes the window visible, so the components
        // exist.
        return Robolectric.buildActivity(Screen3.class).setup().get();
    }

    private static void tap(Screen3 screen, String text) {
        // performClick is true only when a click listener ran, so a button with none fails the
        // tap.
        assertTrue(button(screen, text).performClick());
    }

    private static Button button(Screen3 screen, String text) {
        // First button with exactly that text in depth-first order; none found is an
        // AssertionError naming the text.
        for (Button button : views(screen.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** VideoDollynho1, then VideoKrok. */
    private static VideoView[] videos(Screen3 screen) {
        return views(screen.getWindow().getDecorView(), VideoView.class, new ArrayList<>()).toArray(new VideoView[0]);
    }

    /**
     * A matching view is collected and not searched further, so matches nested inside it are
     * skipped; one list gathers results through the recursion.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
