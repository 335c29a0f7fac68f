package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

/**
 * View helpers of the mirror screen.
 */
public class ViewUtils {

    /**
     * The bundled title font.
     */
    public static Typeface getTypeface(Context context) {
        // Every call creates a new Typeface from the asset.
        return Typeface.createFromAsset(context.getAssets(), "fonts/typeface_font_1.ttf");
    }

    /**
     * Hides the controls of every sticker in MirrorEffectActivity.frameLayout, so none shows as
     * selected.
     */
    public static void clearSelection() {
        // Reads the static frameLayout, so that must be set before this is called.
        for (int i = 0; i < MirrorEffectActivity.frameLayout.getChildCount(); i++) {
            View child = MirrorEffectActivity.frameLayout.getChildAt(i);
            // Children that are not EditableItemView are left as they are.
            if (child instanceof EditableItemView) {
                ((EditableItemView) child).setControlItemsHidden(true);
            }
        }
    }
}
