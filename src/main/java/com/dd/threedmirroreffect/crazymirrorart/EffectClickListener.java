package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Passes a tapped icon to the adapter's ValueListener by reading the holder from the view's
 * tag.
 */
class EffectClickListener implements View.OnClickListener {

	final EffectAdapter adapter;

	EffectClickListener(EffectAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		this.adapter.listener.onValueChanged(((EffectViewHolder) view.getTag()).getPosition());

	}
}
