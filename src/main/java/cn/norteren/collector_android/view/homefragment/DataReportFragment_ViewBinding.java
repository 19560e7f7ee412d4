/*
 * Implements ButterKnife's Unbinder to connect a DataReportFragment to its layout. The constructor
 * looks up the list, refresh layout and dropdown by id and routes both the clear and search views
 * to onViewClicked. unbind undoes all of this and may run only once.
 */
package cn.norteren.collector_android.view.homefragment;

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

public class DataReportFragment_ViewBinding implements Unbinder {
  private DataReportFragment target;

  /**
   * Held so unbind can detach the clear view's click listener; the next field does the same for
   * the search view.
   */
  private View view2131755208;

  private View view2131755209;

  @UiThread
  public DataReportFragment_ViewBinding(final DataReportFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.trlDataReport = Utils.findRequiredViewAsType(source, R.id.trl_data_report, "field 'trlDataReport'", TwinklingRefreshLayout.class);
    target.cfsSearch = Utils.findRequiredViewAsType(source, R.id.cfs_search, "field 'cfsSearch'", ClassfiySeletView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    view2131755208 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "method 'onViewClicked'");
    view2131755209 = view;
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
    DataReportFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.trlDataReport = null;
    target.cfsSearch = null;

    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755209.setOnClickListener(null);
    view2131755209 = null;
  }
}
