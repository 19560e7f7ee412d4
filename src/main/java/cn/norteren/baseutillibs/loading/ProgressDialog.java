package cn.norteren.baseutillibs.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import cn.norteren.collector_android.R;

/**
 * A loading dialog: a spinning progress bar with a line of text.
 */
public class ProgressDialog extends Dialog {
    private TextView textTv;
    private boolean backKeyClose = true;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        textTv = (TextView) findViewById(R.id.dialog_loading_text);
    }

    public void setText(String text) {
        textTv.setText(text);
    }

    /**
     * Whether the back key closes the dialog.
     */
    public void setOnBackKeyClose(boolean close) {
        backKeyClose = close;
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public void setCancelOnTouchClose(boolean close) {
        setCanceledOnTouchOutside(close);
    }

    @Override
    public void onBackPressed() {
        if (backKeyClose) {
            super.onBackPressed();
        }
    }
}
