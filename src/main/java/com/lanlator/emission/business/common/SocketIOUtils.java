/*
 * Manages one shared Socket.IO connection for the logged-in trading session and logs each of its
 * events. startSocketIO takes the socket from AppContext, registers a static listener per
 * connection and server event, then connects; stopSocketIO disconnects and removes those same
 * listener instances, so both rely on the same static fields. On connect the client emits an auth
 * message carrying an MD5 signature over its source type, timestamp, language code and local IP.
 * The auth reply is turned into an EventBus post, and certain oms error codes stop the socket, log
 * the user out and send a logout broadcast. Every listener and writeLogMess read the shared static
 * mSocket.
 */
package com.lanlator.emission.business.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.lanlator.emission.AppConfig;
import com.lanlator.emission.AppContext;
import com.lanlator.emission.business.broadcast.LogoutBroadcastReceiver;
import com.lanlator.emission.business.common.bean.SocketDataEventBean;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.Md5Util;
import com.lanlator.emission.common.util.log.LogUtils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter.Listener;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Enumeration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every member is static, so the socket and its listeners are process-wide rather than per
 * instance.
 */
public class SocketIOUtils {

    private  static final  String LOG_TAG = "SocketIOUtils";


    /*************************************************************
     *                     1.定义全局变量                         *
     ************************************************************/
    //定义Socket类
    private static Socket mSocket = null;
    //定义监听
    private static Listener onConnect = new Listener() {
        @Override
        public void call(Object... args) {

            // Taken once so the signed string and the timestamp field sent below carry the same
            // value.
            Long timestamp = Calendar.getInstance().getTimeInMillis();
            //fromType+timestamp+langCode+ip+{签名密钥}
            String langCode= "sc";    //语言代码
            String fromType = "android";    //来源类型
            // getIPAddress returns an empty string when no network is connected or the network is
            // neither mobile nor Wi-Fi, and that empty value is still signed.
            String ipaddress = getIPAddress(AppContext.context());
            String tempstr = fromType + timestamp + langCode + ipaddress + "{SIGNATURE_KEY_PLACEHOLDER}";
            // Only the digest goes into the payload; the key text itself is never put in signobj.
            String signature = Md5Util.getMD5String(tempstr);
            JSONObject signobj = new JSONObject();
            try {
                signobj.put("langCode",langCode);
                signobj.put("fromType",fromType);
                signobj.put("timestamp",timestamp);
                signobj.put("signature",signature);
                signobj.put("mobile_frim",android.os.Build.BRAND);
                signobj.put("mobile_model",android.os.Build.MODEL + "," +android.os.Build.VERSION.RELEASE);
                signobj.put("mobile_id",getAndroidID());
                // If the login user lookup throws, the catch below drops the exception and no auth
                // message is emitted, but the connect is still logged.
                signobj.put("logincode",AppContext.getInstance().getTradeLoginUser().getLoginCode());
                // Sent under the same event name that onAuth is registered on.
                mSocket.emit("auth", signobj.toString());
                LogUtils.i(LOG_TAG,signobj.toString());
            } catch (Exception e) {
            }

            writeLogMess("onConnect",args);

        }
    };         //连接服务器
    /**
     * This and the other lifecycle listeners that follow do nothing but pass their event name and
     * arguments to writeLogMess.
     */
    private static Listener onDisconnect = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onDisconnect",args);
        }
    };      //断开连接
    private static Listener onConnectError = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onConnectError",args);
        }
    };   //链接失败
    private static Listener onError = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onError",args);
        }
    };           //发生错误
    private static Listener onConnectTimeout = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onConnectTimeout",args);
        }
    };   //连接超时
    /**
     * Authorization completion is reported to the app only as an empty SocketDataEventBean on the
     * default EventBus; the reply payload is logged but not forwarded.
     */
    private static Listener onAuth = new Listener() {
        @Override
        public void call(Object... args) {
            String msgObj = "";
            if (args.length > 0) {
                msgObj = args[0].toString();
            }
            writeLogMess("onAuth",args);
            EventBus.getDefault().post(new SocketDataEventBean());
        }
    };      //授权完成
    private static Listener onOmsMessage = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onOmsMessage",args);
            try {
                // args[0] must be a JSON object string; a missing argument or malformed JSON goes
                // to the catch and is only logged.
                JSONObject omsObj = new JSONObject(args[0].toString());
                // Messages without an errorCode field are ignored after logging.
                if (omsObj.has("errorCode")) {
                    String errorCode = omsObj.getString("errorCode");
                    // Code 50 logs out and broadcasts type 0 without checking login state; codes
                    // 51/52 and -999/-998 do so only while still logged in, with types 1 and 3.
                    if ("50".equals(errorCode)) {
                        // Listeners are removed before logout, so no further socket events reach
                        // these handlers during the logout.
                        stopSocketIO();
                        AppContext.getInstance().tradeLogout();
                        Intent intent = new Intent(AppConfig.LOGUT_BROADCAST_ACTION);
                        intent.putExtra("type", 0);
                        // The explicit component delivers the broadcast only to
                        // LogoutBroadcastReceiver in this app's package.
                        intent.setComponent(new ComponentName(AppContext.context().getPackageName(), LogoutBroadcastReceiver.class.getName()));
                        AppContext.context().sendBroadcast(intent);
                    } else if ("51".equals(errorCode) || "52".equals(errorCode)){
                        stopSocketIO();
                        // Skips the logout and broadcast when the user is already logged out.
                        if (AppContext.getInstance().isTradeLogin()) {
                            AppContext.getInstance().tradeLogout();
                            Intent intent = new Intent(AppConfig.LOGUT_BROADCAST_ACTION);
                            intent.putExtra("type", 1);
                            intent.setComponent(new ComponentName(AppContext.context().getPackageName(), LogoutBroadcastReceiver.class.getName()));
                            AppContext.context().sendBroadcast(intent);
                            writeLogMess("onOmsMessage","Broadcast has been sent");
                        }
                    } else if ("-999".equals(errorCode) || "-998".equals(errorCode)){
                        stopSocketIO();
                        if (AppContext.getInstance().isTradeLogin()) {
                            AppContext.getInstance().tradeLogout();
                            Intent intent = new Intent(AppConfig.LOGUT_BROADCAST_ACTION);
                            intent.putExtra("type", 3);
                            intent.setComponent(new ComponentName(AppContext.context().getPackageName(), LogoutBroadcastReceiver.class.getName()));
                            AppContext.context().sendBroadcast(intent);
                        }
                    }
                }

            } catch (Exception e) {
                // getMessage can be null, so the follow-up log falls back to toString.
                LogUtils.e(LOG_TAG,e.getMessage());
                if (e.getMessage() != null) {
                    writeLogMess("onOmsMessage","err,"+e.getMessage());
                } else {
                    writeLogMess("onOmsMessage","err,"+e.toString());
                }
            }
        }
    };   //oms通知

    private static Listener onConnecting = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onConnecting",args);
        }
    };   //正在连接
    private static Listener onMessage = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onMessage",args);
        }
    };        //接受常规消息
    /**
     * Heartbeat events are registered with an empty body, so they are not logged.
     */
    private static Listener onPing = new Listener() {
        @Override
        public void call(Object... args) {
        }
    };        //发出 ping 心跳
    private static Listener onPong = new Listener() {
        @Override
        public void call(Object... args) {
        }
    };        //返回服务端 ping 心跳
    private static Listener onReConnect = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onReConnect",args);
        }
    };     //重新连上服务器时发生
    private static Listener onReConnectAttempt = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onReConnectAttempt",args);
        }
    };   //试图去重新连接
    private static Listener onReConnectError = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onReConnectError",args);
        }
    };   //尝试重连时发生错误
    private static Listener onReConnectFailed = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onReConnectFailed",args);
        }
    };   //尝试重连失败后发生
    private static Listener onReConnecting = new Listener() {
        @Override
        public void call(Object... args) {
            writeLogMess("onReConnecting",args);
        }
    };   //正在重新连接


    /*************************************************
     *                   2 初始化方法                  *
     ************************************************/
    public static  void startSocketIO() {

        writeLogMess("startSocketIO", "start");
        // mSocket is replaced with whatever AppContext holds now; listeners are added with on, not
        // replaced, so pair each start with stopSocketIO.
        mSocket = AppContext.getInstance().getSocket();
        //注册监听器
        mSocket.on("connect", onConnect)
               .on("disconnect", onDisconnect)
               .on("connect_error", onConnectError)
               .on("connect_timeout", onConnectTimeout)
               .on("error", onError)
                .on("connecting", onConnecting)
                .on("message", onMessage)
                .on("ping", onPing)
                .on("pong", onPong)
                .on("reconnect", onReConnect)
                .on("reconnect_attempt", onReConnectAttempt)
                .on("reconnect_error", onReConnectError)
                .on("reconnect_failed", onReConnectFailed)
                .on("reconnecting", onReConnecting)
                .on("auth", onAuth)
                .on("oms", onOmsMessage);
        //连接
        mSocket.connect();
    }


    /*************************************************
     *                   3 关闭方法                  *
     ************************************************/
    public static void stopSocketIO() {
        // A null socket means startSocketIO has not run yet; then only a log line is written.
        if (mSocket != null) {
            writeLogMess("stopSocketIO", "stop");
            mSocket.disconnect();
            // off is given the same listener objects that were registered, so only these handlers
            // are removed and any others on the socket stay.
            mSocket.off("connect", onConnect);
            mSocket.off("disconnect", onDisconnect);
            mSocket.off("connect_error", onConnectError);
            mSocket.off("connect_timeout", onConnectTimeout);
            mSocket.off("error", onError);
            mSocket.off("connecting", onConnecting);
            mSocket.off("message", onMessage);
            mSocket.off("ping", onPing);
            mSocket.off("pong", onPong);
            mSocket.off("reconnect", onReConnect);
            mSocket.off("reconnect_attempt", onReConnectAttempt);
            mSocket.off("reconnect_error", onReConnectError);
            mSocket.off("reconnect_failed", onReConnectFailed);
            mSocket.off("reconnecting", onReConnecting);
            mSocket.off("auth", onAuth);
            mSocket.off("oms", onOmsMessage);
        } else {
            writeLogMess("stopSocketIO", "mSocket==null");
        }

    }


    /**
     * 得到AndroidID
     */
    public static String getAndroidID() {
        // A null ANDROID_ID is turned into an empty string so the auth payload always gets a
        // string.
        String aid = Settings.Secure.getString(AppContext.context().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (aid != null) {
            LogUtils.i(LOG_TAG, "AndroidID=" + aid);
        }
        if (aid == null) {
            aid = "";
        }
        return aid;
    }

    /**********
     * 写日志
     * @param method
     * @param args
     */
    public static void writeLogMess(String method,Object... args) {
        // The whole message build sits in a try so a logging failure never propagates into a
        // socket callback.
        try {
            //取得内容
            String logmess = "Android" + "," + AppContext.getInstance().getTradeLoginUid()  + "," + method;
            if (args.length > 0) {
               // A null first argument throws here and only the exception text gets logged.
               logmess = logmess + "," + args[0].toString();
            } else {
                logmess = logmess + "," + args.toString();
            }
            // The socket id is appended only when the library has one, which it does while
            // connected.
            if (mSocket != null && mSocket.id() != null) {
                logmess = logmess + ",SocketId=" + mSocket.id();
            }
            logmess = logmess + "," + android.os.Build.VERSION.RELEASE+","+android.os.Build.MANUFACTURER+","+ android.os.Build.MODEL;
            LogUtils.i(LOG_TAG, logmess);
        } catch (Exception e) {
            if (e.getMessage() != null){
                LogUtils.i(LOG_TAG, e.getMessage());
            } else {
                LogUtils.i(LOG_TAG, e.toString());
            }
        }
    }
    /**
     * Successes go to the base listener and failures are ignored.
     */
    protected static OnResultListener logCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
        }

        @Override
        public void onFailure(String strMsg) {
        }
    };

    /**
     * 获取本机IP地址
     * @param context
     * @return
     */
    public static String getIPAddress(Context context) {
        // Stays empty unless a connected mobile or Wi-Fi network yields an address.
        String ipaddress = "";
        ConnectivityManager connectivityManager  = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo(); // 获取网络的连接情况
        if (networkInfo != null&&networkInfo.isConnected()) {
            // On mobile, all interfaces are scanned and the first non-loopback IPv4 address found
            // is returned, whichever interface it belongs to.
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) { //当前使用移动网络
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {

                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                ipaddress = inetAddress.getHostAddress();
                                return ipaddress;
                            }
                        }
                    }
                } catch (SocketException e) {
                    // An interface lookup failure falls through and returns the empty string.
                    e.printStackTrace();
                }

            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) { //当前使用无线网络
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo(); //得到IP信息就是一个整数
                // WifiInfo reports the address as a packed int, unpacked by intIP2StringIP.
                ipaddress = intIP2StringIP(wifiInfo.getIpAddress());
            }
        }
        return ipaddress;
    }

    /**
     * 将得到的int类型的IP转换为String类型
     * @param ip 整型
     * @return String型
     */
    public static String intIP2StringIP(int ip) {
        // The first octet sits in the lowest byte, so bytes are read low to high: 0x0501A8C0 gives
        // C0, A8, 01, 05, i.e. 192.168.1.5.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

}
