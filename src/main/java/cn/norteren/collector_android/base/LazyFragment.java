/*
 * Delays a subclass's one-time load until its view has been built and it is visible to the user,
 * whichever of the two happens last. Visibility can come from the pager hint or from show/hide in
 * a transaction, and both paths go through onVisible and onInvisible. lazyLoad calls onLazy only
 * when all three flags agree. Because onCreateView resets isFirstLoad, onLazy can run once for
 * each view the fragment creates. The class also keeps a single loading dialog, which is built
 * when first needed and dropped when hidden or when the view is destroyed.
 */
package cn.norteren.collector_android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.norteren.baseutillibs.loading.ProgressDialog;

/**
 * Fragment懒加载
 * <p>
 * 注意：
 * 在view pager中，ViewPager加载Fragment的时候，会执行
 * setUserVisibleHint() 方法
 * <p>
 * 只有在FragmentTransaction中，才执行 onHiddenChanged()方法 show与hide切换的时候
 */
public abstract class LazyFragment extends Fragment {
    /**
     * Set only after initViews returns and cleared again in onDestroyView, so onLazy does not fire
     * while no view exists.
     */
    protected boolean isPrepared;
    /**
     * Cleared just before onLazy runs, so later visibility changes do not repeat the load for the
     * same view.
     */
    protected boolean isFirstLoad = true;  //是否第一次加载
    /**
     * Starts false and is set to true only by onVisible here, so a fragment that never gets a
     * visible hint or a show() never reaches onLazy.
     */
    protected boolean isFragmentVisible;

    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-armed on each view creation. Example: the pager destroys the view, the user comes
        // back, onCreateView runs with isFragmentVisible still true, and the load runs again.
        isFirstLoad = true;
        View rootView = initViews(inflater,container,savedInstanceState);
        isPrepared = true;
        // 需要在 initViews 后面
        lazyLoad();
        return rootView;
    }

    /**
     * 查看 ViewPager 可以知道，此函数 在onCreateView() 前面执行
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 是否对用户可见
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * Fragment 切换
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            onVisible();
        }else {
            onInvisible();
        }
    }

    protected void onVisible() {
        isFragmentVisible = true;
        lazyLoad();
    }

    protected void onInvisible() {
        isFragmentVisible = false;
    }

    private void lazyLoad() {
        if (isPrepared && isFragmentVisible && isFirstLoad) {
            // Cleared before the callback, so a visibility change triggered from inside onLazy
            // cannot call it a second time.
            isFirstLoad = false;
            onLazy();
        }
    }

    /**
     * 创建显示加载视图
     **/
    public void showLoadingDialog() {
        if (dialog == null) {
            synchronized (ProgressDialog.class) {
                if (dialog == null) {
                    dialog = new ProgressDialog(getActivity());
                    dialog.show();
                }
            }
        } else {
            // When a dialog already exists it is reused and shown again rather than replaced.
            dialog.show();
            Log.e("ImageViewActivity", "loadingDialog show Onerror:已经存在，但是没有show出来");
        }
    }

    /**
     * 带文字显示的对话框
     */
    public void showLoadingDialog(String text){
        if (dialog == null) {
            synchronized (ProgressDialog.class) {
                if (dialog == null) {
                    dialog = new ProgressDialog(getActivity());
                    dialog.setText(text);
                    dialog.show();
                }
            }
        } else {
            // Reusing the dialog means the new text replaces the old text on the same instance.
            dialog.setText(text);
            dialog.show();
        }
    }

    /**
     * 隐藏加载进度条
     */
    public void hideLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field lets the next showLoadingDialog call build a fresh dialog for the
            // current activity.
            dialog = null;
        }
    }

    public void dialogOnTouchClose(boolean isClose){
        if (dialog!=null){
            // Has no effect until a dialog exists, so it must be called after one of the
            // showLoadingDialog methods.
            dialog.setCancelOnTouchClose(isClose);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With isPrepared false, a later visible hint cannot start onLazy before the view is
        // rebuilt.
        isPrepared = false;
        // Dismissing and dropping the dialog makes the next showLoadingDialog build a new one for
        // the recreated view.
        hideLoadingDialog();
    }

    /**
     * 创建并返回根视图
     */
    protected abstract View initViews(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 懒加载
     */
    protected abstract void onLazy();
}
