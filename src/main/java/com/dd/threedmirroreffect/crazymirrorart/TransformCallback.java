/*
 * Receives the touched view on every touch event that DragTouchListener handles.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

public interface TransformCallback {
	void onViewTouched(View view);
}
