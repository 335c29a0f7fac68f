package com.lib.takeimage;

/**
 * Receives the path of the image tapped in an ImagePicker.
 */
public interface OnImageSelectedListener {
	/**
	 * Called once for each tap, with that image's path.
	 */
	void onImageSelected(String path);
}
