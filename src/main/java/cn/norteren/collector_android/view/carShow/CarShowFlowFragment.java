/*
 * Shows a car show's detail page in a WebView with JavaScript enabled. The show id comes from the
 * "carshowbean" argument, or is 0 when the argument is absent, and is put into the page address
 * along with a hideHeader=1 query. A WebViewClient shows the shared loading dialog when a page
 * starts and hides it when the page finishes.
 */
package cn.norteren.collector_android.view.carShow;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseFragment;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;

public class CarShowFlowFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView                webview;

    private CarShowListBean.CarShowBean carShowBean;

    @Override
    protected void initInjector() {
        mfragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // The client is set in initView, before processData loads the page, so the first load's
        // start and finish callbacks reach it.
        webview.setWebViewClient(webViewClient);
        webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void processData() {
        carShowBean = (CarShowListBean.CarShowBean) getArguments().get("carshowbean");
        // A null bean falls back to id 0, so a page is still requested.
        int showid = carShowBean != null ? carShowBean.showid : 0;
        webview.loadUrl("http://www.showhost.example:8000/detail/" + showid + "?hideHeader=1");
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_show_flow;
    }
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers link handling to the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoadingDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoadingDialog();

        }
    };
}
