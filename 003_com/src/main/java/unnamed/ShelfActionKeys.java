package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import com.google.android.apps.magazines.R;
import java.util.Locale;

/**
 * The row keys of a header's edition action (its icon, title, colour, badge, label, tap and visual
 * element) and the helpers that fill them.
 */
public final class ShelfActionKeys {
  private ShelfActionKeys() {}

  /** TextFormat bit: the title is shown in capitals. */
  static final int FORMAT_ALL_CAPS = 1;

  public static final PropertyKey<Drawable> iconKey = new PropertyKey<>(R.id.ShelfActionKeys_icon);
  public static final PropertyKey<String> titleKey = new PropertyKey<>(R.id.ShelfActionKeys_title);
  public static final PropertyKey<Integer> colorKey = new PropertyKey<>(R.id.ShelfActionKeys_color);
  public static final PropertyKey<Boolean> badgeVisibleKey =
      new PropertyKey<>(R.id.ShelfActionKeys_badgeVisible);
  public static final PropertyKey<ActionLabel> labelKey = new PropertyKey<>(R.id.ShelfActionKeys_label);
  public static final PropertyKey<Object> actionItemKey =
      new PropertyKey<>(R.id.ShelfActionKeys_actionItem);
  public static final PropertyKey<Object> visualElementKey =
      new PropertyKey<>(R.id.ShelfActionKeys_visualElement);

  /** The edition's icon: a filled circle of its icon colour. */
  public static Drawable buildIcon(Resources res, EditionDescriptor edition, Palette palette) {
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    circle.setColor(edition.iconColor);
    return circle;
  }

  /** The size step of a size type (1 based). */
  public static int toDimension(int sizeType) {
    return Math.max(0, sizeType - 1);
  }

  /** The given text size, or the palette's size of the step when none (0) is given. */
  public static int resolveSize(int size, int step, Palette palette) {
    return size > 0 ? size : palette.textSize(step);
  }

  /** The title, with the label on a second line when there is one. */
  public static String buildText(
      Resources res, String title, String label, int textSize, Palette palette) {
    String text = title == null ? "" : title;
    return TextUtils.isEmpty(label) ? text : text + "\n" + label;
  }

  /** As buildText, in capitals when the format says so. */
  public static String buildTextWithFormat(
      Resources res, String title, String label, int textSize, Palette palette, int format) {
    String text = buildText(res, title, label, textSize, palette);
    return (format & FORMAT_ALL_CAPS) != 0 ? text.toUpperCase(Locale.getDefault()) : text;
  }
}
