/*
 * Builds and sends the app update request: a one-item data array asking for the latest "emission"
 * entry, plus signature fields from initOtherParam, posted with the reply parsed as UpdataAppVO.
 * The client is returned so the caller can cancel it; the return is null if building or sending
 * threw.
 */
package com.lanlator.emission.common.api;

import android.content.Context;
import android.util.Log;

import com.lanlator.emission.business.common.bean.UpdataAppVO;
import com.lanlator.emission.common.util.Md5Util;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class StbcHttpRequest {

    public static StbcHttpClient getAppUpdateInfo(OnResultListener listener, Context context) {
        StbcHttpClient client;
        try {
            JSONArray data = new JSONArray();

            JSONObject item = new JSONObject();
            item.put("dataType", "latest");
            item.put("appName", "emission");
            data.put(item);

            StbcHttpClient.Builder builder = new StbcHttpClient.Builder()
                    .url("api/com/appUpdate.r")
                    .param("data", data)
                    .setContext(context);

            // Runs after "data" is added; data.toString() in the signature reflects the same array
            // the builder holds.
            initOtherParam(builder, data, "api/com/appUpdate.r");

            client = builder.bodyType(UpdataAppVO.class).build();
            client.post(listener);
        } catch (Exception e) {
            client = null;
        }
        return client;
    }

    private static void initOtherParam(StbcHttpClient.Builder builder, JSONArray data, String url) {
        Long timestamp = Calendar.getInstance().getTimeInMillis();
        String fromType = "android";

        // The signed text is "android", the millisecond timestamp, "/" and the url, the data JSON,
        // then "sc". The same timestamp and "sc" are sent as params, so the signed and sent values
        // match.
        String source = fromType + timestamp + "/" + url
                + data.toString() + "sc";
        Log.i("StbcHttpRequest", source);

        // A fixed key text is appended only to the hashed string and is never sent as a param.
        String source2 = source + "{API_SIGN_KEY}";
        String signature = Md5Util.getMD5String(source2);

        builder.param("langCode", "sc");
        builder.param("fromType", fromType);
        builder.param("timestamp", timestamp);
        builder.param("signature", signature);
        Log.i("StbcHttpRequest", source + "," + signature);
    }
}
