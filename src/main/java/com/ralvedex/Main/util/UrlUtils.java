/*
 * Builds full page URLs from the configured server base address, a page path and optional query
 * parameters.
 */
package com.ralvedex.Main.util;

import android.net.Uri;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;

import java.util.Map;

/**
 * 服务器网页地址：服务器地址 + 页面路径 + 参数
 */
public class UrlUtils {

    public static String getUrl(String path, Map<String, Object> params) {
        String base = GrowthCommunityApp.getInstance().getString(R.string.server_base_url);
        // Trailing slashes are stripped from the base, so a base ending in "/" joined with path
        // "/page" has a single slash between them; the path must therefore supply its own leading
        // slash.
        Uri.Builder builder = Uri.parse(base.replaceAll("/+$", "") + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values are skipped. Other values are added through toString, and the
                // builder encodes them.
                if (entry.getValue() != null) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return builder.build().toString();
    }
}
