// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry here serves.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A container around one list. Released after a pull down past the header height while the list
 * is at its top, it shows the header and calls onRefresh; after a pull up past the bottom height
 * while the list is at its end (load-more on), it shows the footer and calls onLoadMore. The list
 * moves aside for the header or footer until finishRefreshing or finishLoadmore.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final View footer;
    private final int slop;
    private View header;
    private float headerHeight = 60;
    private float bottomHeight = 30;
    private boolean overScroll = true;
    private boolean loadmore = true;
    private boolean busy;
    private float downY;
    private RefreshListenerAdapter listener;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, px(bottomHeight), Gravity.BOTTOM));
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, px(headerHeight), Gravity.TOP));
    }

    /** Height in dp; a pull down must pass it. */
    public void setHeaderHeight(float dp) {
        headerHeight = dp;
        if (header != null) {
            header.getLayoutParams().height = px(dp);
            header.requestLayout();
        }
    }

    /** Height in dp; a pull up must pass it. */
    public void setBottomHeight(float dp) {
        bottomHeight = dp;
        footer.getLayoutParams().height = px(dp);
        footer.requestLayout();
    }

    /** When on, the list follows the finger during a pull. */
    public void setEnableOverScroll(boolean enable) {
        overScroll = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        loadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        finish(header);
    }

    public void finishLoadmore() {
        finish(footer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && pulls(e.getY() - downY, slop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (overScroll && pulls(dy, 0)) {
                    list().setTranslationY(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean down = dy > 0;
                if (pulls(dy, px(down ? headerHeight : bottomHeight))) {
                    busy = true;
                    (down ? header : footer).setVisibility(VISIBLE);
                    list().setTranslationY(down ? px(headerHeight) : -px(bottomHeight));
                    if (down) {
                        listener.onRefresh(this);
                    } else {
                        listener.onLoadMore(this);
                    }
                } else if (!busy) {
                    list().setTranslationY(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!busy) {
                    list().setTranslationY(0);
                }
                break;
        }
        return true;
    }

    /** True when a drag of dy px, beyond min, pulls the list down at its top or up at its end. */
    private boolean pulls(float dy, float min) {
        View list = list();
        return !busy && (dy > min && !list.canScrollVertically(-1)
                || dy < -min && loadmore && !list.canScrollVertically(1));
    }

    private void finish(View shown) {
        if (shown != null) {
            shown.setVisibility(GONE);
        }
        list().setTranslationY(0);
        busy = false;
    }

    /** The wrapped list: the child that is neither header nor footer. */
    private View list() {
        for (int i = 0; ; i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                return getChildAt(i);
            }
        }
    }

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
