/*
 * Finds the column span a layout resource declares by reading LayoutSpan attributes off its root
 * tag. A first read gets the default style reference, falling back to CardSpan. A second read
 * resolves the attributes against that style, so the span can come from the tag or from the style.
 */
package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import com.google.android.apps.magazines.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Util class for the GridLayoutManager */
public final class GridLayoutUtil {
  /** Parses the XML file to extract information on the column span for a card. */
  public static GridLayoutManagerConfig$ColumnSpan columnSpanFromLayoutResourceId(int resourceId,
      Context context) {
    XmlResourceParser parser = context.getResources().getLayout(resourceId);
    try {
      int type = parser.next();
      // Skips events before the root element; a resource with no element ends in an
      // InflateException.
      while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        type = parser.next();
      }
      if (type == XmlPullParser.END_DOCUMENT) {
        throw new InflateException(parser.getPositionDescription() + ": No start tag!");
      }
      int[] styleable = R$styleable.LayoutSpan;
      TypedArray array = context.obtainStyledAttributes(parser, styleable);
      // Index 1 holds the default style of the span.
      int defaultStyleResId = array.getResourceId(1, R.style.CardSpan);
      array.recycle();

      array = context.obtainStyledAttributes(parser, styleable, 0, defaultStyleResId);
      // FLEXIBLE is used when neither the tag nor the style sets a span; an integer outside the
      // values() range throws ArrayIndexOutOfBoundsException.
      GridLayoutManagerConfig$ColumnSpan defaultColumnSpan =
          GridLayoutManagerConfig$ColumnSpan.FLEXIBLE;
      // Index 0 holds the column span.
      GridLayoutManagerConfig$ColumnSpan columnSpan = GridLayoutManagerConfig$ColumnSpan.values()[
          array.getInteger(0, defaultColumnSpan.ordinal())];
      array.recycle();

      return columnSpan;
    } catch (XmlPullParserException | IOException e) {
      // Parse and read errors are rethrown as InflateException with the parser position, and the
      // finally block closes the parser on every path.
      throw new InflateException(parser.getPositionDescription(), e);
    } finally {
      parser.close();
    }
  }
}
