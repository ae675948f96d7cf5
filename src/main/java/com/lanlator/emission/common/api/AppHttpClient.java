/*
 * Builds and runs Retrofit calls against the configured API URL and reports results to an
 * OnResultListener. setHttpClient must run once before any request to create the shared static
 * Retrofit. A Builder collects the URL, JSON parameters, multipart parts, headers and target
 * class, and build() attaches them to a new client. Each request method calls onStart, lets the
 * listener short-circuit through the cache hooks, checks connectivity, then enqueues a call. The
 * shared request callback reports success as raw text and as a parsed object, routes failures
 * through handlerError, and ends with onFinish.
 */
package com.lanlator.emission.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lanlator.emission.AppConfig;
import com.lanlator.emission.AppContext;
import com.lanlator.emission.AppManager;
import com.lanlator.emission.R;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.ACache;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.StringUtils;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.google.gson.Gson;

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

public class AppHttpClient {

	/**
	 * Only get reads ACache with this key; the post and upload methods ignore it.
	 */
	private String cacheKey;// 请求地址和参数拼接一起，用来唯一的保存请求数据
	/**
	 * Holds the most recent call so cancel can stop it; each request method overwrites it.
	 */
	private Call<ResponseBody> mCall;
	private Builder mBuilder;

	/**
	 * Shared by every client and null until setHttpClient runs, so a request made before that
	 * throws a NullPointerException at retrofit.create.
	 */
	private static Retrofit retrofit;

	private AppHttpClient() {

	}

	public static Retrofit getHttpClient() {
		return retrofit;
	}

	/**
	 * Rebuilds the shared Retrofit with 20-second connect, write and read timeouts, a Gson
	 * converter and the base URL from AppConfig; calling it again replaces the instance used by
	 * later requests.
	 */
	public static void setHttpClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(20, TimeUnit.SECONDS);
		builder.writeTimeout(20, TimeUnit.SECONDS);
		builder.readTimeout(20, TimeUnit.SECONDS);
		OkHttpClient httpClient = builder.build();

		retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
				.baseUrl(AppConfig.getApiUrl()).client(httpClient).build();
	}

	public Builder getBuilder() {
		return mBuilder;
	}

	public void setBuilder(Builder mBuilder) {
		this.mBuilder = mBuilder;
		// The key is computed once here, so parameters added to the builder after build() change
		// the request body but not the cache key.
		cacheKey = StringUtils.buffer(mBuilder.url, mBuilder.params.toString());
	}

	/**
	 * Sends the builder's parameters as a JSON POST body. No cache text is read, so parseCache
	 * hands null to onCache(T); if either cache hook returns true the method returns with no
	 * onFinish.
	 */
	public void post(OnResultListener mResultListener) {
		mResultListener.onStart();
		final Builder mBuilder = this.mBuilder;
		// 根据使用状况可选择是否利用缓存
		if (mResultListener.onCache("")) {
			return;
		}
		// 解析缓存数据,如果有缓存的话，执行完解析不执行http访问。没有缓存，type为String,不做任何解析
		if (parseCache("", mBuilder.clazz, mResultListener)) {
			return;
		}
		// 判断网络是否可用
		if (!TDevice.hasInternet()) {
			// With no connection, the failure callbacks get the no-network text, and onFinish is
			// called here because request is never reached.
			handlerError(AppContext.getInstance().getString(R.string.no_network_tip), "",
					mBuilder.clazz, mResultListener);
			mResultListener.onFinish();
			return;
		}
		// A new Params proxy is created for every call; the builder's URL may be relative to the
		// base URL or absolute, as @Url allows.
		mCall = retrofit.create(Params.class).params(mBuilder.url, mBuilder.getBodyMess());
		request("", mBuilder, mResultListener);

	}

	/**
	 * Same flow as post, but it also sends the builder's headers map through paramsHeader.
	 */
	public void postElite(OnResultListener mResultListener) {
		mResultListener.onStart();
		final Builder mBuilder = this.mBuilder;
		// 根据使用状况可选择是否利用缓存
		if (mResultListener.onCache("")) {
			return;
		}
		// 解析缓存数据,如果有缓存的话，执行完解析不执行http访问。没有缓存，type为String,不做任何解析
		if (parseCache("", mBuilder.clazz, mResultListener)) {
			return;
		}
		// 判断网络是否可用
		if (!TDevice.hasInternet()) {
			handlerError(AppContext.getInstance().getString(R.string.no_network_tip), "",
					mBuilder.clazz, mResultListener);
			mResultListener.onFinish();
			return;
		}
		mCall = retrofit.create(Params.class).paramsHeader(mBuilder.url, mBuilder.getBodyMess(),
				mBuilder.headers);
		request("", mBuilder, mResultListener);

	}

	/**
	 * Posts the builder's multipart parts; the JSON parameters are not sent on this path.
	 */
	public void upLoadMess(OnResultListener mResultListener) {

		mResultListener.onStart();
		final Builder mBuilder = this.mBuilder;
		// 根据使用状况可选择是否利用缓存
		if (mResultListener.onCache("")) {
			return;
		}
		// 解析缓存数据,如果有缓存的话，执行完解析不执行http访问。没有缓存，type为String,不做任何解析
		if (parseCache("", mBuilder.clazz, mResultListener)) {
			return;
		}
		// 判断网络是否可用
		if (!TDevice.hasInternet()) {
			handlerError(AppContext.getInstance().getString(R.string.no_network_tip), "",
					mBuilder.clazz, mResultListener);
			mResultListener.onFinish();
			return;
		}
		mCall = retrofit.create(Params.class).upLoadMess(mBuilder.url, mBuilder.parts);
		request("", mBuilder, mResultListener);
	}

	public void get(OnResultListener mResultListener) {
		mResultListener.onStart();
		// Looks up the stored response under cacheKey. The listener can take the raw text through
		// onCache(String) or the parsed object through onCache(T), and the same text goes to the
		// failure callbacks if the network step fails.
		String cacheResult = ACache.get().getAsString(cacheKey);
		final Builder mBuilder = this.mBuilder;
		// 根据使用状况可选择是否利用缓存
		if (mResultListener.onCache(cacheResult)) {
			return;
		}
		// 解析缓存数据,如果有缓存的话，执行完解析不执行http访问。没有缓存，type为String,不做任何解析
		if (parseCache(cacheResult, mBuilder.clazz, mResultListener)) {
			return;
		}
		// 判断网络是否可用
		if (!TDevice.hasInternet()) {
			handlerError(AppContext.getInstance().getString(R.string.no_network_tip), cacheResult,
					mBuilder.clazz, mResultListener);
			mResultListener.onFinish();
			return;
		}
		// A GET sends only the URL; parameters added with param affect only the cache key.
		mCall = retrofit.create(Params.class).params(mBuilder.url);
		request(cacheResult, mBuilder, mResultListener);
	}

	private void request(final String cache, final Builder builder,
			final OnResultListener onResultListener) {
		mCall.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Only status 200 counts as success; any other code, including other 2xx codes,
				// goes to the server-busy failure along with the cache text.
				if (response.code() == 200) {
					String json = null;
					try {
						json = response.body().string();
						LogUtils.i("AppHttpClient", json);
						// Raw text is delivered before parsing, so a listener can receive
						// onSuccess(String) and then a failure if parsing throws.
						onResultListener.onSuccess(json);
						// Without a bodyType class, only the raw text is delivered. The class
						// given must extend BaseVo, or the cast throws and control lands in the
						// catch block.
						if (builder.clazz != null) {
							BaseVo baseVo = (BaseVo) new Gson().fromJson(json, builder.clazz);
							// 判断是否登陆异常
							if( baseVo.getErrorCode().equals( "FS_10006" )){
								Activity appActivity = AppManager.getAppManager().currentActivity();
								DialogHelp.getMessageDialog(appActivity, appActivity.getString(R.string.login_session_out_tip), new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										AppContext.getInstance().tradeLogout();
										AppUIHelper.startTradeLoginActivity(appActivity);
									}
								}).create().show();
							}else{

								onResultListener.onSuccess(baseVo);
							}
						}
					} catch (Exception e) {
						// Any exception while reading or parsing shows a toast through doErrorMess
						// with type 2, then runs the failure callbacks.
						LogUtils.i("AppHttpClient", "error");
						AppApiClientHelper.doErrorMess(AppContext.context(), 2,"", AppContext.getInstance().getString(R.string.request_data_error_tip));
						handlerError(AppContext.getInstance().getString(R.string.request_data_error_tip), cache,
								builder.clazz, onResultListener);
					}

				} else {
					String errorMsg = AppContext.getInstance().getString(R.string.server_busy_tip);
					handlerError(errorMsg, cache, builder.clazz, onResultListener);
				}
				// Every response path reaches onFinish, including the session dialog case.
				onResultListener.onFinish();
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				// Transport errors, and calls stopped by cancel, arrive here.
				t.printStackTrace();
				handlerError(AppContext.getInstance().getString(R.string.network_busy_tip), cache,
						builder.clazz, onResultListener);
				onResultListener.onFinish();
			}
		});
	}

	/**
	 * handler http failure
	 * 
	 * @param errorMessage
	 * @param mResultListener
	 */
	private void handlerError(String errorMessage, OnResultListener mResultListener) {
		handlerError(errorMessage, null, null, mResultListener);
	}

	/**
	 * Fires three failure callbacks in order: message only, raw cache with the message, then
	 * parsed cache with the message. A listener should override only the one it needs.
	 */
	private void handlerError(String errorMessage, String cacheResult, Class clazz,
			OnResultListener mResultListener) {
		mResultListener.onFailure(errorMessage); // 错误信息回调
		mResultListener.onFailure(cacheResult, errorMessage); // 错误信息和缓存数据都回调
		parseFails(cacheResult, errorMessage, clazz, mResultListener); // handler
																		// fail
	}

	/**
	 * 解析缓存
	 * 
	 * @param cacheResult
	 * @param clazz
	 *            目标类
	 * @param mResultListener
	 *            回调接口
	 * @return
	 */
	private boolean parseCache(String cacheResult, Class clazz, OnResultListener mResultListener) {
		// Empty or absent cache text gives onCache(T) a null, and the default listener then
		// returns false so the request goes ahead. The Object cast selects the T overload over
		// onCache(String).
		if (StringUtils.isEmpty(cacheResult)) {
			return mResultListener.onCache((Object) null);
		}
		return mResultListener.onCache(new Gson().fromJson(cacheResult, clazz));
	}

	/**
	 * 解析错误情况
	 * 
	 * @param cacheResult
	 * @param errorMessage
	 * @param clazz
	 * @param mResultListener
	 */
	private void parseFails(String cacheResult, String errorMessage, Class clazz,
			OnResultListener mResultListener) {
		if (StringUtils.isEmpty(cacheResult)) {
			mResultListener.onFailure((Object) null, errorMessage);
			return;
		}
		mResultListener.onFailure(new Gson().fromJson(cacheResult, clazz), errorMessage);
	}

	/**
	 * 解析正常响应结果成为目标类数据
	 * 
	 * @param result
	 * @param clazz
	 * @param mResultListener
	 */
	private void parseJson(String result, Class clazz, OnResultListener mResultListener) {
		mResultListener.onSuccess(new Gson().fromJson(result, clazz));
	}

	/**
	 * Clearing mCall makes a second cancel do nothing; the enqueued callback still runs onFailure
	 * and then onFinish.
	 */
	public void cancel() {
		if (mCall != null) {
			mCall.cancel();
			mCall = null;
		}
	}

	/**
	 * 服务器返回的文件请求IP地址
	 * 
	 */
	public static String getFile_URL() {
		return AppConfig.getFileUrl();
	}

	/**
	 * Collects request settings. Every setter returns the builder for chaining, and nothing is
	 * validated until a request runs.
	 */
	public static final class Builder {
		private String url;
		/**
		 * Starts as an empty JSON object, so a post with no param calls sends {} as its body.
		 */
		private JSONObject params = new JSONObject();
		private Class clazz;
		private List<MultipartBody.Part> parts;
		private Map<String, String> headers;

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
		 * JSONObject.put throws for a non-finite number or a null key, and the exception is only
		 * printed; a null value removes the key.
		 */
		public Builder param(String key, Object value) {
			try {
				this.params.put(key, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return this;
		}

		public Builder setParams(JSONObject mParams) {
			this.params = mParams;
			return this;
		}

		public <T> Builder bodyType(Class<T> clazz) {
			this.clazz = clazz;
			return this;
		}

		/**
		 * Each build creates a new client that holds this builder by reference, so later changes
		 * to its params still reach the request body.
		 */
		public AppHttpClient build() {
			AppHttpClient ajaxHttpClient = new AppHttpClient();
			ajaxHttpClient.setBuilder(this);
			return ajaxHttpClient;
		}

		public RequestBody getBodyMess() {

			LogUtils.i("AppHttpClient", url + "," + params.toString());
			// Runs when the request is created, so the body carries the latest params, sent as
			// application/json text.
			return RequestBody.create(MediaType.parse("application/json"), params.toString());
		}

		public Builder setContext(Context context) {
			return this;
		}

	}
}
