package com.lib.takeimage;

import com.dd.threedmirroreffect.crazymirrorart.R;

/**
 * The PIP frames. The same index picks, in each table, the grid thumbnail, the frame picture
 * (tinted with the chosen color and drawn under the photo) and the window shape (opaque where the
 * photo shows).
 */
class FrameData {
	/**
	 * The three tables must keep the same length and order, since one index reads all of them.
	 */
	static final int[] frames = { R.drawable.pip_thumb_1, R.drawable.pip_thumb_2,
			R.drawable.pip_thumb_3, R.drawable.pip_thumb_4, R.drawable.pip_thumb_5,
			R.drawable.pip_thumb_6, R.drawable.pip_thumb_7, R.drawable.pip_thumb_8,
			R.drawable.pip_thumb_9, R.drawable.pip_thumb_10 };
	/** Frame pictures. */
	static final int[] framePictures = { R.drawable.pip_frame_1, R.drawable.pip_frame_2,
			R.drawable.pip_frame_3, R.drawable.pip_frame_4, R.drawable.pip_frame_5,
			R.drawable.pip_frame_6, R.drawable.pip_frame_7, R.drawable.pip_frame_8,
			R.drawable.pip_frame_9, R.drawable.pip_frame_10 };
	/** Window shapes, each the size of its frame picture. */
	static final int[] windowShapes = { R.drawable.pip_mask_1, R.drawable.pip_mask_2,
			R.drawable.pip_mask_3, R.drawable.pip_mask_4, R.drawable.pip_mask_5,
			R.drawable.pip_mask_6, R.drawable.pip_mask_7, R.drawable.pip_mask_8,
			R.drawable.pip_mask_9, R.drawable.pip_mask_10 };
}
