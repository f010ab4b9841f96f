/*
 * Covers the gallery, the slideshow, the two forms and the tab bar shared by the four picture-side
 * screens. Each test opens fresh screens and reads back started intents, toasts and view state.
 */
package com.rb.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.daimajia.slider.library.SliderLayout;
import com.rb.myapplication.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PictureScreensTest extends Screens {
    /**
     * What the seventh cell (position 6) passes on: positions count from 0 while the folder counts
     * from 1, so 6 gives folder 7.
     */
    private static final String SRC = "http://pics.example/app/pic/7/1.jpg";

    @Test
    public void galleryTapOpensTheSlideshowOfThatCell() {
        picture_show gallery = open(picture_show.class);
        GridView grid = gallery.findViewById(R.id.gview);
        assertEquals(60, grid.getAdapter().getCount());

        // The view argument is null, so the item listener must work from the position alone.
        grid.performItemClick(null, 6, 6);
        assertEquals(SRC, shadowOf(gallery).getNextStartedActivity().getStringExtra("src"));
    }

    @Test
    public void eachTabScreenHighlightsItsOwnTabAndOpensTheOtherThree() {
        // Each row: screen, header text, icon id, label id, and the drawable its icon shows when
        // that tab is current.
        Object[][] tabs = {
                {picture_show.class, "图库", R.id.pic, R.id.pic_tv, R.drawable.pic_1},
                {findimg.class, "找图", R.id.findimg, R.id.findimg_tv, R.drawable.search_2},
                {psimg.class, "修图", R.id.ps, R.id.ps_tv, R.drawable.video_1},
                {about.class, "关于", R.id.mine, R.id.mine_tv, R.drawable.home_2}};
        for (Object[] own : tabs) {
            Activity screen = open((Class<? extends Activity>) own[0]);
            showsOwnTab(screen, (String) own[1], (int) own[2], (int) own[3], (int) own[4]);
            View icon = screen.findViewById((int) own[2]);
            View label = screen.findViewById((int) own[3]);
            // The current tab takes no clicks, so tapping it never restarts its own screen.
            assertFalse(icon.hasOnClickListeners() || label.hasOnClickListeners());
            // Four screens times three other tabs times icon and label gives 24 clicks; clickOpens
            // takes each started intent off the queue, so each click is checked alone.
            for (Object[] other : tabs) {
                if (other != own) {
                    clickOpens(screen, (int) other[2], (Class<? extends Activity>) other[0]);
                    clickOpens(screen, (int) other[3], (Class<? extends Activity>) other[0]);
                }
            }
        }
    }

    @Test
    public void pullsOnTheGalleryAndTheVideoListRunTheirListenerAndTheIndicatorCloses() {
        ViewGroup galleryPull = open(picture_show.class).findViewById(R.id.pull);
        drag(galleryPull, 50, 300);
        assertTrue(spinning(galleryPull));
        // Ten milliseconds of main-looper time must be enough for the screen's listener to call
        // finishRefresh(), hiding the indicator.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertFalse(spinning(galleryPull));

        partition videos = open(partition.class);
        ((ListView) videos.findViewById(R.id.list_partition)).setSelection(59);
        idle();
        ViewGroup videoPull = videos.findViewById(R.id.pull);
        drag(videoPull, 300, 50);
        assertTrue(spinning(videoPull));
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertFalse(spinning(videoPull));
    }

    private static void drag(View view, float fromY, float toY) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; x stays
        // fixed, so only the vertical distance counts.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
    }

    private static boolean spinning(ViewGroup pull) {
        // The pull layout adds its indicators as ProgressBar children hidden with GONE, so a
        // visible one means a refresh or load is still showing.
        for (int i = 0; i < pull.getChildCount(); i++) {
            View child = pull.getChildAt(i);
            if (child instanceof ProgressBar && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void galleryBackTwiceWithinTwoSecondsExits() throws Exception {
        picture_show gallery = open(picture_show.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(gallery.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());

        // Too late: the second Back only shows the toast again and starts a new window.
        Thread.sleep(2100);
        // Clearing the toast record makes the next assertion prove the late press showed a new
        // toast.
        ShadowToast.reset();
        gallery.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());

        // Pressed at once after the second press, so within two seconds of it, which closes the
        // screen.
        gallery.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void slideshowHoldsTwentySlidesThatMoveByHandOnly() {
        SliderLayout slider = open(lview.class, "src", SRC).findViewById(R.id.slider);
        assertEquals(20, slider.getChildCount());
        assertEquals("http://pics.example/app/pic/7/1.jpg", slider.getChildAt(0).getTag());
        assertEquals("http://pics.example/app/pic/7/20.jpg", slider.getChildAt(19).getTag());
        // SliderLayout starts cycling when built, so false means the screen stopped the auto
        // cycle.
        assertFalse(slider.isFlipping());

        // From x 200 to x 40 is 160 px leftward, past the touch slop, so the slider shows the next
        // slide, index 1.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 90, MotionEvent.ACTION_UP, 40, 100, 0));
        assertEquals(1, slider.getDisplayedChild());
    }

    @Test
    public void formsCheckTypeThenPhoneAndClearOnlyOnSuccess() {
        for (Class<? extends Activity> form : List.of(findimg.class, psimg.class)) {
            Activity screen = open(form);
            EditText name = screen.findViewById(R.id.name);
            EditText phone = screen.findViewById(R.id.phone);
            View submit = screen.findViewById(R.id.submit);

            phone.setText("13800000000");
            submit.performClick();
            // Phone filled but type empty still names the type, so the type is checked first.
            assertEquals("请填写图片类型", ShadowToast.getTextOfLatestToast());

            name.setText("风景");
            phone.setText("");
            submit.performClick();
            assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
            assertEquals("风景", name.getText().toString());

            phone.setText("13800000000");
            submit.performClick();
            assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
            // The joined text is empty only when both fields were cleared.
            assertEquals("", name.getText().toString() + phone.getText());
        }
    }
}
