// Stand-in for NiceSpinner (org.angmarch.views), which no registry here serves.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text showing the chosen entry; a tap offers the entries in a dialog and shows the one chosen.
 */
public class NiceSpinner extends TextView {
    private List<String> entries = new ArrayList<>();

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(entries.toArray(new String[0]), (dialog, which) -> setText(entries.get(which)))
                .show());
    }

    /** The entries to offer; the first is shown. */
    public void attachDataSource(List<String> list) {
        entries = list;
        if (!list.isEmpty()) {
            setText(list.get(0));
        }
    }

    public void setTextInternal(String text) {
        setText(text);
    }
}
