// Stands in for the SpannableTextView library (com.milaptank:stv, whose package here reads
// com.galnoto.android.stv), which no registry serves.
package com.galnoto.android.stv;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** A TextView whose text is built from slices, each styled on its own; display() shows them. */
public class SpannableTextView extends AppCompatTextView {
    private List<Slice> sliceList = new ArrayList<>();

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Appends a slice; it shows at the next display(). */
    public void addSlice(Slice slice) {
        sliceList.add(slice);
    }

    /** Sets the text to the slices in order, each with its spans. */
    public void display() {
        StringBuilder text = new StringBuilder();
        for (Slice slice : sliceList) {
            text.append(slice.getText());
        }
        SpannableString styled = new SpannableString(text.toString());
        int start = 0;
        for (final Slice slice : sliceList) {
            int end = start + slice.getText().length();
            if (slice.isUnderline()) {
                styled.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (slice.getOnClick() != null) {
                styled.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the slice's own colour and underline instead of the link style.
                        ds.setUnderlineText(slice.isUnderline());
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        view.invalidate();
                        slice.getOnClick().a(view, slice);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (slice.getImageResource() != 0) {
                styled.setSpan(new ImageSpan(getContext(), slice.getImageResource()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Slice.Builder.imageResource = 0;
            }
            styled.setSpan(new StyleSpan(slice.getStyle()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new ForegroundColorSpan(slice.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        setText(styled);
    }

    /** Drops the slices and empties the text. */
    public void reset() {
        sliceList = new ArrayList<>();
        setText("");
    }
}
