package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

/** The media session's bitmap loader over the notification artwork loader, at one size. */
public final class SizedBitmapLoader implements BitmapLoader {
  private final NotificationPlayerBitmapLoader loader;
  private final int size;

  public SizedBitmapLoader(NotificationPlayerBitmapLoader loader, int size) {
    this.loader = loader;
    this.size = size;
  }

  @Override
  public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
    return loader.loadBitmap(uri, size);
  }
}
