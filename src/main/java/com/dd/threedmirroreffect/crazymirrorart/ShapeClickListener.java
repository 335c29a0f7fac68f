/*
 * Handles a tap on a shape thumbnail. It picks a ShapeFragment or ShapeMirrorFragment by position,
 * records the shape id, tells the activity to move to index 1, and replaces the content of
 * frameLayout1 with the new fragment. The fragment and id go into ShapeAdapter's static fields, so
 * the texture listener and ShapeMirrorFragment can reach them after this handler returns.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.FragmentTransaction;
import android.view.View;

class ShapeClickListener implements View.OnClickListener {
    final ShapeAdapter adapter;

    ShapeClickListener(ShapeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the holder stored as the view's tag in bindShape.
        int position = ((ThumbViewHolder) v.getTag()).getPosition();
        // Even positions use ShapeFragment and odd positions use ShapeMirrorFragment. The id is always
        // position + 1, for example position 3 gives ShapeMirrorFragment with id "4".
        if (position == 0) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "1";
        } else if (position == 1) {
            // ShapeMirrorFragment picks its 3D shape image from selectedId, so each even id must
            // stay paired with a ShapeMirrorFragment.
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "2";
        } else if (position == 2) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "3";
        } else if (position == 3) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "4";
        } else if (position == 4) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "5";
        } else if (position == 5) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "6";
        } else if (position == 6) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "7";
        } else if (position == 7) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "8";
        } else if (position == 8) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "9";
        } else if (position == 9) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "10";
        } else if (position == 10) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "11";
        } else if (position == 11) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "12";
        } else if (position == 12) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "13";
        } else if (position == 13) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "14";
        } else if (position == 14) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "15";
        } else if (position == 15) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "16";
        } else if (position == 16) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "17";
        } else if (position == 17) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "18";
        } else if (position == 18) {
            ShapeAdapter.currentFragment = new ShapeFragment();
            ShapeAdapter.selectedId = "19";
        } else if (position == 19) {
            ShapeAdapter.currentFragment = new ShapeMirrorFragment();
            ShapeAdapter.selectedId = "20";
        }
        // A position outside 0 to 19 matches no branch, so currentFragment and selectedId keep
        // their earlier values. Index 1 is passed every time, whatever shape was chosen.
        this.adapter.callback.onIndexChanged(1);
        // Uses the activity's platform fragment manager, which matches the android.app.Fragment
        // classes placed here.
        FragmentTransaction tx = this.adapter.activity.getFragmentManager().beginTransaction();
        // selectedId is set above before the transaction, so ShapeMirrorFragment can read it in
        // onCreateView.
        tx.replace(R.id.frameLayout1, ShapeAdapter.currentFragment);
        // commit schedules the replacement instead of running it at once, so the new fragment's
        // view is created later on the main thread.
        tx.commit();
    }
}
