/*
 * Supplies a RecyclerView's rows of mirror styles. Each row shows a thumbnail from mirrorDrawables
 * and a numbered label. All thumbnails share one click listener that swaps the shown fragment.
 * Creating the adapter also commits a SplitMirrorFragment into frameLayout1 at once and stores it
 * in the static currentFragment, which the click listener later replaces.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MirrorAdapter extends RecyclerView.Adapter
{

  /**
   * Fourteen thumbnails; both the item count and MirrorItemClickListener's position branches
   * follow this order.
   */
  public static int mirrorDrawables[];
 
    static 
    {
        mirrorDrawables = (new int[] { 
            R.drawable.mirror_view_1, R.drawable.mirror_view_2, R.drawable.mirror_view_3, R.drawable.mirror_view_4, R.drawable.mirror_view_5, R.drawable.mirror_view_6, R.drawable.mirror_view_7, R.drawable.mirror_view_8, R.drawable.mirror_view_9, R.drawable.mirror_view_10, 
            R.drawable.mirror_view_11, R.drawable.mirror_view_12, R.drawable.mirror_view_13, R.drawable.mirror_view_14
           
        });

		

    }

	Activity activity;
	LayoutInflater inflater;
	
	/**
	 * One listener serves every row; it finds the tapped row through the view's tag.
	 */
	View.OnClickListener itemClickListener = new MirrorItemClickListener(this);
	public static Fragment currentFragment;
	@SuppressLint("NewApi")
	public MirrorAdapter(Activity activity) {
		
		this.activity = activity;
		inflater =  LayoutInflater.from(activity);
		// currentFragment is static, so it is shared by all adapter instances and
		// MirrorItemClickListener can replace it.
		currentFragment = new SplitMirrorFragment();
		FragmentTransaction  transaction = activity.getFragmentManager().beginTransaction();
		transaction.replace(R.id.frameLayout1, currentFragment);
		transaction.commit();
		
		
	}

	@Override
	public int getItemCount() {
		return mirrorDrawables.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createOverlayViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((OverlayViewHolder) holder, position);
	}
	
	public void bindViewHolder(OverlayViewHolder overlayViewHolder, int pos) {
		
		// The label is the mirror_name string, a dash and the 1-based position, so position 0 gets
		// the suffix "-1".
		overlayViewHolder.nameText.setText(activity.getResources().getString(R.string.mirror_name)+"-"+(pos+1));
		overlayViewHolder.thumbImage.setImageResource(mirrorDrawables[pos]);
		
		overlayViewHolder.thumbImage.setOnClickListener(itemClickListener);
		// Tagging the thumbnail with its holder lets the click listener read the row's position.
		overlayViewHolder.thumbImage.setTag(overlayViewHolder);
		
		
		
	}

	public OverlayViewHolder createOverlayViewHolder(ViewGroup parent, int viewType) {
		return new OverlayViewHolder(inflater.inflate(R.layout.item_mirror, parent,false));
		
	}
}
