// Stand-in for the banner library (com.youth.banner), which no registry here serves.
package com.youth.banner;

import android.support.v4.view.ViewPager;

/**
 * Page change effects for Banner.setBannerAnimation.
 */
public class Transformer {
    /** The page on the left slides away; the page on the right waits behind it, fading in and growing. */
    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        float behind = Math.max(0, Math.min(1, position));
        page.setAlpha(1 - behind);
        page.setTranslationX(-page.getWidth() * behind);
        page.setScaleX(1 - behind / 4);
        page.setScaleY(1 - behind / 4);
    };
}
