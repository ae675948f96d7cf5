/*
 * Builds, without starting, a view Intent for a local file. The file is shared through the app's
 * FileProvider, and read permission is granted to the app that opens it.
 */
package com.lanlator.emission.common.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.lanlator.emission.AppContext;

import java.io.File;

/**
 * 用系统中能打开该类型文件的应用打开文件
 */
public class AndroidFileUtil {

    public static Intent openFile(String filePath) {
        File file = new File(filePath);
        String suffix = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        Uri uri = FileProvider.getUriForFile(AppContext.context(), "com.lanlator.emission.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        return intent;
    }
}
