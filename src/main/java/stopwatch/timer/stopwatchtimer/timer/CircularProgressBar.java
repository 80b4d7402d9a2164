/*
 * Draws a track circle and a rounded progress arc, with one stroke width derived from the view
 * size. setProgress and setThemeColor change state and invalidate, so onDraw repaints.
 */
package stopwatch.timer.stopwatchtimer.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The timer's ring: a track, and an arc over the elapsed share (0 to 1) of the countdown. */
public class CircularProgressBar extends View {
    public float progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        setThemeColor(false);
    }

    /** NaN, as from a countdown of length 0, draws an empty ring. */
    public void setProgress(float progress) {
        // Other values pass unchecked; above 1, the arc is a full circle.
        this.progress = Float.isNaN(progress) ? 0f : progress;
        invalidate();
    }

    public void setThemeColor(boolean dark) {
        trackPaint.setColor(dark ? Color.DKGRAY : Color.LTGRAY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 400 by 300 view gives a stroke of 15 and bounds from 15,15 to 385,285, so the stroke
        // stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawOval(bounds, trackPaint);
        // Starts at the top (-90) and sweeps clockwise, so progress 0.25 draws a quarter.
        canvas.drawArc(bounds, -90f, 360f * progress, false, progressPaint);
    }
}
