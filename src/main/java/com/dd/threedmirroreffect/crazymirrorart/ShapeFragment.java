package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the source in one zoomable view under the 2D shape picked by ShapeAdapter.selectedId. A
 * tap opens the image in PhotoFilterActivity; its result is shown on return.
 */
public class ShapeFragment extends Fragment implements BitmapListener, View.OnClickListener {
    SimpleTouchImageView image;
    ImageView shapeView;
    /**
     * The bitmap on screen, handed to PhotoFilterActivity on a tap.
     */
    Bitmap bitmap;
    /**
     * Set while PhotoFilterActivity edits the image, so only that return shows its result.
     */
    private boolean filtering;

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image.setImageBitmap(bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shape, container, false);
        this.image = (SimpleTouchImageView) v.findViewById(R.id.touch_image_shape);
        this.shapeView = (ImageView) v.findViewById(R.id.imageViewMainShape);
        onBitmapReady(MirrorMainActivity.sourceBitmap);
        // Only odd ids reach this fragment: "1" gives shape_2d_1, "3" gives shape_2d_3, and so on.
        this.shapeView.setImageResource(getResources().getIdentifier("shape_2d_" + ShapeAdapter.selectedId, "drawable", getActivity().getPackageName()));
        this.image.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // The bitmap goes through a static field; the intent carries only the "img" extra.
        PhotoFilterActivity.currentBitmap = this.bitmap;
        // Set before starting, so the next onResume, on the way back, shows the result.
        this.filtering = true;
        Intent intent = new Intent(getActivity(), PhotoFilterActivity.class);
        intent.putExtra("img", "shap");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Other resumes, the first one included, keep the bitmap already shown.
        if (this.filtering) {
            this.filtering = false;
            // Shows PhotoFilterActivity.currentBitmap as it stands on return.
            onBitmapReady(PhotoFilterActivity.currentBitmap);
        }
    }
}
