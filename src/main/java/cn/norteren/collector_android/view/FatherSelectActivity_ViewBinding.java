/*
 * ButterKnife binding for FatherSelectActivity: the constructor finds drop_down_view under the
 * given root (the window's decor view by default) and stores it in the activity's field, and
 * unbind clears that field.
 */
package cn.norteren.collector_android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

import com.anthonyfdev.dropdownview.DropDownView;

public class FatherSelectActivity_ViewBinding implements Unbinder {
  private FatherSelectActivity target;

  @UiThread
  public FatherSelectActivity_ViewBinding(FatherSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FatherSelectActivity_ViewBinding(FatherSelectActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a DropDownView; the quoted name is used in that error
    // message.
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FatherSelectActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownView = null;
  }
}
