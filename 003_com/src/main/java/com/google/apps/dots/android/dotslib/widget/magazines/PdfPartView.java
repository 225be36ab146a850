/*
 * Shows one page of a PDF attachment as a lazily drawn bitmap. The first layout starts an
 * asynchronous attachment load; when the store returns a file, the view publishes bitmap info
 * sized to the laid-out width and height. getBitmap then reuses a cached bitmap keyed by
 * attachment, page and scale, or takes one from the pool and renders the page into it by opening
 * the file region, drawing and closing the document again.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.content.FileRegion;
import com.google.apps.dots.android.dotslib.content.IFile;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.RectUtil;
import com.google.common.base.Preconditions;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/**
 * Renders a page of a PDF attachment into a bitmap through PDFLibWrapper.
 */
public class PdfPartView extends LazyImageView implements NativeWidget {

  private static final boolean DUMP_PDF_IMAGES = false;

  private static final Logd LOGD = Logd.get(PdfPartView.class);

  private final String attachmentId;

  /**
   * Latest laid-out size in pixels, updated on every layout and used as the full-resolution bitmap
   * size.
   */
  private int width, height;

  /**
   * Ensures the attachment is requested only once, on the first layout.
   */
  private boolean attachmentLoaded;

  private IFile iFile;

  private final int page;

  private final int backgroundColor;

  private final PDFLibWrapper pdfLib;

  private final DotsCallback<TransformAttachment> dotsCallback = new DotsCallback<TransformAttachment>() {
    @Override
    public void onSuccess(TransformAttachment result) {
      iFile = result.getFile();
      if (iFile != null) {
        // Uses width and height as they stand when the file arrives, which the layout that started
        // the load has already set.
        setBitmapInfo(new BitmapInfo(width, height, true));
      } else {
        // Handled by onException.
        onException(new FileNotFoundException());
      }
    }

    @Override
    public void onException(Throwable t) {
      LOGD.w(t, "Couldn't retrieve attachment.");
      setBitmapInfo(null);
    }
  };

  public PdfPartView(Context context, NativeBodyContext nbContext, String attachmentId, int page,
      int backgroundColor) throws Exception {
    super(context, nbContext);
    this.attachmentId = attachmentId;
    this.page = page;
    this.backgroundColor = backgroundColor;
    pdfLib = new PDFLibWrapper();
  }

  private void loadAttachment() {
    DotsStore dotsStore = DotsDepend.dotsStore();
    dotsStore.getAttachment(attachmentId, Transform.ORIGINAL, asyncHelper, dotsCallback);
  }

  private boolean hasBitmap() {
    return iFile != null;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    width = getWidth();
    height = getHeight();

    if (!attachmentLoaded) {
      attachmentLoaded = true;
      loadAttachment();
    }
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  protected Bitmap getBitmap(int scaleFactor, boolean isRenderPass)
      throws DotsAsyncTask.WouldCauseJankException {
    // getBitmap may only be called after the attachment file has arrived.
    Preconditions.checkState(hasBitmap());
    Bitmap bitmap = bitmapPool.getCachedBitmap(getCacheKey(scaleFactor));

    if (bitmap == null) {
      float viewableRectArea = RectUtil.areaOf(nativeWidgetHelper.getScreenRect());

      // Rendering a full resolution bitmap covering more than a quarter of the screen while the
      // async queues are paused would cause jank.
      if (scaleFactor == 1 && width * height > 0.25F * viewableRectArea
          && DotsAsyncTask.areQueuesPaused()) {
        // Example: an 800x600 view (480000 px) on a 1280x800 screen rect (a quarter is 256000)
        // throws at scale 1 while queues are paused, but not at scale 2.
        throw new DotsAsyncTask.WouldCauseJankException();
      }

      // We need to create the bitmap, if possible.
      bitmap = bitmapPool.getPoolBitmap(width / scaleFactor, height / scaleFactor,
          Bitmap.Config.ARGB_8888, true);
      // The pool bitmap is width/scaleFactor by height/scaleFactor, e.g. 400x300 for an 800x600
      // view at scale 2; if the pool gives null, null is returned without drawing.
      if (bitmap != null) {
        // Perform the drawing work.
        RandomAccessFile randomAccessFile = null;
        try {
          // Get region of the file we need to operate over.
          FileRegion region = iFile.makeFileRegion();
          // In order for us to for sure close the file acquired, we need to do
          // so directly.
          randomAccessFile = new RandomAccessFile(region.path, "r");
          // The attachment may be a slice of a larger file, so the library reads only length bytes
          // from offset; both are narrowed to int.
          pdfLib.openDocument(randomAccessFile, (int)region.offset, (int)region.length);

          // Source rect is the whole page and target rect the whole bitmap, so the page is scaled
          // to fill the bitmap.
          Rect sRect = new Rect(0, 0, pdfLib.getPageWidth(page), pdfLib.getPageHeight(page));
          Rect tRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

          // Filling first makes areas the page leaves blank show the background color; alpha is
          // kept only when that color is not fully opaque.
          bitmap.eraseColor(backgroundColor);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            bitmap.setHasAlpha(Color.alpha(backgroundColor) < 255);
          }

          // Get actual bitmap.
          try {
            // PDFLibWrapper reports any library failure as OutOfMemoryError; the retry after
            // clearing caches happens once, and a second failure falls to the outer catch.
            pdfLib.draw(page, sRect, tRect, bitmap);
          } catch (OutOfMemoryError e) {
            LOGD.d("PDFLib out of memory: purging cache and trying again.");
            DotsDepend.clearCaches();
            System.gc();
            pdfLib.draw(page, sRect, tRect, bitmap);
          }
        } catch(Throwable t) {
          LOGD.w(t, "Failed to open PDF document: " + iFile);
          // On any failure the bitmap goes back to the pool and null is returned.
          bitmapPool.releaseBitmap(bitmap);
          bitmap = null;
        } finally {
          // Always close the document and the file, so that a later request to open
          // this region is valid.
          try {
            // closeDocument runs even when opening failed; its errors and those from closing the
            // channel are swallowed.
            pdfLib.closeDocument();
            if (randomAccessFile != null && randomAccessFile.getChannel().isOpen()) {
              randomAccessFile.getChannel().close();
            }
          } catch (Throwable t) {
            // Failures while closing are ignored.
          }
        }
      }
    }
    return bitmap;
  }

  @Override
  protected void releaseBitmap(Bitmap bitmap, int scaleFactor) {
    bitmapPool.releaseBitmap(getCacheKey(scaleFactor), bitmap);
  }

  private String getCacheKey(int scaleFactor) {
    // Example: attachment "a1", page 3, scale 2 gives "a1#3/2", so each page and scale is cached
    // separately.
    return attachmentId + "#" + page + "/" + scaleFactor;
  }
}
