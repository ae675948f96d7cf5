/*
 * Shows a web page in a screen with a toolbar. The title and the URL come from the intent's title
 * and webViewUrl extras. The toolbar's back arrow finishes the screen. The view fields are
 * package-visible so that WebViewForUploadActivity can use them after this onCreate has run.
 */
package com.lanlator.emission.business.index.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanlator.emission.R;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * 网页界面：标题取"title"，地址取"webViewUrl"
 */
public class WebViewActivity extends AppActivity {

    TextView toolbarTitle;
    Toolbar toolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);

        setSupportActionBar(toolbar);
        // Hides the action bar's own title, so only toolbarTitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(getIntent().getStringExtra("title"));

        // JavaScript is turned on for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在本界面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }
}
