package com.lib.views;

/**
 * Base address of the ad pages: the key is handed back unchanged, so the address is whatever the
 * key holds.
 */
public class UrlProvider {

	/**
	 * The key is returned as is, so a null key gives a null address.
	 */
	public static String buildBaseUrl(String key) {
		return key;
	}
}
