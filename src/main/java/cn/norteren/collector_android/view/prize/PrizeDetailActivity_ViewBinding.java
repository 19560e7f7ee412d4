/*
 * Binds PrizeDetailActivity's two title text views and its RecyclerView from a source view, with
 * no click handlers. unbind clears the three fields and can run only once.
 */
package cn.norteren.collector_android.view.prize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

public class PrizeDetailActivity_ViewBinding implements Unbinder {
  private PrizeDetailActivity target;

  /**
   * Uses the window's decor view as the root, which finds these views only after setContentView.
   */
  @UiThread
  public PrizeDetailActivity_ViewBinding(PrizeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDetailActivity_ViewBinding(PrizeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvSubnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_subname_title, "field 'tvSubnameTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.tvSubnameTitle = null;
    target.rlv = null;
  }
}
