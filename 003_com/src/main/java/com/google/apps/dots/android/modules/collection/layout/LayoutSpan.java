/*
 * Describes which column and row spans a card layout accepts, read from styled attributes on the
 * root element of a layout resource. The factory method resolves a style, reads a span string and
 * a height mode, and the constructor parses the string into pairs. Row strategies then call allows
 * to test candidate spans for a card. Equality and hashing use only the raw string and the height
 * mode.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LayoutSpan {
    public final int heightMode;
    /**
     * Each entry is a {column, row} pair; a column of -1 matches only a span equal to the total
     * column count.
     */
    public final float[][] spans;
    private final String spansString;

    private LayoutSpan(String spansString, int heightMode) {
        String[] split;
        // Rejects a null or empty string before splitting. Entries are separated by '|' and the
        // two values inside an entry by ','.
        Preconditions.checkArgument(!TextUtils.isEmpty(spansString));
        split = spansString.split("\\|");
        this.spansString = spansString;
        this.spans = new float[split.length][];
        this.heightMode = heightMode;
        try {
            for (int i = 0; i < split.length; i++) {
                String[] parts = split[i].split(",");
                // For example "1,1|2,1" becomes {{1,1},{2,1}}. An entry without a comma or with a
                // non-number fails here and is rethrown below as IllegalArgumentException; values
                // after the second are ignored.
                this.spans[i] = new float[]{Float.parseFloat(parts[0]), Float.parseFloat(parts[1])};
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(String.format(Locale.US, "Malformed layout spans: %s. Expected format: {col},{row}|{col},{row}| ...", new Object[]{spansString}), e);
        }
    }

    /**
     * Caps from the card's data are checked first, and spans of 1 or less always pass them. Then a
     * listed pair must match exactly. Example: with max column span 2, a column span of 3 is
     * refused before any pair is checked; with pairs "-1,1" and 4 columns, only (4,1) is allowed.
     */
    final boolean allows(Data data, float colSpan, float rowSpan, int totalNumCols) {
        Integer maxColSpan = data.get(CollectionListLayout.DK_CARD_MAX_COL_SPAN);
        if (maxColSpan == null || colSpan <= 1.0f || colSpan <= maxColSpan.intValue()) {
            Integer maxRowSpan = data.get(CollectionListLayout.DK_CARD_MAX_ROW_SPAN);
            if (maxRowSpan == null || rowSpan <= 1.0f || rowSpan <= maxRowSpan.intValue()) {
                for (float[] matches : this.spans) {
                    float spanCol = matches[0];
                    if ((spanCol == -1.0f && colSpan == ((float) totalNumCols)) || spanCol == colSpan) {
                        if (matches[1] == rowSpan) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    final float defaultColSpan() {
        // Column of the first pair, which may be -1; 1 is used only when no pairs were parsed.
        return this.spans.length > 0 ? this.spans[0][0] : 1.0f;
    }

    /**
     * The resource parser is closed in every case. A missing root element or a parse or I/O error
     * becomes an InflateException carrying the parser position.
     */
    public static LayoutSpan fromLayoutResourceId(Context context, int layoutResourceId) {
        XmlResourceParser xml = context.getResources().getLayout(layoutResourceId);
        try {
            int type = xml.next();
            // Skips to the first start tag. Reaching END_DOCUMENT first means
            // the layout has no root element.
            while (type != XmlPullParser.START_TAG) {
                if (type == XmlPullParser.END_DOCUMENT) {
                    throw new InflateException(xml.getPositionDescription() + ": No start tag!");
                }
                type = xml.next();
            }
            AttributeSet attrs = xml;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LayoutSpan);
            // First pass reads only the style reference, falling back to CardSpan when the layout
            // names none.
            int cardSpanStyle = a.getResourceId(2, R.style.CardSpan);
            a.recycle();
            // Second pass uses that style as the default style resource, so attributes set
            // directly on the root element override the style's values.
            a = context.obtainStyledAttributes(attrs, R.styleable.LayoutSpan, 0, cardSpanStyle);
            String spans = a.getString(3);
            int heightMode = a.getInteger(1, 0);
            a.recycle();
            // If no span string was found, the constructor's precondition fails, and that error is
            // not wrapped by the catch below.
            return new LayoutSpan(spans, heightMode);
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(xml.getPositionDescription(), e);
        } finally {
            xml.close();
        }
    }

    public final String toString() {
        int i = this.heightMode;
        String str = this.spansString;
        return new StringBuilder(String.valueOf(str).length() + 50)
            .append("LayoutSpan{heightMode=").append(i)
            .append(", spansString='").append(str)
            .append("'}").toString();
    }

    /**
     * Two spans are equal when both height mode and source string match; the parsed arrays are not
     * compared, which keeps this consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutSpan) {
            LayoutSpan layoutSpan = (LayoutSpan) obj;
            if (this.heightMode != layoutSpan.heightMode) {
                return false;
            }
            return this.spansString.equals(layoutSpan.spansString);
        }
        return false;
    }

    public final int hashCode() {
        return (this.spansString.hashCode() * 31) + this.heightMode;
    }
}
