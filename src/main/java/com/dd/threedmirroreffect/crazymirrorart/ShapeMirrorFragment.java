/*
 * Shows the photo in two zoomable views, with the left one mirrored by a Y rotation, together with
 * a 3D shape image chosen from ShapeAdapter.selectedId. The mirror zoom listeners copy each view's
 * zoom to the other. onBitmapReady puts a new bitmap, such as a textured one, in both views.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ShapeMirrorFragment extends Fragment implements BitmapListener {
    SimpleTouchImageView leftImage;
    SimpleTouchImageView rightImage;
    ImageView shapeView;

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        this.leftImage.setImageBitmap(bitmap);
        this.rightImage.setImageBitmap(bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shape_mirror, container, false);
        this.leftImage = (SimpleTouchImageView) v.findViewById(R.id.touch_image_left);
        this.rightImage = (SimpleTouchImageView) v.findViewById(R.id.touch_image_right);
        this.shapeView = (ImageView) v.findViewById(R.id.imageViewMainShape);
        this.leftImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
        this.rightImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
        // Rotating the left view -180 degrees about Y mirrors it left to right. If it already has
        // that rotation, it is reset to 0 instead.
        if (this.leftImage.getRotationY() == -180.0f) {
            this.leftImage.setRotationY(0.0f);
        } else {
            this.leftImage.setRotationY(-180.0f);
        }
        this.leftImage.setOnTouchImageViewListener(new MirrorLeftZoomListener(this));
        this.rightImage.setOnTouchImageViewListener(new MirrorRightZoomListener(this));
        // selectedId must be set before this view is created; ShapeClickListener sets it before
        // committing. Only the even ids from 2 to 20 map to an image, with id 2k giving
        // shape_3d_k, so "8" gives shape_3d_4. Any other id sets no image here.
        if (ShapeAdapter.selectedId.equals("2")) {
            shapeView.setImageResource(R.drawable.shape_3d_1);
        } else if (ShapeAdapter.selectedId.equals("4")) {
            shapeView.setImageResource(R.drawable.shape_3d_2);
        } else if (ShapeAdapter.selectedId.equals("6")) {
            shapeView.setImageResource(R.drawable.shape_3d_3);
        } else if (ShapeAdapter.selectedId.equals("8")) {
            shapeView.setImageResource(R.drawable.shape_3d_4);
        } else if (ShapeAdapter.selectedId.equals("10")) {
            shapeView.setImageResource(R.drawable.shape_3d_5);
        } else if (ShapeAdapter.selectedId.equals("12")) {
            shapeView.setImageResource(R.drawable.shape_3d_6);
        } else if (ShapeAdapter.selectedId.equals("14")) {
            shapeView.setImageResource(R.drawable.shape_3d_7);
        } else if (ShapeAdapter.selectedId.equals("16")) {
            shapeView.setImageResource(R.drawable.shape_3d_8);
        } else if (ShapeAdapter.selectedId.equals("18")) {
            shapeView.setImageResource(R.drawable.shape_3d_9);
        } else if (ShapeAdapter.selectedId.equals("20")) {
            shapeView.setImageResource(R.drawable.shape_3d_10);
        }
        return v;
    }
}
