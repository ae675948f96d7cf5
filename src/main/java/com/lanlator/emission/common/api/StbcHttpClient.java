/*
 * Runs HTTP calls through one shared Retrofit instance, which setHttpClient must create before any
 * request, because every call is made with retrofit.create. A caller fills a Builder with a url,
 * JSON params, headers, multipart parts and an optional response class, and build() returns a
 * client whose cache key is taken from url and params. post, postElite, upLoadMess and get all
 * follow the same steps: call onStart, let the listener stop early through its onCache hooks,
 * report an error if there is no network, and otherwise create a call. They then hand the call to
 * request, which enqueues it and routes success or failure to the listener before onFinish. Only
 * get reads a cached string; the other methods pass an empty one.
 */
package com.lanlator.emission.common.api;

import android.content.Context;

import com.lanlator.emission.AppConfig;
import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.ACache;
import com.lanlator.emission.common.util.StringUtils;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StbcHttpClient {

    /**
     * Shared by every instance and null until setHttpClient runs, so a request made before that
     * fails at retrofit.create.
     */
    private static Retrofit retrofit;

    private Builder mBuilder;

    /**
     * Holds the call most recently created by a request method, so that cancel can abort it.
     */
    private Call<ResponseBody> mCall;

    /**
     * Built by StringUtils.buffer from the url and the params text; only get uses it, to look up
     * ACache.
     */
    private String cacheKey;

    /**
     * Instances come only from Builder.build, which guarantees mBuilder and cacheKey are set.
     */
    private StbcHttpClient() {

    }

    public static Retrofit getHttpClient() {
        return retrofit;
    }

    /**
     * Uses 15 second connect, write and read timeouts. Relative urls such as "api/com/appUpdate.r"
     * resolve against AppConfig.getUpdateUrl().
     */
    public static void setHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();

        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppConfig.getUpdateUrl())
                .client(okHttpClient)
                .build();
    }

    public Builder getBuilder() {

        return mBuilder;
    }

    public void setBuilder(Builder builder) {

        this.mBuilder = builder;
        // The key is fixed at build time, so params added to the Builder afterwards do not change
        // it.
        this.cacheKey = StringUtils.buffer(builder.url, builder.params.toString());
    }

    /**
     * post请求
     *
     * @param listener 监听
     */
    public void post(final OnResultListener listener) {

        // onStart comes before the cache checks, so it fires even when the listener later stops
        // the request through onCache.
        listener.onStart();

        final Builder builder = mBuilder;
        // post never reads the cache, so parseCache passes onCache a null object.
        final String cache = "";

        // A true result means the listener handled the request; the method then returns without a
        // call and without onFinish.
        if (listener.onCache(cache)) {
            return;
        }

        if (parseCache(cache, builder.clazz, listener)) {
            return;
        }

        // When offline, no call is created; the no-network message goes through every failure
        // callback, then onFinish runs.
        if (!TDevice.hasInternet()) {
            handlerError(AppContext.getInstance().getString(R.string.no_network_tip), cache, builder.clazz, listener);
            listener.onFinish();
            return;
        }

        mCall = retrofit.create(Params.class).
                params(builder.url, builder.getBodyMess());

        request(cache, builder, listener);
    }

    /**
     * Same flow as post, but the headers map goes along with the encoded body.
     */
    public void postElite(final OnResultListener listener) {

        listener.onStart();

        final Builder builder = mBuilder;
        final String cache = "";

        if (listener.onCache(cache)) {
            return;
        }

        if (parseCache(cache, builder.clazz, listener)) {
            return;
        }

        if (!TDevice.hasInternet()) {
            handlerError(AppContext.getInstance().getString(R.string.no_network_tip), cache, builder.clazz, listener);
            listener.onFinish();
            return;
        }

        mCall = retrofit.create(Params.class).
                paramsHeader(builder.url, builder.getBodyMess(), builder.headers);

        request(cache, builder, listener);
    }

    /**
     * Sends the multipart parts list; params are not sent, and only affect the cache key.
     */
    public void upLoadMess(final OnResultListener listener) {

        listener.onStart();

        final Builder builder = mBuilder;
        final String cache = "";

        if (listener.onCache(cache)) {
            return;
        }

        if (parseCache(cache, builder.clazz, listener)) {
            return;
        }

        if (!TDevice.hasInternet()) {
            handlerError(AppContext.getInstance().getString(R.string.no_network_tip), cache, builder.clazz, listener);
            listener.onFinish();
            return;
        }

        mCall = retrofit.create(Params.class).
                upLoadMess(builder.url, builder.parts);

        request(cache, builder, listener);
    }

    /**
     * get请求
     *
     * @param listener 监听
     */
    public void get(final OnResultListener listener) {

        listener.onStart();

        // When a cached string exists, onCache gets it both raw and parsed into clazz. On failure,
        // handlerError passes it on, so the listener can fall back to it.
        final String cache = ACache.get().getAsString(cacheKey);

        final Builder builder = mBuilder;

        if (listener.onCache(cache)) {
            return;
        }

        if (parseCache(cache, builder.clazz, listener)) {
            return;
        }

        if (!TDevice.hasInternet()) {
            handlerError(AppContext.getInstance().getString(R.string.no_network_tip), cache, builder.clazz, listener);
            listener.onFinish();
            return;
        }

        // get sends no body; its params matter only for the cache key.
        mCall = retrofit.create(Params.class).
                params(builder.url);

        request(cache, builder, listener);
    }

    /**
     * 请求
     *
     * @param cache    缓存
     * @param builder  配置类
     * @param listener 监听
     */
    private void request(final String cache, final Builder builder, final OnResultListener listener) {

        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void
            onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only code 200 counts as success; any other status, even 204, is reported as
                // server busy.
                if (response.code() == 200) {
                    try {
                        // An exception from reading the body, parsing it, or the listener's own
                        // onSuccess lands in the catch. So a listener can receive
                        // onSuccess(String) and then onFailure for the same response.
                        String json = response.body().string();
                        LogUtils.i("StbcHttpClient", json);
                        listener.onSuccess(json);
                        if (builder.clazz != null) {
                            // The cast needs clazz to be a BaseVo subtype; a ClassCastException
                            // here is reported as server busy.
                            BaseVo vo = (BaseVo) new Gson().fromJson(json, builder.clazz);
                            listener.onSuccess(vo);
                        }
                    } catch (Exception e) {
                        LogUtils.i("AppHttpClient", "error");
                        handlerError(AppContext.getInstance().getString(R.string.server_busy_tip), cache, builder.clazz, listener);
                    }
                } else {
                    String error = AppContext.getInstance().getString(R.string.server_busy_tip);
                    handlerError(error, cache, builder.clazz, listener);
                }
                listener.onFinish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit also reports a call stopped by cancel() here, so cancelling yields the
                // network-busy failure and onFinish.
                t.printStackTrace();
                String error = AppContext.getInstance().getString(R.string.network_busy_tip);
                handlerError(error, cache, builder.clazz, listener);
                listener.onFinish();
            }
        });
    }

    /**
     * 错误处理
     *
     * @param error    错误信息
     * @param listener 监听
     */
    private void handlerError(String error, OnResultListener listener) {

        handlerError(error, null, null, listener);
    }

    /**
     * 错误处理
     *
     * @param error    错误信息
     * @param cache    缓存
     * @param clazz    类
     * @param listener 监听
     */
    private void handlerError(String error, String cache, Class clazz, OnResultListener listener) {

        // Failure is reported three times in order: message only, then raw cache with the message,
        // then cache parsed into clazz with the message.
        listener.onFailure(error);
        listener.onFailure(cache, error);
        parseFails(cache, error, clazz, listener);
    }

    /**
     * 解析缓存
     *
     * @param cache    缓存
     * @param clazz    类
     * @param listener 监听
     * @return 是否有效
     */
    private boolean parseCache(String cache, Class clazz, OnResultListener listener) {

        // A null or empty cache gives onCache a null object; otherwise Gson parses it into clazz.
        // A true return stops the request.
        if (StringUtils.isEmpty(cache)) {
            return listener.onCache((Object) null);
        } else {
            return listener.onCache(new Gson().fromJson(cache, clazz));
        }
    }

    /**
     * 解析失败
     *
     * @param cache    缓存
     * @param error    错误
     * @param clazz    类
     * @param listener 监听
     */
    private void parseFails(String cache, String error, Class clazz, OnResultListener listener) {

        // Mirrors parseCache for failures: the listener gets either a null object or the parsed
        // cache, alongside the error text.
        if (StringUtils.isEmpty(cache)) {
            listener.onFailure((Object) null, error);
        } else {
            listener.onFailure(new Gson().fromJson(cache, clazz), error);
        }
    }

    /**
     * 解析json
     *
     * @param json     jason
     * @param clazz    类
     * @param listener 监听
     */
    private void parseJson(String json, Class clazz, OnResultListener listener) {

        listener.onSuccess(new Gson().fromJson(json, clazz));
    }

    /**
     * 取消请求
     */
    public void cancel() {

        // The null check makes repeated cancels harmless; clearing mCall stops a later cancel from
        // touching a finished call.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    /**
     * 实体类
     */
    public static final class Builder {

        private String url;

        /**
         * Read only by postElite.
         */
        private Map<String, String> headers;

        /**
         * Read only by upLoadMess.
         */
        private List<MultipartBody.Part> parts;

        /**
         * Sent as the body by post and postElite, and used in the cache key.
         */
        private JSONObject params;

        /**
         * Response type; when null, listeners get only the raw JSON string on success.
         */
        private Class clazz;

        {
            // Gives every Builder an empty params object, so param() works without setParams.
            params = new JSONObject();
        }

        public Builder url(String url) {

            this.url = url;
            return this;
        }

        public Builder parts(List<MultipartBody.Part> parts) {

            this.parts = parts;
            return this;
        }

        public Builder headers(Map<String, String> headers) {

            this.headers = headers;
            return this;
        }

        /**
         * JSONObject.put throws for a null key or a NaN value; that entry is logged and skipped,
         * and chaining continues.
         */
        public Builder param(String key, Object value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return this;
        }

        /**
         * Replaces the whole object, discarding earlier param() entries; later param() calls add
         * to the new object.
         */
        public Builder setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public <T> Builder bodyType(Class<T> clazz) {

            this.clazz = clazz;
            return this;
        }

        public StbcHttpClient build() {

            StbcHttpClient request = new StbcHttpClient();
            request.setBuilder(this);
            return request;
        }

        /**
         * The context is ignored; the method only returns this for chaining.
         */
        public Builder setContext(Context context) {
            return this;
        }

        public RequestBody getBodyMess() {
            LogUtils.i("StbcHttpClient", url + "," + params.toString());
            try {
                // The JSON text is URL-encoded twice, so "{" becomes "%7B" and then "%257B". The
                // result is sent labelled application/json, and any exception yields a null body.
                String mess = URLEncoder.encode(URLEncoder.encode(params.toString(), "utf-8"), "utf-8");
                LogUtils.i("params", mess);
                return RequestBody.create(MediaType.parse("application/json"), mess);
            } catch (Exception e) {
                return null;
            }
        }
    }

}
