/*
 * Checks the two web screens: header, own tab, JavaScript on, the site loaded, which tabs open
 * other screens, and how Back walks the page history before closing.
 */
package com.rb.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.rb.myapplication.R;

import org.junit.Test;

public class WebScreensTest extends Screens {

    /** Checks the header, the own tab and the loaded site. */
    private static void shows(Activity screen, String header, int tab, int label, int icon, String site) {
        showsOwnTab(screen, header, tab, label, icon);
        WebView web = screen.findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // getLastLoadedUrl is the exact string passed to loadUrl, trailing slash included.
        assertEquals(site, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void searchScreenLoadsItsSiteAndOpensPicturesAndVideos() {
        MainActivity search = open(MainActivity.class);
        shows(search, "搜索区", R.id.eidition, R.id.eidition_tv, R.drawable.eidition_1, "http://www.baidu.com/");
        clickOpens(search, R.id.pic, picture_show.class);
        clickOpens(search, R.id.video_tv, partition.class);
    }

    @Test
    public void movieScreenLoadsItsSiteAndOpensPictures() {
        movie movies = open(movie.class);
        shows(movies, "电影区", R.id.movie, R.id.movie_tv, R.drawable.movie_1, "http://www.topku.cc/");
        clickOpens(movies, R.id.pic_tv, picture_show.class);
    }

    @Test
    public void backStepsThroughWebHistoryBeforeLeaving() {
        for (Activity screen : new Activity[]{open(MainActivity.class), open(movie.class)}) {
            WebView web = screen.findViewById(R.id.webview);
            // Two history entries give one page to go back to.
            shadowOf(web).pushEntryToHistory("http://example.test/1");
            shadowOf(web).pushEntryToHistory("http://example.test/2");
            back(screen);
            // The first Back goes back a page once and keeps the screen open.
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(screen.isFinishing());

            back(screen);
            // With no page left behind, the second Back does not call goBack again and closes the
            // screen.
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertTrue(screen.isFinishing());
        }
    }

    private static void back(Activity screen) {
        // Both halves are sent because Activity turns Back into onBackPressed on key up, after key
        // down starts tracking; a screen acting in onKeyDown is covered too.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
