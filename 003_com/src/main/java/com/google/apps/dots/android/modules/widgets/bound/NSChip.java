package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;

import java.util.Objects;

/**
 * A chip whose text, colors and icon are bound from data.
 */
public class NSChip extends Hilt_NSChip implements Bound {
  private final NSBoundHelper bindingHelper;

  public NSVisualElementBindletFactory nsVisualElementBindletFactory;
  private final Data.Key<?> textKey;
  private final Data.Key<?> textColorKey;
  private final Data.Key<?> tintKey;
  private final Data.Key<?> iconKey;
  private Integer iconResId;
  private final int baseStartInset;
  private final int baseEndInset;

  public NSChip(Context context) {
    this(context, null);
  }

  public NSChip(Context context, AttributeSet attrs) {
    this(context, attrs, 2130968936);
  }

  public NSChip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    bindingHelper = new NSBoundHelper(context, attrs, this);

    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.NSChip);
    textKey = BoundHelper.getDataKey(a, 2);
    textColorKey = BoundHelper.getDataKey(a, 3);
    tintKey = BoundHelper.getDataKey(a, 0);
    iconKey = BoundHelper.getDataKey(a, 1);
    a.recycle();

    // The base insets are captured once here so bind can restore them after zeroing them for an
    // icon-only chip.
    baseStartInset = getPaddingStart();
    baseEndInset = getPaddingEnd();
  }

  /** Shows the chip's selected state: selected, its background is its text colour at a fifth. */
  public final void applyStyle() {
    setChipBackgroundColor(new ColorStateList(
        new int[][] {{android.R.attr.state_selected}, {}},
        new int[] {(getCurrentTextColor() & 0x00FFFFFF) | 0x33000000, Color.TRANSPARENT}));
  }

  @Override
  public final void updateBoundData(Data data) {
    bindingHelper.updateBoundData(data);

    // Text is resolved in this order: CharSequence as is, then a context-dependent text, then
    // toString. A null value or null data clears the text.
    if (textKey != null) {
      if (data == null) {
        setText(null);
      } else {
        Object value = data.get(textKey.key, getContext());
        if (value instanceof CharSequence) {
          setText((CharSequence) value);
        } else if (value instanceof BoundTextView$ContextDependentCharSequenceProvider) {
          setText(((BoundTextView$ContextDependentCharSequenceProvider) value)
              .getCharSequence(getContext()));
        } else {
          setText(value == null ? null : value.toString());
        }
      }
    }

    if (textColorKey != null) {
      Object value = data == null ? null : data.getRawValue(textColorKey.key);
      // When no colour is bound, the text falls back to white.
      if (value == null) {
        setTextColor(Color.WHITE);
      } else if (value instanceof ColorStateList) {
        setTextColor((ColorStateList) value);
      } else {
        // Any other value must be an Integer colour resource id; any other type fails the cast.
        setTextColor(getContext().getColor(((Integer) value).intValue()));
      }
    }

    if (tintKey != null) {
      Object value = data == null ? null : data.getRawValue(tintKey.key);
      if (value == null) {
        // When no tint is bound, the icon tint is made fully transparent.
        setChipIconTint(ColorStateList.valueOf(Color.TRANSPARENT));
      } else if (value instanceof ColorStateList) {
        setChipIconTint((ColorStateList) value);
      } else {
        setChipIconTint(ColorStateList.valueOf(getContext().getColor(((Integer) value).intValue())));
      }
    }

    if (iconKey != null) {
      Object value = data == null ? null : data.getRawValue(iconKey.key);
      Drawable iconDrawable;
      // changed decides whether the icon is set. A resource id equal to the last one skips
      // reloading and leaves the current icon.
      boolean changed = true;
      if (value instanceof Drawable) {
        iconDrawable = (Drawable) value;
        // Clearing the id here makes a later bind with any resource id reload it.
        iconResId = null;
      } else if (value instanceof Number) {
        final int resId = ((Number) value).intValue();
        if (!Objects.equals(iconResId, resId)) {
          iconResId = Integer.valueOf(resId);
          iconDrawable = getContext().getDrawable(resId);
        } else {
          iconDrawable = null;
          changed = false;
        }
      } else {
        iconDrawable = null;
        // For null or unknown values the icon is cleared (changed stays true).
        iconResId = null;
      }
      if (changed) {
        setChipIcon(iconDrawable);
      }
    }
    // A chip with a resource icon and empty text drops its start and end insets; every other case
    // restores the base insets.
    if (iconResId != null && TextUtils.isEmpty(getText())) {
      setPaddingRelative(0, getPaddingTop(), 0, getPaddingBottom());
    } else {
      setPaddingRelative(baseStartInset, getPaddingTop(), baseEndInset, getPaddingBottom());
    }
  }
}
