/* Stand-in for the support library's RecyclerView.ViewHolder under its obfuscated name: b() is its position. */
package android.support.v7.widget;

import android.view.View;

public abstract class dn extends RecyclerView.ViewHolder {

	public dn(View itemView) {
		super(itemView);
	}

	public int b() {
		return getPosition();
	}
}
