// Stand-in for DropDownView (com.anthonyfdev.dropdownview), which no registry here serves.
package com.anthonyfdev.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A header view with a view below it that a tap on the header expands or collapses.
 */
public class DropDownView extends LinearLayout {
    private View header;
    private View expanded;
    private DropDownListener listener;

    /** Told when the view below the header opens or closes. */
    public interface DropDownListener {
        void onExpandDropDown();

        void onCollapseDropDown();
    }

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        addView(view, 0);
        view.setOnClickListener(v -> {
            if (expanded.getVisibility() == VISIBLE) {
                collapseDropDown();
            } else {
                expanded.setVisibility(VISIBLE);
                listener.onExpandDropDown();
            }
        });
    }

    public void setExpandedView(View view) {
        if (expanded != null) {
            removeView(expanded);
        }
        expanded = view;
        view.setVisibility(GONE);
        addView(view);
    }

    public void setDropDownListener(DropDownListener listener) {
        this.listener = listener;
    }

    public void collapseDropDown() {
        expanded.setVisibility(GONE);
        listener.onCollapseDropDown();
    }
}
