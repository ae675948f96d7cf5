/*
 * Retrofit service interface whose methods take the full or relative path at call time through
 * @Url. AppHttpClient chooses among GET, JSON POST, JSON POST with a header map, and multipart
 * POST, and each method returns the raw ResponseBody for manual parsing.
 */
package com.lanlator.emission.common.api;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface Params {

	/**
	 * get-params
	 */
	@GET
	Call<ResponseBody> params(@Url String url);

	/**
	 * post-params
	 * 
	 * @param params
	 */
	@POST
	Call<ResponseBody> params(@Url String url, @Body RequestBody params);
	@POST
	Call<ResponseBody> paramsHeader(@Url String url, @Body RequestBody params,@HeaderMap Map<String, String> headers);

	@Multipart
	@POST
	Call<ResponseBody> upLoadMess(@Url String url, @Part List<MultipartBody.Part> parts);

}
