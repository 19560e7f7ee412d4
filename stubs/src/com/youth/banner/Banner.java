// Stand-in for the banner library (com.youth.banner), which no registry here serves.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of images, one page per image, made and filled by the ImageLoader on start(); style 2
 * shows a "page/count" indicator at the bottom; with auto play the next page comes every 3 s.
 */
public class Banner extends FrameLayout {
    private static final long DELAY = 3000;

    private final ViewPager pager;
    private final TextView indicator;
    private final Runnable next = this::next;
    private ImageLoader loader;
    private boolean autoPlay = true;
    private int style;
    private List<?> images = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setBackgroundColor(0x99000000);
        indicator.setPadding(16, 4, 16, 4);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    /** 2 shows the number indicator; other styles show none. */
    public void setBannerStyle(int style) {
        this.style = style;
        showIndicator();
    }

    public void setImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void setBannerAnimation(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restart();
    }

    /** Where the indicator sits: 5 left, 6 centre, 7 right. */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        indicator.requestLayout();
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    /** Shows the images last set, one page each. */
    public void start() {
        final List<ImageView> pages = new ArrayList<>();
        for (Object image : images) {
            ImageView view = loader.createImageView(getContext());
            loader.displayImage(getContext(), image, view);
            pages.add(view);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showIndicator();
        restart();
    }

    private int count() {
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private void showIndicator() {
        int count = count();
        indicator.setText((count == 0 ? 0 : pager.getCurrentItem() + 1) + "/" + count);
        // Only style 2 shows an indicator here, unlike the library, where its circle and title
        // styles also draw one.
        indicator.setVisibility(style == 2 ? VISIBLE : GONE);
    }

    private void restart() {
        // Autoplay keeps running while the banner is touched, unlike the library, which pauses it
        // on touch.
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, DELAY);
        }
    }

    private void next() {
        int count = count();
        if (count > 1) {
            // At the last page this jumps straight back to page 0, unlike the library, which loops
            // through extra edge pages.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        restart();
    }
}
