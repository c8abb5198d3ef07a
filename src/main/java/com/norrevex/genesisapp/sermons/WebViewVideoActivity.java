/*
 * Loads a web page named by the intent in a WebView and hands the page's full-screen video to a
 * separate layout. onCreate wires a WebViewClient and a chrome client before loading, so the first
 * page already runs under both. While the page shows a custom view, the chrome client hides the
 * regular layout and the web view and adds the custom view to the video layout, then restores them
 * when the page hides it. Back steps through the page's history before closing the screen, and the
 * lifecycle callbacks pause, resume and destroy the web view with the activity.
 */
package com.norrevex.genesisapp.sermons;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;

/**
 * Shows a media item that is a web page (a hosted video player such as Vimeo) in a web view.
 * A video the page puts full screen moves into the video layout until it leaves full screen.
 */
public class WebViewVideoActivity extends GenesisBaseActivity {

    private WebView mWebView;
    private ViewGroup mNonVideoLayout;
    private ViewGroup mVideoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_webview);

        String title = getIntent().getStringExtra(Constants.titleParam);
        String url = getIntent().getStringExtra(Constants.argMediaItemURL);
        if (title != null) {
            setTitle(title);
        }

        mNonVideoLayout = findViewById(R.id.nonVideoLayout);
        mVideoLayout = findViewById(R.id.videoLayout);
        // VideoEnabledWebView turns on JavaScript and media without a tap itself.
        mWebView = findViewById(R.id.videoEnabledWebView);
        // A WebViewClient of any kind makes links open inside this web view rather than being
        // handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            // The view now added to the video layout, or null when none; it lets onHideCustomView
            // remove exactly the view it was given.
            private View mCustomView;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                mCustomView = view;
                mNonVideoLayout.setVisibility(View.GONE);
                mWebView.setVisibility(View.GONE);
                mVideoLayout.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mVideoLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                // A hide with no show before it removes nothing but still brings the regular
                // layout and the web view back.
                if (mCustomView != null) {
                    mVideoLayout.removeView(mCustomView);
                    mCustomView = null;
                }
                mNonVideoLayout.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.VISIBLE);
            }
        });

        // With no URL there is nothing to show, so the screen closes, and return keeps loadUrl
        // from running.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first moves through pages opened inside the web view; the activity closes only when
        // there is no earlier page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown, and it must not be used
        // afterwards.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
