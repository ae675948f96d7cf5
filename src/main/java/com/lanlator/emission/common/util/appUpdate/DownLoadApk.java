/*
 * Each call builds a new DownloadUtils for the given context and starts its downloadApk with the
 * URL and description.
 */
package com.lanlator.emission.common.util.appUpdate;

import android.content.Context;

import com.lanlator.emission.common.util.DownloadUtils;

/**
 * 交给系统下载管理器下载APK，完成后由DownloadUtils安装
 */
public class DownLoadApk {

    public static void download(Context context, String downUrl, String description, String appName) {
        new DownloadUtils(context).downloadApk(downUrl, description);
    }
}
