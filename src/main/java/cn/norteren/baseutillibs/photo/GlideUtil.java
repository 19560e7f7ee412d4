package cn.norteren.baseutillibs.photo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide helpers.
 */
public class GlideUtil {

    /**
     * Loads url with the given options into the view.
     */
    public static void setCustomView(Context context, String url, ImageView view, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(view);
    }
}
