package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

/**
 * The texts of a header's title module: an amount of a kind with a label. The tree gives no
 * format for them, so they are plain joins: the amount, then the label (the title's own, else
 * the card's), then any extra text.
 */
public final class HeaderText {
  private HeaderText() {}

  /** The unit an amount of the kind is counted in (the kind number itself). */
  public static int unitForKind(int kind) {
    return kind;
  }

  /** The amount as shown in the unit (unchanged). */
  public static int resolveValue(int amount, int unit, DisplayConfig displayConfig) {
    return amount;
  }

  /** The title's label as the header's time line. */
  public static CharSequence formatTimestamp(
      Resources resources, TitleProto title, DisplayConfig displayConfig) {
    return title.label;
  }

  /** The amount and the label: "3 stories". */
  public static CharSequence formatText(Resources resources, String titleLabel, String cardLabel,
      int value, DisplayConfig displayConfig) {
    String label = TextUtils.isEmpty(titleLabel) ? cardLabel : titleLabel;
    return TextUtils.isEmpty(label) ? String.valueOf(value) : value + " " + label;
  }

  /** The amount and the label, then the text: "3 stories, Read more". */
  public static CharSequence formatTextWithLabel(Resources resources, String titleLabel,
      String cardLabel, int value, DisplayConfig displayConfig, String text) {
    CharSequence base = formatText(resources, titleLabel, cardLabel, value, displayConfig);
    return TextUtils.isEmpty(text) ? base : base + ", " + text;
  }
}
