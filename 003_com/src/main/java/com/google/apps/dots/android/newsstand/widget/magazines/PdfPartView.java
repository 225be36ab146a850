/*
 * View that renders one page of a PDF attachment into a pooled bitmap. On its first layout it
 * records its size, then in parallel creates the PDF wrapper on the disk queue and fetches the
 * attachment from the store. When both finish, the callback keeps the blob file and publishes
 * image info. getBitmap, the base view's hook, then serves a bitmap for a sample size, either from
 * the pool cache or by opening the document from the blob, drawing the page scaled to fill the
 * bitmap and closing it again. Released bitmaps return to the pool under the same page and
 * sample-size key.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_ImageInfo;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.widgets.magazines.LazyImageView;
import com.google.apps.dots.android.modules.widgets.magazines.NativeBodyContext;
import com.google.apps.dots.android.modules.widgets.magazines.NativeWidget;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey$NativeBodyBitmapKey;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
/**
 * Renders a PDF attachment.
 */
public final class PdfPartView extends Hilt_PdfPartView implements NativeWidget {

  private static final boolean DUMP_PDF_IMAGES = false;

  static final Logd LOGD = Logd.get(PdfPartView.class);
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/widget/magazines/PdfPartView");

  /**
   * PDFLib instance used for rendering; created on the disk queue when the attachment loads.
   */
  volatile PDFLibWrapper pdfLib;


  /**
   * Together with page, forms the pool cache key, so each page and sample size is cached
   * separately.
   */
  private final String attachmentId;
  private final int page;
  private final int backgroundColor;

  private BlobFile blobFile;
  /**
   * Taken from layout; these size the pooled bitmap and the published image info.
   */
  int width;
  int height;
  /**
   * Guards loadAttachment so repeated layouts start only one load.
   */
  private boolean attachmentLoaded;

  public PdfPartView(Context context, NativeBodyContext nativeBodyContext,
      CachingBitmapPool bitmapPool, String attachmentId, int page, int backgroundColor) {
    super(context, nativeBodyContext, bitmapPool);
    this.attachmentId = attachmentId;
    this.page = page;
    this.backgroundColor = backgroundColor;
  }

  /**
   * For example, page 3 at sample size 2 uses the suffix "#3/2".
   */
  private BitmapPoolKey$NativeBodyBitmapKey getCacheKey(int sampleSize) {
    return BitmapPoolKey.forNativeBodyBitmap(attachmentId, "#" + page + "/" + sampleSize);
  }

  @Override
  protected Bitmap getBitmap(int sampleSize, boolean allowWouldCauseJankException)
      throws LazyImageView.WouldCauseJankException {
    // blobFile is set only in the success callback, so rendering before the attachment arrives
    // fails here.
    Preconditions.checkState(hasBitmap());
    Preconditions.checkNotNull(pdfLib);
    Bitmap bitmap = bitmapPool.getCachedBitmap(getCacheKey(sampleSize));
    if (bitmap != null) {
      return bitmap;
    }
    float screenPixelCount = RectUtil.areaOf(nativeWidgetHelper.screenRect);
    if (sampleSize == 1) {
      // A full-resolution bitmap counts as large above a quarter of the screen area, e.g. a
      // 1080x1920 screen gives 518400 pixels, so an 800x700 view (560000) is large and throws
      // while the global jank lock is paused.
      boolean isLargeBitmap = width * height > screenPixelCount * 0.25f;
      if (isLargeBitmap) {
        if (JankLock.global.isPaused()) {
          throw new LazyImageView.WouldCauseJankException();
        }
      }
    }

    // Dimensions divide by the sample size, e.g. 800x700 at sample size 2 gives a 400x350 bitmap.
    bitmap = bitmapPool.getPoolBitmap(width / sampleSize, height / sampleSize,
        Bitmap.Config.ARGB_8888, true);
    if (bitmap == null) {
      return null;
    }

    DiskBlob blob = null;
    try {
      blob = blobFile.makeDiskBlob();
      // The document is opened for each render and closed in the finally block below.
      pdfLib.openDocument(blob.raf, (int) blob.offset, (int) blob.size);
      // Source is the whole page in the library's own units; destination is the whole bitmap, so
      // the page is scaled to fill it.
      Rect srcRect = new Rect(0, 0, pdfLib.getPageWidth(page), pdfLib.getPageHeight(page));
      Rect dstRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      bitmap.eraseColor(backgroundColor);
      // Only a fully opaque background (alpha 255) leaves the bitmap marked without alpha.
      bitmap.setHasAlpha(Color.alpha(backgroundColor) < 255);
      try {
        pdfLib.draw(page, srcRect, dstRect, bitmap);
      } catch (OutOfMemoryError ex) {
        LOGD.d("PDFLib out of memory: purging cache and trying again.");
        // One retry after trimming caches by half and requesting a collection; a second failure
        // reaches the outer catch.
        NSDepend.cacheTrimmer().trimCaches(0.5f);
        System.gc();
        pdfLib.draw(page, srcRect, dstRect, bitmap);
      }
    } catch (Throwable ex) {
      LOGD.w(ex, "Failed to open PDF document: " + blobFile);
      // On any failure the bitmap goes back to the pool and null is returned.
      bitmapPool.releaseBitmap(bitmap);
      return null;
    } finally {
      try {
        // Close errors are ignored so the blob is still closed on both success and failure paths.
        pdfLib.closeDocument();
      } catch (Throwable ex) {
      }
      FileUtil.closeQuietly(blob);
    }
    return bitmap;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    width = getWidth();
    height = getHeight();
    if (!attachmentLoaded) {
      attachmentLoaded = true;
      loadAttachment();
    }
  }

  private void loadAttachment() {
    logger.atSevere().log("PDFPartView initialized");
    // The wrapper is created only when none exists yet; the callable returns null because the
    // field carries the result.
    ListenableFuture<?> loadPdfLibFuture = (pdfLib == null)
        ? Queues.disk().submit(new Callable<PDFLibWrapper>() {
              @Override
              public PDFLibWrapper call() throws IllegalAccessException, InstantiationException,
                  NoSuchMethodException, InvocationTargetException {
                pdfLib = new PDFLibWrapper();
                return null;
              }
            })
        : Futures.immediateFuture(null);

    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId(attachmentId);
    builder.setLinkType(ProtoEnum$LinkType.ATTACHMENT);
    ((AutoValue_StoreRequest$Builder) builder).transform = FifeTransform.ORIGINAL;
    StoreRequest request = builder.build();

    // The wrapper task and the store fetch are combined so the blob is delivered only after both
    // complete.
    ListenableFuture<BlobFile> blobFileFuture = Async.transform(
        Async.allAsList(loadPdfLibFuture,
            Async.transform(
                NSDepend.nsStore().submit(asyncToken, request),
                (AsyncFunction<StoreResponse, BlobFile>)
                storeResponse -> storeResponse.getBlobFileFuture())),
            new Function<List<Object>, BlobFile>() {
              @Override
              public BlobFile apply(List<Object> results) {
                // Index 1 is the blob file, the second future passed in; index 0 is the wrapper
                // task's null.
                return (BlobFile) results.get(1);
              }
            });
    Async.addCallback(blobFileFuture, callback);
  }

  private final FutureCallback<BlobFile> callback = new FutureCallback<BlobFile>() {

    @Override
    public void onFailure(Throwable t) {
      LOGD.w(t, "Couldn't retrieve attachment.");
      setImageInfo(null);
    }

    @Override
    public void onSuccess(BlobFile result) {
      // A null blob file is handled the same way as a failed fetch.
      if (result != null) {
        blobFile = result;
        setImageInfo(new AutoValue_ImageInfo(width, height, true, "application/pdf", null));
      } else {
        onFailure(new FileNotFoundException());
      }
    }
  };

  @Override
  protected void releaseBitmap(Bitmap bitmap, int sampleSize) {
    // Uses the same key that getBitmap looks up, so this page and sample size can be served from
    // the pool later.
    bitmapPool.releaseBitmap(getCacheKey(sampleSize), bitmap);
  }

  private boolean hasBitmap() {
    return blobFile != null;
  }
}
