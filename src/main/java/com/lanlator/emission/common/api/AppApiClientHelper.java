/*
 * Shows an error to the user as a toast when type is 2, or as a message dialog for any other type.
 * AppActivity and AppMainActivity contexts get nothing unless their isFront flag is set, and any
 * other kind of context always counts as in front.
 */
package com.lanlator.emission.common.api;

import android.content.Context;

import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.activity.AppMainActivity;

public class AppApiClientHelper {

	/**
	 * 错误消息提示
	 * 
	 * @param type
	 *            message提示类型
	 * @param message
	 *            message
	 */
	public static void doErrorMess(final Context context, int type,String title, String message) {
		boolean isFront = true;
		if(context instanceof AppActivity){
			AppActivity activity = (AppActivity) context;
			if(!activity.isFront){
				isFront = false;
			}
		}
		if(context instanceof AppMainActivity){
			AppMainActivity activity = (AppMainActivity) context;
			if(!activity.isFront){
				isFront = false;
			}
		}
		// A null message becomes an empty string, so the toast or dialog never receives null.
		if(message == null){
			message = "";
		}
		if(isFront){
			if (2 == type) {
				ToastUtil.showToast(context, message);
			}else{
				
				DialogHelp.getMessageDialog(context, message).show();
			}
		}
	}
}
