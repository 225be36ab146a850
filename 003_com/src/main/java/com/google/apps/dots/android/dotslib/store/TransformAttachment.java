package com.google.apps.dots.android.dotslib.store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.apps.dots.android.dotslib.content.IFile;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.io.Closeables;

import java.io.IOException;
import java.io.InputStream;

/** A stored attachment, sized by its transform: its file, and its image decoded on demand. */
public class TransformAttachment {
  private static final Logd LOGD = Logd.get(TransformAttachment.class);

  /** A decoded image and the transform it was decoded for. */
  public static class TransformedBitmap {
    public final Bitmap bitmap;
    public final Transform transform;

    public TransformedBitmap(Bitmap bitmap, Transform transform) {
      this.bitmap = bitmap;
      this.transform = transform;
    }
  }

  private final IFile file;
  private final Transform transform;
  private Boolean hasAlpha;

  public TransformAttachment(IFile file, Transform transform) {
    this.file = file;
    this.transform = transform;
  }

  public IFile getFile() {
    return file;
  }

  public Transform getTransform() {
    return transform;
  }

  /**
   * The image, decoded as the transform asks: 16-bit for performance when opaque, sampled down by
   * powers of two while still at least the transform's size. Null when the file is no image.
   */
  public TransformedBitmap getBitmap() {
    BitmapFactory.Options bounds = getBoundsOptions(file);
    if (bounds == null || bounds.outWidth <= 0) {
      return null;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    if (transform != null && !transform.isOriginal()) {
      int sample = 1;
      while (bounds.outWidth / (sample * 2) >= transform.width
          && bounds.outHeight / (sample * 2) >= transform.height) {
        sample *= 2;
      }
      options.inSampleSize = sample;
    }
    if (transform != null && transform.performance && !hasAlpha()) {
      options.inPreferredConfig = Bitmap.Config.RGB_565;
    }
    Bitmap bitmap = decode(file, options);
    return bitmap == null ? null : new TransformedBitmap(bitmap, transform);
  }

  public boolean hasAlpha() {
    if (hasAlpha == null) {
      BitmapFactory.Options bounds = getBoundsOptions(file);
      hasAlpha = bounds != null && hasAlphaChannel(file, bounds.outMimeType);
    }
    return hasAlpha;
  }

  public static int getBitmapSizeKb(Bitmap bitmap) {
    return (bitmap.getByteCount() + 1023) / 1024;
  }

  /** The image's size and type, read without decoding its pixels; null when unreadable. */
  public static BitmapFactory.Options getBoundsOptions(IFile file) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    InputStream in = null;
    try {
      in = file.makeInputStream();
      BitmapFactory.decodeStream(in, null, options);
      return options;
    } catch (IOException e) {
      LOGD.w(e, "Could not read %s", file);
      return null;
    } finally {
      Closeables.closeQuietly(in);
    }
  }

  /** JPEGs are opaque; other images are decoded small to see whether they use alpha. */
  public static boolean hasAlphaChannel(IFile file, String mimeType) {
    if (mimeType == null || "image/jpeg".equals(mimeType)) {
      return false;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 8;
    Bitmap bitmap = decode(file, options);
    if (bitmap == null) {
      return false;
    }
    boolean alpha = bitmap.hasAlpha();
    bitmap.recycle();
    return alpha;
  }

  private static Bitmap decode(IFile file, BitmapFactory.Options options) {
    InputStream in = null;
    try {
      in = file.makeInputStream();
      return BitmapFactory.decodeStream(in, null, options);
    } catch (IOException e) {
      LOGD.w(e, "Could not read %s", file);
      return null;
    } finally {
      Closeables.closeQuietly(in);
    }
  }
}
