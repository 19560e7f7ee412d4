/*
 * ButterKnife binding for MainActivity: the constructor looks up the content panel and the six tab
 * icon and title views, and wires the three tab containers so a click calls onViewClicked. unbind
 * clears all bound fields and detaches those click listeners, after which a second unbind throws.
 */
package cn.norteren.collector_android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The three clickable containers are kept only so that unbind can remove their listeners.
   */
  private View viewDatacenter;

  private View viewDataReport;

  private View viewMe;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each of the three click targets in turn.
    View view;
    // Each lookup throws if the id is missing or has the wrong view type; the quoted text names
    // the field in that error.
    target.flContentPanel = Utils.findRequiredViewAsType(source, R.id.fl_content_Panel, "field 'flContentPanel'", FrameLayout.class);
    target.tabHomeIconDatacenter = Utils.findRequiredViewAsType(source, R.id.tab_home_icon_datacenter, "field 'tabHomeIconDatacenter'", ImageView.class);
    target.tabHomeTitleDatacenter = Utils.findRequiredViewAsType(source, R.id.tab_home_title_datacenter, "field 'tabHomeTitleDatacenter'", TextView.class);
    target.tabHomeIconDataReport = Utils.findRequiredViewAsType(source, R.id.tab_home_icon_dataReport, "field 'tabHomeIconDataReport'", ImageView.class);
    target.tabHomeTitleDataReport = Utils.findRequiredViewAsType(source, R.id.tab_home_title_dataReport, "field 'tabHomeTitleDataReport'", TextView.class);
    target.tabHomeIconMe = Utils.findRequiredViewAsType(source, R.id.tab_home_icon_me, "field 'tabHomeIconMe'", ImageView.class);
    target.tabHomeTitleMe = Utils.findRequiredViewAsType(source, R.id.tab_home_title_me, "field 'tabHomeTitleMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_tab_datacenter, "method 'onViewClicked'");
    viewDatacenter = view;
    // DebouncingOnClickListener drops clicks that come in right after an accepted one, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_tab_dataReport, "method 'onViewClicked'");
    viewDataReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_tab_me, "method 'onViewClicked'");
    viewMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the check above.
    this.target = null;

    target.flContentPanel = null;
    target.tabHomeIconDatacenter = null;
    target.tabHomeTitleDatacenter = null;
    target.tabHomeIconDataReport = null;
    target.tabHomeTitleDataReport = null;
    target.tabHomeIconMe = null;
    target.tabHomeTitleMe = null;

    // Removing the listeners drops their references to the activity before the views are released.
    viewDatacenter.setOnClickListener(null);
    viewDatacenter = null;
    viewDataReport.setOnClickListener(null);
    viewDataReport = null;
    viewMe.setOnClickListener(null);
    viewMe = null;
  }
}
