package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A lockup logo bitmap shown at the given width (its height in proportion); a width of 0 keeps the
 * bitmap's own size.
 */
public final class BitmapDrawableWrapper extends BitmapDrawable {
  private final int width;
  private final int height;

  public BitmapDrawableWrapper(Bitmap bitmap, int width) {
    super(null, bitmap);
    this.width = width > 0 ? width : bitmap.getWidth();
    this.height =
        bitmap.getWidth() == 0 ? bitmap.getHeight() : bitmap.getHeight() * this.width / bitmap.getWidth();
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }
}
