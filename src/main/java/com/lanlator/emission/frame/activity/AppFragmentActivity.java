/*
 * Hosts one fragment chosen by the int extra BUNDLE_KEY_PAGE: the value is looked up in
 * AppFragmentPage, whose title becomes the screen title and whose fragment class fills a container
 * built in code.
 */
package com.lanlator.emission.frame.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lanlator.emission.frame.bean.AppFragmentPage;

/**
 * 显示单个Fragment页面，页面由BUNDLE_KEY_PAGE指定
 */
public class AppFragmentActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        AppFragmentPage page = AppFragmentPage.getPageByValue(getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0));
        // A value with no matching page closes the screen at once.
        if (page == null) {
            finish();
            return;
        }
        setTitle(page.getTitle());
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), page.getClz().getName());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
