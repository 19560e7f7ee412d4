/*
 * Binds ClientCallEndActivity's name and phone TextViews, its four NiceSpinners and its remark
 * EditText from a source view, and routes clicks on the call button to onViewClicked. The
 * constructor fills these activity fields. unbind clears the same seven fields and the listener,
 * after which the binding cannot be used again.
 */
package cn.norteren.collector_android.view.carShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

import org.angmarch.views.NiceSpinner;

public class ClientCallEndActivity_ViewBinding implements Unbinder {
  private ClientCallEndActivity target;

  private View btnCall;

  @UiThread
  public ClientCallEndActivity_ViewBinding(ClientCallEndActivity target) {
    // Using the window's decor view means setContentView must already have run, as it does in
    // loadActivityLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientCallEndActivity_ViewBinding(final ClientCallEndActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, instead of leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.nsBuyIntention = Utils.findRequiredViewAsType(source, R.id.ns_buy_intention, "field 'nsBuyIntention'", NiceSpinner.class);
    target.nsBrandIntention = Utils.findRequiredViewAsType(source, R.id.ns_brand_intention, "field 'nsBrandIntention'", NiceSpinner.class);
    target.nsBuyBudget = Utils.findRequiredViewAsType(source, R.id.ns_buy_budget, "field 'nsBuyBudget'", NiceSpinner.class);
    target.nsCallResult = Utils.findRequiredViewAsType(source, R.id.ns_call_result, "field 'nsCallResult'", NiceSpinner.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    btnCall = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientCallEndActivity target = this.target;
    // A second unbind throws because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.nsBuyIntention = null;
    target.nsBrandIntention = null;
    target.nsBuyBudget = null;
    target.nsCallResult = null;
    target.etRemark = null;

    btnCall.setOnClickListener(null);
    btnCall = null;
  }
}
