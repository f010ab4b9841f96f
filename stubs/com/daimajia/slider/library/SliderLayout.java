// Replacement for the image slider library (its served AAR needs android.support.v4, which is not
// served), on the framework's ViewFlipper: the added slides show one at a time and cycle by
// themselves until stopAutoCycle(); a swipe moves to the next or the previous one.
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ViewFlipper;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class SliderLayout extends ViewFlipper {
    private float downX;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        startFlipping();
    }

    public void addSlider(BaseSliderView slider) {
        // Each slide becomes a direct child of this flipper, so getChildCount counts slides; the
        // library keeps slides in an inner pager instead.
        addView(slider.getView());
    }

    /** How long each slide shows while the slides cycle by themselves. */
    public void setDuration(long duration) {
        setFlipInterval((int) duration);
    }

    public void stopAutoCycle() {
        stopFlipping();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float swiped = event.getX() - downX;
            if (Math.abs(swiped) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (swiped < 0) {
                    showNext();
                } else {
                    showPrevious();
                }
            }
        }
        return true;
    }
}
