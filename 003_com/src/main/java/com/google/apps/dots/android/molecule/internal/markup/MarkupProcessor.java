/*
 * Builds styled text in a SpannableStringBuilder as a DOM traversal reports style starts and ends.
 * onStartStyleInTraversal merges a node's style with the parent's merged style, pushes the merged
 * style and a list of per-type start and end changes onto the StyleState stacks, and applies those
 * changes. onEndStyleInTraversal pops both stacks and replays the inverse changes in reverse
 * order. Each start leaves a zero-length StyleMarker at the current end of the text; each end
 * finds the newest marker of that type, removes it, and covers the text appended since then with a
 * concrete span or, for type 8, rewrites that text.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.proto.DotsPostRendering$DOMAttribute;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$SpanStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$TextTransform;

import java.util.ArrayList;
import java.util.List;

public final class MarkupProcessor {
  public static final Logd LOGD = Logd.get(MarkupProcessor.class);
  public final StyleState styleState;
  public final NodeTraversal traversal;
  private final Resources resources;
  /**
   * Span styles searched by id in getStyleForId; the list passed in is stored as given, not
   * copied.
   */
  public final List styles;
  private final TypefaceResolver typefaceResolver;
  public NavigationCallbacks navigationCallbacks;
  /**
   * Must be assigned before any traversal callback: the constructor leaves it null, and
   * handleStyleChange and getLast read it directly.
   */
  public SpannableStringBuilder spannableStringBuilder;

  public MarkupProcessor(Context context, TypefaceResolver typefaceResolver, List list) {
    context.getApplicationContext();
    this.resources = context.getResources();
    this.typefaceResolver = typefaceResolver;
    this.styles = list;
    this.styleState = new StyleState();
    this.traversal = new NodeTraversal();
    context.getResources().getDimensionPixelSize(R.dimen.molecule__summary_highlight_padding);
  }

  /**
   * Returns the value of the first attribute whose name equals str, or null when none matches; str
   * must not be null because equals is called on it.
   */
  public static String getAttributeValue(List list, String str) {
    for (DotsPostRendering$DOMAttribute attribute : (List<DotsPostRendering$DOMAttribute>) list) {
      if (str.equals(attribute.name_)) {
        return attribute.value_;
      }
    }
    return null;
  }

  /** Change type 0 opens a style marker, change type 1 closes it and applies the real span. */
  private final void handleStyleChange(int change, SpanStyleWrapper spanStyleWrapper) {
    // A start needs a non-null style because the marker captures it; the matching end later takes
    // its style values from that marker, not from the current state.
    int changeType = StyleChange.changeType(change);
    if (changeType == 0) {
      if (spanStyleWrapper == null) {
        throw new IllegalStateException("Unable to add styles at the end of the DOM.");
      }
      int styleType = StyleChange.styleType(change);
      SpannableStringBuilder builder = this.spannableStringBuilder;
      int length = builder.length();
      // SPAN_MARK_MARK keeps this zero-length marker's start where the style opened
      // while later text is appended after it.
      builder.setSpan(new MarkupProcessor$StyleMarker(styleType, spanStyleWrapper), length, length, Spanned.SPAN_MARK_MARK);
    } else if (changeType == 1) {
      int styleType = StyleChange.styleType(change);
      SpannableStringBuilder builder = this.spannableStringBuilder;
      int length = builder.length();
      // The newest open marker of this type is the one closed, so nested starts of the same type
      // are closed innermost first.
      MarkupProcessor$StyleMarker styleMarker = (MarkupProcessor$StyleMarker) getLast(
          new MarkupProcessor$1(styleType), MarkupProcessor$StyleMarker.class);
      CharacterStyle characterStyle = null;
      if (styleMarker != null) {
        // The marker is removed before anything else so a later end of the same type cannot find
        // it again; an empty range, where the start equals the current length, adds no span.
        int spanStart = builder.getSpanStart(styleMarker);
        builder.removeSpan(styleMarker);
        if (spanStart == -1 || spanStart == length) {
          return;
        }
        SpanStyleWrapper markerStyle = styleMarker.spanStyle;
        switch (styleType) {
          case 0: {
            String colorString = (String) markerStyle.get(0);
            Integer color = null;
            try {
              color = Color.parseColor(colorString);
            } catch (IllegalArgumentException e) {
              // Unparseable colors leave the text without a highlight.
            }
            // A missing padding side falls back to the proto default dimension; with no spacing
            // value at all, every padding is 0.
            DotsPostRenderingDimensions$Spacing spacing =
                (DotsPostRenderingDimensions$Spacing) markerStyle.get(10);
            float startPadding = spacing == null ? 0.0F : ViewUtil.getDimensionPx(this.resources,
                spacing.start_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.start_);
            float topPadding = spacing == null ? 0.0F : ViewUtil.getDimensionPx(this.resources,
                spacing.top_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.top_);
            float endPadding = spacing == null ? 0.0F : ViewUtil.getDimensionPx(this.resources,
                spacing.end_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.end_);
            float bottomPadding = spacing == null ? 0.0F : ViewUtil.getDimensionPx(this.resources,
                spacing.bottom_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.bottom_);
            if (color != null) {
              characterStyle = new MoleculePaddedHighlightSpan(color, startPadding, topPadding,
                  endPadding, bottomPadding);
            }
            break;
          }
          case 1:
            if (markerStyle.getBoolean(1)) {
              characterStyle = new UnderlineSpan();
              break;
            }
            break;
          case 2:
            FontStyle fontStyle = markerStyle.getFontStyle();
            if (fontStyle != null) {
              TypefaceResolver resolver = this.typefaceResolver;
              characterStyle = new FontSpan(fontStyle, resolver);
              break;
            }
            break;
          case 3: {
            DotsPostRenderingDimensions$Dimension dimension =
                (DotsPostRenderingDimensions$Dimension) markerStyle.get(3);
            Float fontSize = null;
            if (dimension != null) {
              // Unit case 2 is sp, unit case 1 is dp.
              if (dimension.unitCase_ == 2) {
                fontSize = ViewUtil.spToPx((Float) dimension.unit_, this.resources);
              } else if (dimension.unitCase_ == 1) {
                fontSize = ViewUtil.dpToPx((Float) dimension.unit_, this.resources);
              }
            }
            // Units other than sp and dp leave fontSize null, so no span is added.
            if (fontSize != null) {
              characterStyle = new FontSizeSpan(fontSize);
            }
            break;
          }
          case 4:
            String textColor = (String) markerStyle.get(4);
            if (textColor != null) {
              characterStyle = new InvertibleColorSpan(textColor);
              break;
            }
            break;
          case 5:
            if (markerStyle.getBoolean(5)) {
              characterStyle = new StrikethroughSpan();
              break;
            }
            break;
          case 6:
            if (markerStyle.getBoolean(6)) {
              characterStyle = new SizedSubscriptSpan();
              break;
            }
            break;
          case 7:
            if (markerStyle.getBoolean(7)) {
              characterStyle = new SizedSuperscriptSpan();
              break;
            }
            break;
          // Types 8 and 10 have no case here; they leave characterStyle null, and type 8 is
          // handled below as a text rewrite.
          case 9: {
            Float letterSpacing = (Float) markerStyle.get(9);
            if (letterSpacing != null) {
              characterStyle = new LetterSpacingSpan(letterSpacing);
              break;
            }
            break;
          }
        }
        // A boolean style set to false, a missing value or an unparseable color also leaves
        // characterStyle null, so nothing is applied.
        if (characterStyle != null) {
          // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended
          // after it closes.
          builder.setSpan(characterStyle, spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (styleType == 8) {
          Integer transformNumber = (Integer) styleMarker.spanStyle.get(8);
          int textTransform;
          // Trace: a null stored value, or one that the lookup maps to 0, gives textTransform 2,
          // so the switch below sees 1 and keeps the text as it is.
          if (transformNumber != null
              && DotsPostRenderingStyle$TextTransform.forNumber$ar$edu$a061f773_0(transformNumber.intValue()) != 0) {
            textTransform = DotsPostRenderingStyle$TextTransform.forNumber$ar$edu$a061f773_0(transformNumber.intValue());
          } else {
            textTransform = 2;
          }
          CharSequence subSequence = builder.subSequence(spanStart, length);
          String transformed;
          // An empty range skips the transform switch entirely.
          if (TextUtils.isEmpty(subSequence)) {
            transformed = "";
          } else {
            if (textTransform == 0) {
              throw new NullPointerException();
            }
            switch (textTransform - 1) {
              case 2: {
                // Capitalize: first character upper case, the rest lower case.
                StringBuilder capitalized = new StringBuilder(subSequence.toString().toLowerCase());
                // Example: "hELLO wORLD" becomes "Hello world"; only the first character of the
                // whole range is raised.
                capitalized.setCharAt(0, Character.toUpperCase(subSequence.toString().charAt(0)));
                transformed = capitalized.toString();
                break;
              }
              case 3:
                transformed = subSequence.toString().toUpperCase();
                break;
              case 4:
                transformed = subSequence.toString().toLowerCase();
                break;
              default:
                transformed = subSequence.toString();
                break;
            }
          }
          if (transformed != null) {
            // The range is rewritten in place, using the end position that was read before the
            // rewrite.
            builder.replace(spanStart, length, transformed);
          }
        }
      } else {
        // Reached when no marker of this type is open, such as an end replayed without a matching
        // start.
        throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_5(styleType,
            "Could not find last added span of type: "));
      }
    } else {
      // Change types other than 0 and 1 are rejected.
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the last span of class cls in the builder that the predicate accepts, scanning the
   * getSpans result from its end; returns null when none matches or the builder is empty.
   */
  public final Object getLast(Predicate predicate, Class cls) {
    SpannableStringBuilder builder = this.spannableStringBuilder;
    Object[] spans = builder.getSpans(0, builder.length(), cls);
    for (int index = spans.length - 1; index >= 0; index--) {
      Object span = spans[index];
      if (predicate.apply(span)) {
        return span;
      }
    }
    return null;
  }

  /**
   * Null or empty ids return null without scanning; otherwise the first style with an equal id
   * wins, and null is returned when none matches.
   */
  public final DotsPostRenderingStyle$SpanStyle getStyleForId(String str) {
    if (TextUtils.isEmpty(str)) {
      return null;
    }
    for (DotsPostRenderingStyle$SpanStyle spanStyle : (List<DotsPostRenderingStyle$SpanStyle>) this.styles) {
      if (str.equals(spanStyle.id_)) {
        return spanStyle;
      }
    }
    return null;
  }

  /**
   * Must pair with an earlier onStartStyleInTraversal, since it pops both stacks that call pushed.
   * Example: stored changes [end 1, start 1, start 4] flip to [start 1, end 1, end 4] and then
   * reverse to [end 4, end 1, start 1], closing the child's spans and reopening the parent's
   * underline.
   */
  public final void onEndStyleInTraversal() {
    StyleState state = this.styleState;
    state.mergedStyleStack.pop();
    // The array is changed in place; the shared NO_CHANGES array has length 0, so neither loop
    // touches it.
    int[] changes = (int[]) state.changeStack.pop();
    int length = changes.length;
    // Turn every start into an end and vice versa.
    for (int i = 0; i < length; i++) {
      int change = changes[i];
      changes[i] = StyleChange.from(StyleChange.changeType(change) == 0 ? 1 : 0, StyleChange.styleType(change));
    }
    // Undo the changes in reverse order.
    for (int i = 0; i < changes.length >> 1; i++) {
      int change = changes[i];
      int mirrored = (changes.length - 1) - i;
      changes[i] = changes[mirrored];
      changes[mirrored] = change;
    }
    // Read only after the pop, so restarted parent styles see the state left once this node's
    // entries are gone; a null result makes any start change throw in handleStyleChange.
    SpanStyleWrapper currentStyle = this.styleState.currentStyle();
    for (int change : changes) {
      handleStyleChange(change, currentStyle);
    }
  }

  /**
   * Compares each of the eleven style types with the parent's merged value. A null or equal value
   * inherits the parent's value and records no change. A differing value first records an end for
   * the parent's value, if there was one, and then a start. Example: parent underline true and
   * node underline false give end 1 then start 1, and the merged style holds false.
   */
  public final void onStartStyleInTraversal(SpanStyleWrapper spanStyleWrapper) {
    StyleState state = this.styleState;
    SpanStyleWrapper parentStyle = state.mergedStyleStack.isEmpty()
        ? null : (SpanStyleWrapper) state.mergedStyleStack.peek();
    SpanStyleWrapper mergedStyle = new SpanStyleWrapper();
    List changeList = new ArrayList();
    for (int styleType : SpanStyleWrapper.STYLE_TYPES) {
      Object value = spanStyleWrapper.get(styleType);
      Object parentValue = parentStyle == null ? null : parentStyle.get(styleType);
      if (value == null || value.equals(parentValue)) {
        mergedStyle.merge(styleType, parentValue);
      } else {
        if (parentValue != null) {
          changeList.add(Integer.valueOf(StyleChange.from(1, styleType)));
          // For the font type the parent value is merged first, so the node's FontStyle is then
          // merged over it instead of replacing it.
          mergedStyle.merge(styleType, parentValue);
        }
        changeList.add(Integer.valueOf(StyleChange.from(0, styleType)));
        mergedStyle.merge(styleType, value);
      }
    }
    // The merged style and the change array are pushed together and popped together in
    // onEndStyleInTraversal, so both stacks keep the same depth.
    state.mergedStyleStack.push(mergedStyle);
    int[] changes;
    if (changeList.isEmpty()) {
      // Empty results share NO_CHANGES instead of allocating a new array.
      changes = StyleState.NO_CHANGES;
    } else {
      changes = new int[changeList.size()];
    }
    for (int i = 0; i < changeList.size(); i++) {
      changes[i] = ((Integer) changeList.get(i)).intValue();
    }
    state.changeStack.push(changes);
    // Read only after the push, so the markers opened below see state that already includes this
    // node's merged style.
    SpanStyleWrapper currentStyle = this.styleState.currentStyle();
    for (int change : changes) {
      handleStyleChange(change, currentStyle);
    }
  }
}
