/*
 * Connects the activity's view fields and its click handler to the layout. The constructor looks
 * up each required view by id and type, then attaches debouncing click listeners to the snapshot
 * and record entries that forward to onViewClicked. unbind undoes this by clearing every field and
 * detaching both listeners, and it may run only once for each binding.
 */
package cn.norteren.collector_android.view.carShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.norteren.baseutillibs.weight.ProgressDialog;
import cn.norteren.collector_android.R;

public class VIdeoPlayerActivity_ViewBinding implements Unbinder {
  private VIdeoPlayerActivity target;

  private View view2131755260;

  private View view2131755261;

  @UiThread
  public VIdeoPlayerActivity_ViewBinding(VIdeoPlayerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIdeoPlayerActivity_ViewBinding(final VIdeoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvSubnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_subname_title, "field 'tvSubnameTitle'", TextView.class);
    target.liveMode = Utils.findRequiredViewAsType(source, R.id.live_mode, "field 'liveMode'", ImageView.class);
    target.livePtz = Utils.findRequiredViewAsType(source, R.id.live_ptz, "field 'livePtz'", ImageView.class);
    target.liveSound = Utils.findRequiredViewAsType(source, R.id.live_sound, "field 'liveSound'", ImageView.class);
    target.liveScale = Utils.findRequiredViewAsType(source, R.id.live_scale, "field 'liveScale'", ImageView.class);
    target.liveMenu = Utils.findRequiredViewAsType(source, R.id.live_menu, "field 'liveMenu'", LinearLayout.class);
    target.livePlayLoad = Utils.findRequiredViewAsType(source, R.id.live_play_load, "field 'livePlayLoad'", ProgressDialog.class);
    target.livePlayPressed = Utils.findRequiredViewAsType(source, R.id.live_play_pressed, "field 'livePlayPressed'", TextView.class);
    target.liveWindow = Utils.findRequiredViewAsType(source, R.id.live_window, "field 'liveWindow'", FrameLayout.class);
    target.liveWindowContent = Utils.findRequiredViewAsType(source, R.id.live_window_content, "field 'liveWindowContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_screen_hots, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    view2131755260 = view;
    // The debouncing wrapper ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap starts one snapshot request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'onViewClicked'");
    view2131755261 = view;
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
    VIdeoPlayerActivity target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no activity code that touches them may
    // run after unbind.
    target.llTitleLayout = null;
    target.tvNameTitle = null;
    target.tvSubnameTitle = null;
    target.liveMode = null;
    target.livePtz = null;
    target.liveSound = null;
    target.liveScale = null;
    target.liveMenu = null;
    target.livePlayLoad = null;
    target.livePlayPressed = null;
    target.liveWindow = null;
    target.liveWindowContent = null;

    // Detaching the listeners drops their references to the activity.
    view2131755260.setOnClickListener(null);
    view2131755260 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
  }
}
