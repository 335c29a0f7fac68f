/* Stand-in for the support library's RecyclerView: creates and binds one holder per adapter position and shows their item views in one scrolling row or column (no recycling). */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {

	private Adapter adapter;
	private LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

	public RecyclerView(Context context) {
		super(context);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		showItems();
	}

	public void setLayoutManager(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		showItems();
	}

	/** Item sizes are never re-measured here, so there is nothing to tell. */
	public void setHasFixedSize(boolean hasFixedSize) {
	}

	/** Replaces the shown items with a newly bound holder per position, laid out per the orientation. */
	private void showItems() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		boolean horizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
		LinearLayout items = new LinearLayout(getContext());
		items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		for (int position = 0; position < adapter.getItemCount(); position++) {
			// viewType is always 0; the library passes the adapter's type for the position.
			ViewHolder holder = adapter.onCreateViewHolder(this, 0);
			holder.position = position;
			adapter.onBindViewHolder(holder, position);
			items.addView(holder.itemView);
		}
		FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
		scroller.addView(items);
		addView(scroller);
	}

	/** Makes and binds the item holders. */
	public abstract static class Adapter {

		public abstract int getItemCount();

		public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(ViewHolder holder, int position);
	}

	/** One item view and the adapter position it was bound to. */
	public abstract static class ViewHolder {

		public final View itemView;
		private int position;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

		public int getPosition() {
			return position;
		}
	}
}
