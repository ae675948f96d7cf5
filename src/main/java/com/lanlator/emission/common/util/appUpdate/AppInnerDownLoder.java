/*
 * Downloads an APK inside the app, then opens the system installer. downLoadApk shows a
 * non-cancellable progress dialog and runs download on a new thread. It then posts back to the
 * main thread to dismiss the dialog and either install the file or show a network-busy toast.
 * download streams the response into the app's external downloads folder, advancing the dialog by
 * the bytes received.
 */
package com.lanlator.emission.common.util.appUpdate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.lanlator.emission.R;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.common.util.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用内下载新版本APK，显示进度，下载完成后交给系统安装
 */
public class AppInnerDownLoder {

    private static final String TAG = "AppInnerDownLoder";

    public static void downLoadApk(final Context context, final String downUrl, final String appName) {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setTitle(R.string.update_version_update);
        pd.setMessage(appName);
        pd.setCancelable(false);
        pd.show();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = download(context, downUrl, appName, pd);
                handler.post(() -> {
                    pd.dismiss();
                    installApk(context, file);
                });
            } catch (Exception e) {
                // Any failure to connect, read or write ends here. The dialog is still dismissed,
                // so the screen is not left blocked.
                LogUtils.e(TAG, e.getMessage());
                handler.post(() -> {
                    pd.dismiss();
                    ToastUtil.showToast(context, R.string.network_busy_tip);
                });
            }
        }).start();
    }

    private static File download(Context context, String downUrl, String appName, ProgressDialog pd) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(downUrl).openConnection();
        conn.setConnectTimeout(15000);
        // The dialog maximum is the Content-Length header, which is -1 when the server sends none.
        pd.setMax(conn.getContentLength());
        // The same appName always gives the same file name, so a new download overwrites an
        // earlier one.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "emission_" + appName + ".apk");
        // try-with-resources closes both streams, even when a read fails, before finally drops the
        // connection.
        try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int total = 0;
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                total += len;
                pd.setProgress(total);
            }
        } finally {
            conn.disconnect();
        }
        return file;
    }

    private static void installApk(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "com.lanlator.emission.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
