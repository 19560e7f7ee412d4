/*
 * Builds a two-button alert from the dialog_alert_view layout and shows it. builder() inflates the
 * layout, keeps its title, message and button views in fields, and sets that view as the content
 * of a title-less Dialog. Every setter, show() and dismissDialog() then works on those fields, so
 * builder() must run before any of them. The setters return this so calls can be chained, and each
 * button click runs the caller's listener and then dismisses the same dialog.
 */
package cn.norteren.baseutillibs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.norteren.collector_android.R;

/**
 * An alert dialog with a title, a message and a positive and a negative button; a button click
 * runs its listener and closes the dialog.
 */
public class DialogAlertView {
    private Context context;
    private Dialog dialog;
    private TextView titleTv;
    private TextView msgTv;
    private Button positiveBtn;
    private Button negativeBtn;

    public DialogAlertView(Context context) {
        this.context = context;
    }

    /**
     * The layout is inflated without a parent because it becomes the dialog's content.
     * FEATURE_NO_TITLE is requested before setContentView because Android requires window features
     * to be requested before content is added.
     */
    public DialogAlertView builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_view, null);
        titleTv = (TextView) view.findViewById(R.id.dialog_alert_title);
        msgTv = (TextView) view.findViewById(R.id.dialog_alert_msg);
        positiveBtn = (Button) view.findViewById(R.id.dialog_alert_positive);
        negativeBtn = (Button) view.findViewById(R.id.dialog_alert_negative);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public DialogAlertView setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public DialogAlertView setMsg(String msg) {
        msgTv.setText(msg);
        return this;
    }

    public DialogAlertView setPositiveButton(String text, View.OnClickListener listener) {
        bindButton(positiveBtn, text, listener);
        return this;
    }

    public DialogAlertView setNegativeButton(String text, View.OnClickListener listener) {
        bindButton(negativeBtn, text, listener);
        return this;
    }

    private void bindButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        // The wrapper calls the caller's listener first and only then dismisses, so the listener
        // runs while the dialog is still open. The listener must not be null, since it is called
        // unconditionally.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public void setDialogOnTouchClose(boolean close) {
        dialog.setCanceledOnTouchOutside(close);
    }

    public void show() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
