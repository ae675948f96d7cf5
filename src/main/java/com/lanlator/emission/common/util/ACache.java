/*
 * Reads cached text from an ACache folder in the app cache directory, one file per key, named by
 * the key's hash code. Each get() builds a new instance over that folder. getAsString returns the
 * file's UTF-8 content, or null when the file is absent or cannot be read.
 */
package com.lanlator.emission.common.util;

import com.lanlator.emission.AppContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 数据缓存，每个key一个文件，保存在应用缓存目录的ACache下
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get() {
        return new ACache(new File(AppContext.context().getCacheDir(), "ACache"));
    }

    /**
     * 读取缓存的字符串，没有时为null
     */
    public String getAsString(String key) {
        File file = new File(cacheDir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
