// Replacement for the pull-to-refresh library (not served here), on the framework's views alone.
// It wraps one scrolling view: a pull down while that view is at its top calls refresh() and shows
// an indicator at the top until finishRefresh(); a pull up at its end calls loadMore() and shows
// one at the bottom until finishLoadMore().
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToRefreshLayout extends FrameLayout {
    private static final int PULL_DP = 64;
    private BaseRefreshListener refreshListener;
    private ProgressBar header, footer;
    private float downY;

    /**
     * Only the XML constructor exists and the indicators are made in onFinishInflate, so unlike
     * the library this layout works only when inflated.
     */
    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = indicator(Gravity.TOP);
        footer = indicator(Gravity.BOTTOM);
    }

    private ProgressBar indicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_HORIZONTAL));
        return bar;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void finishRefresh() {
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && refreshListener != null
                && header.getVisibility() == GONE && footer.getVisibility() == GONE) {
            float pulled = (event.getY() - downY) / getResources().getDisplayMetrics().density;
            View content = getChildAt(0);
            if (pulled > PULL_DP && !content.canScrollVertically(-1)) {
                header.setVisibility(VISIBLE);
                refreshListener.refresh();
                return true;
            }
            if (pulled < -PULL_DP && !content.canScrollVertically(1)) {
                footer.setVisibility(VISIBLE);
                refreshListener.loadMore();
                return true;
            }
        }
        return false;
    }
}
