/*
 * Replaces normal drawing of a text span with its text painted over a rounded rectangle in the
 * span's own background color. getSize reserves exactly the text's width. draw then fills that
 * width from the line's top to its bottom before drawing the text on top in its own color.
 */
package com.galnoto.android.stv.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 背景圆角 Span
 *
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    public int cornerRadius = 8; //圆角半径
    public int backgroundColor = 0; //span 背景色
    public int textColor = 0;  //span 文字色

    public RoundedBackgroundSpan(int backgroundColor, int textColor, int radius) {
        super();
        this.backgroundColor = backgroundColor;
        this.cornerRadius = radius;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Leaves fm untouched, so the line height stays that of the surrounding text. The measured
        // width is rounded to whole pixels, for example 41.6 becomes 42.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 计算文字宽度
        float textWidth = paint.measureText(text, start, end);
        // 创建圆角背景矩形
        RectF rect = new RectF(x, top, x + textWidth, bottom);

        //在画布中绘制圆角背景矩形
        paint.setColor(backgroundColor);
        // This sets the color on the shared paint and does not restore it, so the paint leaves
        // draw carrying the text color set next.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // 绘制文字内容
        paint.setColor(textColor);
        // The text is drawn after the rectangle so it lands on top. y is the text baseline.
        canvas.drawText(text, start, end, x, y, paint);
    }
}
