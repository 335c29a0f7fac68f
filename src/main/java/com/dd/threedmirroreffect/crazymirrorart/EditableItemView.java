package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A movable item on the mirror: a FrameLayout, centred in its parent and only as big as the
 * subclass's main view, which it holds. Its controls (the border) show only while it is selected.
 */
public abstract class EditableItemView extends FrameLayout {

    public EditableItemView(Context context) {
        super(context);
        // Set here, so a plain addView(item) does not stretch the item over the whole parent and
        // touches beside it reach the views below.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // WRAP_CONTENT here is what sizes the item to its main view.
        addView(getMainView(), new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * True shows the controls, false hides them.
     */
    protected abstract void showBorder(boolean b);

    /**
     * Called once by the constructor, before the subclass's own field initialisers have run.
     */
    protected abstract View getMainView();

    /**
     * Showing the controls selects this item, so every other item's controls are hidden first.
     */
    public void setControlItemsHidden(boolean hidden) {
        if (!hidden)
            ViewUtils.clearSelection();
        // Runs after clearSelection, so this item ends up shown even if clearSelection also
        // reached it.
        showBorder(!hidden);
    }
}
