/*
 * Shows a privacy notice, which LaunchActivity opens until the KEY_INDEX_COMMIT_emission
 * preference is true. Accepting stores that flag, starts PushHelper.init and moves on through
 * AppUIHelper.doGotoPage. Cancelling exits the app through AppManager, while the toolbar back
 * arrow only finishes this screen.
 */
package com.lanlator.emission;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.util.PreferenceUtil;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * 服务权限说明
 */

public class IndexCommitActivity extends AppActivity {
    protected static final String TAG = "IndexCommitActivity";

    /**
     * These four fields are set by IndexCommitActivity$$ViewBinder during ButterKnife.bind and
     * stay null until then, so they must not be private.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView contentView;
    TextView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_commit);
        // Must follow setContentView and come before any use of toolbar or the text views, which
        // are null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar()
                .setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("用户隐私政策提示");
        initData();
    }


    /**
     * 显示隐私政策说明
     */
    private void initData() {
        String text = getString(R.string.index_context);
        // The resource text is parsed as HTML, so markup inside it is rendered rather than shown
        // literally.
        contentView.setText(Html.fromHtml(text));

        //TextView 中显示一段文字，其中的某些文字产生超链接
        SpannableString spannableString = new SpannableString("在使用APP过程中，关于个人信息的收集，使用、存储和共享，请通过阅读详细的《隐私政策》，了解详细信息。");
        //文字点击超链接事件
        spannableString.setSpan(new ClickableSpan() {
            // The clickable span covers characters 37 up to but not including 42 of the sentence
            // above; these are fixed offsets, so changing the wording means recalculating them.
            @Override
            public void onClick(View widget) {
                // Tapping the span opens the privacy page through AppUIHelper without leaving this
                // screen's flow.
                AppUIHelper.startHtmlForUploadActivity(IndexCommitActivity.this, "http://portal.example/H5/#/privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link style first; the two lines after it override the
                // colour and remove the underline.
                super.updateDrawState(ds);
                //设置超链接颜色
                ds.setColor(Color.BLUE);
                //清除超链接的下划线
                ds.setUnderlineText(false);
            }
        }, 37, 42, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //激活超链接，使超链接有效果
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        //在TextView中显示
        infoView.setText(spannableString);
    }

    public void onViewClicked(View view) {
        // Both buttons reach this method through the binder with the clicked view; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.cancelBn:
                AppManager.getAppManager()
                        .AppExit(IndexCommitActivity.this);
                break;
            case R.id.submitBn:
                // Stored before navigating, so on the next launch LaunchActivity.gotoEvent goes
                // straight to doGotoPage instead of back here.
                PreferenceUtil.commitBoolean("KEY_INDEX_COMMIT_emission", true);
                // Push set-up is started here, only once the user has accepted.
                PushHelper.init(IndexCommitActivity.this);
                AppUIHelper.doGotoPage(IndexCommitActivity.this);
                break;
        }
    }
}
