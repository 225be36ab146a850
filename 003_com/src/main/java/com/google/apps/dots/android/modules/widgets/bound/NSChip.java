package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import unnamed.AttrRef;
import unnamed.BaseChip;
import unnamed.BindingData;
import unnamed.BindingHelper;
import unnamed.Bindable;
import unnamed.ChipCallback;
import unnamed.ChipTheme;
import unnamed.ColorUtils;
import unnamed.DelegatingView;
import unnamed.DrawableResources;
import unnamed.Equality;
import unnamed.StyleDelegate;
import unnamed.StyleFactory;
import unnamed.TextProvider;
import unnamed.ViewBinder;
import unnamed.ViewDelegate;
import unnamed.WidgetAttrs;

/**
 * A chip whose text, colors and icon are bound from data.
 */
public class NSChip extends BaseChip implements unnamed.Bindable, unnamed.DelegatingView {
  private final BindingHelper bindingHelper;

  public StyleFactory viewFactory;
  public final StyleDelegate chipDelegate;
  private final AttrRef textKey;
  private final AttrRef textColorKey;
  private final AttrRef tintKey;
  private final AttrRef iconKey;
  private Integer iconResId;
  private final float baseStartInset;
  private final float baseEndInset;

  @Override
  public final ViewDelegate getDelegate() {
    return chipDelegate;
  }

  public NSChip(Context context) {
    this(context, null);
  }

  public NSChip(Context context, AttributeSet attrs) {
    this(context, attrs, 2130968936);
  }

  public NSChip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    bindingHelper = new BindingHelper(context, attrs, this);

    TypedArray a = context.obtainStyledAttributes(attrs, WidgetAttrs.CHIP);
    textKey = ViewBinder.readAttrRef(a, 2);
    textColorKey = ViewBinder.readAttrRef(a, 3);
    tintKey = ViewBinder.readAttrRef(a, 0);
    iconKey = ViewBinder.readAttrRef(a, 1);
    a.recycle();

    this.chipDelegate = viewFactory.create(context, attrs, defStyleAttr, 0);

    bindingHelper.setCallback(new ChipCallback(this));

    // The base insets are captured once here so bind can restore them after zeroing them for an
    // icon-only chip.
    baseStartInset = getBaseStartInset();
    baseEndInset = getBaseEndInset();
  }

  @Override
  public final void bind(BindingData data) {
    bindingHelper.bind(data);

    // Text is resolved in this order: CharSequence as is, then TextProvider, then toString. A null
    // value or null data clears the text.
    if (textKey != null) {
      if (data == null) {
        setText(null);
      } else {
        Object value = data.getValue(textKey, getContext());
        if (value instanceof CharSequence) {
          setText((CharSequence) value);
        } else if (value instanceof TextProvider) {
          setText(((TextProvider) value).getText(getContext()));
        } else {
          setText(value == null ? null : value.toString());
        }
      }
    }

    if (textColorKey != null) {
      Object value = data == null ? null : data.getRawValue(textColorKey);
      // When no colour is bound, both the text colour and the text tint fall back to white.
      if (value == null) {
        setTextColor(Color.WHITE);
        setTextTint(ColorStateList.valueOf(Color.WHITE));
      } else if (value instanceof ColorStateList) {
        ColorStateList colorState = (ColorStateList) value;
        setTextColor(colorState);
        setTextTint(colorState);
      } else {
        // Any other value must be an Integer colour resource id; any other type fails the cast.
        final int colorId = ((Integer) value).intValue();
        setTextColor(getContext().getColor(colorId));
        // The text tint changes only through chipTheme; with no theme the previous tint stays.
        if (chipTheme != null) {
          chipTheme.setTextTint(ColorUtils.applyTint(chipTheme.palette, colorId));
        }
      }
    }

    if (tintKey != null) {
      Object value = data == null ? null : data.getRawValue(tintKey);
      if (value == null) {
        // When no tint is bound, the icon tint is made fully transparent.
        setIconTint(ColorStateList.valueOf(Color.TRANSPARENT));
      } else if (value instanceof ColorStateList) {
        setIconTint((ColorStateList) value);
      } else {
        final int colorId = ((Integer) value).intValue();
        if (chipTheme != null) {
          chipTheme.setIconTint(ColorUtils.applyTint(chipTheme.palette, colorId));
        }
      }
    }

    if (iconKey != null) {
      Object value = data == null ? null : data.getRawValue(iconKey);
      Drawable iconDrawable;
      // changed decides whether setChipIconDrawable runs. A resource id equal to the last one
      // skips reloading and leaves the current icon.
      boolean changed = true;
      if (value instanceof Drawable) {
        iconDrawable = (Drawable) value;
        // Clearing the id here makes a later bind with any resource id reload it.
        iconResId = null;
      } else if (value instanceof Number) {
        final int resId = ((Number) value).intValue();
        if (!Equality.equal(iconResId, resId)) {
          iconResId = Integer.valueOf(resId);
          iconDrawable =  DrawableResources.load(getContext(), resId);
        } else {
          iconDrawable = null;
          changed = false;
        }
      } else {
        iconDrawable = null;
        // For null or unknown values the icon is cleared only if it came from a resource id.
        changed = iconResId != null;
        iconResId = null;
      }
      if (changed) {
        setChipIconDrawable(iconDrawable);
      }
    }
    // A chip with a resource icon and empty text drops its start and end insets; every other case
    // restores the base insets.
    if (iconResId != null && TextUtils.isEmpty(getText())) {
      setStartInset(0);
      setEndInset(0);
    } else {
      setStartInset(baseStartInset);
      setEndInset(baseEndInset);
    }
  }
}
