/*
 * Collects the style values of one or more SpanStyle protos into a SparseArray keyed by style type
 * 0 to 10, which MarkupProcessor compares, merges and turns into spans. The constructor reads each
 * non-null proto in argument order and copies only fields whose presence bit is set, so a later
 * proto overrides an earlier one for the same type. Font family, weight and italic are combined
 * into one FontStyle under type 2, and merge folds a new FontStyle into the stored one instead of
 * replacing it. get returns null for any type never set.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.util.SparseArray;

import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$SpanStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$TextTransform;

public final class SpanStyleWrapper {
  /**
   * The eleven keys that onStartStyleInTraversal iterates; handleStyleChange builds spans for 0 to
   * 7 and 9, rewrites text for 8, and reads 10 only as padding for 0.
   */
  public static final int[] STYLE_TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
  private final SparseArray styles;

  public SpanStyleWrapper(DotsPostRenderingStyle$SpanStyle... spanStyles) {
    SparseArray sparseArray = new SparseArray();
    this.styles = sparseArray;
    for (int i = 0; i < spanStyles.length; i++) {
      DotsPostRenderingStyle$SpanStyle spanStyle = spanStyles[i];
      if (spanStyle != null) {
        if ((spanStyle.bitField0_ & 16) != 0) {
          merge(0, spanStyle.backgroundColor_);
        }
        if ((spanStyle.bitField0_ & 8) != 0) {
          merge(4, spanStyle.textColor_);
        }
        if ((spanStyle.bitField0_ & 4) != 0) {
          // A set presence bit with a null fontSize stores the proto default dimension, so the bit
          // alone is enough to store a non-null value.
          merge(3, spanStyle.fontSize_ == null
              ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spanStyle.fontSize_);
        }
        if ((spanStyle.bitField0_ & 2048) != 0) {
          merge(5, Boolean.valueOf(spanStyle.strikethrough_));
        }
        if ((spanStyle.bitField0_ & 1024) != 0) {
          merge(6, Boolean.valueOf(spanStyle.subscript_));
        }
        if ((spanStyle.bitField0_ & 512) != 0) {
          merge(7, Boolean.valueOf(spanStyle.superscript_));
        }
        if ((spanStyle.bitField0_ & 256) != 0) {
          merge(1, Boolean.valueOf(spanStyle.underline_));
        }
        if ((spanStyle.bitField0_ & 4096) != 0) {
          int textTransform = DotsPostRenderingStyle$TextTransform.forNumber$ar$edu$a061f773_0(spanStyle.textTransform_);
          // The stored value is the lookup result minus 1, with a lookup of 0 treated as 2;
          // example: a lookup of 0 stores 1.
          if (textTransform == 0) {
            textTransform = 2;
          }
          merge(8, Integer.valueOf(textTransform - 1));
        }
        if ((spanStyle.bitField0_ & 8192) != 0) {
          merge(9, spanStyle.letterSpacing_);
        }
        if ((spanStyle.bitField0_ & 32) != 0) {
          DotsPostRenderingDimensions$Spacing spacing = spanStyle.backgroundColorPadding_;
          if (spacing == null) {
            spacing = DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE;
          }
          merge(10, spacing);
        }
        int hasFontWeight = spanStyle.bitField0_ & 64;
        int hasFontFamily = spanStyle.bitField0_ & 2;
        // A FontStyle is built when any of family, weight or italic is present; parts that are
        // absent are passed as null.
        if (hasFontFamily != 0 || hasFontWeight != 0 || (spanStyle.bitField0_ & 128) != 0) {
          String fontFamilyId = hasFontFamily != 0 ? spanStyle.fontFamilyId_ : null;
          Integer fontWeight = hasFontWeight != 0 ? Integer.valueOf(spanStyle.fontWeight_) : null;
          Boolean italic = (spanStyle.bitField0_ & 128) != 0
              ? Boolean.valueOf(spanStyle.italic_) : null;
          merge(2, new FontStyle(fontFamilyId, fontWeight, italic));
        }
      }
    }
  }

  private final void set(int i, Object obj) {
    this.styles.put(i, obj);
  }

  public final Object get(int i) {
    return this.styles.get(i);
  }

  /**
   * Absent or null values read as false.
   */
  public final boolean getBoolean(int i) {
    Boolean bool = (Boolean) get(i);
    return bool != null && bool.booleanValue();
  }

  public final FontStyle getFontStyle() {
    return (FontStyle) get(2);
  }

  /**
   * For types other than 2 the new value replaces the old one, even when it is null.
   */
  public final void merge(int i, Object obj) {
    if (i != 2) {
      set(i, obj);
      return;
    }
    FontStyle fontStyle = getFontStyle();
    // The stored FontStyle is not merged in place; a new one built from it takes the merge and
    // replaces it.
    if (fontStyle != null) {
      FontStyle mergedFontStyle = new FontStyle(fontStyle);
      mergedFontStyle.merge((FontStyle) obj);
      set(i, mergedFontStyle);
      return;
    }
    set(i, obj);
  }
}
