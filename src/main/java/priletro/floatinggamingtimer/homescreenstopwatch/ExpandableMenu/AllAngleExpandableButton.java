/*
 * Draws a round main button and, when it is opened, animates its sub-buttons out along evenly
 * spread rays, then routes taps to a ButtonEventListener. Sizes, gap, angles and animation length
 * come from XML attributes. Layout, drawing and hit-testing share one chain of steps: angleOf
 * gives each ray, mainCenter shifts the main button so every fanned-out button fits in the view,
 * and centerOf scales the ray by the animation progress. The expanded flag flips at once on a tap,
 * while progress follows it through a ValueAnimator.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

/**
 * A round main button (button data 0) that fans its sub-buttons (1..n) out over the arc from
 * aebStartAngleDegree to aebEndAngleDegree (0 points right, 90 up). A tap on the main button
 * expands; a tap on sub-button i reports i and collapses; any other tap while open collapses.
 */
public class AllAngleExpandableButton extends View {

    private List<ButtonData> buttonDatas = new ArrayList<>();
    private ButtonEventListener buttonEventListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float mainRadius, subRadius, gap, startAngle, endAngle;
    private final int animDuration;
    private final QuickClickChecker checker;
    private boolean expanded;
    /** 0 collapsed .. 1 fully fanned out. */
    private float progress;
    private ValueAnimator animator;

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AllAngleExpandableButton);
        // Size attributes are diameters in dp, halved into pixel radii, while the gap is taken
        // whole. At density 2 the defaults give radii of 60 and 50 px.
        mainRadius = a.getInt(R.styleable.AllAngleExpandableButton_aebMainButtonSizeDp, 60) * density / 2;
        subRadius = a.getInt(R.styleable.AllAngleExpandableButton_aebSubButtonSizeDp, 50) * density / 2;
        gap = a.getInt(R.styleable.AllAngleExpandableButton_aebButtonGapDp, 30) * density;
        startAngle = a.getInt(R.styleable.AllAngleExpandableButton_aebStartAngleDegree, 90);
        endAngle = a.getInt(R.styleable.AllAngleExpandableButton_aebEndAngleDegree, 180);
        animDuration = a.getInt(R.styleable.AllAngleExpandableButton_aebAnimDurationMillis, 300);
        a.recycle();
        checker = new QuickClickChecker(animDuration);
    }

    /**
     * Each entry gets this view as owner so that a later icon change redraws it. requestLayout is
     * needed because the measured size depends on the number of sub-buttons.
     */
    public void setButtonDatas(List<ButtonData> buttonDatas) {
        this.buttonDatas = buttonDatas;
        for (ButtonData buttonData : buttonDatas) {
            buttonData.owner = this;
        }
        requestLayout();
        invalidate();
    }

    public List<ButtonData> getButtonDatas() {
        return buttonDatas;
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        buttonEventListener = listener;
    }

    /** Distance from the main button's centre to a sub-button's centre when fanned out. */
    private float distance() {
        return mainRadius + gap + subRadius;
    }

    private double angleOf(int index) {
        int subs = buttonDatas.size() - 1;
        // With zero or one sub-button, every sub-button sits at startAngle. Otherwise index 1 lies
        // at startAngle and index n at endAngle, with equal steps between. For example, an arc
        // from 90 to 180 with three sub-buttons gives 90, 135 and 180 degrees.
        float degrees = subs <= 1 ? startAngle : startAngle + (endAngle - startAngle) * (index - 1) / (subs - 1);
        return Math.toRadians(degrees);
    }

    /** The main button's centre: the arc must fit around it, so it sits away from where it fans. */
    private float[] mainCenter() {
        // Keeps enough room from the left edge for a sub-button that points left, and from the top
        // for one that points up. Screen y grows downward, hence the positive sine for the top. A
        // sub-button at 180 degrees needs left = distance + subRadius.
        float left = mainRadius, top = mainRadius;
        for (int i = 1; i < buttonDatas.size(); i++) {
            left = Math.max(left, (float) (-Math.cos(angleOf(i)) * distance()) + subRadius);
            top = Math.max(top, (float) (Math.sin(angleOf(i)) * distance()) + subRadius);
        }
        return new float[]{left + getPaddingLeft(), top + getPaddingTop()};
    }

    private float[] centerOf(int index, float fraction) {
        float[] main = mainCenter();
        if (index == 0) {
            return main;
        }
        double angle = angleOf(index);
        // The y term is subtracted because angles count up from the right while screen y counts
        // down. Fraction 0 leaves the sub-button under the main one.
        return new float[]{(float) (main[0] + Math.cos(angle) * distance() * fraction),
                (float) (main[1] - Math.sin(angle) * distance() * fraction)};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float[] main = mainCenter();
        float right = mainRadius, bottom = mainRadius;
        for (int i = 1; i < buttonDatas.size(); i++) {
            // Mirrors mainCenter for the right and bottom sides. For arcs within 90 to 180
            // degrees, both stay at mainRadius.
            right = Math.max(right, (float) (Math.cos(angleOf(i)) * distance()) + subRadius);
            bottom = Math.max(bottom, (float) (-Math.sin(angleOf(i)) * distance()) + subRadius);
        }
        setMeasuredDimension(resolveSize((int) (main[0] + right) + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (main[1] + bottom) + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sub-buttons are drawn first, so the main button covers them as they slide out from under
        // it.
        if (progress > 0) {
            for (int i = 1; i < buttonDatas.size(); i++) {
                drawButton(canvas, buttonDatas.get(i), centerOf(i, progress), subRadius);
            }
        }
        if (!buttonDatas.isEmpty()) {
            drawButton(canvas, buttonDatas.get(0), centerOf(0, 0), mainRadius);
        }
    }

    private void drawButton(Canvas canvas, ButtonData buttonData, float[] center, float radius) {
        paint.setColor(buttonData.backgroundColor);
        canvas.drawCircle(center[0], center[1], radius, paint);
        if (buttonData.icon != null) {
            // The icon is a square inset from the circle's edge by the padding. A 32 px radius
            // with 8 dp padding at density 1 gives a 48 px icon.
            int half = (int) (radius - buttonData.iconPaddingDp * density);
            buttonData.icon.setBounds((int) center[0] - half, (int) center[1] - half,
                    (int) center[0] + half, (int) center[1] + half);
            buttonData.icon.draw(canvas);
        }
    }

    /** The button under a point: 0 the main one, 1..n a fanned-out one, -1 none. */
    private int buttonAt(float x, float y) {
        // Hit-testing uses the fully fanned-out positions, even mid-animation. Sub-buttons are
        // tested from the highest index down before the main one, so a sub-button wins on overlap.
        // While collapsed, only the main button counts.
        for (int i = expanded ? buttonDatas.size() - 1 : 0; i >= 0; i--) {
            float[] center = centerOf(i, 1);
            float radius = i == 0 ? mainRadius : subRadius;
            if (Math.hypot(x - center[0], y - center[1]) <= radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // While closed, touches beside the main button go to the views below.
            return expanded || buttonAt(event.getX(), event.getY()) == 0;
        }
        // Moves, other non-release events and any release the checker flags as quick are consumed
        // without action.
        if (event.getAction() != MotionEvent.ACTION_UP || checker.isQuick()) {
            return true;
        }
        int index = buttonAt(event.getX(), event.getY());
        if (!expanded) {
            if (index == 0) {
                animateTo(true);
                if (buttonEventListener != null) {
                    buttonEventListener.onExpand();
                }
            }
            return true;
        }
        // Once the menu is open, any release collapses it. A sub-button reports its index first,
        // while a tap on the main button or beside the buttons only collapses.
        if (index > 0 && buttonEventListener != null) {
            buttonEventListener.onButtonClicked(index);
        }
        animateTo(false);
        if (buttonEventListener != null) {
            buttonEventListener.onCollapse();
        }
        return true;
    }

    private void animateTo(boolean expand) {
        expanded = expand;
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current progress lets a reversal mid-animation continue smoothly. The
        // old animator is cancelled so that two animators don't fight over progress.
        animator = ValueAnimator.ofFloat(progress, expand ? 1 : 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
