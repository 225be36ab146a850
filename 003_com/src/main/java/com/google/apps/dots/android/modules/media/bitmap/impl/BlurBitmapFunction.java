/*
 * Blurs the captured source bitmap into the destination bitmap passed to apply(), using a
 * RenderScript blur intrinsic. Both bitmaps must be ARGB_8888, and the call must not run on the
 * main thread. The blur radius comes from the FifeTransform's soften level and the destination's
 * larger side. Every RenderScript object is destroyed in finally. The source is returned to the
 * decoder's bitmap pool, and the destination is returned as the result.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.base.Function;

public final class BlurBitmapFunction implements Function {
  public final BitmapDecoderImpl decoder;
  public final FifeTransform fifeTransform;
  public final Bitmap source;

  public BlurBitmapFunction(BitmapDecoderImpl decoder, FifeTransform fifeTransform, Bitmap source) {
    this.decoder = decoder;
    this.fifeTransform = fifeTransform;
    this.source = source;
  }

  @Override
  public final Object apply(Object obj) {
    FifeTransform fifeTransform = this.fifeTransform;
    Bitmap bitmap = (Bitmap) obj;
    float softenLevel = fifeTransform.softenLevel();
    // The larger side of the destination, not the source, sets the radius scale.
    float max = Math.max(bitmap.getWidth(), bitmap.getHeight());
    Bitmap bitmap2 = this.source;
    boolean sourceIsArgb = Bitmap.Config.ARGB_8888.equals(bitmap2.getConfig());
    BitmapDecoderImpl decoder = this.decoder;
    Context context = decoder.context;
    // The message reports both configs, so a mismatch shows which bitmap was wrong.
    Preconditions.checkArgument(
        sourceIsArgb && Bitmap.Config.ARGB_8888.equals(bitmap.getConfig()),
        "Both bitmaps must be ARGB_8888. src: %s, dst: %s", bitmap2.getConfig(),
        bitmap.getConfig());
    AsyncUtil.checkNotMainThread();
    TraceCompat.beginSection("ImageUtil-drawBlurredBitmap");
    RenderScript renderScript = null;
    ScriptIntrinsicBlur blur = null;
    Allocation inputAllocation = null;
    Allocation outputAllocation = null;
    try {
      renderScript = RenderScript.create(context.getApplicationContext());
      blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      // Blur radius scales with the bitmap size and is clamped to the range [0, 25].
      float f = (softenLevel / 100.0f) * max;
      if (f > 25.0f) {
        f = 25.0f;
      } else {
        f = Math.max(0.0f, f);
      }
      inputAllocation = Allocation.createFromBitmap(renderScript, bitmap2,
          Allocation.MipmapControl.MIPMAP_FULL, 128);
      outputAllocation = Allocation.createFromBitmap(renderScript,
          bitmap);
      blur.setRadius(f);
      blur.setInput(inputAllocation);
      // The blurred pixels land in the output allocation and are copied back into the destination
      // bitmap on the next line.
      blur.forEach(outputAllocation);
      outputAllocation.copyTo(bitmap);
    } finally {
      // Each null check covers a failure partway through setup, so only the objects actually
      // created are destroyed.
      if (inputAllocation != null) {
        inputAllocation.destroy();
      }
      if (outputAllocation != null) {
        outputAllocation.destroy();
      }
      if (blur != null) {
        blur.destroy();
      }
      if (renderScript != null) {
        renderScript.destroy();
      }
      TraceCompat.endSection();
    }
    // The source goes back to the pool only after the blur completes; if any step throws, it is
    // not released here.
    decoder.bitmapPool.releaseBitmap(bitmap2);
    return bitmap;
  }
}
