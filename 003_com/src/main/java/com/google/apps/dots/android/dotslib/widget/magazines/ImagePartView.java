package com.google.apps.dots.android.dotslib.widget.magazines;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.content.IFile;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.util.BytePool;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.RectUtil;
import com.google.apps.dots.android.dotslib.util.RetryWithGC;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.InputStream;

/**
 * View that displays a bitmap image loaded from the DotsStore, with the given attachmentId.
 */
public class ImagePartView extends LazyImageView {

  private static final Logd LOGD = Logd.get(ImagePartView.class);

  private String attachmentId;
  // Reusable paint and bounds options.
  private BitmapFactory.Options boundsOptions;
  private Paint paint = new Paint();
  private boolean hasAlpha;
  private IFile file;

  public ImagePartView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
    // Don't filter when drawing into a bitmap; copy the source pixels directly.
    paint.setFilterBitmap(false);
    // SRC replaces destination pixels, alpha included, so leftovers in a reused pool bitmap don't
    // show through.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
  }

  public void setAttachmentId(String attachmentId) {
    // The attachment can be set only once; a second call throws IllegalStateException.
    Preconditions.checkState(this.attachmentId == null);
    this.attachmentId = attachmentId;
    downloadAndInitBounds();
  }

  private void downloadAndInitBounds() {
    DotsDepend.dotsStore().getAttachment(
        attachmentId, Transform.ORIGINAL, asyncHelper, new DotsCallback<TransformAttachment>() {
          @Override
          public void onSuccess(final TransformAttachment result) {
            new QueueTask(DotsAsyncTask.Queue.DISK) {
              @Override
              public void doInBackground() {
                // Runs on the DISK queue. hasBitmap gates getBitmap until file and boundsOptions
                // are set.
                if (result != null && result.getFile() != null) {
                  ImagePartView.this.file = result.getFile();
                  ImagePartView.this.boundsOptions = TransformAttachment.getBoundsOptions(file);
                  ImagePartView.this.hasAlpha = TransformAttachment.hasAlphaChannel(file,
                      boundsOptions.outMimeType);
                  // Set the preferred bitmap configuration to tune for
                  // performance.
                  boundsOptions.inPreferredConfig = getPreferredBitmapConfig(hasAlpha);
                  ImagePartView.this.setBitmapInfo(new BitmapInfo(
                      boundsOptions.outWidth, boundsOptions.outHeight, hasAlpha));
                } else {
                  setBitmapInfo(null);
                }
              }
            }.execute(asyncHelper);
          }

          @Override
          public void onException(Throwable t) {
            LOGD.w(t, "Couldn't retrieve attachment.");
            setBitmapInfo(null);
          }
        });
  }

  /**
   * Choose the bitmap format. On devices with a memory class of at most 64, images without alpha
   * use 16-bit bitmaps, which are 1/2 the size of 32-bit bitmaps.
   */
  private static Bitmap.Config getPreferredBitmapConfig(boolean hasAlpha) {
    int memoryClass = DotsDepend.util().getPerApplicationMemoryClass();
    // For example, memory class 64 with no alpha gives RGB_565: a 1000x1000 image takes about 2 MB
    // instead of 4 MB.
    if (hasAlpha || memoryClass > 64) {
      return Bitmap.Config.ARGB_8888;
    }
    return Bitmap.Config.RGB_565;
  }

  private boolean hasBitmap() {
    return file != null && boundsOptions != null;
  }

  private String getCacheKey(int sampleSize) {
    // Each sample size caches separately, e.g. "id/2" and "id/4".
    return attachmentId + "/" + sampleSize;
  }

  @TargetApi(12)
  @Override
  public Bitmap getBitmap(int sampleSize, boolean purgeable) throws DotsAsyncTask.WouldCauseJankException {
    Preconditions.checkState(hasBitmap());
    boolean allowAlloc = true;
    // While the queues are paused, don't allocate full-resolution bitmaps larger than a quarter
    // of the screen.
    float screenArea = RectUtil.areaOf(nativeWidgetHelper.getScreenRect());
    // For a 1080x1920 screen (2073600 px), the quarter is 518400 px. An 800x800 image (640000 px)
    // at sample size 1 is refused while queues are paused.
    if (sampleSize == 1 &&
        !(boundsOptions.outWidth * boundsOptions.outHeight <= 0.25f * screenArea) &&
        DotsAsyncTask.areQueuesPaused()) {
      allowAlloc = false;
    }

    // Check the pool for a shared bitmap
    Bitmap cachedBitmap = bitmapPool.getCachedBitmap(getCacheKey(sampleSize));
    // No cached bitmap, so let's try to load a new one from the file.
    if (cachedBitmap == null) {
      if (!allowAlloc) {
        throw new DotsAsyncTask.WouldCauseJankException();
      }
      cachedBitmap = loadBitmap(file, boundsOptions, sampleSize);
    }

    Bitmap result = null;
    // The caller gets the immutable cached bitmap itself. releaseBitmap sends it back to the cache
    // under the same key, so pass the same sampleSize.
    if (purgeable) {
      result = cachedBitmap;
    } else if (cachedBitmap != null) {
      // Copy the purgeable bitmap into a mutable pool bitmap, then return the purgeable one
      // to the cache.
      result = bitmapPool.getPoolBitmap(
          cachedBitmap.getWidth(), cachedBitmap.getHeight(), boundsOptions.inPreferredConfig, allowAlloc);
      if (result != null) {
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawBitmap(cachedBitmap, 0, 0, paint);
      } else if (!allowAlloc) {
        // With allocation allowed, a failed pool fetch returns null instead of throwing.
        bitmapPool.releaseBitmap(getCacheKey(sampleSize), cachedBitmap);
        throw new DotsAsyncTask.WouldCauseJankException();
      }
      // Returned under the same key, so the next call for this sample size can skip decoding.
      bitmapPool.releaseBitmap(getCacheKey(sampleSize), cachedBitmap);
    }
    // setHasAlpha exists only from API 12.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && result != null) {
      result.setHasAlpha(hasAlpha);
    }
    return result;
  }

  @Override
  public void releaseBitmap(Bitmap bitmap, int sampleSize) {
    Preconditions.checkState(hasBitmap());
    /*
     * This bitmap might be a pool bitmap, or a cached one. Mutable bitmaps
     * go back to the pool, immutable ones to the cache.
     */
    if (bitmap.isMutable()) {
      // Mutable bitmaps go to the pool; immutable ones go to the cache under this sampleSize.
      bitmapPool.releaseBitmap(bitmap);
    } else {
      bitmapPool.releaseBitmap(getCacheKey(sampleSize), bitmap);
    }
  }

  /**
   * Load a bitmap from the given IFile, using the given bounds options and
   * sample size.
   */
  private static Bitmap loadBitmap(final IFile file, final BitmapFactory.Options boundsOptions,
      final int sampleSize) {
    // Create options for actually loading the full bitmap.
    final BitmapFactory.Options options = new BitmapFactory.Options();

    /*
     * Allocate in the preferred configuration and make the bitmap purgeable.
     * inInputShareable is set to false, so the decoder keeps its own copy of
     * the input.
     */
    options.inPreferredConfig = boundsOptions.inPreferredConfig;
    options.inDither = false;
    options.inSampleSize = sampleSize;
    options.inPurgeable = true;
    // The decoder must keep its own copy, because the buffer returns to the byte pool right after
    // decoding and may be reused.
    options.inInputShareable = false;

    final int outWidth = boundsOptions.outWidth;
    final int outHeight = boundsOptions.outHeight;

    return new RetryWithGC<Bitmap>() {
      @Override
      protected Bitmap work() {
        Bitmap bitmap = null;
        InputStream in = null;
        BytePool bytePool = null;
        byte[] buffer = null;
        try {
          bytePool = DotsDepend.bytePool();
          buffer = bytePool.acquire(file.length());
          in = file.makeInputStream();
          // Reads and decoding are bounded by file.length(), not by the buffer's length.
          ByteStreams.readFully(in, buffer, 0, file.length());
          bitmap = BitmapFactory.decodeByteArray(buffer, 0, file.length(), options);
        } catch (Exception e) {
          LOGD.w(e, "Exception thrown decoding bitmap.");
        } finally {
          Closeables.closeQuietly(in);
          if (buffer != null) {
            bytePool.release(buffer);
          }
        }
        // Null when decoding fails or an exception was caught.
        return bitmap;
      }
    }.run();
  }
}
