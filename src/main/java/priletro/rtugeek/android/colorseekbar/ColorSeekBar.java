/*
 * Paints a horizontal gradient bar with a circular thumb and maps the thumb to one of 401
 * positions, 0 to MAX_POSITION. colorAt blends the two neighbouring entries of COLORS, the same
 * evenly spaced stops the LinearGradient draws, so the thumb's fill matches the bar beneath it.
 * Touches write the position and call the listener. setColor searches every position for the
 * closest colour and only redraws.
 */
package priletro.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar of colours with a thumb. Dragging or tapping moves the thumb and reports the
 * colour under it; setColor moves the thumb to the nearest colour of the bar and reports nothing.
 */
public class ColorSeekBar extends View {

    /** The bar's colours from left to right; positions between two of them blend them. */
    private static final int[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00,
            0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    /**
     * The bar's eight segments span 50 positions each, so position 100 lands exactly on COLORS[2].
     */
    private static final int MAX_POSITION = 400;

    public interface OnColorChangeListener {
        /**
         * Receives the new position, an alpha position that this view always passes as 0, and the
         * colour at that position.
         */
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private OnColorChangeListener listener;
    private int colorBarPosition;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float density;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        thumbPaint.setStrokeWidth(2 * density);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    private int getColor() {
        return colorAt(colorBarPosition);
    }

    /** Moves the thumb to the bar's colour nearest to the given one, without calling the listener. */
    public void setColor(int color) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        // Compares squared RGB distance over all 401 positions and ignores alpha. The strict
        // comparison keeps the first of equal matches, so pure red gives position 100 rather than
        // 400.
        for (int position = 0; position <= MAX_POSITION; position++) {
            int candidate = colorAt(position);
            long dr = Color.red(candidate) - Color.red(color);
            long dg = Color.green(candidate) - Color.green(color);
            long db = Color.blue(candidate) - Color.blue(color);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        colorBarPosition = best;
        invalidate();
    }

    private static int colorAt(int position) {
        float scaled = (float) position / MAX_POSITION * (COLORS.length - 1);
        // The clamp keeps the last position inside the final segment. Position 400 scales to 8.0,
        // which would index past the table, so it becomes index 7 with fraction 1, the last
        // colour. Position 25 scales to 0.5 and blends the first two colours halfway.
        int index = Math.min((int) scaled, COLORS.length - 2);
        float fraction = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    private float thumbRadius() {
        // Half the height less the stroke width, so the grey outline stays inside the view.
        return getHeight() / 2f - thumbPaint.getStrokeWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.spec(MeasureSpec.getMode(heightMeasureSpec));
        // resolveSize falls back to 200 by 30 dp when the parent leaves the size open.
        int width = resolveSize((int) (200 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float radius = thumbRadius();
        // The bar is inset by the thumb radius at both ends, so the thumb stays fully visible at 0
        // and 400. Its height is a third of the view's, centred.
        barRect.set(radius, h / 2f - h / 6f, w - radius, h / 2f + h / 6f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barRect.height() / 2, barRect.height() / 2, barPaint);
        float x = barRect.left + barRect.width() * colorBarPosition / MAX_POSITION;
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(getColor());
        canvas.drawCircle(x, getHeight() / 2f, thumbRadius(), thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.GRAY);
        canvas.drawCircle(x, getHeight() / 2f, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            // A down falls through to the move handling, so a single tap also moves the thumb and
            // reports.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A zero-width bar, before onSizeChanged has run, maps to position 0. Otherwise
                // the fraction is clamped, so drags past either end stop at 0 or 400.
                float fraction = barRect.width() > 0 ? (event.getX() - barRect.left) / barRect.width() : 0;
                colorBarPosition = Math.round(Math.max(0, Math.min(1, fraction)) * MAX_POSITION);
                Logger.i("colorBarPosition: " + colorBarPosition);
                if (listener != null) {
                    listener.onColorChangeListener(colorBarPosition, 0, getColor());
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
