/*
 * Looks up BeeDetailActivity's two title TextViews and its RecyclerView under a root view and
 * assigns them. unbind clears them again.
 */
package cn.norteren.collector_android.view.bee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

public class BeeDetailActivity_ViewBinding implements Unbinder {
  private BeeDetailActivity target;

  @UiThread
  public BeeDetailActivity_ViewBinding(BeeDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeeDetailActivity_ViewBinding(BeeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvSubnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_subname_title, "field 'tvSubnameTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeeDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.tvSubnameTitle = null;
    target.rlv = null;
  }
}
