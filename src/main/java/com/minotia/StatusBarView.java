/*
 * A view that draws one line of text at the bottom left and four signal bars at the right, all
 * with one shared grey paint. Each setter stores its value and refreshes the content description.
 * onMeasure sizes the height to one text line plus padding, and onDraw reads the fields directly.
 */
package com.minotia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The phone's network type and carrier as text, and its signal level as 4 bars. Level -1 means
 * out of service: the bars are drawn empty.
 */
public final class StatusBarView extends View {

    public String networkType = "";
    public String carrier = "";
    public int signalLevel = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Mid grey reads on both light and dark themes.
        this.paint.setColor(Color.GRAY);
        // 14 scaled pixels, so the text follows the user's font size setting.
        this.paint.setTextSize(14.0f * getResources().getDisplayMetrics().scaledDensity);
    }

    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
        describe();
    }

    public final void setCarrier(String carrier) {
        this.carrier = carrier;
        describe();
    }

    public final void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
        describe();
    }

    public final void describe() {
        // Example: type LTE, an empty carrier and level 3 give 'LTE 3/4'; level -1 is read as 0/4.
        setContentDescription((this.networkType + " " + this.carrier).trim() + " " + Math.max(this.signalLevel, 0) + "/4");
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        // Width comes from the parent's spec; height is the font's ascent-to-descent span rounded
        // up, plus vertical padding.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float bottom = getPaddingTop() + height;
        // The baseline is raised by the descent so descenders end at the bottom padding edge.
        canvas.drawText((this.networkType + "  " + this.carrier).trim(), getPaddingLeft(), bottom - paint.descent(), paint);
        // Bar i (0..3) is a quarter taller than the one before; bars up to the level are filled.
        float bar = height / 3.0f;
        float right = getWidth() - getPaddingRight();
        for (int i = 3; i >= 0; i--) {
            float left = right - bar * 0.75f;
            paint.setStyle(i < this.signalLevel ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawRect(left, bottom - height * (i + 1) / 4.0f, right, bottom, paint);
            right = left - bar * 0.25f;
        }
        // The paint is shared, so the style goes back to FILL; otherwise the next draw's text
        // would come out outlined after a stroked bar.
        paint.setStyle(Paint.Style.FILL);
    }
}
