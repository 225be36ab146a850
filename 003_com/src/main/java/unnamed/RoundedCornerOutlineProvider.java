package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An outline of the view's bounds with rounded corners of the given radius, in pixels. */
public final class RoundedCornerOutlineProvider extends ViewOutlineProvider {
  private final int radius;

  public RoundedCornerOutlineProvider(Integer radius) {
    this.radius = radius;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
  }
}
