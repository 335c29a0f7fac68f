/*
 * Shows two mirrored arrangements of one picture in two zoomable views. One is the picture
 * followed by its horizontal flip, the other the flip followed by the picture, each joined by
 * BitmapUtils.combine. At creation it reads the shared MirrorMainActivity.sourceBitmap, which must
 * already be set. Later pictures arrive through onBitmapReady and replace both images in the same
 * arrangement.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MirrorFragment extends Fragment implements BitmapListener {

    TouchImageView leftTopImage;
    TouchImageView rightBottomImage;

    /**
     * A scale of -1 on x mirrors left to right, and -1 on y mirrors top to bottom. Any other
     * direction keeps the identity matrix, so the picture comes back unflipped.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection type){
        Matrix matrix = new Matrix();
        if(type == FlipDirection.HORIZONTAL){
            matrix.preScale(-1,1);
        }else if(type == FlipDirection.VERTICAL){
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(source, 0, 0,source.getWidth(), source.getHeight(), matrix,true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_mirror, container,
                false);

        leftTopImage = (TouchImageView) v
                .findViewById(R.id.touch_image_left_top);

        rightBottomImage = (TouchImageView) v
                .findViewById(R.id.touch_image_right_bottom);

        // The flipped bitmap is made once and reused for both combined images.
        Bitmap tempBitmap = flipBitmap(MirrorMainActivity.sourceBitmap, FlipDirection.HORIZONTAL);
        Bitmap xFlip = BitmapUtils.combine(tempBitmap, MirrorMainActivity.sourceBitmap);
        leftTopImage.setImageBitmap(BitmapUtils.combine(MirrorMainActivity.sourceBitmap, tempBitmap));
        rightBottomImage.setImageBitmap(xFlip);

        leftTopImage.setOnTouchImageViewListener(new ZoomListener(this));
        rightBottomImage.setOnTouchImageViewListener(new ZoomToCallback(this));

        return v;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Bitmap xFlip = flipBitmap(bitmap, FlipDirection.HORIZONTAL);

        Bitmap imgLeftTop = BitmapUtils.combine(bitmap , xFlip);
        Bitmap imgRightBottom = BitmapUtils.combine(xFlip, bitmap);

        leftTopImage.setImageBitmap(imgLeftTop);
        rightBottomImage.setImageBitmap(imgRightBottom);
    }

}
