/*
 * Draws a circular progress ring whose arc sweeps clockwise from the top to show the drawable
 * level, scaled from 0..10000 to a 0..1 fraction. Each level change becomes a spring end value,
 * and the spring listener writes displayedLevel and invalidates, so the arc eases toward the new
 * level. Showing and hiding run through the alphaFraction property, which scales both stroke width
 * and alpha. When a fade reverses, the fade-in and fade-out animators hand over their progress.
 * desiredVisible holds the requested state, while base visibility drops only once an uncancelled
 * fade-out ends.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.libraries.material.animation.CancelTrackingAnimatorListener;
import com.google.android.libraries.material.animation.Spring;
import com.google.android.libraries.material.animation.SpringAnimator;
import com.google.android.libraries.material.animation.SpringListenerAdapter;

public final class CircularDeterminateProgressDrawable extends Drawable implements AnimatedHideable {
    /**
     * Linear timing makes fade fraction proportional to play time, which the 750 - playTime
     * handoff in setVisible depends on.
     */
    private static final LinearInterpolator FADE_INTERPOLATOR = new LinearInterpolator();
    /**
     * Requested visibility; during a fade-out it is false while isVisible() still reports true.
     */
    public boolean desiredVisible;
    private float currentAlphaFraction;
    public float displayedLevel;
    private final ValueAnimator fadeInAnimator;
    private final ValueAnimator fadeOutAnimator;
    private final int insetPx;
    private final int maxStrokeWidth;
    private final Paint paint;
    private final SpringAnimator levelSpringAnimator;
    private final RectF rectFForDraw;
    private final float maxRadius;
    private final Rect rect;
    private final Spring levelSpring;
    private final int color;
    private int maxAlpha;

    public CircularDeterminateProgressDrawable(int maxStrokeWidth, int insetPx, int color) {
        Rect rect = new Rect();
        this.rect = rect;
        RectF rectF = new RectF();
        this.rectFForDraw = rectF;
        this.maxAlpha = 255;
        this.maxStrokeWidth = maxStrokeWidth;
        // -1 is the sentinel for no fixed size: draw uses the full bounds and intrinsic sizes fall
        // back to the base class.
        this.maxRadius = -1.0f;
        this.insetPx = insetPx;
        this.color = color;
        // The animator finds getAlphaFraction/setAlphaFraction by this property name, so renaming
        // them breaks both fades.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alphaFraction", 0.0f, 1.0f);
        objectAnimator.setDuration(750L);
        objectAnimator.setInterpolator(FADE_INTERPOLATOR);
        this.fadeInAnimator = objectAnimator;
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "alphaFraction", 1.0f, 0.0f);
        objectAnimator2.addListener(new CancelTrackingAnimatorListener() {

            @Override
            public final void onAnimationEnd(Animator animator) {
                // A fade-out cancelled by a reversal in setVisible or by resetAnimation must leave
                // base visibility alone.
                if (isCancelled(animator)) {
                    return;
                }
                CircularDeterminateProgressDrawable circularDeterminateProgressDrawable = CircularDeterminateProgressDrawable.this;
                // Calling super skips the overriding setVisible, so no new fade starts, and the
                // ring keeps drawing until the fade ends.
                CircularDeterminateProgressDrawable.super.setVisible(circularDeterminateProgressDrawable.desiredVisible, false);
                CircularDeterminateProgressDrawable.this.resetAnimation();
            }
        });
        objectAnimator2.setDuration(750L);
        objectAnimator2.setInterpolator(FADE_INTERPOLATOR);
        this.fadeOutAnimator = objectAnimator2;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        this.desiredVisible = false;
        // Integer division: any level below 10000 gives 0 and only 10000 gives 1.
        this.displayedLevel = getLevel() / 10000;
        Spring spring = new Spring();
        this.levelSpring = spring;
        double level = getLevel();
        Double.isNaN(level);
        spring.setValue$ar$ds(level / 10000.0d);
        spring.setEndValue$ar$ds(this.displayedLevel);
        // Clamping stops the value from passing the end value, so the arc never sweeps beyond the
        // target level.
        spring.enableOvershootClamping$ar$ds();
        spring.addListener$ar$ds$ded1c75a_0$ar$class_merging(new SpringListenerAdapter() {
            @Override
            public final void onUpdate$ar$ds$694842c1_0(double currentValue) {
                CircularDeterminateProgressDrawable circularDeterminateProgressDrawable = CircularDeterminateProgressDrawable.this;
                circularDeterminateProgressDrawable.displayedLevel = (float) currentValue;
                circularDeterminateProgressDrawable.invalidateSelf();
            }
        });
        this.levelSpringAnimator = new SpringAnimator(spring);
        setVisible(false, false);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Base visibility stays true during a fade-out, so the ring keeps drawing while it fades.
        if (getBounds().isEmpty() || !isVisible()) {
            return;
        }
        Rect rect;
        if (this.maxRadius == -1.0f) {
            rect = getBounds();
        } else {
            // Center a rect of the intrinsic size within the bounds.
            Rect bounds = getBounds();
            int centerX = bounds.centerX();
            int centerY = bounds.centerY();
            this.rect.left = centerX - getIntrinsicWidth() / 2;
            this.rect.right = centerX + getIntrinsicWidth() / 2;
            this.rect.top = centerY - getIntrinsicHeight() / 2;
            this.rect.bottom = centerY + getIntrinsicHeight() / 2;
            rect = this.rect;
        }
        float f = this.maxStrokeWidth;
        float f2 = this.currentAlphaFraction;
        // For example, maxStrokeWidth 8 at fraction 0.5 gives stroke 4 and alpha 255*0.5 = 127.5,
        // truncated to 127 below.
        float stroke = f * f2;
        float alpha = this.maxAlpha * f2;
        int radius = this.insetPx + this.maxStrokeWidth;
        this.paint.setStrokeWidth(stroke);
        this.rectFForDraw.set(rect);
        // The inner edge stays at insetPx + maxStrokeWidth, so the ring grows outward: insetPx 4,
        // max 8, stroke 4 insets the oval by 10 and the ring spans 8..12; at stroke 8 it spans
        // 4..12.
        this.rectFForDraw.inset(radius - (stroke / 2.0f), radius - (stroke / 2.0f));
        float radius2 = this.rectFForDraw.width() / 2.0f;
        float level = this.displayedLevel * 360.0f;
        this.paint.setColor(this.color);
        int intAlpha = (int) alpha;
        // The full circle is drawn as a track at 20% of the current alpha, e.g. 127 * 0.2 = 25.4,
        // giving 25.
        this.paint.setAlpha((int) (intAlpha * 0.2f));
        canvas.drawOval(this.rectFForDraw, this.paint);
        this.paint.setAlpha(intAlpha);
        double d = radius2 - stroke;
        double d2 = 3.141592653589793d * d;
        double d3 = 180.0f * stroke;
        Double.isNaN(d2);
        Double.isNaN(d3);
        // Sets a floor on the sweep: radius 40 and stroke 4 give pi*36/720 ≈ 0.157 degrees, so a
        // zero level still yields that value.
        float max = Math.max(level, (float) (d2 / d3));
        // Sweeps under 5 degrees draw no arc, e.g. level 0.01 gives 3.6 degrees.
        if (max < 5.0f) {
            return;
        }
        // -90 degrees starts at twelve o'clock, and a positive sweep runs clockwise; useCenter
        // false strokes only the arc.
        canvas.drawArc(this.rectFForDraw, -90.0f, max, false, this.paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        if (this.maxRadius != -1.0f) {
            return (int) (maxRadius + maxRadius);
        }
        return super.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        if (this.maxRadius != -1.0f) {
            return (int) (maxRadius + maxRadius);
        }
        return super.getIntrinsicWidth();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the ring is partly transparent.
        return -3;
    }

    public float getAlphaFraction() {
        return this.currentAlphaFraction;
    }

    @Override
    public final void hideImmediately() {
        this.desiredVisible = false;
        // super.setVisible returns true only if base visibility changed; only then is the spring
        // snapped to the current level.
        if (super.setVisible(false, false)) {
            jumpToLevel();
        }
    }

    /**
     * Moves the spring straight to the current level fraction and stops the animator, so no easing
     * runs from an old value.
     */
    public final void jumpToLevel() {
        Spring spring = this.levelSpring;
        double level = getLevel();
        Double.isNaN(level);
        spring.setValue$ar$ds(level / 10000.0d);
        this.levelSpringAnimator.stop();
    }

    @Override
    protected final boolean onLevelChange(int level) {
        Spring spring = this.levelSpring;
        double d = level;
        Double.isNaN(d);
        spring.setEndValue$ar$ds(d / 10000.0d);
        this.levelSpringAnimator.start();
        return true;
    }

    public final void resetAnimation() {
        // Animator.cancel also fires onAnimationEnd, so the fade-out listener's cancel check keeps
        // base visibility from changing here.
        jumpToLevel();
        if (this.fadeInAnimator.isStarted()) {
            this.fadeInAnimator.cancel();
        }
        if (this.fadeOutAnimator.isStarted()) {
            this.fadeOutAnimator.cancel();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        // maxAlpha is the ceiling that draw scales by alphaFraction; redraw only when it changes.
        if (alpha != this.maxAlpha) {
            this.maxAlpha = alpha;
            invalidateSelf();
        }
    }

    public void setAlphaFraction(float alpha) {
        this.currentAlphaFraction = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // Compares against the requested state, not isVisible(), so asking to show again mid
        // fade-out counts as a change.
        boolean changed = visible != this.desiredVisible;
        if (changed || restart) {
            this.desiredVisible = visible;
            if (visible) {
                super.setVisible(true, restart);
                if (this.fadeOutAnimator.isRunning()) {
                    // Handoff example: fade-out at 300 ms (alpha 0.6) seeks fade-in to 450 ms,
                    // which is also 0.6, so alpha continues without a jump.
                    this.fadeInAnimator.setCurrentPlayTime(750 - this.fadeOutAnimator.getCurrentPlayTime());
                    this.fadeOutAnimator.cancel();
                }
                if (restart) {
                    resetAnimation();
                    this.fadeInAnimator.start();
                } else {
                    this.fadeInAnimator.start();
                }
            } else if (changed) {
                if (this.fadeInAnimator.isRunning()) {
                    this.fadeOutAnimator.setCurrentPlayTime(750 - this.fadeInAnimator.getCurrentPlayTime());
                    this.fadeInAnimator.cancel();
                }
                this.fadeOutAnimator.start();
            } else {
                // Reached when hidden, unchanged and restart is true: no fade runs, the level
                // snaps and any running fades are cancelled.
                resetAnimation();
            }
        }
        // Reports whether the requested state changed, which can differ from whether base
        // visibility changed.
        return changed;
    }
}
