package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions 0.10.x's Permission (com.tbruyelle.rxpermissions2), which is not served:
 * the answer for one permission, or for several combined (granted only if all are).
 */
public class Permission {
	public final String name;
	public final boolean granted;
	public final boolean shouldShowRequestPermissionRationale;

	public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
		this.name = name;
		this.granted = granted;
		this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
	}
}
