// Replacement for the image slider library (its served AAR needs android.support.v4, which is not
// served): a slide that shows its image alone.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;

/**
 * Shows no description text, unlike the library's TextSliderView, which can show one.
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }
}
