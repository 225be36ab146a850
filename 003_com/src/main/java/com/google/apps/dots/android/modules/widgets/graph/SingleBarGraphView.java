/*
 * Draws one horizontal bar split into colored segments, one per series of a bound graph, each
 * sized by its share of the summed values. updateBoundData reads the graph under the Data key from
 * the view's XML attribute and builds the value list and the total. measureValuesWidth then turns
 * these into pixel widths, and onMeasure repeats that step because widths need a measured width.
 * onDraw paints the segments in the top half, the first and last labels in white inside the bar,
 * and the other labels below it in their segment color.
 */
package com.google.apps.dots.android.modules.widgets.graph;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$Graph;
import com.google.apps.dots.proto.DotsShared$Graph$Series;
import com.google.apps.dots.proto.DotsShared$Graph$Value;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleBarGraphView extends Hilt_SingleBarGraphView {
  private final Rect textBounds;
  private final Paint paint;
  private final int textPadding;
  private final RectF clippingBounds;
  private final Data$Key bindGraphKey;
  private final int desiredHeight;
  /**
   * Segments in left-to-right drawing order; their widths are filled in by measureValuesWidth.
   */
  private final List<SingleBarGraphView$BarGraphValue> values = new ArrayList<>();
  /**
   * Sum of the series' numerical values; while it is zero, onDraw draws nothing.
   */
  private float numericalValueTotal;
  public ColorHelper colorHelper;

  public SingleBarGraphView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    clippingBounds = new RectF();
    textBounds = new Rect();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setTypeface(NSFont.GOOG_SANS_MEDIUM.getTypeface());
    paint.setTextSize(context.getResources().getDimension(R.dimen.gn_text_size_S));

    textPadding =
        context.getResources().getDimensionPixelSize(R.dimen.card_inner_content_quarter_padding);
    int textHeight = (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top);
    // One text line for the bar half and one for the label half, each with padding above and
    // below; e.g. text height 20 and padding 4 give 56.
    desiredHeight = textHeight + textHeight + 4 * textPadding;
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, R$styleable.SingleBarGraphView, defStyle, defStyle);
    bindGraphKey = BoundHelper.getDataKey(a, 0);

    a.recycle();
  }

  public SingleBarGraphView(Context context) {
    this(context, null);
  }

  public SingleBarGraphView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (numericalValueTotal == 0 || values.isEmpty()) {
      return;
    }
    // The rounded clip applies only to the segments; restore lifts it before the labels are drawn,
    // some of them in the lower half.
    canvas.save();
    Path path = new Path();
    int height = canvas.getHeight() / 2;
    int right = canvas.getWidth() - getPaddingRight();
    int contentWidth = right - getPaddingLeft();

    clippingBounds.set(0, 0, canvas.getWidth(), height);
    path.addRoundRect(clippingBounds, 2 * textPadding, 2 * textPadding, Path.Direction.CW);
    canvas.clipPath(path);

    float x = getPaddingLeft();

    for (int i = 0; i < values.size(); i++) {
      SingleBarGraphView$BarGraphValue value = values.get(i);
      // Empty series have width 0 and are skipped, so they take no space.
      if (value.width <= 0) {
        continue;
      }
      float nextX = x + value.width;
      clippingBounds.set(x, 0, nextX, height);
      paint.setColor(value.barColor);
      canvas.drawRect(clippingBounds, paint);
      x = nextX;
    }

    canvas.restore();

    x = getPaddingLeft();
    for (int i = 0; i < values.size(); i++) {
      SingleBarGraphView$BarGraphValue value = values.get(i);
      if (value.width <= 0) {
        continue;
      }
      float nextX = x + value.width;

      // The first and last segments label themselves inside the bar; those between are labelled
      // below it.
      if (i == 0) {
        drawTextInBar(value, contentWidth, height, false, canvas);
      } else if (i == values.size() - 1) {
        drawTextInBar(value, contentWidth, height, true, canvas);
      } else {
        String text = value.text;
        int length = text.length();
        paint.getTextBounds(text, 0, length, textBounds);
        float textWidth = textBounds.width();
        float centeredXInValue = x + (value.width - textWidth) / 2;
        float textHeight = textBounds.height();
        // Keeps the label in view: a centered label that would start left of textPadding or end
        // past contentWidth minus textPadding is pushed back in.
        if (centeredXInValue < textPadding) {
          centeredXInValue = textPadding;
        } else if (centeredXInValue + textWidth + textPadding > contentWidth) {
          centeredXInValue = contentWidth - textWidth - textPadding;
        }
        // Baseline that centers the text in the lower half: with height 40 and text height 12 it
        // lands at 40 + 26 = 66.
        float centeredY = height + (height + textHeight) / 2.0f;
        paint.setColor(value.barColor);
        canvas.drawText(text, centeredXInValue, centeredY, paint);
      }
      x = nextX;
    }
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);

    if (bindGraphKey == null) {
      return;
    }

    DotsShared$Graph graph = (data != null) ? (DotsShared$Graph) data.get(bindGraphKey) : null;

    // Cleared before the null check, so unbound or missing data leaves an empty bar.
    values.clear();
    numericalValueTotal = 0;

    if (graph == null) {
      return;
    }
    boolean isRTL = NSInject.get(AndroidUtil.class).isLocaleRtl();

    for (int i = 0; i < graph.series_.size(); i++) {
      DotsShared$Graph$Series series = (DotsShared$Graph$Series) graph.series_.get(i);

      // A series with no values still adds a segment, with empty text and zero width.
      if (series.value_.size() == 0) {
        values.add(new SingleBarGraphView$BarGraphValue("", 0, 0));
      } else {
        DotsShared$Graph$Value v = (DotsShared$Graph$Value) series.value_.get(0);
        CharSequence text = v.textRepresentation_;
        // Only middle series carry their label; the end segments show just the value text. In RTL
        // locales the label goes after the value text.
        if (i > 0 && i < graph.series_.size() - 1) {
          if (isRTL) {
            text = TextUtils.concat(text, " :", series.labelText_);
          } else {
            text = TextUtils.concat(series.labelText_, ": ", text);
          }
        }
        DotsClientColor$ClientColor color = series.color_;
        if (color == null) {
          color = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
        }
        values.add(
            new SingleBarGraphView$BarGraphValue(
                text.toString(), v.numericalValue_, colorHelper.fromClientColor(color)));
        numericalValueTotal += v.numericalValue_;
      }
    }

    // Drawing always runs from the left padding rightwards, so reversing puts the first series at
    // the right edge in RTL locales.
    if (isRTL) {
      Collections.reverse(values);
    }

    // Does nothing until the view has a measured width; onMeasure runs it again then.
    measureValuesWidth();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int desiredHeightWithPadding = desiredHeight + getPaddingTop() + getPaddingBottom();
    // Height is forced to exactly the desired height plus padding, or less if the parent offers
    // less; an UNSPECIFIED parent gets the full desired height.
    heightMeasureSpec =
        MeasureSpec.makeMeasureSpec(
            heightMode != MeasureSpec.UNSPECIFIED
                ? Math.min(MeasureSpec.getSize(heightMeasureSpec), desiredHeightWithPadding)
                : desiredHeightWithPadding,
            MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measureValuesWidth();
  }

  /**
   * Draws a segment's label in white, vertically centered in the bar half. With rtl true, the text
   * is right-aligned at contentWidth (passed as right) minus textPadding, as for the last segment;
   * otherwise it starts textPadding in from the left padding, as for the first.
   */
  private void drawTextInBar(
      SingleBarGraphView$BarGraphValue value, float right, float height, boolean rtl, Canvas canvas) {
    String text = value.text;
    int length = text.length();
    paint.getTextBounds(text, 0, length, textBounds);

    float centeredXInValue;

    if (rtl) {
      centeredXInValue = getPaddingLeft() + right - textPadding - textBounds.width();
    } else {
      centeredXInValue = getPaddingLeft() + textPadding;
    }

    float centeredY = (height + textBounds.height()) / 2f;
    paint.setColor(Color.WHITE);
    canvas.drawText(text, centeredXInValue, centeredY, paint);
  }

  private static float getExpectedValueWidth(
      SingleBarGraphView$BarGraphValue value, float totalWidth, float numericalValueTotal) {
    return totalWidth * value.numericalValue / numericalValueTotal;
  }

  /**
   * The first and last segments must be wide enough for their in-bar label, so they are sized
   * first. Any width they take beyond their share comes out of what the middle segments split.
   * Example: with 300 px, values 10, 80, 10 and labels needing 50 px, the first gets 50 (its share
   * is 30), leaving 250 px for 90. The last's share is about 27.8, so it also gets 50, and the
   * middle gets the remaining 200.
   */
  private void measureValuesWidth() {
    if (values.isEmpty() || getMeasuredWidth() == 0) {
      return;
    }

    int totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    float remainingNumericalValue = numericalValueTotal;
    float remainingWidth = totalWidth;
    SingleBarGraphView$BarGraphValue firstValue = values.get(0);
    boolean wrapped = setValueWidth(firstValue, remainingWidth, remainingNumericalValue);
    if (!wrapped) {
      remainingNumericalValue -= firstValue.numericalValue;
      remainingWidth -= firstValue.width;
    }
    boolean hasLastValue = (values.size() > 1);
    if (hasLastValue) {
      SingleBarGraphView$BarGraphValue lastValue = Iterables.getLast(values);
      boolean lastWrapped = setValueWidth(lastValue, remainingWidth, remainingNumericalValue);
      if (!lastWrapped) {
        remainingNumericalValue -= lastValue.numericalValue;
        remainingWidth -= lastValue.width;
        // The first value was sized against the full total. Once the last has taken a fixed width,
        // the first's share is recomputed from what remains and may now fall below its label
        // width.
        if (wrapped) {
          wrapped = setValueWidth(firstValue, remainingWidth, remainingNumericalValue);
          if (!wrapped) {
            remainingNumericalValue -= firstValue.numericalValue;
            remainingWidth -= firstValue.width;
          }
        }
      }
    }
    // Now we know the wrapped status for the first and last values, it's time to set the rest.
    for (int i = 1; i < values.size() - 1; i++) {
      SingleBarGraphView$BarGraphValue value = values.get(i);
      value.width = getExpectedValueWidth(value, remainingWidth, remainingNumericalValue);
    }
  }

  /**
   * Gives the value its proportional width and returns true if that exceeds its label width plus
   * padding on both sides. Otherwise it gets the label width and false is returned, so callers
   * subtract it from the remaining width and value.
   */
  private boolean setValueWidth(
      SingleBarGraphView$BarGraphValue value, float remainingWidth, float remainingNumValue) {
    boolean wrapped;
    float textWidth = paint.measureText(value.text);
    textWidth += textPadding + textPadding;
    float expectedWidth = getExpectedValueWidth(value, remainingWidth, remainingNumValue);
    wrapped = (expectedWidth > textWidth);
    if (wrapped) {
      value.width = expectedWidth;
    } else {
      value.width = textWidth;
    }
    return wrapped;
  }
}
