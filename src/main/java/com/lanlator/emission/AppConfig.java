package com.lanlator.emission;

import android.os.Environment;

import java.io.File;

/**
 * 全局配置
 * The four server addresses default to the exchange's own; a system property of the same name
 * points each one elsewhere (runs and tests point them at the stand-in server on 127.0.0.1).
 */
public class AppConfig {

    // 强制下线广播
    public static final String LOGUT_BROADCAST_ACTION = "com.lanlator.emission.LOGOUT";

    // 下载文件保存目录
    public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "emission" + File.separator;

    // 交易接口地址
    public static String getApiUrl() {
        // Read on every call, not cached, so a property set while the app runs takes effect on the
        // next request that asks for the address.
        return System.getProperty("emission.api_url", "https://api.example/carbon/");
    }

    // 版本更新接口地址
    public static String getUpdateUrl() {
        // When the property is set, its value replaces the default whole.
        return System.getProperty("emission.update_url", "http://api.carbon-app.example:8001/admin/");
    }

    // 文件地址
    public static String getFileUrl() {
        return System.getProperty("emission.file_url", "https://api.example");
    }

    // 行情推送地址
    public static String getSocketUrl() {
        return System.getProperty("emission.socket_url", "http://www.exchange-portal.example:9099");
    }
}
