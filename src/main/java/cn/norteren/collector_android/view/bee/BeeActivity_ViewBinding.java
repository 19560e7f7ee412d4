/*
 * Binds BeeActivity's rlv, trlBee and cfsSearch fields to views found under a root view, and sends
 * clicks on img_clear and tv_btn_search to onViewClicked. unbind undoes all of this. The two
 * clicked views are kept in fields so that unbind can remove their listeners.
 */
package cn.norteren.collector_android.view.bee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.louisgeek.dropdownviewlib.ClassfiySeletView;

public class BeeActivity_ViewBinding implements Unbinder {
  private BeeActivity target;

  private View view2131755208;

  private View view2131755209;

  @UiThread
  public BeeActivity_ViewBinding(BeeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeeActivity_ViewBinding(final BeeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the quoted field in the
    // message.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.trlBee = Utils.findRequiredViewAsType(source, R.id.trl_bee, "field 'trlBee'", TwinklingRefreshLayout.class);
    target.cfsSearch = Utils.findRequiredViewAsType(source, R.id.cfs_search, "field 'cfsSearch'", ClassfiySeletView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    view2131755208 = view;
    // Both listeners route to the same onViewClicked, which tells the views apart by id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "method 'onViewClicked'");
    view2131755209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeeActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.trlBee = null;
    target.cfsSearch = null;

    // Detaching the listeners drops their references to the activity held by the views.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755209.setOnClickListener(null);
    view2131755209 = null;
  }
}
