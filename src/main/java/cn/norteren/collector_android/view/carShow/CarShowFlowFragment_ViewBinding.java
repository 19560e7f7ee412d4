/*
 * Attaches and detaches the fragment's webview field. The constructor looks up R.id.webview under
 * the given root view and assigns it, and unbind clears both the field and the binding's own
 * reference to the fragment.
 */
package cn.norteren.collector_android.view.carShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

/**
 * Binds the fragment's WebView by id; a missing or mistyped view fails at bind time.
 */
public class CarShowFlowFragment_ViewBinding implements Unbinder {
  private CarShowFlowFragment target;

  @UiThread
  public CarShowFlowFragment_ViewBinding(CarShowFlowFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no view with this id or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShowFlowFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the fragment even if a later line failed.
    this.target = null;

    // The fragment no longer holds the WebView after unbinding.
    target.webview = null;
  }
}
