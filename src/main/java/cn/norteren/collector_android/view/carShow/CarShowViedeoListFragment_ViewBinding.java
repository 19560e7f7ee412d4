/*
 * Attaches the six views of CarShowViedeoListFragment to its fields by id, and detaches them on
 * unbind. Every lookup is required, so construction fails when an id is missing from the source
 * view or has another type. unbind can be called once; afterwards the fields are null, and a
 * second call throws IllegalStateException.
 */
package cn.norteren.collector_android.view.carShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.norteren.collector_android.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public class CarShowViedeoListFragment_ViewBinding implements Unbinder {
    private CarShowViedeoListFragment target;

    @UiThread
    public CarShowViedeoListFragment_ViewBinding(CarShowViedeoListFragment target, View source) {
        this.target = target;

        // The quoted field name is what a failed lookup reports.
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvSubnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_subname_title, "field 'tvSubnameTitle'", TextView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.trlVideoList = Utils.findRequiredViewAsType(source, R.id.trl_video_list, "field 'trlVideoList'", TwinklingRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarShowViedeoListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.tvNameTitle = null;
        target.tvSubnameTitle = null;
        target.rlv = null;
        target.trlVideoList = null;
        target.banner = null;
        target.noData = null;
    }
}
