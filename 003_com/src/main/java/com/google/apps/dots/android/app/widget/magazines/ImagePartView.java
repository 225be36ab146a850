/*
 * Shows one attachment's image by fetching the original file once and reading its dimensions and
 * alpha flag on the disk queue. It then decodes bitmaps at whatever sample size the base view asks
 * for. setAttachmentId must come first, and its callback fills file, boundsOptions and hasAlpha
 * before calling setBitmapInfo, or calls it with null when the fetch fails or no file exists.
 * getBitmap and releaseBitmap both require those fields and share bitmapPool entries keyed by
 * attachment id and sample size.
 */
package com.google.apps.dots.android.app.widget.magazines;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.google.apps.dots.android.app.DotsDepend;
import com.google.apps.dots.android.app.async.AsyncHelper;
import com.google.apps.dots.android.app.async.DotsAsyncTask;
import com.google.apps.dots.android.app.async.DotsCallback;
import com.google.apps.dots.android.app.async.QueueTask;
import com.google.apps.dots.android.app.content.IFile;
import com.google.apps.dots.android.app.store.DotsStore;
import com.google.apps.dots.android.app.store.Transform;
import com.google.apps.dots.android.app.store.TransformAttachment;
import com.google.apps.dots.android.app.util.AndroidUtil;
import com.google.apps.dots.android.app.util.BytePool;
import com.google.apps.dots.android.app.util.Logd;
import com.google.apps.dots.android.app.util.RetryWithGC;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.InputStream;

/**
 * A widget that displays tiled imagery for a single attachment.
 */
public class ImagePartView extends LazyImageView {
  private static final Logd LOGD = Logd.get(ImagePartView.class);
  private String attachmentId;
  private BitmapFactory.Options boundsOptions;
  private IFile file;
  private boolean hasAlpha;

  public ImagePartView(Context context, AsyncHelper async) {
    super(context, async);
  }

  public void setAttachmentId(String attachmentId) {
    // A second call throws IllegalStateException, because the loaded file and bounds belong to the
    // first id.
    Preconditions.checkState(this.attachmentId == null);
    this.attachmentId = attachmentId;
    downloadAndInitBounds();
  }

  private void downloadAndInitBounds() {
    final DotsStore dotsStore = DotsDepend.getInstance(DotsStore.class);
    final AndroidUtil androidUtil = DotsDepend.getInstance(AndroidUtil.class);
    dotsStore.getAttachment(attachmentId, Transform.ORIGINAL, asyncHelper,
        new DotsCallback<TransformAttachment>() {
          @Override
          public void onSuccess(final TransformAttachment result) {
            new QueueTask(DotsAsyncTask.Queue.DISK) {
              @Override
              public void doInBackground() {
                // Reports null bitmap info and leaves file unset, so hasBitmap stays false and
                // getBitmap or releaseBitmap would fail their state checks.
                if (result == null || result.getFile() == null) {
                  setBitmapInfo(null);
                  return;
                }
                // All three fields are assigned before setBitmapInfo runs, so they are in place by
                // the time the info is published.
                file = result.getFile();
                boundsOptions = TransformAttachment.getBoundsOptions(file);
                hasAlpha = TransformAttachment.hasAlphaChannel(file, boundsOptions.outMimeType);
                // This config is copied into every decode's options in loadBitmap.
                boundsOptions.inPreferredConfig = getPreferredBitmapConfig(hasAlpha);
                // Initializes the bitmap info
                setBitmapInfo(
                    new BitmapInfo(boundsOptions.outWidth, boundsOptions.outHeight, hasAlpha));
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

  private static Bitmap.Config getPreferredBitmapConfig(boolean hasAlpha) {
    // If the alpha channel is needed or on a sufficiently high powered device, use an ARGB_8888
    // bitmap.
    AndroidUtil androidUtil = DotsDepend.getInstance(AndroidUtil.class);
    int memClass = androidUtil.getPerApplicationMemoryClass();
    // For example, an opaque image on a device whose memory class is at or below the threshold
    // gets RGB_565, which uses two bytes per pixel instead of four.
    return hasAlpha || memClass > USE_16_BIT_IMAGES_MEMORY_CLASS_THRESHOLD
        ? Bitmap.Config.ARGB_8888
        : Bitmap.Config.RGB_565;
  }

  private boolean hasBitmap() {
    return file != null && boundsOptions != null;
  }

  private String getCacheKey(int sampleSize) {
    // For example, id "abc" at sample size 2 gives "abc/2", so each sample size is cached
    // separately.
    return attachmentId + "/" + sampleSize;
  }

  @Override
  @SuppressLint("NewApi")
  public Bitmap getBitmap(int sampleSize) {
    Preconditions.checkState(hasBitmap());
    // A cache miss decodes from the file and may return null if decoding failed.
    Bitmap bitmap = bitmapPool.getCachedBitmap(getCacheKey(sampleSize));
    if (bitmap == null) {
      bitmap = loadBitmap(file, boundsOptions, sampleSize);
    } else {
      bitmap.prepareToDraw();
    }
    // setHasAlpha only exists from API level 12, and the null check covers a failed decode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && bitmap != null) {
      // Preserve an image's alpha channel only when one was detected in the original image.
      bitmap.setHasAlpha(hasAlpha);
    }
    return bitmap;
  }

  @Override
  public void releaseBitmap(Bitmap bitmap, int sampleSize) {
    Preconditions.checkState(hasBitmap());
    // Uses the same key as getBitmap, so the pool files the bitmap under the sample size it was
    // decoded at.
    bitmapPool.releaseBitmap(getCacheKey(sampleSize), bitmap);
  }

  @SuppressLint("NewApi")
  private static Bitmap loadBitmap(final IFile file, final BitmapFactory.Options boundsOptions,
      int sampleSize) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = boundsOptions.inPreferredConfig;
    options.inDither = false;
    // A sample size of 2 halves each dimension, so a 1000x800 image decodes to 500x400.
    options.inSampleSize = sampleSize;

    final int outWidth = boundsOptions.outWidth;
    final int outHeight = boundsOptions.outHeight;

    CachingBitmapPool cachingBitmapPool = DotsDepend.getInstance(CachingBitmapPool.class);
    return new RetryWithGC<Bitmap>() {
      @Override
      protected Bitmap work() {
        InputStream in = null;
        Bitmap result = null;
        BytePool bytePool = null;
        byte[] bytes = null;
        try {
          // Mark bitmaps as purgeable so they can be evicted even when referenced in the
          // native layer.
          options.inPurgeable = true;
          options.inInputShareable = false;
          bytePool = DotsDepend.getInstance(BytePool.class);
          bytes = bytePool.acquire(file.length());
          in = file.makeInputStream();
          // Reading and decoding both stop at file.length(), so the decode uses only the bytes
          // just read into the pooled buffer.
          ByteStreams.readFully(in, bytes, 0, file.length());
          result =
              BitmapFactory.decodeByteArray(bytes, 0, file.length(), options);
          // If decodeByteArray returns null, this throws, the catch logs it and the method returns
          // null.
          result.prepareToDraw();
        } catch (Exception e) {
          LOGD.w(e, "Exception thrown decoding bitmap.");
        } finally {
          // Runs whether or not decoding succeeded, so the stream is closed and the buffer goes
          // back to the pool. The null check covers a failure before acquire returned.
          Closeables.closeQuietly(in);
          if (bytes != null) {
            bytePool.release(bytes);
          }
        }
        return result;
      }
    }.run();
  }
}
