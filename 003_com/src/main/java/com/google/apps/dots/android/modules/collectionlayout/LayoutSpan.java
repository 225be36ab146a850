/*
 * Holds the column,row span pairs a card layout allows, read from attributes on the root tag of
 * its layout resource. fromLayoutResourceId parses the resource into an instance, and allows
 * checks a proposed span against those pairs and the card's own span caps. Equality and hashing
 * use the raw span string and the height mode.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.view.InflateException;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Simply identifies the spans for the continuous layout.
 */
/* package */ final class LayoutSpan {

  /**
   * Kept raw for toString, equals and hashCode, so 1,1 and 1.0,1.0 are unequal even though they
   * parse the same.
   */
  private final String spansString;
  public final float[][] spans;
  public final int heightMode;

  private LayoutSpan(String layoutSpanString, int heightMode) {
    // A null or empty string is rejected. Example: 1,1|2,1 parses to {{1,1},{2,1}}, and parts
    // after the second in a pair are ignored.
    Preconditions.checkArgument(!TextUtils.isEmpty(layoutSpanString));
    String[] strings = layoutSpanString.split("\\|");
    spansString = layoutSpanString;
    spans = new float[strings.length][];
    this.heightMode = heightMode;
    try {
      for (int i = 0; i < strings.length; i++) {
        String[] spanParts = strings[i].split(",");
        spans[i] = new float[] { Float.parseFloat(spanParts[0]), Float.parseFloat(spanParts[1]) };
      }
    } catch (Exception e) {
      // A pair missing its comma or holding a non-number surfaces here as
      // IllegalArgumentException.
      throw new IllegalArgumentException(
          String.format(Locale.US, "Malformed layout spans: %s. "
              + "Expected format: {col},{row}|{col},{row}| ...", layoutSpanString), e);
    }
  }

  /** Returns whether these span dimensions are allowed by the card's layout spans. */
  /* package */ final boolean allows(Data data, float colSpan, float rowSpan, int numCols) {
    // Caps apply only to spans above 1, so a single column or row always passes them; e.g. colSpan
    // 2 with a max of 1 fails.
    Integer maxColSpan = data.get(CollectionListLayout.DK_CARD_MAX_COL_SPAN);
    if (maxColSpan != null && colSpan > 1 && colSpan > maxColSpan) {
      return false;
    }
    Integer maxRowSpan = data.get(CollectionListLayout.DK_CARD_MAX_ROW_SPAN);
    if (maxRowSpan != null && rowSpan > 1 && rowSpan > maxRowSpan) {
      return false;
    }
    // Example with spans -1,1 and numCols 2: col 2 row 1 matches, while col 1 row 1 does not.
    for (float[] span : spans) {
      // A column span of -1 wraps to the full number of columns.
      boolean isSpanColWrap = span[0] == -1.0F;
      boolean isColMatch =
          (isSpanColWrap && colSpan == numCols) || (span[0] == colSpan);
      if (isColMatch && span[1] == rowSpan) {
        return true;
      }
    }
    return false;
  }

  static LayoutSpan fromLayoutResourceId(Context context, int layoutResId)
      throws InflateException {
    LayoutSpan layoutSpan;
    XmlResourceParser parser = context.getResources().getLayout(layoutResId);
    try {
      int type;
      // Skips ahead to the root start tag.
      while ((type = parser.next()) != XmlPullParser.START_TAG &&
          type != XmlPullParser.END_DOCUMENT) {
        // Empty loop
      }
      if (type != XmlPullParser.START_TAG) {
        throw new InflateException(parser.getPositionDescription() + ": No start tag!");
      } else {
        // The style named on the tag, or R.style.CardSpan, supplies default attributes for the
        // second read; heightMode defaults to 0.
        TypedArray a = context.obtainStyledAttributes(parser, R.styleable.LayoutSpan);
        int styleId = a.getResourceId(R.styleable.LayoutSpan_layoutSpanStyle, R.style.CardSpan);
        a.recycle();

        a = context.obtainStyledAttributes(parser, R.styleable.LayoutSpan, 0, styleId);
        String spans = a.getString(R.styleable.LayoutSpan_layoutSpans);
        int heightMode = a.getInteger(R.styleable.LayoutSpan_heightMode, 0);
        a.recycle();
        layoutSpan = new LayoutSpan(spans, heightMode);
      }
    } catch (XmlPullParserException | IOException e) {
      throw new InflateException(parser.getPositionDescription(), e);
    } finally {
      parser.close();
    }
    return layoutSpan;
  }

  @Override
  public final String toString() {
    return "LayoutSpan{" +
        "heightMode=" + heightMode +
        ", spansString='" + spansString + '\'' +
        '}';
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LayoutSpan)) return false;

    LayoutSpan that = (LayoutSpan) o;

    if (heightMode != that.heightMode) return false;
    if (!spansString.equals(that.spansString)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int result = spansString.hashCode();
    result = 31 * result + heightMode;
    return result;
  }
}
