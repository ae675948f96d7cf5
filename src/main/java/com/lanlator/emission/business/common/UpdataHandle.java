/*
 * Asks the server for the latest app version and offers an update through dialogs. startAppUpdata
 * stores the context and manual flag and sends the request; the callback compares the server's
 * version code with the installed one and shows an optional or required update dialog, or, for a
 * manual check only, a no-update notice. Before any download starts, the system download
 * provider's enabled state is checked, and if it is disabled the user is sent to its settings page
 * instead. The fields set in startAppUpdata are read later by the callback and button handlers, so
 * it must run first.
 */
package com.lanlator.emission.business.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.UpdataAppVO;
import com.lanlator.emission.business.common.bean.UpdateAppBean;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.StbcHttpRequest;
import com.lanlator.emission.common.util.DownloadUtils;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.appUpdate.AppInnerDownLoder;
import com.lanlator.emission.common.util.appUpdate.DownLoadApk;
import com.lanlator.emission.common.util.log.LogUtils;

public class UpdataHandle {

    protected static final String ACTIVITY_TAG = "UpdataHandle";

    private Context context;
    /**
     * True when the user started the check, which is the only case that shows the no-update
     * dialog.
     */
    private boolean isManual;
    private DownloadUtils downloadUtils;
    private AlertDialog.Builder mDialog;

    /*
     * 程序开启更新检查
     */
    public void startAppUpdata(Context context, boolean isManual) {
        this.context = context;
        this.isManual = isManual;
        downloadUtils = new DownloadUtils(context);
        // The result is handled asynchronously by callback, which reads the fields set above.
        StbcHttpRequest.getAppUpdateInfo(callback, context);
    }

    protected OnResultListener callback = new OnResultListener<UpdataAppVO>() {
        @Override
        public void onSuccess(UpdataAppVO vo) {
            super.onSuccess(vo);
            try {
                // Any ret other than "1" is only logged, with no dialog shown.
                if ("1".equals(vo.getRet())) {
                    UpdateAppBean updateAppBean = vo.getData();
                    // An update is offered only when the server code is strictly greater:
                    // installed 12 and server 13 shows it, while 13 and 13 shows nothing, or the
                    // no-update dialog on a manual check; null data takes that same path.
                    if (updateAppBean != null && TDevice.getVersionCode() < updateAppBean.getVersionCode()) {
                        gotoUpdate(updateAppBean.getVersionText(),updateAppBean.getUrl(), updateAppBean.getRemark(), updateAppBean.getUpdateType());
                    }else if (isManual) {
                        noneUpdate(context);
                    }
                } else {
                    LogUtils.e(ACTIVITY_TAG, vo.getErrorCode() + "," + vo.getErrorMsg());
                }
            } catch (Exception e) {
                // Exceptions without a message are not logged at all.
                if (e.getMessage() != null) {
                    LogUtils.e(ACTIVITY_TAG, e.getMessage());
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            LogUtils.e(ACTIVITY_TAG, strMsg);
        }
    };

    /**
     * 是否更新APK
     */
    private void gotoUpdate(final String appName,final String downUrl, String msg,int updateType) {

        // Type 1 gets a dismiss button; any other value shows only the update button, and
        // setCancelable(false) stops back or outside taps from closing it.
        if(1 == updateType){
        //可选更新：提供"立即更新"和"暂不更新"
            mDialog = new AlertDialog.Builder(context);
            mDialog.setTitle(R.string.update_version_update);
            mDialog.setMessage(msg);
            mDialog.setPositiveButton(R.string.update_immediate, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // A disabled download provider opens its settings page and returns without
                    // starting a download.
                    if (!canDownloadState()) {
                        showDownloadSetting();
                        return;
                    }
                    // appName here carries the server's version text.
                    AppInnerDownLoder.downLoadApk(context,downUrl,appName);
                }
            }).setNegativeButton(R.string.update_not_updated, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setCancelable(false).create().show();
        }
        //其他类型只提供"立即更新"
        else{
            mDialog = new AlertDialog.Builder(context);
            mDialog.setTitle(R.string.update_version_update);
            mDialog.setMessage(msg);
            mDialog.setPositiveButton(R.string.update_immediate, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (!canDownloadState()) {
                        showDownloadSetting();
                        return;
                    }
                    AppInnerDownLoder.downLoadApk(context,downUrl,appName);
                }
            }).setCancelable(false).create().show();
        }

    }

    // 是否更新APK
    private void normalUpdate(final String appName,final String downUrl, String updateinfo) {

        // Same layout as the optional dialog but downloads through DownLoadApk and passes the
        // update text along.
        mDialog = new AlertDialog.Builder(context);
        mDialog.setTitle(R.string.update_version_update);
        mDialog.setMessage(updateinfo);
        mDialog.setPositiveButton(R.string.update_immediate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (!canDownloadState()) {
                    showDownloadSetting();
                    return;
                }
                DownLoadApk.download(context,downUrl,updateinfo,appName);
            }
        }).setNegativeButton(R.string.update_not_updated, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false).create().show();
    }
    /*
    * 没有新版本
    * */
    private void  noneUpdate(Context context) {
        // Uses its parameter rather than the field; the callback passes the field, so both are the
        // same context.
        mDialog = new AlertDialog.Builder(context);
        mDialog.setTitle(R.string.update_version_update)
                .setMessage(R.string.update_no_need_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    // 设置打开系统下载的设置
    private void showDownloadSetting() {
        // Targets the system downloads provider so its app details page, where it can be
        // re-enabled, is opened.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        // Prevents an ActivityNotFoundException on devices with no activity for this intent.
        if (intentAvailable(intent)) {
            context.startActivity(intent);
        }
    }

    // 设置activity是否存在
    private boolean intentAvailable(Intent intent) {

        return !context.getPackageManager()
                .queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    private boolean canDownloadState() {
        try {
            // An unknown package throws and is treated as not downloadable by the catch below.
            int state = context.getPackageManager()
                    .getApplicationEnabledSetting("com.android.providers.downloads");
            // Only the three disabled states block downloads; default and enabled states both
            // return true.
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
