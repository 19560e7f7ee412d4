/*
 * Attaches the four views of CarShowCollectFragment to its fields by resource id, and detaches
 * them again. The constructor looks up each id in the source view and assigns the result to the
 * target's field. unbind nulls those fields and can run only once.
 */
package cn.norteren.collector_android.view.carShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

import com.flyco.tablayout.SlidingTabLayout;

public class CarShowCollectFragment_ViewBinding implements Unbinder {
    private CarShowCollectFragment target;

    @UiThread
    public CarShowCollectFragment_ViewBinding(CarShowCollectFragment target, View source) {
        this.target = target;

        // A required lookup fails, naming the quoted field, when the id is absent or the view is
        // of another type.
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvSubnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_subname_title, "field 'tvSubnameTitle'", TextView.class);
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", SlidingTabLayout.class);
        target.vpMyContact = Utils.findRequiredViewAsType(source, R.id.vp_my_contact, "field 'vpMyContact'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarShowCollectFragment target = this.target;
        // target is cleared before the fields, so a second unbind is caught here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameTitle = null;
        target.tvSubnameTitle = null;
        target.tlTitle = null;
        target.vpMyContact = null;
    }
}
