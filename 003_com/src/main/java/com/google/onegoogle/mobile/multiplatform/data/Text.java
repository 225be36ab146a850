package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.Color;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A text of the account menu as the text binding shows it: the string, its colour, its style number (counting from 1:
 * 1 TitleMedium, 2 LabelLarge, 3 BodyMedium, any other BodySmall), its line limit (null: none) and the parts read out
 * for accessibility (empty: none). The callers build it as {@code new Text(string, color, style, maxLines)}.
 */
public final class Text {
  public final PlatformString text;
  public final Color color;
  public final int style$ar$edu;
  public final Integer maxLines;
  public final List<PlatformString> accessibilityLabelParts;
  /** How often the text may be hyphenated, as the Kotlin form's callers give it (0: not given). */
  public final int hyphenFrequency;

  public Text(PlatformString text, Color color, int style$ar$edu, Integer maxLines) {
    this(text, color, style$ar$edu, maxLines, Collections.emptyList());
  }

  public Text(
      PlatformString text,
      Color color,
      int style$ar$edu,
      Integer maxLines,
      List<PlatformString> accessibilityLabelParts) {
    this(text, color, style$ar$edu, maxLines, accessibilityLabelParts, 0);
  }

  public Text(
      PlatformString text,
      Color color,
      int style$ar$edu,
      Integer maxLines,
      List<PlatformString> accessibilityLabelParts,
      int hyphenFrequency) {
    this.text = text;
    this.color = color;
    this.style$ar$edu = style$ar$edu;
    this.maxLines = maxLines;
    this.accessibilityLabelParts = accessibilityLabelParts;
    this.hyphenFrequency = hyphenFrequency;
  }

  /**
   * The text styles in the order of their numbers (style$ar$edu is the ordinal plus 1), as TextViewBinding's updater
   * maps them to text appearances: TitleMedium, LabelLarge, BodyMedium, and BodySmall for any other number.
   */
  public enum FontStyle {
    TITLE_MEDIUM,
    LABEL_LARGE,
    BODY_MEDIUM,
    BODY_SMALL,
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Text)) return false;
    Text other = (Text) o;
    return Objects.equals(text, other.text)
        && color == other.color
        && style$ar$edu == other.style$ar$edu
        && Objects.equals(maxLines, other.maxLines)
        && Objects.equals(accessibilityLabelParts, other.accessibilityLabelParts)
        && hyphenFrequency == other.hyphenFrequency;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(text, color, style$ar$edu, maxLines, accessibilityLabelParts, hyphenFrequency);
  }

  @Override
  public final String toString() {
    return "Text(text=" + this.text + ", color=" + this.color + ", style=" + this.style$ar$edu + ", maxLines="
        + this.maxLines + ", accessibilityLabelParts=" + this.accessibilityLabelParts + ", hyphenFrequency=" + this.hyphenFrequency + ")";
  }
}
