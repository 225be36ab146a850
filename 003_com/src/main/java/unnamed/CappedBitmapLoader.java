/*
 * Wraps another BitmapLoader and passes each bitmap it loads through
 * NotificationPlayerBitmapLoader.fit with maxSize's width and height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A bitmap loader whose bitmaps are scaled down to fit a largest size. */
public final class CappedBitmapLoader implements BitmapLoader {
  private final BitmapLoader loader;
  private final Size maxSize;

  public CappedBitmapLoader(BitmapLoader loader, Size maxSize) {
    this.loader = loader;
    this.maxSize = maxSize;
  }

  @Override
  public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
    try {
      // Blocks the calling thread until the wrapped load finishes, so the returned future is
      // already complete.
      Bitmap bitmap = loader.loadBitmap(uri).get();
      return Futures.immediateFuture(NotificationPlayerBitmapLoader.fit(bitmap, maxSize.getWidth(), maxSize.getHeight()));
    } catch (Exception e) {
      // A failed or interrupted load comes back as a failed future instead of being thrown.
      return Futures.immediateFailedFuture(e);
    }
  }
}
