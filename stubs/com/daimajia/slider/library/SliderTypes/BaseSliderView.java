// Replacement for the image slider library (its served AAR needs android.support.v4, which is not
// served): one slide, a view that shows the image at a URL, loaded with Picasso.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public abstract class BaseSliderView {
    /**
     * Only CenterInside exists here, while the library's enum also has CenterCrop, Fit and
     * FitCenterCrop.
     */
    public enum ScaleType {
        CenterInside(ImageView.ScaleType.CENTER_INSIDE);

        final ImageView.ScaleType imageScaleType;

        ScaleType(ImageView.ScaleType imageScaleType) {
            this.imageScaleType = imageScaleType;
        }
    }

    private final Context context;
    private String url;
    private ScaleType scaleType = ScaleType.CenterInside;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public void image(String url) {
        this.url = url;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** The slide's view, tagged with the URL of its image. */
    public View getView() {
        ImageView image = new ImageView(context);
        image.setScaleType(scaleType.imageScaleType);
        image.setTag(url);
        Picasso.with(context).load(url).into(image);
        return image;
    }
}
