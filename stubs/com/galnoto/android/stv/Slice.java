// Stands in for the SpannableTextView library (com.milaptank:stv, whose package here reads
// com.galnoto.android.stv), which no registry serves.
package com.galnoto.android.stv;

import android.graphics.Color;
import android.graphics.Typeface;

/** One run of text in a SpannableTextView with its own colour, style, underline, image and click. */
public class Slice {
    private final String text;
    private final int textColor;
    private final int style;
    private final boolean underline;
    private final com.galnoto.android.stv.callback.a onClick;
    private final int imageResource;

    public Slice(Builder builder) {
        this.text = builder.text;
        this.textColor = builder.textColor;
        this.style = builder.style;
        this.underline = builder.underline;
        this.onClick = builder.onClick;
        // The image is set on the Builder class, not on one builder: every slice made while it is
        // set takes it, until a display() that shows it clears it.
        this.imageResource = Builder.imageResource;
    }

    public String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    int getStyle() {
        return style;
    }

    boolean isUnderline() {
        return underline;
    }

    com.galnoto.android.stv.callback.a getOnClick() {
        return onClick;
    }

    int getImageResource() {
        return imageResource;
    }

    public static class Builder {
        static int imageResource;
        private final String text;
        private int textColor = Color.BLACK;
        private int style = Typeface.NORMAL;
        private boolean underline;
        private com.galnoto.android.stv.callback.a onClick;

        public Builder(String text) {
            this.text = text;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** A Typeface style: NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder underline() {
            this.underline = true;
            return this;
        }

        public Builder setOnClickListener(com.galnoto.android.stv.callback.a onClick) {
            this.onClick = onClick;
            return this;
        }

        /** Shows the drawable in place of the text of the slices built from now on. */
        public Builder setImageResource(int imageResource) {
            Builder.imageResource = imageResource;
            return this;
        }

        public Slice build() {
            return new Slice(this);
        }
    }
}
