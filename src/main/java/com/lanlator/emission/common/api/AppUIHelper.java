/*
 * Static helpers that open the app's screens through explicit Intents, passing extras under string
 * keys. Several launches combine NEW_TASK with CLEAR_TASK, which empties the existing task so the
 * new screen is its only entry and back cannot return to earlier screens. The others push the new
 * screen on top of the current one. The session-timeout dialog in AppHttpClient ends in
 * startTradeLoginActivity.
 */
package com.lanlator.emission.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.IndexAdminActivity;
import com.lanlator.emission.IndexCommitActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.index.activity.WebViewForUploadActivity;
import com.lanlator.emission.business.index.activity.WebViewNoTopActivity;
import com.lanlator.emission.business.trade.login.activity.TradeLoginActivity;
import com.lanlator.emission.frame.activity.AppFragmentActivity;
import com.lanlator.emission.frame.activity.AppUndevelopedActivity;
import com.lanlator.emission.frame.bean.AppFragmentPage;

/**
 * ui界面帮助类
 * 
 *
 */
public class AppUIHelper {

    public static void showSimpleBack(Context context,
			AppFragmentPage page) {
		Intent intent = new Intent(context, AppFragmentActivity.class);
		// Passes only the page's value, not the page object, under the BUNDLE_KEY_PAGE key.
		intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
		context.startActivity(intent);
	}
    public static void logoutActivity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		// NEW_TASK also lets a non-activity context, such as the application context, start the
		// screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
	/**
	 * 跳转界面
	 */
	public static void startActivity(Activity context, Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(context, cls);
		context.startActivity(intent);

	}

	/**
	 * 跳转界面:从上往下
	 */
	public static void startActivityForTop(Activity context, Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(context, cls);
		context.startActivity(intent);
		// The transition override must follow startActivity to apply to this launch, which is why
		// this method takes an Activity rather than a Context.
		context.overridePendingTransition(R.anim.push_top_in, R.anim.push_top_out);

	}

	/**
	 * 显示登录("action","position")
	 */
	public static void startLoginActivity(Context context, int action, int position) {
		// Unlike startTradeLoginActivity, this keeps the current task and passes action and
		// position as int extras.
		Intent intent = new Intent(context,TradeLoginActivity.class );
		intent.putExtra("action", action);
		intent.putExtra("position", position);
		context.startActivity(intent);

	}

	public static void startUndevelopedActivity(Context context) {
		Intent intent = new Intent(context, AppUndevelopedActivity.class);
		context.startActivity(intent);
	}

	public static void startHtmlActivity(Context context,String url) {
		Intent intent = new Intent(context, WebViewNoTopActivity.class);
		intent.putExtra("webViewUrl", url);
		context.startActivity(intent);
	}
	public static void startHtmlForUploadActivity(Context context,String url) {
		Intent intent = new Intent(context, WebViewForUploadActivity.class);
		intent.putExtra("webViewUrl", url);
		context.startActivity(intent);
	}

	/**
	 * 启动主界面
	 * 
	 * @param context
	 */
	public static void startIndexActivity(Context context) {
		Intent intent = new Intent(context, IndexActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	/**
	 * 退出登录界面
	 */
	public static void startTradeLoginActivity(Context context){
		Intent intent = new Intent(context,TradeLoginActivity.class);
		// Marks the launch as a session timeout and clears the task, so the user cannot go back to
		// screens that used the old session.
		intent.putExtra("isTokenOut",true);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
	/**
	 * 返回主界面
	 */
	public static void startBackMainActivity(Context context){

		Intent intent = new Intent(context, IndexAdminActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
	/**
	 * 登陆成功后返回首页
	 */
	public static void doGotoPage(Context context) {


		// Delegates to startIndexActivity, so the home screen replaces the whole task.
		startIndexActivity(context);
	}

	/**
	 * 启动碳交所监督界面
	 */
	public static void startIndexCommitActivity(Context context) {
		Intent intent = new Intent(context, IndexCommitActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
}
