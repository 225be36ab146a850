/*
 * Reads three styled attributes at construction: a resource id at index 1, a start-on-attach flag
 * at index 0 and an initial playing flag at index 2. The view keeps an animated drawable only when
 * AnimatedVectorDrawableCompat can build one from that resource. startPlayback and stopPlayback
 * act on that drawable alone, so a resource that falls back to a plain drawable is shown but never
 * animates.
 */
package com.google.apps.dots.android.modules.widgets.animationicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.AnimationIconCallback;

/**
 * {@link android.widget.ImageView} that shows an animated drawable given by a styled
 * attribute. Optionally the animation starts when the view is attached to the window
 * and stops when it is detached.
 */
public class AnimationIcon extends AppCompatImageView {
    private boolean startOnAttach;
    public boolean playing;
    public AnimatedVectorDrawableCompat animatedDrawable;


    public AnimationIcon(Context context) {
        this(context, null, 0);
    }

    public AnimationIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.AnimationIcon, defStyleAttr, 0);
        // -1 marks an absent attribute, in which case no drawable is set and animatedDrawable
        // stays null.
        int animationResId = ta.getResourceId(1, -1);
        boolean startOnAttach = ta.getBoolean(0, false);
        boolean playing = ta.getBoolean(2, true);

        if (animationResId != -1) {
            // Falls back to a plain drawable when no animated drawable can be created
            Drawable drawable = AnimatedVectorDrawableCompat.create(getContext(), animationResId);
            // The cast comes before the null check; a null result casts without error and leaves
            // animatedDrawable null.
            animatedDrawable = (AnimatedVectorDrawableCompat) drawable;
            if (drawable == null) {
                drawable = getContext().getDrawable(animationResId);
            }
            setImageDrawable(drawable);
        }

        this.startOnAttach = startOnAttach;
        // playing is only stored here; stopPlayback clears it, but startPlayback does not set it.
        this.playing = playing;

        // Recycled after every attribute has been read, because a TypedArray must be given back
        // once it is no longer used.
        ta.recycle();
    }

    public final void startPlayback() {
        if (animatedDrawable != null) {
            // The callback is given this view before the animation starts.
            animatedDrawable.registerAnimationCallback(new AnimationIconCallback(this));
            animatedDrawable.start();
        }
    }

    public final void stopPlayback() {
        playing = false;
        if (animatedDrawable != null) {
            animatedDrawable.stop();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (startOnAttach) {
            startPlayback();
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach is tied to the same flag as starting on attach, so playback started
        // by a direct call keeps running after detach when the flag is off.
        if (startOnAttach) {
            stopPlayback();
        }
    }
}
