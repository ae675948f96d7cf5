/*
 * Downloads a file from a URL into a local folder named after the file's extension, and then asks
 * the system to open it. The flow runs in a fixed order: a storage-permission check, then the
 * download on an IO thread while a shared wait dialog is shown, then a second permission check,
 * then an intent built by AndroidFileUtil. A file already on disk is reused when its size matches
 * the server's reported length. All outcomes are reported to the user through toasts or logs;
 * nothing is returned.
 */
package com.lanlator.emission.business.common;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;

import com.lanlator.emission.AppConfig;
import com.lanlator.emission.common.util.AndroidFileUtil;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.common.util.log.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownFileUtils {

    /**
     * This one static field is shared by every download: it is assigned when a subscription starts
     * and dismissed when it ends.
     */
    private static ProgressDialog waitDialog;

    public static void verifyDownPermissions(final RxAppCompatActivity activity, final String fileUrl) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEachCombined emits a single Permission that is granted only if both storage
        // permissions are granted, so the download starts at most once per call.
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            startDownload(activity,fileUrl);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast(activity, "没有权限下载");
                        } else {
                            ToastUtil.showToast(activity, "没有权限下载");
                        }
                    }
                });
    }

    private static void startDownload(final RxAppCompatActivity activity, final String fileUrl) {

        try {
            Observable observable = Observable.create(new ObservableOnSubscribe<String>() {

                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    // For example, a URL ending in /files/report.pdf gives fileName report.pdf and
                    // suffix pdf, so the file is saved at DEFAULT_SAVE_FILE_PATH + pdf/report.pdf.
                    String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                    String suffix = fileUrl.substring(fileUrl.lastIndexOf('.') + 1);
                    String allPath = AppConfig.DEFAULT_SAVE_FILE_PATH + suffix + File.separator;
                    String savePathFile = allPath + fileName;

                    //先判断本地是否存在
                    File f = new File(savePathFile);
                    // Only the parent folder is created here; the file itself is created later by
                    // the FileOutputStream.
                    if (!f.exists()) {//如果local中不存在，创建文件夹
                        File dir = new File(allPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    }

                    //从服务器下载文件到savePath目录下
                    try {
                        URL url = new URL(fileUrl);
                        URLConnection conn = url.openConnection();
                        //如果local中不存在，或者本地文件大小和服务器大小不一样就下载，否则直接加载本地文件
                        if (!f.exists() || (f.exists() && f.length() != conn.getContentLength())) {
                            if (f.exists() && f.length() != conn.getContentLength())
                                f.delete();
                            //如果local中不存在，下载文件
                            InputStream is = conn.getInputStream();
                            // Copies the stream in 1024-byte chunks until read returns -1.
                            byte[] bs = new byte[1024];
                            int len;
                            OutputStream os = new FileOutputStream(savePathFile);
                            // 开始读取
                            while ((len = is.read(bs)) != -1) {
                                os.write(bs, 0, len);
                            }
                            // 完毕，关闭所有链接
                            os.close();
                            is.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure deletes the target path, so a partial file is not later
                        // taken for a complete download.
                        f.delete();
                    }
                    // The path is emitted even after a failure; onNext checks whether the file
                    // exists to tell success from failure.
                    emitter.onNext(savePathFile);
                    emitter.onComplete();
                }

            });


            DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {
                @Override
                public void onNext(String path) {
                    if (path == null)
                        return;

                    try {

                        File file = new File(path);
                        // A missing file shows a toast; an existing one goes through the
                        // open-permission check before it is opened.
                        if (!file.exists()) {
                            ToastUtil.showToast(activity, "文件没有找到");
                        } else {
                            verifyOpenPermissions(activity,path);
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The wait dialog is dismissed on error as well as on completion, so it closes
                    // either way.
                    waitDialog.dismiss();
                }

                @Override
                public void onComplete() {
                    waitDialog.dismiss();
                }
            };
            // The first subscribeOn makes the download run on an IO thread. The later
            // subscribeOn(mainThread) makes doOnSubscribe, and so the wait dialog, run on the main
            // thread.
            observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            waitDialog = DialogHelp.getWaitDialog(activity, "下载中...");
                            waitDialog.setCancelable(true);
                            waitDialog.setCanceledOnTouchOutside(false);
                            waitDialog.show();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(disposableObserver);

        } catch (Exception e) {
            // Only failures thrown while the chain is being set up reach this catch; download
            // errors are handled inside subscribe.
            LogUtils.e("RxFundFileFragment", e.getMessage());
        }
    }

    /**
     * Public so that callers with a local path can open it directly; it uses the same combined
     * check as the download.
     */
    public static void verifyOpenPermissions(final RxAppCompatActivity activity, final String downFile){
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            openFile(activity,downFile);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast(activity, "没有权限打开文件");
                        } else {
                            ToastUtil.showToast(activity, "没有权限打开文件");
                        }
                    }
                });
    }

    private static void openFile(RxAppCompatActivity activity, String filePath){
        try {
            // A failure here, such as no app being able to handle the intent, is only logged, and
            // only when the exception has a message.
            activity.startActivity(AndroidFileUtil.openFile(filePath));
        } catch (Exception e) {
            if (e.getMessage() != null) {
                LogUtils.e("openFile", e.getMessage());
            }
        }
    }

}
