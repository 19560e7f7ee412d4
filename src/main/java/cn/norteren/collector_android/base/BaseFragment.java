/*
 * Abstract fragment base that mirrors BaseActivity. onCreate builds a Dagger FragmentComponent
 * from the application component and then calls initInjector. onCreateView inflates the layout
 * once, binds ButterKnife, then runs initView and processData each time it is called. It keeps its
 * own loading dialog and releases the presenter in onDestroy.
 */
package cn.norteren.collector_android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.norteren.baseutillibs.loading.ProgressDialog;
import cn.norteren.collector_android.MyApplication;
import cn.norteren.collector_android.di.component.DaggerFragmentComponent;
import cn.norteren.collector_android.di.component.FragmentComponent;
import cn.norteren.collector_android.di.module.FragmentModule;

public abstract class BaseFragment<T extends IPresenterManager>  extends Fragment {
    public View mFragmentView;//返回的视图

    public FragmentComponent mfragmentComponent;
    private ProgressDialog dialog;

    public BaseActivity mactivity;//所依附的Activity

    protected T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is read here, so the fragment must already be attached, which holds by
        // onCreate.
        mfragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((MyApplication) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        initInjector();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and reused; on later calls binding, initView and
        // processData run again on the same view.
        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(getLayoutId(), container, false);

        }

        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException.
        mactivity = (BaseActivity) getActivity();
        ButterKnife.bind(this, mFragmentView);
        initView(mFragmentView);//视图及id的初始化
        processData();
        return mFragmentView;
    }

    public void showLoadingDialog() {
        if (dialog == null) {
            synchronized (ProgressDialog.class) {
                if (dialog == null) {
                    // The dialog is tied to the host activity, not to the fragment.
                    dialog = new ProgressDialog(getActivity());
                    dialog.show();
                }
            }
        } else {
            dialog.show();
            Log.e("ImageViewActivity", "loadingDialog show Onerror:已经存在，但是没有show出来");
        }

    }

    public void showLoadingDialog(String msg) {
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setText(msg);
            dialog.show();
        } else {
            dialog.setText(msg);
            dialog.show();
        }

    }

    public void forbidCancelDialog(boolean isForbid) {
        if (dialog != null) {
            dialog.setOnBackKeyClose(isForbid);
        }
    }

    public void hideLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next show create a new dialog.
            dialog = null;
        }
    }
    protected abstract void initInjector();

    protected abstract void initView(View view);
    public abstract void processData();
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the presenter is released; a dialog left open is not hidden here, unlike in
        // BaseActivity.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

}
