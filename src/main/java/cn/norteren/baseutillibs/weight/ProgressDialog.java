package cn.norteren.baseutillibs.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A loading indicator view (a spinning progress bar) for the video player.
 */
public class ProgressDialog extends ProgressBar {

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops the indicator and hides it.
     */
    public void setStop() {
        setVisibility(GONE);
    }
}
