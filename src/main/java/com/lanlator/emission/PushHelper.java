/*
 * Registers the device for push, stores the returned token in AppContext, then reports it to the
 * server with a default listener, in that order.
 */
package com.lanlator.emission;

import android.content.Context;

import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;

import push.DevicePush;

/**
 * 推送初始化：取得设备token，保存并上报服务器
 */
public class PushHelper {

    public static void init(Context context) {
        String token = DevicePush.register(context);
        AppContext.setmDeviceToken(token);
        AppHttpRequest.setDeviceToken(new OnResultListener(), context, token);
    }
}
