package unnamed;

import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The round outline of an edition icon (an oval over its bounds); its shadow takes the outline
 * colour's alpha (none without a colour). Whether the view is clipped to it is the view's own
 * setting (EditionIcon sets it with the provider); clip is the icon's clip setting as passed.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
  private final Integer outlineColor;

  public RoundedOutlineProvider(Integer outlineColor, boolean clip) {
    this.outlineColor = outlineColor;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    outline.setOval(0, 0, view.getWidth(), view.getHeight());
    outline.setAlpha(outlineColor == null ? 0f : Color.alpha(outlineColor) / 255f);
  }
}
