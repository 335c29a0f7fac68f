/*
 * Turns a tap on a ratio thumbnail into the item's position, read from the tagged holder, and
 * passes it to the adapter's callback.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

class RatioClickListener implements View.OnClickListener {
    final RatioAdapter adapter;

    RatioClickListener(RatioAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = ((ThumbViewHolder) v.getTag()).getPosition();
        this.adapter.callback.onRatioSelected(position);
    }
}
