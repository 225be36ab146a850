package android.support.v7.widget;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

/**
 * Two layers: layer id 0 holds the card or its inset wrapper, and layer id 1 holds the overlay,
 * which can be replaced in place.
 */
public class CardViewBackgroundDrawable extends LayerDrawable {
  /**
   * The drawable on which card and shadow is drawn
   */
  private Drawable cardBackground;

  CardViewBackgroundDrawable(Drawable[] layers, Drawable cardBackground) {
    super(layers);
    this.cardBackground = cardBackground;
  }

  /**
   * @param card The card background
   * @param optOverlay Optional overlay drawn above the card; transparent if null
   * @return A new {@link CardViewBackgroundDrawable}
   */
  public static CardViewBackgroundDrawable from(Drawable card, Drawable optOverlay) {
    return from(card, null, optOverlay);
  }

  /**
   * @param card The card background
   * @param cardWrapper The background for an inset inner-layer
   * @param overlay Optional overlay drawn above the card; transparent if null
   * @return A new {@link CardViewBackgroundDrawable}
   */
  public static CardViewBackgroundDrawable from(Drawable card, Drawable cardWrapper,
      Drawable overlay) {
    Drawable[] drawables = new Drawable[2];
    // When a wrapper is given, it is drawn instead of the card. The unwrapped card is kept only in
    // cardBackground.
    drawables[0] = (cardWrapper == null) ? card : cardWrapper;
    // Layer 1 always exists, so setOverlay can replace it by id later.
    drawables[1] = (overlay == null) ? new ColorDrawable(Color.TRANSPARENT) : overlay;

    CardViewBackgroundDrawable background = new CardViewBackgroundDrawable(drawables, card);
    // The ids match the layer indexes, so setDrawableByLayerId(1, ...) always targets the overlay.
    background.setId(0, 0);
    background.setId(1, 1);
    return background;
  }

  /**
   * setLayerInset needs API 21. Every layer gets the same inset on all four sides.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void setInset(int inset) {
    for(int i = 0; i < getNumberOfLayers(); i++) {
      setLayerInset(i, inset, inset, inset, inset);
    }
  }

  public void setOverlayColor(int color) {
    setOverlay(new ColorDrawable(color));
  }

  public void setOverlay(Drawable drawable) {
    setDrawableByLayerId(1, drawable);
  }
}
