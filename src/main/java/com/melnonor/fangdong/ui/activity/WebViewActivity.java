/*
 * Shows a web page inside the app. onCreate binds the views and initView sets the head title from
 * the Intent, turns on JavaScript and DOM storage, keeps navigation inside the view and loads the
 * address if one is given. The head back button calls onBackPressed, so it behaves exactly like
 * the system back key.
 */
package com.melnonor.fangdong.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.util.Common;

/**
 * In-app web page (user agreement, privacy policy, about us, disclaimer). The Intent carries the
 * head title as "urlTitle" and the address as "urlString".
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_web_view_web)
    WebView activity_web_view_web;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must follow setContentView so the views exist, and initView relies on the bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra passes null, which the TextView shows as empty text.
        guest_common_head_title.setText(getIntent().getStringExtra("urlTitle"));
        activity_web_view_web.getSettings().setJavaScriptEnabled(true);
        activity_web_view_web.getSettings().setDomStorageEnabled(true);
        //链接在本页内打开
        activity_web_view_web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("urlString");
        // With an empty or missing address nothing is loaded, leaving a blank page under the
        // title.
        if (!Common.isEmpty(url)) {
            activity_web_view_web.loadUrl(url);
        }
    }

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only on the first page.
        if (activity_web_view_web.canGoBack()) {
            activity_web_view_web.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's own resources when the screen is destroyed.
        activity_web_view_web.destroy();
        super.onDestroy();
    }
}
