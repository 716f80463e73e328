// Stand-in for BackgroundLibrary's DrawableCreator: builds a GradientDrawable from the setters used.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Only radius and fill can be set here; the library's Builder also has shape, stroke and gradient
 * setters.
 */
public final class DrawableCreator {
    private DrawableCreator() {}

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadius(cornersRadius);
            if (solidColor != null) d.setColor(solidColor);
            return d;
        }
    }
}
