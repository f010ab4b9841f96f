/*
 * Runs the screen tests under Robolectric and wraps starting a screen, reading its text, and
 * checking what a click started and how its tab bar looks.
 */
package com.rb.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.rb.myapplication.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: starting a screen as Android does, and what it started. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    static <T extends Activity> T open(Class<T> screen) {
        // setup() drives a fresh instance through create, start and resume and makes it visible,
        // so each call returns a new screen with its layout in place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        // The intent names the screen class, as a real start would, so the screen can read the
        // extra from getIntent().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view and checks that this, and only this, opened the given screen. */
    static void clickOpens(Activity screen, int id, Class<? extends Activity> next) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns and is null when nothing was
        // started, which fails here with a NullPointerException.
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Checks the header, and that the screen's own tab shows the accent label and selected icon. */
    static void showsOwnTab(Activity screen, String header, int icon, int label, int selectedIcon) {
        assertEquals(header, text(screen, R.id.head_red_tv));
        assertEquals(screen.getColor(R.color.colorAccent),
                ((TextView) screen.findViewById(label)).getCurrentTextColor());
        ImageView image = screen.findViewById(icon);
        // getCreatedFromResId tells which drawable resource the icon was given, so the selected
        // icon is matched by resource.
        assertEquals(selectedIcon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    static void idle() {
        // Runs the tasks already due on the main looper; delayed ones stay queued until time is
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
