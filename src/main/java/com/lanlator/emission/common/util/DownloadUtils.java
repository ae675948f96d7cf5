/*
 * Downloads a file through the system DownloadManager and opens the package installer on it once
 * that download completes. downloadApk builds and enqueues the request, keeps the returned id in
 * downloadId, and registers receiver for completion broadcasts. receiver reacts only to the
 * broadcast carrying that id: it unregisters itself, asks DownloadManager for the file's Uri and
 * passes it to installApk. installApk resolves the Uri to a local path with getRealFilePath and
 * launches the installer with a Uri suited to the running Android version. downloadManager and
 * downloadId are shared between enqueue and callback, so one instance follows one download; a
 * second downloadApk call replaces the id the receiver waits for.
 */
package com.lanlator.emission.common.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lanlator.emission.common.util.log.LogUtils;

import java.io.File;

public class DownloadUtils {
    private static final String TAG = "DownloadUtils";
    /**
     * Null until downloadApk enqueues a request; receiver relies on it being set by then.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; receiver compares broadcast ids against it to ignore other apps'
     * downloads.
     */
    private long downloadId;
    /**
     * The same context registers and unregisters receiver, as Android requires.
     */
    private Context mContext;

    /**
     * 初始化下载器
     */
    public DownloadUtils(Context context) {
        mContext = context;
    }

    /**
     * @param url         文件下载链接
     * @param description 文件下载描述
     */

    public void downloadApk(String url, String description) {
        // Takes the text after the last '/', e.g. "a/b/app.apk" gives "app.apk"; with no '/'
        // lastIndexOf returns -1 and the whole string is kept, and any query part stays in the
        // name.
        String nameWithSuffix = url.substring(url.lastIndexOf("/") + 1);
        LogUtils.d(TAG, "DownLoadUrl: %s \nDownLoadDescription: \n%s", url, description);
        DownloadManager.Request request;
        // The Request constructor throws for URLs that are not http or https; returning here means
        // nothing is enqueued and no receiver is registered.
        try {
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (Exception e) {
            LogUtils.d(TAG, "downLoad failed :%s", e.getLocalizedMessage());
            return;
        }
        // 设置通知栏的标题和描述
        request.setTitle("下载Notification的标题内容");
        request.setDescription(description);
        request.allowScanningByMediaScanner();
        // 下载过程中及下载完成后通知栏都会显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        /*
         *设置apk在外部存储卡中的Download文件夹中
         */
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nameWithSuffix);
        // 入列队列
        downloadManager = (DownloadManager) mContext.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with the id while the download runs in the background;
        // completion arrives later as a broadcast.
        downloadId = downloadManager.enqueue(request);
        // 注册广播接收者，监听下载状态
        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * 接受来自DownloadManager的广播，当前下载任务完成时收到intent
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 判断是否是下载完成的广播
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                // Unregistering first makes the receiver act once, so later completion broadcasts
                // cannot start a second install.
                mContext.unregisterReceiver(this);
                // 获取下载任务的Uri
                Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                // getUriForDownloadedFile returns null when the download failed, which installApk
                // checks.
                installApk(uri, context);
            }
        }
    };


    // 将Uri转换为文件的绝对路径
    private String getRealFilePath(Context context, Uri uri) {
        // A null Uri gives a null path, which installApk treats as a missing file.
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme is treated as a bare file path.
        if (scheme == null) {
            data = uri.getPath();
        } else if ("file".equals(scheme)) {
            data = uri.getPath();
        } else if ("content".equals(scheme)) {
            // A content Uri is looked up through its _data column; a null cursor, no rows or a
            // missing column all leave data null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }
        return data;
    }

    private void installApk(Uri uri, Context context) {
        if (uri == null) {
            LogUtils.e(TAG, "Download apk failed,empty apk uri");
            return;
        }
        LogUtils.d(TAG, "Download apk finish ,apkUri:%s", uri.toString());
        String path = getRealFilePath(context,uri);
        // Stops without installing when the path is null or the file is gone from disk.
        if (path == null || !new File(path).exists()) {
            LogUtils.d(TAG, "Apk file is not exist.");
            return;
        }
        File file = new File(path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Needed because the context may not be an Activity, such as the receiver's context, and
        // starting an activity from one requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
            uri = FileProvider.getUriForFile(context, "com.lanlator.emission.fileprovider", file);
            // The installer reads the file through the content Uri, so it must be granted read
            // access; the authority string must match a FileProvider declared for the app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            LogUtils.d(TAG, "Install apk,\ndata: %s", uri);
        } else {
            // Before Android N, a file Uri is passed directly to the installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            LogUtils.d(TAG, "Install apk,\ndata: %s", Uri.fromFile(file));
        }
        try {
            // A missing installer activity or any other start failure is logged instead of
            // crashing the broadcast callback.
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(TAG, "Start system install activity exception: %s", e.getLocalizedMessage());
        }


    }
}
