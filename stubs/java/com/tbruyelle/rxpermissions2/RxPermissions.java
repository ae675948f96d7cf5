package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which is not served. On subscription it
 * emits at once when every permission is already granted; otherwise a headless fragment asks Android for
 * them and the answer is emitted when the user has replied.
 */
public class RxPermissions {

	private static final String TAG = "RxPermissions";
	private final FragmentActivity activity;

	public RxPermissions(FragmentActivity activity) {
		this.activity = activity;
	}

	/** true when all the permissions are granted */
	public Observable<Boolean> request(final String... permissions) {
		return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
			@Override
			public Boolean apply(Permission permission) {
				return permission.granted;
			}
		});
	}

	public Observable<Permission> requestEachCombined(final String... permissions) {
		return Observable.defer(new Callable<ObservableSource<Permission>>() {
			@Override
			public ObservableSource<Permission> call() {
				for (String permission : permissions) {
					if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
						return getFragment().request(permissions);
					}
				}
				return Observable.just(new Permission(TextUtils.join(", ", permissions), true, false));
			}
		});
	}

	private RxPermissionsFragment getFragment() {
		FragmentManager manager = activity.getSupportFragmentManager();
		RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
		if (fragment == null) {
			fragment = new RxPermissionsFragment();
			manager.beginTransaction().add(fragment, TAG).commitNow();
		}
		return fragment;
	}
}
