/*
 * Binds the fragment's avatar image and three text views from a source view, and sends clicks on
 * five rows (prize, bee, contact, version, logout) to the fragment's onViewClicked. The clicked
 * view is passed along, so one method can tell the rows apart. The constructor looks up every view
 * and keeps each clickable row in a field. unbind later uses those fields to null the fragment's
 * view fields and remove the listeners. unbind works once; a second call throws.
 */
package cn.norteren.collector_android.view.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.norteren.baseutillibs.weight.CircleImageView;
import cn.norteren.collector_android.R;

public class MeCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MeCenterFragment target;

  /**
   * The clickable rows are stored only so unbind can remove their listeners. The constructor sets
   * each one.
   */
  private View view2131755296;

  private View view2131755297;

  private View view2131755298;

  private View view2131755300;

  private View view2131755302;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id, or an avatar view that is
   * not a CircleImageView, makes the lookup throw and the binding is never finished.
   */
  @UiThread
  public MeCenterFragment_ViewBinding(final MeCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable row. Its value is copied into that row's field before the listener
    // is attached.
    View view;
    target.meAvatarImg = Utils.findRequiredViewAsType(source, R.id.me_avatar_img, "field 'meAvatarImg'", CircleImageView.class);
    target.meAccountTv = Utils.findRequiredViewAsType(source, R.id.me_account_tv, "field 'meAccountTv'", TextView.class);
    target.meContactTv = Utils.findRequiredViewAsType(source, R.id.me_contact_tv, "field 'meContactTv'", TextView.class);
    target.meVersionTv = Utils.findRequiredViewAsType(source, R.id.me_version_tv, "field 'meVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_prize_ll, "method 'onViewClicked'");
    view2131755296 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_bee_ll, "method 'onViewClicked'");
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_contact_ll, "method 'onViewClicked'");
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_version_ll, "method 'onViewClicked'");
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_logout_ll, "method 'onViewClicked'");
    view2131755302 = view;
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
    MeCenterFragment target = this.target;
    // The target is copied to a local before the field is cleared, so the fragment fields below
    // can still be reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meAvatarImg = null;
    target.meAccountTv = null;
    target.meContactTv = null;
    target.meVersionTv = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // fragment.
    view2131755296.setOnClickListener(null);
    view2131755296 = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
  }
}
