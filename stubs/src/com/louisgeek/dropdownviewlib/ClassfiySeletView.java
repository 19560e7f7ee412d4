// Stand-in for dropdownviewlib (com.louisgeek.dropdownviewlib), which no registry here serves.
package com.louisgeek.dropdownviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.louisgeek.dropdownviewlib.javabean.ClassfiyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A label; a tap on it opens a panel below it (or closes it): a row with one title per column,
 * then the chosen column's entries. A tap on a title chooses that column; a tap on an entry
 * reports it and closes the panel.
 */
public class ClassfiySeletView extends LinearLayout {
    private final TextView label;
    private final LinearLayout panel;
    private final LinearLayout columns;
    private final LinearLayout entries;
    private int maxHeight = MEASURED_SIZE_MASK;
    private int column;
    private List<ClassfiyBean> beans = new ArrayList<>();
    private OnContentViewChangeListener listener;

    /** Told when the panel opens, when an entry is chosen and when the panel closes. */
    public interface OnContentViewChangeListener {
        void onContentViewShow();

        /** Does nothing unless a listener needs it. */
        default void onContentViewDismiss() {
        }

        void onContentViewItemSeleted(String key, String keyWithOutFix, String name);
    }

    public ClassfiySeletView(Context context) {
        this(context, null);
    }

    public ClassfiySeletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setPadding(24, 24, 24, 24);
        label.setOnClickListener(v -> toggle());
        addView(label);
        columns = new LinearLayout(context);
        entries = new LinearLayout(context);
        entries.setOrientation(VERTICAL);
        ScrollView list = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        list.addView(entries);
        panel = new LinearLayout(context);
        panel.setOrientation(VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.addView(columns);
        panel.addView(list);
        panel.setVisibility(GONE);
        addView(panel);
    }

    public void setText(String text) {
        label.setText(text);
    }

    /** The entries' list is at most this many px high. */
    public void setListMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setOnContentViewChangeListener(OnContentViewChangeListener listener) {
        this.listener = listener;
    }

    /** Until a text is set, the label shows the column names, e.g. "名称/城市". */
    public void setupClassfiyBeanList(List<ClassfiyBean> beans) {
        this.beans = beans;
        StringBuilder hint = new StringBuilder();
        for (ClassfiyBean bean : beans) {
            hint.append(hint.length() > 0 ? "/" : "").append(bean.getName());
        }
        label.setHint(hint);
        if (panel.getVisibility() == VISIBLE) {
            build();
        }
    }

    private void toggle() {
        if (panel.getVisibility() == VISIBLE) {
            close();
        } else {
            build();
            panel.setVisibility(VISIBLE);
            listener.onContentViewShow();
        }
    }

    private void close() {
        panel.setVisibility(GONE);
        listener.onContentViewDismiss();
    }

    /** Fills the panel: the column titles (the chosen one blue), then that column's entries. */
    private void build() {
        columns.removeAllViews();
        entries.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            final int index = i;
            TextView title = entry(beans.get(i).getName());
            title.setTextColor(i == column ? 0xFF1E88E5 : 0xFF333333);
            title.setOnClickListener(v -> {
                column = index;
                build();
            });
            columns.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (column < beans.size()) {
            final ClassfiyBean bean = beans.get(column);
            for (final ClassfiyBean.ChildClassfiyBean child : bean.getChildClassfiyBeanList()) {
                TextView item = entry(child.getName());
                item.setOnClickListener(v -> {
                    listener.onContentViewItemSeleted(String.valueOf(bean.getID()),
                            String.valueOf(child.getID()), child.getName());
                    close();
                });
                entries.addView(item);
            }
        }
    }

    private TextView entry(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setPadding(24, 20, 24, 20);
        return view;
    }
}
