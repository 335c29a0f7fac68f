/*
 * Callback that passes a single int value to onValueChanged.
 */
package com.dd.threedmirroreffect.crazymirrorart;

public interface ValueListener {
	public void onValueChanged(int value);
}
