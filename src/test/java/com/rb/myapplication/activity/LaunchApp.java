/*
 * Walks the app from its launcher entry through the splash to the first real screen, printing what
 * shows instead of asserting anything.
 */
package com.rb.myapplication.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rb.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the Android host here. This does the host's part only: it starts the
 * launcher activity that the manifest names, lets the splash's 2 s run out, starts the screen the
 * splash asked for, and prints which screen shows and its header. Run it with
 * {@code mvn -B test -Dtest=LaunchApp}; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest has no launcher entry, and
        // start would then throw on getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rb.myapplication");
        Activity splash = start(launch);
        System.out.println("Started " + launch.getComponent().getClassName());
        // A real sleep past the splash's 2 s delay; the idle that follows runs whatever the splash
        // has posted to the main looper by then.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity is null if the splash started nothing, which also ends in a
        // NullPointerException inside start.
        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        TextView header = screen.findViewById(R.id.head_red_tv);
        System.out.println("Showing " + screen.getClass().getName() + ", header: " + header.getText());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
