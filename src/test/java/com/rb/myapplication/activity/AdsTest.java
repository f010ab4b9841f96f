/*
 * Starts each screen that declares an interstitial, reads its private mInterstitialAd field by
 * reflection and checks that isLoaded() is false, as the InterstitialAd here always returns.
 */
package com.rb.myapplication.activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

public class AdsTest extends Screens {

    @Test
    public void everyAdScreenLoadsAnInterstitialThatNeverArrivesHere() throws Exception {
        for (Class<? extends Activity> screen : List.of(picture_show.class, findimg.class, psimg.class,
                about.class, MainActivity.class, movie.class, partition.class)) {
            // getDeclaredField finds only fields the class declares itself, and throws
            // NoSuchFieldException otherwise, failing the test.
            Field field = screen.getDeclaredField("mInterstitialAd");
            field.setAccessible(true);
            assertFalse(((InterstitialAd) field.get(open(screen))).isLoaded());
        }
    }
}
