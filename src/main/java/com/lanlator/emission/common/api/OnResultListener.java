/*
 * Callback base class whose hooks do nothing or return false by default, so callers override only
 * what they need. Returning true from onCache stops a request before it is sent.
 */
package com.lanlator.emission.common.api;

public class OnResultListener<T> {

	public boolean onCache(String cacheResult){
		return false;
	}
	public boolean onCache(T cacheResult) {
		return false;
	}

	public void onFailure(String cacheResult, String errorMessage) {

	}

	public void onFailure(String errorMessage) {

	}

	public void onFailure(T cacheResult, String errorMessage) {

	}

	public void onSuccess(String result) {

	}
	public void onSuccess(T result) {

	}
	public void onStart() {

	}

	public void onFinish(){

	}
}
