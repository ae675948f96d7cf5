/*
 * Builds preconfigured AlertDialog.Builder instances and progress dialogs from static methods,
 * keeping no state between calls. Every builder method starts from getDialog, applies a message,
 * title, items and buttons, and returns the builder unshown, so the caller can add settings before
 * calling show(). The shorter overloads pass an empty title or a null listener to the fuller
 * variant. Button labels are resolved through context.getString, so the context must be able to
 * read the app's resources. Some variants render the message as HTML and some make the dialog
 * non-cancelable, which differs from one method to the next.
 */
package com.lanlator.emission.common.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.CustomProgressDialog;

public class DialogHelp {


    /**
     * Single place where every builder in this class is created, so a theme or builder change made
     * here reaches all the dialog variants.
     */
    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * 等待的Dialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static ProgressDialog getWaitDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A null or empty msg leaves the progress dialog without a message; the dialog is returned
        // unshown either way.
        if(!TextUtils.isEmpty(msg)) {
            dialog.setMessage(msg);
        }
        return dialog;
    }

    public static CustomProgressDialog getWaitCustomDialog(Context context, String msg) {
        // Hands msg straight to CustomProgressDialog with no empty check, unlike getWaitDialog.
        return new CustomProgressDialog(context,msg);
    }

    /**
     * 获取通知类型的Dialog
     *
     * @param context
     * @param msg
     * @param onClickListener
     * @return
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        // Set as plain text, so markup in msg is shown literally, unlike the HTML-rendering
        // confirm variants.
        dialog.setMessage(msg);
        dialog.setPositiveButton(context.getString(R.string.bn_confirm), onClickListener);
        // With cancel disabled, the back key and outside touches do not close it, so the confirm
        // button is the only way out.
        dialog.setCancelable(false);
        return dialog;
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String msg) {
        // A null listener still leaves a working confirm button, which only dismisses the dialog.
        return getMessageDialog(context, msg, null);
    }

    /**
     * 确认对话框
     *
     * @param context
     * @param msg
     * @param onClickListener
     * @return
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        // Html.fromHtml renders tags such as <b> or <br>, so a literal '<' or '&' in msg is read
        // as markup rather than shown as text.
        dialog.setMessage(Html.fromHtml(msg));
        dialog.setPositiveButton(context.getString(R.string.bn_confirm), onClickListener);
        // The null listener makes cancel a plain dismiss; this dialog stays cancelable, so back
        // and outside touches also close it.
        dialog.setNegativeButton(context.getString(R.string.cancel), null);
        return dialog;
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(Html.fromHtml(msg));
        dialog.setPositiveButton(context.getString(R.string.bn_confirm), onClickListener);
        dialog.setNegativeButton(context.getString(R.string.cancel), null);
        return dialog;
    }

    /**
     * 确认对话框
     *
     * @param context
     * @param msg
     * @param confirmOnClickListener
     * @param cancelOnClickListener
     * @return
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String msg, DialogInterface.OnClickListener confirmOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        // Unlike the other two confirm variants, this message is not passed through Html.fromHtml,
        // so tags appear as raw text.
        dialog.setMessage(msg);
        dialog.setPositiveButton(context.getString(R.string.bn_confirm), confirmOnClickListener);
        dialog.setNegativeButton(context.getString(R.string.cancel), cancelOnClickListener);
        return dialog;
    }

    /**
     * 列表选择对话框
     *
     * @param context
     * @param title
     * @param items
     * @param onClickListener
     * @return
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        // Tapping an item calls onClickListener with that item's index as 'which' and then
        // dismisses the dialog.
        dialog.setItems(items, onClickListener);
        // The two-argument overload passes "", so this check leaves that dialog without a title.
        if(!android.text.TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        // The cancel label sits on the positive button slot; its null listener means it only
        // dismisses.
        dialog.setPositiveButton(context.getString(R.string.cancel), null);
        return dialog;
    }

    public static AlertDialog.Builder getSelectDialog(Context context, String[] items, DialogInterface.OnClickListener onClickListener) {
        return getSelectDialog(context, "", items, onClickListener);
    }

    /**
     * 单选对话框
     *
     * @param context
     * @param title
     * @param items
     * @param checkedItem
     * @param onClickListener
     * @return
     */
    public static AlertDialog.Builder getSingleChoiceDialog(Context context, String title, String[] items, int checkedItem, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        // checkedItem is the index shown as selected at open, and -1 selects none; unlike
        // setItems, a tap reports its index without closing the dialog, so the caller's listener
        // or the cancel button must close it.
        dialog.setSingleChoiceItems(items, checkedItem, onClickListener);
        if(!android.text.TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setNegativeButton(context.getString(R.string.cancel), null);
        return dialog;
    }

    public static AlertDialog.Builder getSingleChoiceDialog(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener onClickListener) {
        return getSingleChoiceDialog(context, "", items, checkedItem, onClickListener);
    }

    /**
     * The listener order here is cancel then confirm, the reverse of the four-argument
     * getConfirmDialog; the positive re-login button gets confirmOnClickListener and the negative
     * logout button gets cancelOnClickListener.
     */
    public static AlertDialog.Builder getLogoutTipDialog(Context context, String title, String msg, DialogInterface.OnClickListener cancelOnClickListener, DialogInterface.OnClickListener confirmOnClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(Html.fromHtml(msg));
        dialog.setPositiveButton(context.getString(R.string.log_in_again), confirmOnClickListener);
        dialog.setNegativeButton(context.getString(R.string.login_logout), cancelOnClickListener);
        // Not cancelable, so the user must choose one of the two buttons.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 登录提示对话框
     *
     * @param context
     * @param msg
     * @param confirmOnClickListener
     * @param cancelOnClickListener
     * @return
     */
    public static AlertDialog.Builder getLoginConfirmDialog(Context context, String msg, DialogInterface.OnClickListener confirmOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setMessage(msg);
        dialog.setPositiveButton(context.getString(R.string.bn_confirm), confirmOnClickListener);
        // Same shape as the four-argument confirm dialog, but the negative button carries the
        // login_later_tip label, and the plain-text message and default cancelable setting are
        // kept.
        dialog.setNegativeButton(context.getString(R.string.login_later_tip), cancelOnClickListener);
        return dialog;
    }

}
