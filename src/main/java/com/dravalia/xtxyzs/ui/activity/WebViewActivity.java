package com.dravalia.xtxyzs.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseActivity;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.databinding.ActivityWebBinding;
import com.dravalia.xtxyzs.utils.LogUtil;

/**
 * 网页页面. Extra "url": the page to load.
 */
public class WebViewActivity extends BaseActivity<ActivityWebBinding, BaseViewModel<?>, BaseRepository> implements BaseActivity.OnSingleClickListener {

    private static final String TAG = "WebViewActivity";
    private FixedWebView mWebView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because initView and initData run inside it.
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // The WebView is built in code and added to fl_web_content.
        mWebView = new FixedWebView(this);
        mDataBinding.flWebContent.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page, not in an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mDataBinding.pbWebProgress.setProgress(newProgress);
                // The bar shows while loading and hides once the page is complete.
                mDataBinding.pbWebProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    mDataBinding.webTopTitle.setText(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mDataBinding.webTopBack.setOnClickListener(new SingleClickHandler(this));
        mDataBinding.webTopClose.setOnClickListener(new SingleClickHandler(this));
        // Back (the top button and the system key) steps back in the page history first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        LogUtil.d(TAG, "url -> " + url);
        mDataBinding.pbWebProgress.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.web_top_back) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == R.id.web_top_close) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the layout before it is destroyed.
        mDataBinding.flWebContent.removeView(mWebView);
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * No stored data here, so no view model and no repository.
     */
    @Override
    protected BaseRepository getRepository() {
        return null;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return null;
    }
}
