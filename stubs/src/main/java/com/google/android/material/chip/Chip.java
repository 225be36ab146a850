// Stand-in for Material's Chip (written for the account menu's chips): a checkable text
// with an optional tinted icon at its start.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
  private Drawable chipIcon;
  private ColorStateList chipIconTint;

  public Chip(Context context) {
    this(context, null);
  }

  public Chip(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.buttonStyle);
  }

  public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setButtonDrawable(null);
  }

  public void setChipIcon(Drawable chipIcon) {
    this.chipIcon = chipIcon == null ? null : chipIcon.mutate();
    if (this.chipIcon != null && chipIconTint != null) {
      this.chipIcon.setTintList(chipIconTint);
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(this.chipIcon, null, null, null);
  }

  public Drawable getChipIcon() {
    return chipIcon;
  }

  public void setChipIconTint(ColorStateList chipIconTint) {
    this.chipIconTint = chipIconTint;
    if (chipIcon != null) {
      chipIcon.setTintList(chipIconTint);
    }
  }

  // Added here (the people picker's chips): the chip's background as a ChipDrawable, its
  // colours, and a close icon at its end whose taps go to onCloseIconClickListener.
  public ChipDrawable chipDrawable;
  public android.view.View.OnClickListener onCloseIconClickListener;
  private Drawable closeIcon;

  private ChipDrawable chipDrawable() {
    if (chipDrawable == null) {
      chipDrawable = new ChipDrawable();
      setBackground(chipDrawable);
    }
    return chipDrawable;
  }

  public void setChipBackgroundColor(ColorStateList color) {
    chipDrawable().setChipBackgroundColor(color);
  }

  public void setChipBackgroundColorResource(int id) {
    setChipBackgroundColor(androidx.core.content.ContextCompat.getColorStateList(getContext(), id));
  }

  public ColorStateList getChipBackgroundColor() {
    return chipDrawable == null ? null : chipDrawable.getChipBackgroundColor();
  }

  public void setChipStrokeColor(ColorStateList color) {
    chipDrawable().setChipStrokeColor(color);
  }

  public void setChipStrokeColorResource(int id) {
    setChipStrokeColor(androidx.core.content.ContextCompat.getColorStateList(getContext(), id));
  }

  public ColorStateList getChipStrokeColor() {
    return chipDrawable == null ? null : chipDrawable.getChipStrokeColor();
  }

  public void setChipIconSize(float size) {
    if (chipIcon != null) {
      chipIcon.setBounds(0, 0, (int) size, (int) size);
      setCompoundDrawablesRelative(chipIcon, null, closeIcon, null);
    }
  }

  public void setCloseIcon(Drawable closeIcon) {
    this.closeIcon = closeIcon == null ? null : closeIcon.mutate();
    if (this.closeIcon != null) {
      float size = chipDrawable().getCloseIconSize();
      if (size > 0) {
        this.closeIcon.setBounds(0, 0, (int) size, (int) size);
      } else {
        this.closeIcon.setBounds(0, 0, this.closeIcon.getIntrinsicWidth(), this.closeIcon.getIntrinsicHeight());
      }
    }
    setCompoundDrawablesRelative(chipIcon == null ? null : chipIcon, null, this.closeIcon, null);
  }

  public Drawable getCloseIcon() {
    return closeIcon;
  }

  /** The close icon is read out under its content description. */
  public void updateAccessibilityDelegate() {
    if (chipDrawable != null && chipDrawable.closeIconContentDescription != null && closeIcon != null) {
      setContentDescription(getText() + ", " + chipDrawable.closeIconContentDescription);
    }
  }

  @Override
  public boolean onTouchEvent(android.view.MotionEvent event) {
    if (closeIcon != null && onCloseIconClickListener != null
        && event.getAction() == android.view.MotionEvent.ACTION_UP) {
      boolean atEnd = getLayoutDirection() == LAYOUT_DIRECTION_RTL
          ? event.getX() <= getPaddingStart() + closeIcon.getBounds().width()
          : event.getX() >= getWidth() - getPaddingEnd() - closeIcon.getBounds().width();
      if (atEnd) {
        onCloseIconClickListener.onClick(this);
        return true;
      }
    }
    return super.onTouchEvent(event);
  }

  private boolean checkable = true;

  /** A chip that is not checkable ignores taps' check toggling. */
  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
    if (!checkable) {
      setChecked(false);
    }
  }

  @Override
  public void toggle() {
    if (checkable) {
      super.toggle();
    }
  }

  // Added by WK (the facet selector's chips): whether taps check the chip, the padding before and
  // after the text (kept and applied as the view's own start and end padding), and the framework
  // ripple (none in this stand-in, so nothing to update).
  public boolean isCheckable() {
    return checkable;
  }

  private float textStartPadding;
  private float textEndPadding;

  public void setTextStartPadding(float padding) {
    textStartPadding = padding;
    setPaddingRelative((int) padding, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
  }

  public float getTextStartPadding() {
    return textStartPadding;
  }

  public void setTextEndPadding(float padding) {
    textEndPadding = padding;
    setPaddingRelative(getPaddingStart(), getPaddingTop(), (int) padding, getPaddingBottom());
  }

  public float getTextEndPadding() {
    return textEndPadding;
  }

  // Added here: the shrunk padding setters CardContextualQuestion calls (with 0) on its
  // icon-only back chip, the text start and end paddings of an icon-only chip.
  public void m(float padding) {
    setTextStartPadding(padding);
  }

  public void n(float padding) {
    setTextEndPadding(padding);
  }

  public void updateFrameworkRippleBackground() {
  }

  // Added here (the modules' checkable chips): the minimum touch target, 48dp square.
  public void setEnsureMinTouchTargetSize$ar$ds() {
    int minTouchTargetPx = (int) (48 * getResources().getDisplayMetrics().density);
    setMinimumHeight(minTouchTargetPx);
    setMinimumWidth(minTouchTargetPx);
  }

  // Added here (the granular feedback sheet's chips): the listener told of every change of the
  // checked state, written directly as a field.
  public android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  @Override
  public void setChecked(boolean checked) {
    boolean changed = checked != isChecked();
    super.setChecked(checked);
    if (changed && onCheckedChangeListener != null) {
      onCheckedChangeListener.onCheckedChanged(this, checked);
    }
  }
}
