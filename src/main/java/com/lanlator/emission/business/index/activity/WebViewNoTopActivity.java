/*
 * Shows a full-screen web page with no toolbar; the URL comes from the webViewUrl extra. Links
 * stay inside the WebView, and the back key steps through the page history before it closes the
 * screen.
 */
package com.lanlator.emission.business.index.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlator.emission.R;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * 无标题栏的网页界面，地址取"webViewUrl"
 */
public class WebViewNoTopActivity extends AppActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_no_top);
        webView = findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在本界面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先返回网页的上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Consumes the key, so the activity stays open.
            webView.goBack();
            return true;
        }
        // On the first page, the default back handling runs.
        return super.onKeyDown(keyCode, event);
    }
}
