// Stand-in for media3's CacheBitmapLoader: keeps the last bitmap load, answering the same URI from
// it.
package androidx.media3.session;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public final class CacheBitmapLoader implements BitmapLoader {
  private final BitmapLoader bitmapLoader;
  private Uri lastUri;
  private ListenableFuture<Bitmap> lastFuture;

  public CacheBitmapLoader(BitmapLoader bitmapLoader) {
    this.bitmapLoader = bitmapLoader;
  }

  @Override
  public synchronized ListenableFuture<Bitmap> loadBitmap(Uri uri) {
    if (lastFuture == null || !uri.equals(lastUri)) {
      lastUri = uri;
      lastFuture = bitmapLoader.loadBitmap(uri);
    }
    return lastFuture;
  }
}
