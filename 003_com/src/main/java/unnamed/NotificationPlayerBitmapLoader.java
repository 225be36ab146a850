package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

/**
 * Loads the playback notification's artwork (a story's image, else the audio news artwork, whose
 * address the platform takes by name from API 33, by number before).
 */
public final class NotificationPlayerBitmapLoader {
  private final Context context;
  public final Uri fallbackArtworkUri;
  public final Uri legacyFallbackArtworkUri;

  public NotificationPlayerBitmapLoader(Context context) {
    this.context = context;
    String base = "android.resource://" + context.getPackageName() + "/";
    fallbackArtworkUri = Uri.parse(base + context.getResources().getResourceTypeName(R.drawable.audio_news_artwork)
        + "/" + context.getResources().getResourceEntryName(R.drawable.audio_news_artwork));
    legacyFallbackArtworkUri = Uri.parse(base + R.drawable.audio_news_artwork);
  }

  /** The bitmap at the URI, scaled to fit in a square of the given size; a failed future if none. */
  public ListenableFuture<Bitmap> loadBitmap(Uri uri, int maxSize) {
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
      if (bitmap == null) {
        return Futures.immediateFailedFuture(new IllegalArgumentException("No bitmap at " + uri));
      }
      return Futures.immediateFuture(fit(bitmap, maxSize, maxSize));
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  /** The bitmap scaled down, keeping its shape, to fit in width x height. */
  public static Bitmap fit(Bitmap bitmap, int width, int height) {
    float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
    if (scale >= 1f) {
      return bitmap;
    }
    return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
  }
}
