/*
 * Opens the splash and checks that at first it has its layout, has started nothing and is still
 * open; after a real 2.5 s wait it must have started the gallery and be finishing.
 */
package com.rb.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rb.myapplication.R;

import org.junit.Test;

public class SplashTest extends Screens {

    @Test
    public void opensTheGalleryAfterTwoSecondsAndFinishes() throws Exception {
        welcome splash = open(welcome.class);
        assertNotNull(splash.findViewById(R.id.layout));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Half a second of margin over the splash's 2 s delay, in real time.
        Thread.sleep(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(picture_show.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
