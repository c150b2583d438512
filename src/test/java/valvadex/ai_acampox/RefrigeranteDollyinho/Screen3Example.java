/*
 * Builds Screen3 under Robolectric through its whole start-up, so its components exist before
 * anything is read, then prints its title. It then walks the window's view tree depth first in
 * child order, so buttons and video players print in the order they were laid out.
 */
package valvadex.ai_acampox.RefrigeranteDollyinho;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the Android host's part, starting Screen3, then prints what the screen shows.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen3Example {
    @Test
    public void start() {
        Screen3 screen = Robolectric.buildActivity(Screen3.class).setup().get();
        System.out.println("Title: " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof VideoView) {
            // Only visibility is printed, since a video view has no text; GONE or INVISIBLE both
            // print as hidden.
            System.out.println("Video player: " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
