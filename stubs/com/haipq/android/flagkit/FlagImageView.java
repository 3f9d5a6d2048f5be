/* Stand-in for flag-kit (com.haipq.android:flagkit), which can't be had here: no registry serves it. Shows the drawable flag_<country code> when the app has one, and nothing otherwise. */
package com.haipq.android.flagkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

@SuppressLint("AppCompatCustomView")
public class FlagImageView extends ImageView {
    private String countryCode;

    public FlagImageView(Context context) {
        super(context);
        init();
    }

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        setAdjustViewBounds(true);
    }

    public void setCountryCode(String countryCode) {
        countryCode = countryCode != null && !countryCode.isEmpty() ? countryCode.toLowerCase(Locale.ROOT) : "";
        if (!countryCode.equals(this.countryCode)) {
            this.countryCode = countryCode;
            // 0 (no such drawable, or no code) clears the image.
            setImageResource(countryCode.isEmpty() ? 0
                    : getResources().getIdentifier("flag_" + countryCode, "drawable", getContext().getPackageName()));
        }
    }
}
