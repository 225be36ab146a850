/*
 * Shows an image attachment. setAttachmentId fetches the attachment from the attachment store,
 * reads the image's size and alpha from the file, and passes that info to setImageInfo. getBitmap
 * decodes the file at a given sample size into a bitmap cached under the attachment id and sample
 * size. It either hands out that cached bitmap or copies it into a pool bitmap, and releaseBitmap
 * sends each kind back to where it came from. Full-size decodes larger than a quarter of the
 * screen are refused while queues are paused.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.media.bitmap.BitmapUtil;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.newsstand.throwable.NeverThrown;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.RetryWithGC;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;

/**
 * Shows an image attachment, decoding bitmaps from the locally stored attachment file.
 */
public class ImagePartView extends LazyImageView {
  private static final Logd LOGD = Logd.get(ImagePartView.class);

  private String attachmentId;
  private ImageInfo imageInfo;
  private BlobFile file;
  /**
   * SRC mode with no filtering copies the cached pixels and alpha directly into the pool bitmap,
   * replacing what was there.
   */
  private Paint paint = new Paint();
  public ImagePartView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
    paint.setFilterBitmap(false);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
  }

  public void setAttachmentId(String attachmentId) {
    // The attachment id can be set only once.
    Preconditions.checkState(this.attachmentId == null);
    this.attachmentId = attachmentId;
    downloadAndInitBounds();
  }

  private void downloadAndInitBounds() {
    Async.addCallback(
        NSDepend.attachmentStore().getAttachment(asyncToken, attachmentId, null),
        new FutureCallback<StoreResponse>() {

          @Override
          public void onSuccess(StoreResponse capsule) {
            // The file is kept even if reading the info fails; hasBitmap stays false because
            // imageInfo is never assigned.
            file = capsule.blobFile;
            try {
              imageInfo = BitmapUtil.getBitmapInfo(file.makeAssetFileDescriptor());
              setImageInfo(imageInfo);
            } catch (IOException ioe) {
              // An unreadable file takes the same path as a failed fetch, so setImageInfo receives
              // null.
              onFailure(ioe);
            }
          }

          @Override
          public void onFailure(Throwable cause) {
            setImageInfo(null);
          }
        }, Queue.DECODE_BITMAP.fallbackIfMain);
  }

  /** Get the desired config for bitmaps. */

  private static Bitmap.Config getPreferredBitmapConfig(boolean hasAlpha) {
    int memoryClass = NSDepend.util().getPerApplicationMemoryClass();
    // RGB_565 uses 2 bytes per pixel instead of 4, and is chosen only for opaque images when the
    // memory class is 64 or less.
    return (!hasAlpha && memoryClass <= 64) ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
  }

  private boolean hasBitmap() {
    return file != null && imageInfo != null;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  public Bitmap getBitmap(int sampleSize, boolean purgeable) throws WouldCauseJankException {
    boolean allowAlloc = true;
    Preconditions.checkState(hasBitmap());
    float screenArea = RectUtil.areaOf(nativeWidgetHelper.getScreenRect());
    float imageArea = imageInfo.getNumPixels();
    // Don't allocate a full-size bitmap larger than a quarter of the screen while the queues
    // are paused.
    if (sampleSize == 1 && !(imageArea <= (1/4f) * screenArea) && Queue.areQueuesPaused()) {
      allowAlloc = false;
    }
    Bitmap.Config bitmapKind = getPreferredBitmapConfig(imageInfo.hasAlpha);
    // Each sample size has its own cache entry, because the key is the attachment id followed by
    // "/" and the sample size.
    Bitmap cachedBitmap = bitmapPool.getCachedBitmap(getCacheKey(sampleSize));
    if (cachedBitmap == null) {
      if (allowAlloc) {
        // We want to create a cached (immutable) bitmap from the file on disk.
        cachedBitmap = loadBitmap(file, bitmapKind, sampleSize);
      } else {
        // The exception is thrown only when nothing is cached and allocation is not allowed.
        throw new WouldCauseJankException();
      }
    }
    Bitmap bitmap = null;
    if (purgeable) {
      // The caller gets the immutable cached bitmap itself and must pass it to releaseBitmap with
      // the same sample size.
      bitmap = cachedBitmap;
      // Do not release the cached bitmap. The caller will be responsible.
    } else {
      if (cachedBitmap != null) {
        // The pool is asked for a bitmap of the decoded size and config, with the same allocation
        // permission.
        bitmap = bitmapPool.getPoolBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(),
            bitmapKind, allowAlloc);
        // Copy into a pool bitmap if we got one; otherwise fail only if allocation wasn't allowed.
        if (bitmap != null) {
          Canvas canvas = new Canvas(bitmap);
          canvas.drawBitmap(cachedBitmap, 0, 0, paint);
        } else {
          // If allocation was allowed but no pool bitmap came back, execution falls through and
          // null is returned after the cached bitmap is released.
          if (!allowAlloc) {
            bitmapPool.releaseBitmap(getCacheKey(sampleSize), cachedBitmap);
            throw new WouldCauseJankException();
          }
        }
        // The caller holds the copy, so the cached original goes back under its key.
        bitmapPool.releaseBitmap(getCacheKey(sampleSize), cachedBitmap);
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
      if (bitmap != null) {
        // Pool bitmaps are reused, so their alpha flag is reset from the image info; setHasAlpha
        // needs API 12.
        bitmap.setHasAlpha(imageInfo.hasAlpha);
      }
    }
    return bitmap;
  }

  @Override
  public void releaseBitmap(Bitmap bitmap, int sampleSize) {
    Preconditions.checkState(hasBitmap());
    // Mutable bitmaps are pool copies from getBitmap, and immutable ones are cached decodes, so
    // mutability selects the return path.
    if (bitmap.isMutable()) {
      bitmapPool.releaseBitmap(bitmap);
    } else {
      bitmapPool.releaseBitmap(getCacheKey(sampleSize), bitmap);
    }
  }

  private String getCacheKey(int sampleSize) {
    return attachmentId + "/" + sampleSize;
  }

  /**
   * Reads the whole file into a pooled byte array and decodes it inside RetryWithGC; any exception
   * is logged and gives a null bitmap.
   */
  private static Bitmap loadBitmap(
      final BlobFile blobFile,
      Bitmap.Config bitmapKind,
      int sampleSize) {
    // TODO: Figure out inBitmap and use the bitmap pool to load it.
    final BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inPreferredConfig =  bitmapKind;
    opts.inDither = false;
    opts.inSampleSize = sampleSize;
    // With inInputShareable false, the purgeable bitmap keeps its own copy of the input, which is
    // required because the pooled array is released right after decoding.
    opts.inPurgeable = true;
    opts.inInputShareable = false;
    return new RetryWithGC<Bitmap, NeverThrown>() {
      @Override
      protected Bitmap work() {
        Bitmap bitmap = null;
        AssetFileDescriptor afd = null;
        BytePool bytePool = null;
        byte[] bytes = null;
        try {
          afd = blobFile.makeAssetFileDescriptor();
          // A pooled array can be longer than the file, so the length is passed explicitly to the
          // read and the decode.
          int length = (int) afd.getLength();
          bytePool = NSDepend.bytePool();
          bytes = bytePool.acquire(length);
          ByteStreams.readFully(afd.createInputStream(), bytes, 0, length);
          bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, opts);
        } catch (Exception e) {
          LOGD.w(e, "Exception thrown decoding bitmap.");
        } finally {
          AssetFileDescriptorHelper.closeQuietly(afd);
          if (bytes != null) {
            // The release happens only if acquire succeeded, so a failure before acquiring does
            // not touch the pool.
            bytePool.release(bytes);
          }
        }
        return bitmap;
      };
    }.run();
  }
}
