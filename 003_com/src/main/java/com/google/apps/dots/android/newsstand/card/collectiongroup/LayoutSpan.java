/*
 * Turns a layout resource into a table of allowed card sizes and answers whether a card may take a
 * given column and row span. fromLayoutResourceId moves a pull parser to the resource's first
 * start tag. fromAttributeSet resolves a span style from that tag and reads the span string and
 * height mode. The constructor parses the string into {col,row} pairs. allows first applies the
 * card's own maximum spans, then looks for an exact pair. Equality and hashing use the raw string
 * and the height mode, not the parsed table.
 */
package com.google.apps.dots.android.newsstand.card.collectiongroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The spans for a layout card, describing valid card configurations.
 *
 * <p>Each spec is an integer pair separated by ','. Pairs are delimited by '|'. For example,
 * '1,1|2,1|2,2|3,2|3,3|4,3|4,4|5,4' is a valid {@link LayoutSpan} and describes that it works
 * for cards sizes of 1x1, 2x1, 2x2, 3x2, 3x3, 4x3, 4x4, 5x4.
 */
class LayoutSpan {
  /**
   * Read from the heightMode attribute, defaulting to 0; the row strategies in this package treat
   * 1 as a card that fills or expands its height.
   */
  final int heightMode;

  private final String spansString;
  /**
   * One {col,row} entry per '|'-separated spec, kept in string order; the first entry is the
   * default size.
   */
  final int[][] spans;

  private LayoutSpan(String spansString, int heightMode) {
    // A null or empty string is rejected with IllegalArgumentException before any parsing.
    Preconditions.checkArgument(!TextUtils.isEmpty(spansString));
    String[] rows = spansString.split("\\|");
    this.spansString = spansString;
    this.spans = new int[rows.length][];
    this.heightMode = heightMode;
    try {
      for (int i = 0; i < rows.length; i++) {
        String[] cols = rows[i].split(",");
        // For example, "1,1|2,1" gives {{1,1},{2,1}}. Numbers after the second in a spec are
        // ignored. A missing second number or a non-numeric value throws inside the loop and is
        // rethrown below with the full string.
        spans[i] = new int[] {Integer.valueOf(cols[0]), Integer.valueOf(cols[1])};
      }
    } catch (Exception e) {
      throw new IllegalArgumentException(
          String.format(
              Locale.US,
              "Malformed layout spans: %s. Expected format: {col},{row}|{col},{row}| ...",
              spansString),
          e);
    }
  }

  boolean allows(Data card, int colSpan, int rowSpan) {
    Integer maxColSpan = (Integer) card.get(CollectionListLayout.DK_CARD_MAX_COL_SPAN);
    // The limits apply only to spans above 1, so a 1x1 request always passes this check. For
    // example, with maxColSpan 1, colSpan 2 returns false.
    if (maxColSpan != null && colSpan > 1 && colSpan > maxColSpan) {
      return false;
    }
    Integer maxRowSpan = (Integer) card.get(CollectionListLayout.DK_CARD_MAX_ROW_SPAN);
    if (maxRowSpan != null && rowSpan > 1 && rowSpan > maxRowSpan) {
      return false;
    }
    for (int[] pair : spans) {
      // A column value of -1 matches only the current grid width: "-1,1" on a 4-column grid allows
      // 4x1 and nothing else.
      boolean matchedColSpan =
          (pair[0] == -1 && colSpan == LayoutSelectionUtil.getCurrentNumColumns())
              || pair[0] == colSpan;
      if (matchedColSpan && pair[1] == rowSpan) {
        return true;
      }
    }
    return false;
  }

  int defaultColSpan() {
    // Falls back to 1 when the table is empty, as with the string "|", whose split yields no
    // elements.
    return spans.length > 0 ? spans[0][0] : 1;
  }

  int defaultRowSpan() {
    return spans.length > 0 ? spans[0][1] : 1;
  }

  static LayoutSpan fromLayoutResourceId(Context context, int layoutResId)
      throws InflateException {
    // Read the layout resource through a pull parser and take the spans from the
    // attributes of its first start tag.
    XmlResourceParser parser = context.getResources().getLayout(layoutResId);
    try {
      int type;
      // Skips comments, text and other events until the first start tag or the end of the
      // document.
      while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        // Empty loop.
      }
      if (type != XmlPullParser.START_TAG) {
        throw new InflateException(parser.getPositionDescription() + ": No start tag!");
      }
      // The XmlResourceParser also serves as the AttributeSet, so its attributes are those of the
      // tag just reached.
      return fromAttributeSet(context, parser);
    } catch (XmlPullParserException | IOException e) {
      throw new InflateException(parser.getPositionDescription(), e);
    } finally {
      parser.close();
    }
  }

  private static LayoutSpan fromAttributeSet(Context context, AttributeSet attrSet) {
    TypedArray ta = context.obtainStyledAttributes(attrSet, R.styleable.LayoutSpan);
    // The first pass reads only the style reference, defaulting to CardSpan. The second pass
    // passes it as the default style, so attributes written on the tag override the style's
    // values.
    int styleResId = ta.getResourceId(R.styleable.LayoutSpan_layoutSpanStyle, R.style.CardSpan);
    ta.recycle();

    ta = context.obtainStyledAttributes(attrSet, R.styleable.LayoutSpan, 0, styleResId);
    String spansString = ta.getString(R.styleable.LayoutSpan_layoutSpans);
    int heightMode = ta.getInteger(R.styleable.LayoutSpan_heightMode, 0);
    ta.recycle();
    return new LayoutSpan(spansString, heightMode);
  }

  @Override
  public String toString() {
    return "LayoutSpan{" +
        "heightMode=" + heightMode +
        ", spansString='" + spansString + '\'' +
        '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LayoutSpan)) {
      return false;
    }

    LayoutSpan that = (LayoutSpan) o;

    // Two strings that parse to the same pairs, such as "1,1" and "01,1", are still unequal.
    return heightMode == that.heightMode && spansString.equals(that.spansString);
  }

  @Override
  public int hashCode() {
    int result = spansString.hashCode();
    result = 31 * result + heightMode;
    return result;
  }
}
