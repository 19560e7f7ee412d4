/*
 * Wires ClientCallBeforeActivity to its layout with ButterKnife. The constructor looks up three
 * TextViews and the call button under a source view and stores them in the activity's fields, and
 * it routes the button's clicks to onViewClicked. unbind reverses this by nulling those fields and
 * removing the click listener, and it may run only once per binding.
 */
package cn.norteren.collector_android.view.carShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

public class ClientCallBeforeActivity_ViewBinding implements Unbinder {
  private ClientCallBeforeActivity target;

  private View btnCall;

  @UiThread
  public ClientCallBeforeActivity_ViewBinding(ClientCallBeforeActivity target) {
    // When only the activity is given, the lookups search its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientCallBeforeActivity_ViewBinding(final ClientCallBeforeActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvBuyintention = Utils.findRequiredViewAsType(source, R.id.tv_buyintention, "field 'tvBuyintention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    btnCall = view;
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
    ClientCallBeforeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvBuyintention = null;

    btnCall.setOnClickListener(null);
    btnCall = null;
  }
}
