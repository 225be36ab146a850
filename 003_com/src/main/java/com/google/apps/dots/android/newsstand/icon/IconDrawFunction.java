/*
 * Draws the laid-out icon view, taken as the first result, into a square bitmap of launcher size
 * on the CPU queue. The view is drawn at 1/scaleFactor and centred horizontally. A blurred, offset
 * copy of its alpha is then laid beneath it as a shadow, and below Android O a badge is drawn over
 * the whole bitmap. Shadow opacity, blur and offsets come from resources, converted to launcher
 * density by the helper. The returned future yields the final shadowed bitmap.
 */
package com.google.apps.dots.android.newsstand.icon;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

public final class IconDrawFunction
    implements AsyncFunction<List<Object>, Bitmap> {
    final HomeScreenIconHelper iconHelper;
    final CollectionEdition edition;

    public IconDrawFunction(HomeScreenIconHelper iconHelper, CollectionEdition edition) {
      this.iconHelper = iconHelper;
      this.edition = edition;
    }

    @Override
    public final ListenableFuture<Bitmap> apply(List<Object> results) {
      // The first result must be a View, with positive layout-param width and height; the state
      // check inside the task enforces the size.
      final View view = (View) results.get(0);
      HomeScreenIconHelper.LOGD.i("Drawing icon for %s", edition);
      return Queues.cpu().submit(new Callable<Bitmap>() {
            @Override
            public final Bitmap call() {

              Preconditions.checkState(view.getLayoutParams().width > 0 && view.getLayoutParams().height > 0);
              // The canvas bitmap comes from the shared pool, so it is erased to transparent
              // before drawing.
              Bitmap canonicalBitmap =
                  NSDepend.bitmapPool().getPoolBitmap(iconHelper.launcherIconSizePx,
                      iconHelper.launcherIconSizePx,
                      Bitmap.Config.ARGB_8888,
                      true);
              canonicalBitmap.eraseColor(0);
              canonicalBitmap.setDensity(iconHelper.launcherIconDpi);
              Canvas canvas = new Canvas(canonicalBitmap);

              canvas.save();

              // Scale the view down by the scale factor
              float viewScaleFactor = 1.0f / iconHelper.scaleFactor;
              canvas.scale(viewScaleFactor, viewScaleFactor);

              // Center the view horizontally
              float offset = (((float) iconHelper.launcherIconSizePx * iconHelper.scaleFactor) - (float) view.getWidth()) / 2;
              canvas.translate(offset, 0);
              view.draw(canvas);

              canvas.restore();
              Resources resources = NSDepend.resources();
              float percent =
                  resources.getInteger(R.integer.home_screen_icon_shadow_opacity_percent);
              int blurDp = iconHelper.getDimensionPixelSizeAtIconDensity(R.dimen.home_screen_icon_shadow_blur);
              int offsetXDp = iconHelper.getDimensionPixelSizeAtIconDensity(R.dimen.home_screen_icon_shadow_offset_x);
              int offsetYDp = iconHelper.getDimensionPixelSizeAtIconDensity(R.dimen.home_screen_icon_shadow_offset_y);
              float offsetXPxAtLauncherDensity = offsetXDp;
              float offsetYPxAtLauncherDensity = offsetYDp;

              // Draw a blurred copy of the icon's alpha as a shadow beneath the icon.
              Bitmap shadowAlpha = canonicalBitmap.extractAlpha();
              Paint shadowPaint = new Paint();
              shadowPaint.setColor(Color.argb(
                  (int) (MathUtil.clamp(percent / 100.0f, 0.0f, 1.0f) * 255.0f), 0, 0, 0));
              // A blur of zero or less adds no mask filter, so the shadow is then a sharp, offset
              // silhouette.
              float blurPxAtLauncherDensity = Math.max(blurDp, 0.0f);
              if (blurPxAtLauncherDensity > 0.0f) {
                shadowPaint.setMaskFilter(
                    new BlurMaskFilter(blurPxAtLauncherDensity, BlurMaskFilter.Blur.NORMAL));
              }
              // The shadow is drawn first at its offset and the icon second at the origin, so the
              // icon covers the shadow; any shadow pushed past the edge is clipped.
              Bitmap shadowedBitmap = Bitmap.createBitmap(canonicalBitmap.getWidth(),
                  canonicalBitmap.getHeight(), canonicalBitmap.getConfig());
              shadowedBitmap.setDensity(canonicalBitmap.getDensity());
              new Canvas(shadowedBitmap).drawBitmap(shadowAlpha,
                  offsetXPxAtLauncherDensity, offsetYPxAtLauncherDensity, shadowPaint);
              new Canvas(shadowedBitmap).drawBitmap(canonicalBitmap, 0.0f, 0.0f, null);

              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // The badge is loaded at the launcher's density and stretched to the full bitmap
                // bounds.
                Drawable badgeDrawable = resources.getDrawableForDensity(R.drawable.ic_edition_badge,
                    iconHelper.launcherIconDpi);
                Canvas badgeCanvas = new Canvas(shadowedBitmap);
                badgeDrawable.setBounds(0, 0, badgeCanvas.getWidth(), badgeCanvas.getHeight());
                badgeDrawable.draw(badgeCanvas);
              }

              return shadowedBitmap;
            }
          });
    }
  }
