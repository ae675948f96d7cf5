/*
 * Builds and sends the app's requests to the trading server. Each static method puts its
 * arguments, and usually the signed-in user's id from AppContext, into one JSONObject. That object
 * is wrapped in a JSONArray posted as the "data" parameter, and the method names the class used as
 * the response body type. Before build, initParam (or initOtherParam for marketState) adds a
 * timestamp, a digest over the endpoint path and the serialized array, and, in initParam, the
 * login code and token. The client is then posted with the caller's OnResultListener and returned,
 * and any exception on that path makes the method return null; writeLog differs, posting flat
 * parameters with no data array, no signing and no catch.
 */
package com.lanlator.emission.common.api;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanlator.emission.AppContext;
import com.lanlator.emission.business.trade.account.bean.AccountBalanceVo;
import com.lanlator.emission.business.trade.account.bean.AccountFundVo;
import com.lanlator.emission.business.trade.account.bean.AccountInOutSaveBean;
import com.lanlator.emission.business.trade.account.bean.AccountInOutVo;
import com.lanlator.emission.business.trade.account.bean.AccountInTipVo;
import com.lanlator.emission.business.trade.back_stage.bean.BackTaskVo;
import com.lanlator.emission.business.trade.back_stage.bean.BackXyzrPjVo;
import com.lanlator.emission.business.trade.deal.bean.BillDetailVo;
import com.lanlator.emission.business.trade.deal.bean.BillSaveBean;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;
import com.lanlator.emission.business.trade.entrust.bean.EntrustItemVo;
import com.lanlator.emission.business.trade.index.bean.FundAccountVo;
import com.lanlator.emission.business.trade.index.bean.MessageCountVo;
import com.lanlator.emission.business.trade.index.bean.SettingsVo;
import com.lanlator.emission.business.trade.index.bean.TradeIndexVo;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.business.trade.index.bean.TradeProjectVo;
import com.lanlator.emission.business.trade.login.bean.BindingVo;
import com.lanlator.emission.business.trade.login.bean.HeartbeatInfoVo;
import com.lanlator.emission.business.trade.login.bean.LoginInfoVo;
import com.lanlator.emission.business.trade.login.bean.UserVo;
import com.lanlator.emission.business.trade.market.bean.MarketItemVo;
import com.lanlator.emission.business.trade.message.bean.MessageListVo;
import com.lanlator.emission.business.trade.position.bean.PositionAmountVo;
import com.lanlator.emission.business.trade.position.bean.PositionInOutSaveBean;
import com.lanlator.emission.business.trade.position.bean.PositionInOutVo;
import com.lanlator.emission.business.trade.position.bean.PositionInitPassVo;
import com.lanlator.emission.business.trade.position.bean.PositionItemVo;
import com.lanlator.emission.business.trade.position.bean.PositionPassSaveBean;
import com.lanlator.emission.business.trade.position.bean.PositionProjectVo;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrAddBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailVo;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrProductVo;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrRuleVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.CheckPairVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbNewVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxDeclareBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxOrderBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxOrderProjectVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxTjVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyCyGdVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjcjVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjsbVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradePairProductVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeStateVo;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaDealVo;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaInitVo;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaQuoteVo;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaStatusVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrAddBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDeclareBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrInitApplyVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrInitDeclareVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrItemVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrProductVo;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.api.vo.CommonInfoVo;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.Md5Util;
import com.lanlator.emission.common.util.TDevice;

import java.util.Calendar;

/**
 * Holds only static request factories and declares no fields, so each call reads the timestamp,
 * the login user and the signing inputs fresh. Callers keep no state here, and two calls never
 * share a payload object.
 */
public class AppHttpRequest {

    //首页公告
    public static AppHttpClient index(OnResultListener listener, Context context){
        // Requests the notice index with showNum set to 6. Most methods below repeat these steps
        // in order: build the payload, configure the builder, sign, build, post, then return the
        // client.
        try {
            // The fields go into one JSONObject held in a one-element JSONArray. The same array
            // instance is passed to param("data") and to initParam, so the posted payload and the
            // signed text are taken from one object.
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("showNum", 6);
            data.add(param);

            // The url is a relative path. bodyType receives TradeIndexVo.class as the response
            // type for this call, and setContext hands over the caller's Context.
            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/web/notice/index.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeIndexVo.class);
            // Signing has to come after the last param.put and data.add, because the signed text
            // embeds data.toString() at this moment; a field added later would be posted but left
            // out of the signed text. The path literal repeats the one given to url(), so the two
            // have to change together.
            initParam(builder, data, "api/web/notice/index.r");
            AppHttpClient client = builder.build();
            // post is called with the caller's listener before the client is returned, so the
            // caller receives a client whose request has already been started.
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //登录
    public static AppHttpClient login(OnResultListener listener, Context context, String loginCode, String password, String binding){
        // Sends the login credentials. The password goes out as Base64 of its UTF-8 bytes, and the
        // login code is normalised. initParam still reads getTradeLoginUser() for loginCode and
        // tokenId, so a null user object at this point makes the whole call return null.
        try{
            // NO_WRAP keeps the Base64 text on one line with no trailing newline; for example
            // "abc" encodes to "YWJj". getBytes("utf-8") declares the checked
            // UnsupportedEncodingException, which the surrounding try absorbs. A null password
            // throws here, before any payload exists.
            String base64Pwd = new String(Base64.encode(password.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("binding", binding);
            // trim removes leading and trailing whitespace, and replace then removes every inner
            // space, so "  ab c " becomes "abc". An inner tab is not a space and is kept.
            param.put("loginCode", loginCode.trim().replace(" ",""));
            param.put("loginPwd", base64Pwd);
            // The app version is sent under the key version_code here, while listPairOriginate2
            // sends it as versionCode; each endpoint gets the spelling its method uses.
            param.put("version_code", TDevice.getVersionCode());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/loginAuth.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(LoginInfoVo.class);
            initParam(builder, data, "api/sso/loginAuth.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //验证密码是否正确
    public static AppHttpClient checkPassword(OnResultListener listener, Context context, String userId, String password){
        // Checks a password for an explicit userId instead of the session user. The password is
        // encoded exactly as in login, so the same input reaches both endpoints in the same Base64
        // form.
        try{
            // A null password throws NullPointerException here, and the catch turns that into a
            // null return with nothing posted.
            String base64Pwd = new String(Base64.encode(password.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", userId);
            param.put("loginPwd", base64Pwd);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/checkPassword.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(CommonInfoVo.class);
            initParam(builder, data, "api/sso/checkPassword.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //心跳
    public static AppHttpClient heartbeat(OnResultListener listener, Context context){
        // Refreshes the session by echoing the stored login code and token inside the payload.
        // initParam then adds the same two values again as top-level parameters, so the request
        // carries them twice.
        try{
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            // Each read calls getTradeLoginUser() again. If that returns null, the dereference
            // throws and the method returns null.
            param.put("loginCode", AppContext.getInstance().getTradeLoginUser().getLoginCode());
            param.put("tokenId", AppContext.getInstance().getTradeLoginUser().getTokenId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/heartbeat.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(HeartbeatInfoVo.class);
            initParam(builder, data, "api/sso/heartbeat.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //退出登录
    public static AppHttpClient logout(OnResultListener listener, Context context){
        // Uses the same payload as heartbeat but posts to the logout endpoint with BaseVo as the
        // body type. Only the request is sent here; no local session data is changed.
        try{
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("loginCode", AppContext.getInstance().getTradeLoginUser().getLoginCode());
            param.put("tokenId", AppContext.getInstance().getTradeLoginUser().getTokenId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/logout.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/sso/logout.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //注册推送token
    public static AppHttpClient setDeviceToken(OnResultListener listener, Context context, String token){
        // Registers a push token that is not tied to a user id. appType is the fixed string "1",
        // deviceId is sent empty, and the token is forwarded untouched.
        try{
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("appType", "1");
            param.put("deviceId", "");
            param.put("token", token);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/setDeviceToken.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/sso/setDeviceToken.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //注册推送Token By User
    public static AppHttpClient setTokenUser(OnResultListener listener, Context context, String token, String type){
        // Like setDeviceToken, but it also ties the token to the signed-in user's id and to a
        // caller-supplied type string. Because of that extra getTradeLoginUser() read, it fails
        // and returns null when no user object exists, where setDeviceToken would only fail inside
        // initParam.
        try{
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("type", type);
            param.put("appType", "1");
            param.put("deviceId", "");
            param.put("token", token);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/setTokenUser.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/sso/setTokenUser.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //修改登录密码
    public static AppHttpClient changePassword(OnResultListener listener, Context context, String oriPassword, String password, String password1, String userId){
        // Encodes all three passwords before building anything, so a null in any one of them
        // aborts the call and returns null before a payload exists.
        try{
            // Each value is encoded on its own with the same UTF-8 and NO_WRAP scheme used for the
            // login password.
            String base64OriPwd = new String(Base64.encode(oriPassword.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64Pwd = new String(Base64.encode(password.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64Pwd1 = new String(Base64.encode(password1.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            // An explicit userId takes priority. Null or the empty string falls back to the
            // session user, so a call with userId "" sends getTradeLoginUser().getUserId().
            if(userId!=null && !userId.equals("")){
                param.put("userId", userId);
            }else{
                param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            }
            param.put("oriPassword", base64OriPwd);
            param.put("password", base64Pwd);
            param.put("password1", base64Pwd1);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/changePassword2.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/sso/changePassword2.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //获取绑定设备信息
    public static AppHttpClient getBinding(OnResultListener listener, Context context, String code, String type){
        // Looks up device-binding data by code and type. Both values are sent exactly as passed,
        // without trimming or encoding.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("code", code);
            param.put("type", type);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/getBinding.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BindingVo.class);
            initParam(builder, data, "api/sso/getBinding.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }


    //挂牌定向列表
    public static AppHttpClient listPairOriginate(OnResultListener listener, Context context, String direction, String productCode, int curPage){
        // Fetches one page of pair listings, filtered by direction and product code, for the
        // session user. pageSize is fixed at 15, so curPage is the only paging input the caller
        // controls.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("direction", direction);
            param.put("productCode", productCode);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/listPairOriginate.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeDjsbVo.class);
            initParam(builder, data, "api/trade/pair/listPairOriginate.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //产品列表
    public static AppHttpClient productList(OnResultListener listener, Context context){
        // Sends an empty object, so the array serializes as [{}]. That text is still signed; with
        // a timestamp of 1000 the signed text is android1000/api/trade/public/productList.r[{}]sc.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/public/productList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeProductVo.class);
            initParam(builder, data, "api/trade/public/productList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //定向产品列表
    public static AppHttpClient pairProductList(OnResultListener listener, Context context, int id, String qType){
        // keyword is sent empty on every call from this method. The int id goes out as productId
        // and qType is forwarded unchanged, alongside the session user's id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("keyword", "");
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("qType", qType);
            param.put("productId", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/getProduct.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradePairProductVo.class);
            initParam(builder, data, "api/trade/pair/getProduct.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //获取交易总金额
    public static AppHttpClient getAmount(OnResultListener listener, Context context, int id, String price){
        // direction is fixed to the string "0". price is forwarded as a String, so any number
        // formatting or validation has to happen in the caller.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("productId", id);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("direction", "0");
            param.put("price", price);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/getAmount.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(CommonInfoVo.class);
            initParam(builder, data, "api/trade/pair/getAmount.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //CCER库列表
    public static AppHttpClient ccerMapList(OnResultListener listener, Context context, int id){
        // Sends the id under the key prdListId. The payload carries no user id; loginCode and
        // tokenId reach the server only as the top-level parameters added by initParam.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("prdListId", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/public/ccerMapList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeProjectVo.class);
            initParam(builder, data, "api/trade/public/ccerMapList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //挂牌定向申报
    public static AppHttpClient savePairOriginate(OnResultListener listener, Context context, TradeGpdxDeclareBean bean){
        // Copies the declaration bean into the payload field by field, with no checks or encoding.
        // projectMap and projectMapCount go out as whatever the bean holds, and a null bean throws
        // and returns null.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            // The user id comes from the session, not from the bean, so a bean built for another
            // user is still sent under the signed-in user's id.
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productId", bean.getProductId());
            param.put("productListId", bean.getProductListId());
            param.put("direction", bean.getDirection());
            param.put("amount", bean.getAmount());
            param.put("price", bean.getPrice());
            param.put("projectMapCount", bean.getProjectMapCount());
            param.put("projectMap", bean.getProjectMap());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/savePairOriginate.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pair/savePairOriginate.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //我的定向挂牌申报列表
    public static AppHttpClient listUserPairOriginate(OnResultListener listener, Context context, String productCode, int curPage){
        // Lists the session user's own pair declarations. Paging works as in listPairOriginate but
        // without a direction filter, 15 rows per page.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productCode", productCode);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/listUserPairOriginate.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeMyDjsbVo.class);
            initParam(builder, data, "api/trade/pair/listUserPairOriginate.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //定向挂牌撤消申报
    public static AppHttpClient cancelPairOriginate(OnResultListener listener, Context context, int id){
        // Cancels a pair declaration by record id alone; the payload names no user.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("id", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/cancelPairOriginate.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pair/cancelPairOriginate.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //定向挂牌成交
    public static AppHttpClient listPairOrder(OnResultListener listener, Context context, String productCode, int curPage){
        // Lists pair deals for the session user and the given product code, 15 rows per page.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productCode", productCode);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/listPairOrder.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeMyDjcjVo.class);
            initParam(builder, data, "api/trade/pair/listPairOrder.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //定向挂牌我的统计
    public static AppHttpClient myStatis(OnResultListener listener, Context context, String productCode, int curPage){
        // Requests the user's pair statistics for a product code. It uses the same paging fields
        // as the lists, with pageSize fixed at 15.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productCode", productCode);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/myStatis.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeGpdxTjVo.class);
            initParam(builder, data, "api/trade/pair/myStatis.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //成交单CCER库
    public static AppHttpClient orderCcerMapList(OnResultListener listener, Context context, int id){
        // Sends the deal id under the key traId, with tradeType set to the empty string.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("traId", id);
            param.put("tradeType", "");
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/orderCcerMapList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeGpdxOrderProjectVo.class);
            initParam(builder, data, "api/trade/pair/orderCcerMapList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存定向挂牌成交
    public static AppHttpClient savePairOrder(OnResultListener listener, Context context, TradeGpdxOrderBean bean){
        // Saves a pair deal from the bean. The value sent as projectMapCount is read from
        // getStrCount(), not from a getter named for the count, so that getter has to stay in step
        // with projectMap when the bean changes.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("originateId", bean.getOriginateId());
            param.put("amount", bean.getAmount());
            param.put("price", bean.getPrice());
            param.put("register", bean.getRegister());
            param.put("projectMapCount", bean.getStrCount());
            param.put("projectMap", bean.getProjectMap());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/savePairOrder.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pair/savePairOrder.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //市场状态
    public static AppHttpClient marketState(OnResultListener listener, Context context){
        // The only request here that is signed by initOtherParam. Its payload is an empty object
        // and it never calls getTradeLoginUser(), so a missing login user cannot make it fail.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/public/marketState.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeStateVo.class);
            // initOtherParam adds the same timestamp, signature and oriSignData as initParam but
            // leaves out loginCode and tokenId.
            initOtherParam(builder, data, "api/trade/public/marketState.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //城市置换我的申请列表
    public static AppHttpClient listApply(OnResultListener listener, Context context, String beginDate, String endDate, String type, String status, int curPage){
        // Lists the user's city-exchange applications filtered by date range, type and status, 15
        // rows per page.
        try {
            // endDate is replaced by the return value of DateUtil.addDateString(endDate, 1) before
            // it is put into the payload, while beginDate is sent unchanged. If that call throws,
            // the catch returns null and nothing is posted.
            endDate = DateUtil.addDateString(endDate,1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            // The caller's type argument is sent under the key pName.
            param.put("pName", type);
            param.put("status", status);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/listApply.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeMyCyGdVo.class);
            initParam(builder, data, "api/trade/exchange/listApply.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //城市置换我的挂单列表
    public static AppHttpClient listOwner(OnResultListener listener, Context context, String beginDate, String endDate, String type, String status, int curPage){
        // Has the same inputs and the same endDate adjustment as listApply, but posts to the
        // owner-list endpoint. Both methods use TradeMyCyGdVo as the body type.
        try {
            // As in listApply, only endDate goes through DateUtil.addDateString.
            endDate = DateUtil.addDateString(endDate,1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("pName", type);
            param.put("status", status);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/listOwner.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeMyCyGdVo.class);
            initParam(builder, data, "api/trade/exchange/listOwner.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //城市置换我要对外卖出产品
    public static AppHttpClient sellProductList(OnResultListener listener, Context context){
        // Requests the products the session user can offer for city exchange; the only field is
        // the user id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/sellProductList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeCszrProductVo.class);
            initParam(builder, data, "api/trade/exchange/sellProductList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //查询用户信息
    public static AppHttpClient searchUser(OnResultListener listener, Context context, String userName){
        // Looks up a user by code. userCode is stripped the same way as the login code, so "u 1 "
        // becomes "u1". A null userName throws here and the method returns null.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userCode",userName.trim().replace(" ",""));
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/searchUser.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(UserVo.class);
            initParam(builder, data, "api/sso/searchUser.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存城市置换
    public static AppHttpClient cszrAdd(OnResultListener listener, Context context, TradeCszrAddBean bean){
        // Saves a city-exchange record. Seven free-text fields are Base64-encoded up front. If any
        // of their getters returns null, getBytes throws and the method returns null before a
        // payload is built.
        try {
            // Seller contact, mobile, name and bank name are encoded; each uses NO_WRAP so the
            // value stays on one line inside the JSON string.
            String base64SContact = new String(Base64.encode(bean.getSellerContact().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64SMobile = new String(Base64.encode(bean.getSellerMobile().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64SName = new String(Base64.encode(bean.getSellerName().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64SBankName = new String(Base64.encode(bean.getSellerBankName().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            // Only the buyer's contact and mobile are encoded; the buyer side has no name or bank
            // fields in this payload.
            String base64BContact = new String(Base64.encode(bean.getBuyerContact().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64BMobile = new String(Base64.encode(bean.getBuyerMobile().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            // The memo is encoded as well, so an empty memo has to be passed as "" rather than
            // null.
            String base64Memo = new String(Base64.encode(bean.getMemo().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("sellId", bean.getSellId());
            param.put("sellerContact", base64SContact);
            param.put("sellerMobile", base64SMobile);
            param.put("sellerName", base64SName);
            // The bank account is not encoded. It is trimmed and stripped of inner spaces, so "12
            // 34 56" becomes "123456".
            param.put("sellerBankAccount", bean.getSellerBankAccount().trim().replace(" ",""));
            param.put("sellerBankName", base64SBankName);
            param.put("buyId", bean.getBuyId());
            param.put("buyerContact", base64BContact);
            param.put("buyerMobile", base64BMobile);
            param.put("buySell", bean.getBuySell());
            param.put("productId", bean.getProductId());
            param.put("register", bean.getRegister());
            param.put("unitPrice", bean.getUnitPrice());
            param.put("quantity", bean.getQuantity());
            // projectMap and projectMapCount are forwarded from the bean without any check that
            // they agree.
            param.put("projectMap", bean.getProjectMap());
            param.put("projectMapCount", bean.getProjectMapCount());
            // fundTransfer and buySell are taken from the bean as they are; this method does not
            // branch on them.
            param.put("fundTransfer", bean.getFundTransfer());
            param.put("memo", base64Memo);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/add.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/exchange/add.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //城市置换条数限制
    public static AppHttpClient traRule(OnResultListener listener, Context context){
        // Posts an empty object and names TradeCszrRuleVo as the response type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/traRule.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeCszrRuleVo.class);
            initParam(builder, data, "api/trade/exchange/traRule.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //城市置换详情
    public static AppHttpClient cszrView(OnResultListener listener, Context context, int id){
        // Requests one city-exchange record by id. No user id is sent in the payload.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("id", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/view.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeCszrDetailVo.class);
            initParam(builder, data, "api/trade/exchange/view.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //成交，撤单，拒绝
    public static AppHttpClient doStatus(OnResultListener listener, Context context, int id, int status){
        // One endpoint serves several status changes. The caller's int status chooses which one,
        // and it is sent without validation together with the record id and the session user's id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("id", id);
            param.put("status", status);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/status.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/exchange/status.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //买入配额未报价列表
    public static AppHttpClient nobuyListData(OnResultListener listener, Context context, String beginDate, String endDate, int curPage, int state){
        // Lists quota auctions not yet quoted, filtered by date range and state. auctionId,
        // productName, sort and order are fixed empty strings here; only the dates, the state and
        // the page come from the caller.
        try {
            // endDate is passed through DateUtil.addDateString(endDate, 1) before use; beginDate
            // is not.
            endDate = DateUtil.addDateString(endDate,1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("auctionId", "");
            param.put("productName", "");
            param.put("state", state);
            param.put("sort", "");
            param.put("order", "");
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/nobuyListData.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeQuotaStatusVo.class);
            initParam(builder, data, "api/trade/quota/nobuyListData.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //买入配额已报价列表
    public static AppHttpClient buyListData(OnResultListener listener, Context context, String beginDate, String endDate, int curPage, int state){
        // Builds the same payload as nobuyListData, including the endDate adjustment and the empty
        // filter fields, but posts to the quoted-list endpoint.
        try {
            endDate = DateUtil.addDateString(endDate,1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("auctionId", "");
            param.put("productName", "");
            param.put("state", state);
            param.put("sort", "");
            param.put("order", "");
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/buyListData.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeQuotaStatusVo.class);
            initParam(builder, data, "api/trade/quota/buyListData.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //申请竞价
    public static AppHttpClient applyBuy(OnResultListener listener, Context context, int auctionId){
        // Applies to join an auction for the session user; the only other field is the auction id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("auctionId", auctionId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/applyBuy.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/quota/applyBuy.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //报价
    public static AppHttpClient saveOrUpdateBuy(OnResultListener listener, Context context, int auctionId, String offerNumber, String offerPrice){
        // Submits or updates a quote. offerNumber and offerPrice stay Strings, so the caller's
        // formatting, such as decimals, reaches the server as typed.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("auctionId", auctionId);
            param.put("offerNumber", offerNumber);
            param.put("offerPrice", offerPrice);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/saveOrUpdateBuy.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/quota/saveOrUpdateBuy.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //初始数据
    public static AppHttpClient initBuyForm(OnResultListener listener, Context context, int auctionId, String recordId){
        // Requests the data for the quote form. recordId is sent under the all-lowercase key
        // recordid, unlike the camel-case keys around it.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("auctionId", auctionId);
            param.put("recordid", recordId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/initBuyForm.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeQuotaInitVo.class);
            initParam(builder, data, "api/trade/quota/initBuyForm.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //报价记录
    public static AppHttpClient buyDetailListData(OnResultListener listener, Context context, int curPage, int auctionId){
        // Lists one page of quote records for an auction, 15 rows per page, for the session user.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("auctionId", auctionId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/buyDetailListData.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeQuotaQuoteVo.class);
            initParam(builder, data, "api/trade/quota/buyDetailListData.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //成交记录
    public static AppHttpClient dealDetailListData(OnResultListener listener, Context context, int curPage, int auctionId){
        // Lists one page of deal records for an auction. It uses the same fields as
        // buyDetailListData, posted to the deal endpoint with TradeQuotaDealVo as the body type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("auctionId", auctionId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/quota/dealDetailListData.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeQuotaDealVo.class);
            initParam(builder, data, "api/trade/quota/dealDetailListData.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让未参与列表
    public static AppHttpClient noAttendList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists agreement transfers the user has not joined, filtered by date range and product
        // name. This method and the three after it build identical payloads and differ only in
        // endpoint.
        try {
            // endDate is replaced by the result of DateUtil.addDateString(endDate, 1); a throw
            // here returns null.
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/noAttendList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/trade/pact/noAttendList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让已参与列表
    public static AppHttpClient attendList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists agreement transfers the user has joined. The payload and endDate handling match
        // noAttendList, and the body type is again TradeXyzrItemVo.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/attendList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/trade/pact/attendList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让我的申报列表
    public static AppHttpClient myApplyList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists the user's own transfer applications, built the same way as noAttendList.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/myApplyList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/trade/pact/myApplyList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让我的挂单列表
    public static AppHttpClient myList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists the user's own transfer postings, built the same way as noAttendList.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/myList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/trade/pact/myList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让我要卖出产品列表
    public static AppHttpClient xyzrSellProductList(OnResultListener listener, Context context){
        // Lists products the session user can sell by agreement transfer; the only field is the
        // user id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/sellProductList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrProductVo.class);
            initParam(builder, data, "api/trade/pact/sellProductList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让我要买入产品列表
    public static AppHttpClient xyzrBuyProductList(OnResultListener listener, Context context){
        // Lists products the session user can buy by agreement transfer. It sends the same payload
        // as xyzrSellProductList to the buy endpoint.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/buyProductList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrProductVo.class);
            initParam(builder, data, "api/trade/pact/buyProductList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //获取交易账户列表
    public static AppHttpClient getFundAccount(OnResultListener listener, Context context){
        // Lists the session user's trade accounts, with FundAccountVo as the response type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/getFundAccount.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(FundAccountVo.class);
            initParam(builder, data, "api/sso/getFundAccount.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存协议转让
    public static AppHttpClient xyzrAdd(OnResultListener listener, Context context, TradeXyzrAddBean bean){
        // Saves an agreement transfer. Both contacts, both mobiles and the memo are Base64-encoded
        // first, so a null in any of them throws and the method returns null before a payload
        // exists.
        try {

            // Encoding order does not matter; each field uses the same UTF-8 and NO_WRAP steps.
            String base64FirstContact = new String(Base64.encode(bean.getFirstContact().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64FirstMobile = new String(Base64.encode(bean.getFirstMobile().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64SecondContact = new String(Base64.encode(bean.getSecondContact().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64SecondMobile = new String(Base64.encode(bean.getSecondMobile().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            String base64Memo = new String(Base64.encode(bean.getMemo().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productId", bean.getProductId());
            param.put("buySell", bean.getBuySell());
            param.put("unitPrice", bean.getUnitPrice());
            param.put("quantity", bean.getQuantity());
            param.put("pactValid", bean.getPactValid());
            param.put("memo", base64Memo);
            param.put("intentionStatus", bean.getIntentionStatus());
            param.put("firstContact", base64FirstContact);
            param.put("firstMobile", base64FirstMobile);
            param.put("secondContact", base64SecondContact);
            param.put("secondMobile", base64SecondMobile);
            param.put("transferType", bean.getTransferType());
            // userName is sent as is, unlike the contact names above, which go out encoded.
            param.put("userName", bean.getUserName());
            // projectMap, projectMapCount and register are forwarded from the bean without checks.
            param.put("projectMap", bean.getProjectMap());
            param.put("projectMapCount", bean.getProjectMapCount());
            param.put("register", bean.getRegister());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/save.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pact/save.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让详情
    public static AppHttpClient xyzrView(OnResultListener listener, Context context, int businessKey, int selectType){
        // Requests the detail of one agreement transfer. selectType is forwarded as an int and its
        // values are decided by the caller.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("businessKey", businessKey);
            param.put("selectType", selectType);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/view.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrDetailVo.class);
            initParam(builder, data, "api/trade/pact/view.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //初始申请信息
    public static AppHttpClient initApply(OnResultListener listener, Context context, int orderId){
        // Requests the data for the application form of one order, for the session user.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("orderId", orderId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/initApply.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrInitApplyVo.class);
            initParam(builder, data, "api/trade/pact/initApply.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //申请转让
    public static AppHttpClient saveApply(OnResultListener listener, Context context, int orderId, String buySell, String name, String phone){
        // Applies for a transfer. name and phone are Base64-encoded, so a null in either one makes
        // the call return null.
        try {

            String base64Name = new String(Base64.encode(name.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64Phone = new String(Base64.encode(phone.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            // The orderId parameter is sent under the key auctionId here, while initApply sends
            // the same kind of id as orderId.
            param.put("auctionId", orderId);
            param.put("buySell", buySell);
            param.put("applyName", base64Name);
            param.put("applyPhone", base64Phone);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/saveApply.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pact/saveApply.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //撤单
    public static AppHttpClient cancel(OnResultListener listener, Context context, int orderId, int type){
        // Cancels an agreement order by id. The caller's int type is forwarded unchanged together
        // with the session user's id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("id", orderId);
            param.put("type", type);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/cancel.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pact/cancel.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //初始化签约登记
    public static AppHttpClient initRecord(OnResultListener listener, Context context, int orderId){
        // Requests the data for the signing-registration form of one order, with
        // TradeXyzrInitDeclareVo as the response type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("orderId", orderId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/initRecord.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrInitDeclareVo.class);
            initParam(builder, data, "api/trade/pact/initRecord.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存签约登记
    public static AppHttpClient saveRecord(OnResultListener listener, Context context, TradeXyzrDeclareBean bean){
        // Saves a signing registration. Only the memo is encoded; a null memo throws and returns
        // null.
        try {

            String base64Memo = new String(Base64.encode(bean.getMemo().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            // intentionUserId comes from the bean and is separate from the session user id sent
            // just above it.
            param.put("intentionUserId", bean.getIntentionUserId());
            param.put("id", bean.getId());
            param.put("unitPrice", bean.getUnitPrice());
            param.put("quantity", bean.getQuantity());
            param.put("pactValid", bean.getPactValid());
            param.put("memo", base64Memo);
            param.put("projectMap", bean.getProjectMap());
            param.put("projectMapCount", bean.getProjectMapCount());
            param.put("register", bean.getRegister());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/saveRecord.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pact/saveRecord.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //过户
    public static AppHttpClient audit(OnResultListener listener, Context context, int id, int register){
        // Posts a transfer action. type is fixed to 4 and status to 1, and only id and register
        // come from the caller.
        try {

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("id", id);
            param.put("type", 4);
            param.put("status", 1);
            param.put("register", register);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pact/audit.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/pact/audit.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //我的持仓
    public static AppHttpClient getPositionList(OnResultListener listener, Context context, int curPage){
        // Lists one page of the session user's positions, 15 rows per page.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/getList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(PositionItemVo.class);
            initParam(builder, data, "api/my/position/getList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //我的持仓详情
    public static AppHttpClient showProduct(OnResultListener listener, Context context, int productId, int regId){
        // Requests position details for one product and register. curPage is fixed at 1 and
        // pageSize at 30, so this method only ever requests the first 30 rows.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productId", productId);
            param.put("regId", regId);
            param.put("curPage", 1);
            param.put("pageSize", 30);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/showProduct.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(PositionProjectVo.class);
            initParam(builder, data, "api/my/position/showProduct.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //转出入查询
    public static AppHttpClient transferRecord(OnResultListener listener, Context context, int curPage, String type, String beginDate, String endDate){
        // Lists transfer records in and out of the account by type and date range.
        try {
            // endDate is passed through DateUtil.addDateString(endDate, 1); beginDate is not.
            endDate = DateUtil.addDateString(endDate,1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("type", type);
            // The dates go out under the keys start and end, not beginTime and endTime as in the
            // list calls above.
            param.put("start", beginDate);
            param.put("end", endDate);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/transferRecord.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(AccountInOutVo.class);
            initParam(builder, data, "api/my/fundAccount/transferRecord.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //交易账户修改密码
    public static AppHttpClient savePassword(OnResultListener listener, Context context, int id, String oldPwd, String newPwd){
        // Changes a trade-account password. Both the old and new values are Base64-encoded, and a
        // null in either one returns null.
        try {

            String base64Old = new String(Base64.encode(oldPwd.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64New = new String(Base64.encode(newPwd.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("id", id);
            param.put("oldPassword", base64Old);
            param.put("newPassword", base64New);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/savePassword.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/my/fundAccount/savePassword.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //转让列表
    public static AppHttpClient inOrOutProduct(OnResultListener listener, Context context, String type, int productListId, int register){
        // Lists products available for transfer in or out. The register argument is sent under the
        // key regId.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("type", type);
            param.put("productListId", productListId);
            param.put("regId", register);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/inOrOutProduct.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(PositionInOutVo.class);
            initParam(builder, data, "api/my/position/inOrOutProduct.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存转出入
    public static AppHttpClient saveInOrOut(OnResultListener listener, Context context, PositionInOutSaveBean bean){
        // Saves a transfer in or out for a position. The password is optional here, unlike
        // accountSaveInOrOut.
        try {

            // Defaults to the empty string so the curpassword key is always present in the
            // payload.
            String base64Pwd = "";
            // A value is encoded only when it is non-null and non-empty; null and "" both go out
            // as "".
            if(bean.getCurpassword()!=null && !bean.getCurpassword().isEmpty()){
                base64Pwd = new String(Base64.encode(bean.getCurpassword().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            }

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("type", bean.getType());
            param.put("productListId", bean.getProductListId());
            param.put("productId", bean.getProductId());
            param.put("registerId", bean.getRegisterId());
            param.put("curNumber", bean.getCurNumber());
            // The user id comes from the bean, not from the session, so the caller decides which
            // user the transfer belongs to.
            param.put("userId", bean.getUserId());
            param.put("projectId", bean.getProjectId());
            param.put("curpassword", base64Pwd);
            param.put("regProjectId", bean.getRegProjectId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/saveInOrOut.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/my/position/saveInOrOut.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //编辑账户
    public static AppHttpClient editProduct(OnResultListener listener, Context context, int id){
        // Requests the editable data for a product account, sending the id as productAccountId.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("productAccountId", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/editProduct.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(PositionInitPassVo.class);
            initParam(builder, data, "api/my/position/editProduct.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存编辑账户
    public static AppHttpClient saveEditProduct(OnResultListener listener, Context context, PositionPassSaveBean bean){
        // Saves an edited product account. The old and new trade passwords are encoded first, and
        // a null in either one returns null.
        try {
            String base64PwdOld = new String(Base64.encode(bean.getTraPasswordOld().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");
            String base64PwdNew = new String(Base64.encode(bean.getTraPasswordNew().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            // userId and userName are taken from the bean, not from AppContext.
            param.put("userId", bean.getUserId());
            param.put("userName", bean.getUserName());
            param.put("traPasswordOld", base64PwdOld);
            param.put("traPasswordNew", base64PwdNew);
            param.put("id", bean.getId());
            param.put("code", bean.getCode());
            param.put("register", bean.getRegister());
            param.put("registerAccount", bean.getRegisterAccount());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/saveEditProduct.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/my/position/saveEditProduct.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //交易账户查询
    public static AppHttpClient queryAmount(OnResultListener listener, Context context, int id, String name, String password){
        // Queries a trade account's amount using its id, name and password.
        try {
            // The password is encoded without a null check, so a null password returns null from
            // the method.
            String base64Pwd = new String(Base64.encode(password.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("accountId", id);
            // The account name is trimmed and stripped of inner spaces, so " a b " becomes "ab".
            param.put("accountName", name.trim().replace(" ",""));
            param.put("accountPassword", base64Pwd);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/position/queryAmount.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(PositionAmountVo.class);
            initParam(builder, data, "api/my/position/queryAmount.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //我的资产
    public static AppHttpClient myFund(OnResultListener listener, Context context){
        // Requests the session user's fund summary, with AccountFundVo as the response type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/myFund.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(AccountFundVo.class);
            initParam(builder, data, "api/my/fundAccount/myFund.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //交易账户余额
    public static AppHttpClient queryBalance(OnResultListener listener, Context context, int id){
        // Requests the balance of one fund account by id; the payload has no user id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("id", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/balance.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(AccountBalanceVo.class);
            initParam(builder, data, "api/my/fundAccount/balance.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //转入查询
    public static AppHttpClient transInQuery(OnResultListener listener, Context context){
        // Queries pending transfers in for the session user, with CommonInfoVo as the response
        // type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/transInQuery.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(CommonInfoVo.class);
            initParam(builder, data, "api/my/fundAccount/transInQuery.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //确定转出入
    public static AppHttpClient accountSaveInOrOut(OnResultListener listener, Context context, AccountInOutSaveBean bean){
        // Confirms a fund transfer in or out. Unlike saveInOrOut, the password is encoded
        // unconditionally, so a null getPassword() makes the call return null.
        try {

            String base64Pwd = new String(Base64.encode(bean.getPassword().getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            // userId, type, id and freezeFund all come from the bean; nothing in this payload is
            // read from the session.
            param.put("userId", bean.getUserId());
            param.put("type", bean.getType());
            param.put("password", base64Pwd);
            param.put("id", bean.getId());
            param.put("freezeFund", bean.getFreezeFund());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/saveInOrOut.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/my/fundAccount/saveInOrOut.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //过户转入提示
    public static AppHttpClient ghIn(OnResultListener listener, Context context, String userId){
        // Requests the transfer-in notice for an explicit userId passed by the caller, not the
        // session user.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", userId);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/my/fundAccount/ghIn.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(AccountInTipVo.class);
            initParam(builder, data, "api/my/fundAccount/ghIn.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }


    //当日委托
    public static AppHttpClient myDayWT(OnResultListener listener, Context context, int curPage, String productCode, String direction){
        // Lists today's orders for the session user, filtered by product code and direction, 15
        // rows per page.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("productCode", productCode);
            param.put("direction", direction);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/query/myDayWT.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(EntrustItemVo.class);
            initParam(builder, data, "api/trade/query/myDayWT.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //历史委托
    public static AppHttpClient personWTList(OnResultListener listener, Context context, int curPage, String productCode, String direction, String beginDate, String endDate){
        // Lists historical orders. Unlike the date-filtered list calls above, beginDate and
        // endDate are both sent exactly as given, with no addDateString step.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("productCode", productCode);
            param.put("direction", direction);
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/query/personWTList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(EntrustItemVo.class);
            initParam(builder, data, "api/trade/query/personWTList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //当日成交
    public static AppHttpClient myDayCJ(OnResultListener listener, Context context, int curPage, String productCode, String direction){
        // Lists today's deals. It has the same fields as myDayWT but posts to the deal endpoint
        // with DealItemVo as the body type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("productCode", productCode);
            param.put("direction", direction);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/query/myDayCJ.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(DealItemVo.class);
            initParam(builder, data, "api/trade/query/myDayCJ.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //历史成交
    public static AppHttpClient personCJList(OnResultListener listener, Context context, int curPage, String productCode, String direction, String beginDate, String endDate){
        // Lists historical deals. As in personWTList, both dates are sent unchanged.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("productCode", productCode);
            param.put("direction", direction);
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/query/personCJList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(DealItemVo.class);
            initParam(builder, data, "api/trade/query/personCJList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //开票信息
    public static AppHttpClient getInvoice(OnResultListener listener, Context context, int dealId, String tradingPattern){
        // Requests invoice data for one deal. tradingPattern is forwarded as a String chosen by
        // the caller.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("dealId", dealId);
            param.put("tradingPattern", tradingPattern);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/invoice/getInvoice.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BillDetailVo.class);
            initParam(builder, data, "api/trade/invoice/getInvoice.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存开票信息
    public static AppHttpClient saveInvoice(OnResultListener listener, Context context, BillSaveBean bean){
        // Saves invoice details. No field here is Base64-encoded, so addresses, names and phone
        // numbers are sent as the bean holds them, unlike the contact fields in cszrAdd and
        // xyzrAdd.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            // ids is forwarded from the bean as is; this method does not split or check it.
            param.put("ids", bean.getIds());
            param.put("sendAddress", bean.getSendAddress());//收件地址
            param.put("contactName", bean.getContactName());//收件人
            param.put("contactTel", bean.getContactTel());//收件人电话
            param.put("memo", bean.getMemo());//备注
            param.put("taxName", bean.getTaxName());//纳税人全称
            param.put("certNo", bean.getCertNo());//纳税人识别号
            param.put("certPhone", bean.getCertPhone());//开票地址电话
            param.put("certAddress", bean.getCertAddress());//开票地址
            param.put("bankName", bean.getBankName());//开户行名称
            param.put("bankAccountNo", bean.getBankAccountNo());//银行账号
            param.put("invoiceType", bean.getInvoiceType());//发票类型
            param.put("invoiceMethod", bean.getInvoiceMethod());//开票方式
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/invoice/saveInvoice.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/invoice/saveInvoice.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //消息中心
    public static AppHttpClient messageData(OnResultListener listener, Context context, int curPage){
        // Lists one page of messages for the session user, 15 rows per page.
        try {

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/web/message/messageData.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(MessageListVo.class);
            initParam(builder, data, "api/web/message/messageData.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //删除消息
    public static AppHttpClient messageDelete(OnResultListener listener, Context context, String ids){
        // Deletes messages by the ids string. It is sent unchanged and carries no user id.
        try {

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("ids", ids);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/web/message/messageDelete.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/web/message/messageDelete.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //消息状态修改
    public static AppHttpClient messageUpdates(OnResultListener listener, Context context, String ids){
        // Updates message status for the given ids. Its payload matches messageDelete, but it
        // posts to a different endpoint.
        try {

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("ids", ids);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/web/message/messageUpdates.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/web/message/messageUpdates.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //消息数量
    public static AppHttpClient messageCount(OnResultListener listener, Context context){
        // Requests the message count for the session user, with MessageCountVo as the response
        // type.
        try {

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/web/message/messageCount.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(MessageCountVo.class);
            initParam(builder, data, "api/web/message/messageCount.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //任务列表
    public static AppHttpClient getTask(OnResultListener listener, Context context, int curpage, String type, int size){
        // Lists workflow tasks. Unlike most list calls, pageSize comes from the caller's size
        // argument, and businesskey and workSheetNo are fixed empty strings.
        try {

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curpage);
            param.put("pageSize", size);
            // The key is businesskey in lowercase here, while xyzrView uses businessKey.
            param.put("businesskey","");
            param.put("workSheetNo","");
            param.put("type",type);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/getTask.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BackTaskVo.class);
            initParam(builder, data, "api/wf/getTask.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //待审核城市置换列表
    public static AppHttpClient waitCheckList(OnResultListener listener, Context context, String beginDate, String endDate, String type, int curPage){
        // Lists city exchanges waiting for review, filtered by dates and type. Unlike
        // allCheckList, it sends no status filter.
        try {
            // endDate goes through DateUtil.addDateString(endDate, 1) before use.
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("pName", type);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/exchange/waitCheckList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeMyCyGdVo.class);
            initParam(builder, data, "api/wf/exchange/waitCheckList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //所有审核城市置换列表
    public static AppHttpClient allCheckList(OnResultListener listener, Context context, String beginDate, String endDate, String type, String status, int curPage){
        // Lists all reviewed city exchanges, adding a status filter to the waitCheckList fields.
        try {
            // Adjusts endDate the same way as waitCheckList.
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("pName", type);
            param.put("status",status);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/exchange/allCheckList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeMyCyGdVo.class);
            initParam(builder, data, "api/wf/exchange/allCheckList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让待审核参与列表
    public static AppHttpClient waitCheckAttendList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists agreement participations waiting for review. The payload has the same shape as
        // noAttendList, with endDate adjusted the same way.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/pact/waitCheckAttendList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/wf/pact/waitCheckAttendList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让已审核参与列表
    public static AppHttpClient checkedAttendList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists agreement participations that have been reviewed, built like waitCheckAttendList.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/pact/checkedAttendList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/wf/pact/checkedAttendList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让待审核申报列表
    public static AppHttpClient waitCheckApplyList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists agreement applications waiting for review, built like waitCheckAttendList.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/pact/waitCheckApplyList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/wf/pact/waitCheckApplyList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //协议转让已审核申报列表
    public static AppHttpClient checkedApplyList(OnResultListener listener, Context context, String beginDate, String endDate, String productName, int curPage){
        // Lists agreement applications that have been reviewed, built like waitCheckAttendList.
        try {
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("beginTime", beginDate);
            param.put("endTime", endDate);
            param.put("productName", productName);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/pact/checkedApplyList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeXyzrItemVo.class);
            initParam(builder, data, "api/wf/pact/checkedApplyList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //通过不通过
    public static AppHttpClient bathSaveTask(OnResultListener listener, Context context, String taskId, int result, String remake){
        // Saves a review decision for one task. The int result is forwarded as given, and the note
        // is encoded.
        try {

            // A null remake throws here and returns null, so an empty note has to be passed as "".
            String base64Msg = new String(Base64.encode(remake.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("taskId", taskId);
            param.put("result", result);//审核结果
            param.put("approveNote", base64Msg);//备注
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/bathSaveTask.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/wf/bathSaveTask.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //财务初审
    public static AppHttpClient firsAudit(OnResultListener listener, Context context, int id, String status, String memo){
        // Saves a first-stage review of a city exchange. status comes from the caller, and
        // isFundReceived is fixed to "1".
        try {
            // The memo is encoded and sent under the key firstAuditMome.
            String base64Memo = new String(Base64.encode(memo.getBytes("utf-8"), Base64.NO_WRAP),"utf-8");

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("id", id);
            param.put("status", status);
            param.put("isFundReceived", "1");
            param.put("firstAuditMome", base64Memo);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/exchange/firsAudit.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/trade/exchange/firsAudit.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //转让申请列表
    public static AppHttpClient traPactApplyList(OnResultListener listener, Context context, int curpage, int id){
        // Lists one page of transfer applications for the record id, 15 rows per page.
        try{
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("curPage", curpage);
            param.put("pageSize", 15);
            param.put("id", id);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/wf/pact/traPactApplyList.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BackXyzrPjVo.class);
            initParam(builder, data, "api/wf/pact/traPactApplyList.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //历史行情
    public static AppHttpClient hisMarket(OnResultListener listener, Context context, String prdid, String beginDate, String endDate){
        // Requests historical market data for a product over a date range. The product id is sent
        // as a String here, where most calls send an int.
        try{
            // endDate goes through DateUtil.addDateString(endDate, 1); the keys are beginDate and
            // endDate.
            endDate= DateUtil.addDateString(endDate, 1);

            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("productId", prdid);
            param.put("beginDate", beginDate);
            param.put("endDate", endDate);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/public/hisMarket.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(MarketItemVo.class);
            initParam(builder, data, "api/trade/public/hisMarket.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //写日志
    public static AppHttpClient writeLog(OnResultListener listener, Context context, String level, String module, String msg){
        // Posts a log entry as three flat parameters. There is no data array, no signing and no
        // try block, so any exception from the builder, build or post reaches the caller instead
        // of becoming null.
        AppHttpClient.Builder builder = new AppHttpClient.Builder()
                .url("common/appLog/log.r")
                .param("level", level)
                .param("module", module)
                .param("msg", msg)
                .setContext(context)
                .bodyType(BaseVo.class);
        // No initParam call comes before build, so this request carries no timestamp, signature,
        // loginCode or tokenId.
        AppHttpClient client = builder.build();
        client.post(listener);
        return client;
    }

    //检测定向买单
    public static AppHttpClient checkPairOrder(OnResultListener listener, Context context, int id, String direction, String productCode){
        // Checks whether a pair order can proceed, sending id, direction and productCode together
        // with the session user's id.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("id", id);
            param.put("direction", direction);
            param.put("productCode", productCode);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/checkPairOrder.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(CheckPairVo.class);
            initParam(builder, data, "api/trade/pair/checkPairOrder.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //定向买单挂牌大厅
    public static AppHttpClient listPairOriginate2(OnResultListener listener, Context context, String productCode, int curPage){
        // Requests the pair listing hall, paged 15 at a time, and includes the app version under
        // the key versionCode.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("curPage", curPage);
            param.put("pageSize", 15);
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("productCode", productCode);
            param.put("versionCode", TDevice.getVersionCode());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/trade/pair/listPairOriginate2.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(TradeDjsbNewVo.class);
            initParam(builder, data, "api/trade/pair/listPairOriginate2.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //获取消息推送设置
    public static AppHttpClient getSetAppSetting(OnResultListener listener, Context context){
        // Reads the session user's push-message setting, with SettingsVo as the response type.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/getAppSetting.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(SettingsVo.class);
            initParam(builder, data, "api/sso/getAppSetting.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //保存消息推送设置
    public static AppHttpClient setAppSetting(OnResultListener listener, Context context, String status){
        // Saves the push-message setting. type is fixed to "msgPush", and only the status string
        // comes from the caller.
        try {
            JSONArray data = new JSONArray();
            JSONObject param = new JSONObject();
            param.put("userId", AppContext.getInstance().getTradeLoginUser().getUserId());
            param.put("type", "msgPush");
            param.put("status", status);
            data.add(param);

            AppHttpClient.Builder builder = new AppHttpClient.Builder()
                    .url("api/sso/setAppSetting.r")
                    .param("data", data)
                    .setContext(context)
                    .bodyType(BaseVo.class);
            initParam(builder, data, "api/sso/setAppSetting.r");
            AppHttpClient client = builder.build();
            client.post(listener);
            return client;
        }catch (Exception e){
            return null;
        }
    }

    //签名参数，带登录信息
    private static void initParam(AppHttpClient.Builder builder, JSONArray data, String baseUrl){
        // Builds the signing parameters for requests tied to the signed-in user. It must run after
        // the payload is complete, because data.toString() is read here.
        Long tss = Calendar.getInstance().getTimeInMillis(); // 时间戳
        // This string is appended only to the hashed input and is never sent, so it is not part of
        // oriSignData.
        String splstr = "{SIGNING_KEY_PLACEHOLDER}";
        // KEY and the langCode value set below are separate literals with the same text; changing
        // one without the other makes them differ.
        String KEY = "sc"; // 语言

        // The signed text is "android", the millisecond timestamp, "/", the path, the serialized
        // array and KEY. For example, tss 1000, path api/trade/public/productList.r and data [{}]
        // give android1000/api/trade/public/productList.r[{}]sc.
        String sign = "android" + tss + "/" + baseUrl + data.toString() + KEY;
        // Logs the path at info level under the tag AppHttpRequest.
        Log.i("AppHttpRequest", baseUrl);
        // The digest covers the signed text with splstr appended, so both the payload and the
        // timestamp feed into it.
        String md5Str = Md5Util.getMD5String(sign + splstr);
        // Adds the signing fields next to "data". loginCode and tokenId come from
        // getTradeLoginUser(), which throws if that object is null; every caller catches that and
        // returns null.
        builder.param("langCode", "sc").
                param("fromType", "android").
                param("timestamp", tss).
                param("signature", md5Str).
                param("loginCode", AppContext.getInstance().getTradeLoginUser().getLoginCode()).
                param("tokenId",AppContext.getInstance().getTradeLoginUser().getTokenId()).
                param("oriSignData", sign);
        // Logs the computed signature at info level under the same tag as the path.
        Log.i("AppHttpRequest", md5Str);
    }

    //签名参数，不带登录信息
    private static void initOtherParam(AppHttpClient.Builder builder, JSONArray data, String baseUrl){
        // Builds the same signing parameters as initParam without reading the login user. Only
        // marketState calls it.
        Long tss = Calendar.getInstance().getTimeInMillis(); // 时间戳
        String splstr = "{SIGNING_KEY_PLACEHOLDER}";
        String KEY = "sc"; // 语言

        // The signed text has the same layout as in initParam, so both methods give the same
        // signature for the same timestamp, path and data.
        String sign = "android" + tss + "/" + baseUrl + data.toString() + KEY;
        Log.i("AppHttpRequest", baseUrl);
        String md5Str = Md5Util.getMD5String(sign + splstr);
        // Only the login fields are missing here; langCode, fromType, timestamp, signature and
        // oriSignData match the fields initParam adds.
        builder.param("langCode", "sc").
                param("fromType", "android").
                param("timestamp", tss).
                param("signature", md5Str).
                param("oriSignData", sign);
        Log.i("AppHttpRequest", md5Str);
    }

}
