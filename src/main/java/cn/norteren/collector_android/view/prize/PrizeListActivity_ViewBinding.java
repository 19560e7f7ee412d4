/*
 * Connects a PrizeListActivity's layout to its fields and taps. The constructor finds the list,
 * refresh layout and search selector by id and stores them on the activity, and it sends taps on
 * the clear icon and the search button to the activity's onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listeners, and it can succeed only once per binding.
 */
package cn.norteren.collector_android.view.prize;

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

public class PrizeListActivity_ViewBinding implements Unbinder {
  private PrizeListActivity target;

  private View viewImgClear;

  private View viewTvBtnSearch;

  @UiThread
  public PrizeListActivity_ViewBinding(PrizeListActivity target) {
    // With no explicit root, the lookup searches the window's whole decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeListActivity_ViewBinding(final PrizeListActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.trlPrize = Utils.findRequiredViewAsType(source, R.id.trl_prize, "field 'trlPrize'", TwinklingRefreshLayout.class);
    target.cfsSearch = Utils.findRequiredViewAsType(source, R.id.cfs_search, "field 'cfsSearch'", ClassfiySeletView.class);
    // A required lookup throws, naming the handler, if the id is missing; the view is kept so
    // unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    viewImgClear = view;
    // The debouncing listener ignores rapid repeat taps; both views call the same handler and pass
    // it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "method 'onViewClicked'");
    viewTvBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeListActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.trlPrize = null;
    target.cfsSearch = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewTvBtnSearch.setOnClickListener(null);
    viewTvBtnSearch = null;
  }
}
