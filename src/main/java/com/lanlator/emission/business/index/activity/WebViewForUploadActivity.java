/*
 * Extends WebViewActivity with a chrome client that puts the page title into the toolbar and
 * answers the page's file inputs with the system content picker. The pending callback is kept in
 * mFilePathCallback from onShowFileChooser until onActivityResult, where it is answered once and
 * then cleared. The parent's onCreate has already loaded the URL before this chrome client is
 * attached.
 */
package com.lanlator.emission.business.index.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 支持上传文件的网页界面，地址取"webViewUrl"，标题取网页标题
 */
public class WebViewForUploadActivity extends WebViewActivity {

    private static final int FILE_CHOOSER_CODE = 1;

    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolbarTitle.setText(title);
            }

            // 网页选择文件
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A request that is still pending gets null first, so the page is not left waiting
                // when a new chooser request replaces it.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // Every file type is offered; the result comes back in onActivityResult under
                // FILE_CHOOSER_CODE.
                startActivityForResult(intent, FILE_CHOOSER_CODE);
                // Returning true tells the WebView the request is handled and the callback will be
                // answered later.
                return true;
            }
        });
        // Second load of the same extra, this time with the chrome client attached.
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to super only.
        if (requestCode == FILE_CHOOSER_CODE && mFilePathCallback != null) {
            // 取消时返回null
            Uri uri = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
            // One picked file becomes a one-element array; a cancel or a missing data Intent sends
            // null.
            mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mFilePathCallback = null;
        }
    }
}
