/* Stand-in for the support library's LinearLayoutManager: only holds the orientation RecyclerView lays its items out in. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	int orientation = VERTICAL;

	public LinearLayoutManager(Context context) {
	}

	public void setOrientation(int orientation) {
		// Any value is kept; the library throws on one that is neither constant.
		this.orientation = orientation;
	}
}
