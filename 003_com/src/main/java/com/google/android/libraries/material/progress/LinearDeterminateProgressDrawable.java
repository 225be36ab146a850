/*
 * Draws a horizontal determinate progress bar: a full-width track plus a filled segment whose
 * length follows the drawable's level. Level changes are eased by a spring, and showing or hiding
 * is animated by growing or shrinking the bar's height. onLevelChange retargets the spring, and
 * the spring listener copies each value into displayedLevel and redraws. setVisible starts the
 * grow or shrink animator, which drives growScale through setGrowScale. desiredVisible holds the
 * requested state while the base visibility stays on until an uncancelled shrink finishes.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.material.animation.CancelTrackingAnimatorListener;
import com.google.android.libraries.material.animation.Spring;
import com.google.android.libraries.material.animation.SpringAnimator;
import com.google.android.libraries.material.animation.SpringListenerAdapter;

public final class LinearDeterminateProgressDrawable extends Drawable implements AnimatedHideable {
   private final SpringAnimator levelSpringAnimator;
   private final SpringListenerAdapter levelSpringListener = new SpringListenerAdapter() {
      public final void onUpdate$ar$ds$694842c1_0(double value) {
         LinearDeterminateProgressDrawable.this.displayedLevel = (float)value;
         LinearDeterminateProgressDrawable.this.invalidateSelf();
      }
   };
   private final int heightPx;
   private final int color;
   private final int trackColor;
   private final int trackAlpha;
   private final int growMode;
   private final Paint paint;
   private float totalAlpha;
   public boolean desiredVisible;
   private final ObjectAnimator growAnimator;
   private final ObjectAnimator shrinkAnimator;
   private float growScale;
   public double displayedLevel;
   private final Spring levelSpring;
   private final float finalShrinkValue;
   private final float finalGrowValue;

   public LinearDeterminateProgressDrawable(int heightPx, int color, int trackColor, float trackOpacity, int growMode) {
      this.heightPx = heightPx;
      this.color = color;
      this.trackColor = trackColor;
      // trackOpacity is a 0..1 fraction mapped to a 0..255 alpha, e.g. 0.5 gives round(127.5) =
      // 128.
      this.trackAlpha = Math.round(trackOpacity * 255.0f);
      this.growMode = growMode;
      paint = new Paint();
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      totalAlpha = 1.0F;
      desiredVisible = isVisible();
      growScale = 0.0f;
      // Drawable levels run 0..10000, so the displayed level is kept as a 0..1 fraction.
      displayedLevel = (double)getLevel() / 10000.0;
      finalGrowValue = 1.0F;
      // In growMode 2, hiding leaves the height at full scale; every other mode collapses it to
      // zero.
      finalShrinkValue = growMode == 2 ? 1.0F : 0.0F;
      levelSpring = new Spring();
      levelSpring.setValue$ar$ds((double)getLevel() / 10000.0);
      levelSpring.setEndValue$ar$ds(displayedLevel);
      // Clamping stops the spring from overshooting its target, so the fill never runs past the
      // real level.
      levelSpring.enableOvershootClamping$ar$ds();
      levelSpring.addListener$ar$ds$ded1c75a_0$ar$class_merging(levelSpringListener);
      levelSpringAnimator = new SpringAnimator(levelSpring);
      growAnimator = LinearGrowAnimators.createGrowAnimator$ar$ds(this);
      ObjectAnimator animator = LinearGrowAnimators.createShrinkAnimator$ar$ds(this);
      animator.addListener(new CancelTrackingAnimatorListener() {
         public final void onAnimationEnd(Animator animator) {
            // A cancelled shrink, for example one cut off by showing again, must not turn
            // visibility off or snap the level.
            if (!isCancelled(animator)) {
               LinearDeterminateProgressDrawable.super.setVisible(LinearDeterminateProgressDrawable.this.desiredVisible, false);
               LinearDeterminateProgressDrawable.this.jumpToLevel();
            }
         }
      });
      shrinkAnimator = animator;
   }

   public final void draw(Canvas canvas) {
      if (!getBounds().isEmpty()) {
         if (this.isVisible()) {
            canvas.save();
            Rect bounds = this.getBounds();
            // The bar keeps its heightPx thickness and is centred vertically when the bounds are
            // taller.
            float extraHeight = (float)bounds.height() - (float)this.heightPx;
            if (extraHeight > 0.0F) {
               canvas.translate(0.0F, extraHeight / 2.0F);
            }

            // Draw in a 10000 x 4 unit space centred on the origin.
            canvas.scale((float)bounds.width() / 10000.0F, (float)this.heightPx / 4.0F);
            canvas.translate(5000.0F, 2.0F);
            // Scaling keeps one edge fixed. With growScale 0.5 the shift is -1 and the 4-unit bar
            // maps to -2..0, so its top stays put. In growMode 0 the earlier flip keeps the bottom
            // edge fixed instead.
            if (this.growScale < 1.0F) {
               if (this.growMode == 0) {
                  canvas.scale(1.0F, -1.0F);
               }

               canvas.translate(0.0F, 4.0F * (this.growScale + -1.0F) * 0.5F);
               canvas.scale(1.0F, this.growScale);
            }

            // A trackColor of -1 makes the track reuse the bar colour, dimmed only by trackAlpha.
            if (this.trackColor != -1) {
               this.paint.setColor(this.trackColor);
            } else {
               this.paint.setColor(this.color);
            }

            this.paint.setAlpha((int)((float)this.trackAlpha * this.totalAlpha));
            canvas.drawRect(-5000.0F, -2.0F, 5000.0F, 2.0F, this.paint);
            this.paint.setColor(this.color);
            this.paint.setAlpha((int)(this.totalAlpha * 255.0F));
            // The fill starts at the left edge; a level of 0.25 ends it at -2500, a quarter of the
            // width.
            canvas.drawRect(-5000.0F, -2.0F, -5000.0F + (float)(this.displayedLevel * 10000.0D), 2.0F, this.paint);
            canvas.restore();
         }
      }
   }

   /**
    * Only the spring target moves here; displayedLevel follows through the listener, and returning
    * true requests a redraw.
    */
   protected final boolean onLevelChange(int level) {
      levelSpring.setEndValue$ar$ds((double)level / 10000.0);
      this.levelSpringAnimator.start();
      return true;
   }

   public final void hideImmediately() {
      this.desiredVisible = false;
      // The base setVisible returns true only when visibility actually changed, and only then are
      // the animators cancelled and the level snapped.
      if (super.setVisible(false, false)) {
         this.growAnimator.cancel();
         this.shrinkAnimator.cancel();
         this.jumpToLevel();
      }

   }

   public final void jumpToLevel() {
      this.levelSpring.setValue$ar$ds((double)this.getLevel() / 10000.0);
      this.levelSpringAnimator.stop();
   }

   public final void setAlpha(int alpha) {
      this.totalAlpha = (float)alpha / 255.0F;
      this.invalidateSelf();
   }

   public final void setColorFilter(ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, since the track is partly transparent.
      return -3;
   }

   public final int getIntrinsicWidth() {
      // -1 means no intrinsic width, so the bar fills whatever bounds it gets.
      return -1;
   }

   public final int getIntrinsicHeight() {
      return this.heightPx;
   }

   /**
    * Returns whether the requested state changed, not the base visibility. A restart resets
    * growScale to the shrink end so the grow replays from the start. Hiding only starts the
    * shrink, and visibility is turned off once the shrink completes.
    */
   public final boolean setVisible(boolean visible, boolean restart) {
      boolean changed = visible != this.desiredVisible;
      if (changed || restart) {
         this.desiredVisible = visible;
         if (this.desiredVisible) {
            super.setVisible(true, restart);
            if (restart) {
               this.jumpToLevel();
               this.growAnimator.cancel();
               this.shrinkAnimator.cancel();
               this.growScale = this.finalShrinkValue;
            }

            this.shrinkAnimator.cancel();
            this.growAnimator.setFloatValues(new float[]{this.finalGrowValue});
            this.growAnimator.start();
         } else if (changed) {
            this.growAnimator.cancel();
            this.shrinkAnimator.setFloatValues(new float[]{this.finalShrinkValue});
            this.shrinkAnimator.start();
         }
      }

      return changed;
   }

   public float getGrowScale() {
      return this.growScale;
   }

   /**
    * The animators call this reflectively through the "growScale" property.
    */
   public void setGrowScale(float growScale) {
      this.growScale = growScale;
      this.invalidateSelf();
   }
}
