package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions 0.10.x's headless RxPermissionsFragment (com.tbruyelle.rxpermissions2), which is
 * not served: asks Android for permissions and emits the combined answer.
 */
public class RxPermissionsFragment extends Fragment {

	private static final int PERMISSIONS_REQUEST_CODE = 42;
	private PublishSubject<Permission> subject;

	Observable<Permission> request(String[] permissions) {
		subject = PublishSubject.create();
		requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
		return subject;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode != PERMISSIONS_REQUEST_CODE || subject == null) {
			return;
		}
		// an interrupted request comes back with no results: not granted
		boolean granted = grantResults.length > 0;
		boolean rationale = false;
		for (int i = 0; i < grantResults.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				granted = false;
				rationale |= shouldShowRequestPermissionRationale(permissions[i]);
			}
		}
		PublishSubject<Permission> done = subject;
		subject = null;
		done.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
		done.onComplete();
	}
}
