/*
 * A text view that can pull its text, colours, compound drawables, tint, text size and break
 * strategy from a Data row. The constructor turns each optional styleable attribute into a Data
 * key, or null when the attribute is absent. updateBoundData first passes the row to its
 * BoundHelper, then updates only the properties whose key is set. A null row clears text and
 * drawables and restores default colour, size and break strategy.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreaker;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.TypedValue;
import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;


public class BoundTextView extends AppCompatTextView implements Bound, BoundTextViewNames {
  public static final Spannable.Factory SPANNABLE_FACTORY = new Spannable.Factory();
  private final BoundHelper binder;

  private Data.Key textAttr;
  private final Data.Key textColorAttr;
  private final Data.Key linkTextColorAttr;
  private final Data.Key startDrawableAttr;
  private final Data.Key endDrawableAttr;
  private final Data.Key tintAttr;
  private final Data.Key textSizeAttr;
  private final Data.Key breakStrategyAttr;
  private final int defaultTextColor;
  private final float defaultTextSize;

  public BoundTextView(Context context) {
    this(context, null);
  }

  public BoundTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundTextView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public BoundTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle);
    binder = makeBoundHelper(context, attrs);
    // Taken after the superclass has applied XML styling, so updateBoundData can restore these
    // when a row has no value.
    defaultTextColor = getCurrentTextColor();
    defaultTextSize = getTextSize();

    // Indices below refer to entries of R.styleable.BoundTextView.
    TypedArray ta =
        context.obtainStyledAttributes(attrs, R.styleable.BoundTextView, defStyle, defStyleRes);
    // In the layout editor no data is bound, so attribute 8 can supply preview text.
    if (isInEditMode()) {
      String werText = ta.getString(8);
      if (werText != null) {
        setText(werText);
      }
    }

    // Integer.MAX_VALUE marks a missing attribute; that key stays null and updateBoundData never
    // touches that property.
    int textAttrId = ta.getResourceId(3, Integer.MAX_VALUE);
    textAttr = textAttrId == Integer.MAX_VALUE ? null : Data.key(textAttrId);

    int textColorAttrId = ta.getResourceId(5, Integer.MAX_VALUE);
    textColorAttr = textColorAttrId == Integer.MAX_VALUE ? null : Data.key(textColorAttrId);

    int linkTextColorAttrId = ta.getResourceId(6, Integer.MAX_VALUE);
    linkTextColorAttr = linkTextColorAttrId == Integer.MAX_VALUE
        ? null : Data.key(linkTextColorAttrId);

    int leftDrawableAttrId = ta.getResourceId(1, Integer.MAX_VALUE);
    startDrawableAttr = leftDrawableAttrId == Integer.MAX_VALUE
        ? null : Data.key(leftDrawableAttrId);

    int rightDrawableAttrId = ta.getResourceId(0, Integer.MAX_VALUE);
    endDrawableAttr = rightDrawableAttrId == Integer.MAX_VALUE
        ? null : Data.key(rightDrawableAttrId);

    int tintAttrId = ta.getResourceId(2, Integer.MAX_VALUE);
    tintAttr = tintAttrId == Integer.MAX_VALUE ? null : Data.key(tintAttrId);

    int textSizeAttrId = ta.getResourceId(7, Integer.MAX_VALUE);
    textSizeAttr = textSizeAttrId == Integer.MAX_VALUE ? null : Data.key(textSizeAttrId);

    int breakStrategyAttrId = ta.getResourceId(4, Integer.MAX_VALUE);
    breakStrategyAttr =
        breakStrategyAttrId == Integer.MAX_VALUE ? null : Data.key(breakStrategyAttrId);

    // The typed array is recycled only after every index is read; later reads would be invalid.
    ta.recycle();

    setSpannableFactory(SPANNABLE_FACTORY);
  }

  /**
   * A null attrRef leaves the slot as it is. Null data or a missing id clears it. Slot 0 is used
   * for the start drawable in a left-to-right layout and for the end drawable in a right-to-left
   * one; every other case writes slot 2.
   */
  private final void applyDrawable(
      Drawable[] drawables, Data data, Data.Key attrRef, boolean start) {

    if (attrRef != null) {
      // A null row and a missing id both become null, which removes the drawable from its slot.
      Integer drawableId = data == null ? null : data.getAsInteger(attrRef, getContext());
      // Slot 0 is left, slot 2 is right.
      drawables[(getLayoutDirection() == LAYOUT_DIRECTION_LTR) == start ? 0 : 2] =
          drawableId == null ? null : getContext().getResources().getDrawable(drawableId);
    }
  }

  protected BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    return new BoundHelper(context, attrs, this);
  }

  private static final Logd LOG = Logd.get(BoundTextView.class);

  /** Shows bound styled text; subclasses that restyle spans before showing them override it. */
  protected void setSpannableText(Spannable spannable) {
    setText(spannable, BufferType.NORMAL);
  }

  @Override
  public void updateBoundData(Data data) {
    binder.updateBoundData(data);

    if (textAttr != null) {
      // A null row clears the text instead of reading from it.
      if (data == null) {
        setText(null);
      } else {
        Object value = data.get(textAttr, getContext());
        // Spannable comes before CharSequence because every Spannable is also a CharSequence, and
        // only spans go through setSpannableText.
        if (value instanceof Spannable) {
          setSpannableText((Spannable) value);
        } else if (value instanceof CharSequence) {
          setText((CharSequence) value, BufferType.NORMAL);
        } else if (value instanceof BoundTextView$ContextDependentCharSequenceProvider) {
          setText(((BoundTextView$ContextDependentCharSequenceProvider) value).getCharSequence(getContext()), BufferType.NORMAL);
        } else {
          // Any other value shows as its toString(); null clears the text.
          setText(value == null ? null : value.toString(), BufferType.NORMAL);
        }
      }
    }

    // An Integer value is read as a colour resource id; a missing value or any other type restores
    // defaultTextColor.
    if (textColorAttr != null) {
      Object value = data == null ? null : data.get(textColorAttr, getContext());
      if (value instanceof ColorStateList) {
        setTextColor((ColorStateList) value);
      } else if (value instanceof Integer) {
        setTextColor(getContext().getResources().getColor((Integer) value));
      } else {
        setTextColor(defaultTextColor);
      }
    }

    // Unlike text colour, a missing link colour leaves the current one unchanged, and a non-null
    // value that is not a ColorStateList must be an Integer colour resource id.
    if (linkTextColorAttr != null) {
      Object value = data == null ? null : data.get(linkTextColorAttr, getContext());
      if (value instanceof ColorStateList) {
        setLinkTextColor((ColorStateList) value);
      } else if (value != null) {
        setLinkTextColor(getContext().getResources().getColor((Integer) value));
      }
    }

    // set compound drawables
    if (startDrawableAttr != null || endDrawableAttr != null) {
      // Starting from the current drawables keeps top and bottom (slots 1 and 3) and any side
      // whose key is null.
      final Drawable[] existing = getCompoundDrawables();
      applyDrawable(existing, data, startDrawableAttr, true);
      applyDrawable(existing, data, endDrawableAttr, false);
      setCompoundDrawablesWithIntrinsicBounds(existing[0], existing[1], existing[2], existing[3]);
    }

    // A ColorStateList is used as is, a String such as "#FF0000" goes through Color.parseColor,
    // and an Integer is a colour resource id; null leaves the tint unchanged.
    if (tintAttr != null) {
      Object tintColor = data == null ? null : data.get(tintAttr, getContext());
      if (tintColor instanceof ColorStateList) {
        setCompoundDrawableTintList((ColorStateList) tintColor);
      } else if (tintColor instanceof String) {
        try {
          setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor((String) tintColor)));
        } catch (IllegalArgumentException iae) {
          // A string Color.parseColor rejects is logged and the previous tint is kept.
          LOG.w(iae, "Ignoring malformed color %s", tintColor);
        }
      } else if (tintColor != null) {
        setCompoundDrawableTintList(ColorStateList.valueOf(
            getContext().getResources().getColor((Integer) tintColor)));
      }
    }

    if (textSizeAttr != null) {
      // The value is an Integer dimension resource id, resolved to pixels; a missing value
      // restores defaultTextSize.
      Integer value = data == null ? null : (Integer) data.get(textSizeAttr, getContext());
      if (value != null) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
            getContext().getResources().getDimension(data.getAsInteger(textSizeAttr, getContext())));
      } else {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
      }
    }

    if (breakStrategyAttr != null) {
      Integer breakStrategy = data == null ? null : data.getAsInteger(breakStrategyAttr, getContext());
      // A missing value falls back to BREAK_STRATEGY_SIMPLE.
      setBreakStrategy(breakStrategy == null ? LineBreaker.BREAK_STRATEGY_SIMPLE : breakStrategy);
    }
  }
}
