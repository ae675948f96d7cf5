package com.youth.banner.listener;

/**
 * Stand-in for banner 1.4.x's OnBannerListener (com.youth.banner), which is not served in that version
 * (banner 2.x has another interface under this name).
 */
public interface OnBannerListener {
	void OnBannerClick(int position);
}
