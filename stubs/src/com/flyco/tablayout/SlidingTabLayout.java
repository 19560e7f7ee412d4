// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager: a tap shows that page, the selected tab's title is
 * blue, and a tab can show a red number badge beside its title.
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager pager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the tabs; each is a row of the title and a hidden badge, both TextViews. */
    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, px(10), 0, px(10));
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(i));
            TextView badge = new TextView(getContext());
            badge.setTextColor(0xFFFFFFFF);
            badge.setBackgroundColor(0xFFE53935);
            badge.setTextSize(10);
            badge.setPadding(px(4), 0, px(4), 0);
            badge.setVisibility(GONE);
            tab.addView(title);
            tab.addView(badge);
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select();
            }
        });
        select();
    }

    public void showMsg(int position, int num) {
        badge(position).setText(String.valueOf(num));
        badge(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        badge(position).setVisibility(GONE);
    }

    /** The badge's left and bottom margins, in dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        LayoutParams params = (LayoutParams) badge(position).getLayoutParams();
        params.leftMargin = px(leftPadding);
        params.bottomMargin = px(bottomPadding);
        badge(position).requestLayout();
    }

    private void select() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) getChildAt(i);
            tab.setSelected(i == pager.getCurrentItem());
            ((TextView) tab.getChildAt(0)).setTextColor(tab.isSelected() ? 0xFF1E88E5 : 0xFF666666);
        }
    }

    private TextView badge(int position) {
        return (TextView) ((ViewGroup) getChildAt(position)).getChildAt(1);
    }

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
