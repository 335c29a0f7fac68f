/*
 * Editable item that shows an image in a lazily built BorderImageView, brings its control items
 * back whenever it is touched, and can hand out the image as a bitmap taken from that view's
 * drawing cache.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.IOException;

public class MirrorImageView extends EditableItemView {

    private BorderImageView innerView;
    private Bitmap bitmap = null;

    public MirrorImageView(Context context) {
        super(context);
    }

    @Override
    protected void showBorder(boolean b) {
        innerView.setDrawBorder(b);
    }

    /**
     * Caches the first snapshot, and later calls reuse it. If that bitmap has been recycled, it is
     * reloaded from the file path held in the view's tag; on a read error the recycled bitmap is
     * still returned.
     */
    public  Bitmap getImageBitmap() {
        if (null == bitmap) {
            setControlItemsHidden(true);
            innerView.setDrawingCacheEnabled(true);
            bitmap = innerView.getDrawingCache();
        }
        if (bitmap.isRecycled()) {
			try {
				bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(),Uri.parse("file://"+getTag()));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected View getMainView() {
        // Later calls return the same view, so the touch listener is installed only once.
        // setImageBitmap, setImageResource and setImageUri need this to have run first, because
        // innerView is null until then.
        if (null != innerView)
            return innerView;
        innerView = new BorderImageView(getContext());
        setFocusable(true);
        DragTouchListener dragTouchListener = new DragTouchListener();
        dragTouchListener.setOnTransformListener(new ControlsClickListener(this));
        setOnTouchListener(dragTouchListener);
        setControlItemsHidden(true);
        return innerView;
    }

    public void setImageBitmap(Bitmap bm) {
    	innerView.setImageBitmap(bm);
    }
    
    public void setImageResource(int resId) {
            innerView.setImageResource(resId);
    }

    public void setImageUri(Uri uri) {
    	innerView.setImageURI(uri);
    }
}
