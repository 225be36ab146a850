package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.google.android.libraries.material.productlockup.ProductLockupView;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Puts a product lockup's logo in its image view; decoded logos are shared by all lockups of the
 * process (keyed by {@link CacheKey}).
 */
public final class ImageLoader {
  public static final Map<CacheKey, Bitmap> cache = new ConcurrentHashMap<>();

  public final Context context;
  public final ProductLockupView lockupView;
  public final ImageView imageView;
  public ImageLoaderCallback callback;

  public ImageLoader(Context context, ProductLockupView lockupView, ImageView imageView) {
    this.context = context;
    this.lockupView = lockupView;
    this.imageView = imageView;
  }

  public void setBitmapImage(BitmapDrawableWrapper drawable) {
    imageView.setImageDrawable(drawable);
  }

  public void setDrawable(Drawable drawable) {
    imageView.setImageDrawable(drawable);
  }
}
