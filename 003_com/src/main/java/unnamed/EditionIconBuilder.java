package unnamed;

import android.content.res.Resources;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;

/**
 * Collects how an EditionIcon shows (its image or text, scale, padding, margin, clipping, shadow,
 * decoration, full bleed) as the icon's row keys in properties; applyTo copies them into a row.
 */
public class EditionIconBuilder {
  /** Style 1: the round, decorated icon. */
  static final int STYLE_ROUNDED = 1;

  public final PropertyBag properties = new PropertyBag();
  private String text;

  public EditionIconBuilder() {}

  public EditionIconBuilder(EditionIconData data) {
    setData(data);
  }

  /** The icon's text: the data's primary text, else its secondary text. */
  public EditionIconBuilder setData(EditionIconData data) {
    text = data == null ? null : EditionIcon.getDisplayText(data);
    return this;
  }

  public EditionIconBuilder setScaleAndText(float scale, String text) {
    properties.put(EditionIcon.SCALE_KEY, scale);
    this.text = text;
    return this;
  }

  /** The image shown, by resource id, and its background colour (0 none). */
  public EditionIconBuilder setResource(int resId, int backgroundColor) {
    properties.put(EditionIcon.IMAGE_KEY, resId);
    if (backgroundColor != 0) {
      properties.put(EditionIcon.BACKGROUND_COLOR_KEY, backgroundColor);
    }
    return this;
  }

  public EditionIconBuilder enableClip() {
    properties.put(EditionIcon.CLIP_KEY, true);
    return this;
  }

  public EditionIconBuilder enableShadow() {
    properties.put(EditionIcon.SHADOW_KEY, true);
    return this;
  }

  public EditionIconBuilder setPadding(float paddingPx) {
    properties.put(EditionIcon.PADDING_KEY, Math.round(paddingPx));
    return this;
  }

  public EditionIconBuilder setMargin(int marginPx) {
    properties.put(EditionIcon.MARGIN_KEY, marginPx);
    return this;
  }

  public EditionIconBuilder setStyle(int style) {
    properties.put(EditionIcon.ROUNDED_IMAGE_KEY, style == STYLE_ROUNDED);
    return this;
  }

  public EditionIconBuilder setFullBleed(boolean fullBleed) {
    properties.put(EditionIcon.FULL_BLEED_KEY, fullBleed);
    return this;
  }

  /** The text's colour resource. No key of the icon holds a text colour, so it is kept, not put. */
  public int textColor;

  public EditionIconBuilder setTextColor(int textColor) {
    this.textColor = textColor;
    return this;
  }

  /** Copies the icon's keys into the row; a text shows as the icon's badge. */
  public void fillInData(Data row, Resources resources) {
    row.putAll(properties);
    if (text != null && !text.isEmpty()) {
      row.put(EditionIcon.BADGE_KEY, text);
      row.put(EditionIcon.BADGE_VISIBLE_KEY, true);
    }
  }

  /** Copies the icon's keys into the bag, as fillInData does. */
  public void applyTo(PropertyBag row, Resources resources) {
    fillInData(row, resources);
  }
}
