// Stand-in for the design library's ChipGroup: lays its chips out in rows (wrapping to a new row
// when one is full, or in one row when single-line), with horizontal and vertical spacing; in
// single-selection mode checking a chip unchecks the others.
package android.support.design.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.res.NamedAttrs;

public class ChipGroup extends ViewGroup {
  private int chipSpacingHorizontal;
  private int chipSpacingVertical;
  private boolean singleLine;
  private boolean singleSelection;
  private boolean protectFromCheckedChange;

  public ChipGroup(Context context) {
    this(context, null);
  }

  public ChipGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    NamedAttrs a =
        NamedAttrs.obtain(
            context, attrs, defStyleAttr, 0, "chipSpacing", "chipSpacingHorizontal",
            "chipSpacingVertical", "singleLine", "singleSelection");
    int spacing = a.getDimensionPixelOffset(0, 0);
    chipSpacingHorizontal = a.getDimensionPixelOffset(1, spacing);
    chipSpacingVertical = a.getDimensionPixelOffset(2, spacing);
    singleLine = a.getBoolean(3, false);
    singleSelection = a.getBoolean(4, false);
    a.recycle();
  }

  public void setChipSpacing(int spacing) {
    setChipSpacingHorizontal(spacing);
    setChipSpacingVertical(spacing);
  }

  public void setChipSpacingHorizontal(int spacing) {
    chipSpacingHorizontal = spacing;
    requestLayout();
  }

  public int getChipSpacingHorizontal() {
    return chipSpacingHorizontal;
  }

  public void setChipSpacingVertical(int spacing) {
    chipSpacingVertical = spacing;
    requestLayout();
  }

  public int getChipSpacingVertical() {
    return chipSpacingVertical;
  }

  public void setSingleLine(boolean singleLine) {
    this.singleLine = singleLine;
    requestLayout();
  }

  public boolean isSingleLine() {
    return singleLine;
  }

  public void setSingleSelection(boolean singleSelection) {
    // Only the flag changes here, whereas the library also clears every check when the mode
    // changes.
    this.singleSelection = singleSelection;
  }

  public boolean isSingleSelection() {
    return singleSelection;
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    // Setting the listener here replaces any listener the app gave the chip, and an app listener
    // set later removes the group's. The library keeps the group's tracker apart from the app's
    // listener, and acts only on Chip children, not on every CompoundButton.
    if (child instanceof CompoundButton) {
      ((CompoundButton) child).setOnCheckedChangeListener(
          (button, checked) -> {
            if (!checked || !singleSelection || protectFromCheckedChange) {
              return;
            }
            protectFromCheckedChange = true;
            for (int i = 0; i < getChildCount(); i++) {
              View other = getChildAt(i);
              if (other != button && other instanceof CompoundButton) {
                ((CompoundButton) other).setChecked(false);
              }
            }
            protectFromCheckedChange = false;
          });
    }
  }

  public void clearCheck() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof CompoundButton) {
        ((CompoundButton) getChildAt(i)).setChecked(false);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int maxWidth =
        widthMode == MeasureSpec.UNSPECIFIED || singleLine
            ? Integer.MAX_VALUE
            : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int x = 0;
    int rowHeight = 0;
    int totalHeight = 0;
    int widest = 0;
    boolean rowStarted = false;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      int needed = rowStarted ? chipSpacingHorizontal + childWidth : childWidth;
      if (rowStarted && x + needed > maxWidth) {
        totalHeight += rowHeight + chipSpacingVertical;
        x = childWidth;
        rowHeight = childHeight;
      } else {
        x += needed;
        rowHeight = Math.max(rowHeight, childHeight);
      }
      rowStarted = true;
      widest = Math.max(widest, x);
    }
    totalHeight += rowHeight;
    setMeasuredDimension(
        resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    int maxRight = singleLine ? Integer.MAX_VALUE : r - l - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    boolean rowStarted = false;
    int width = r - l;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth();
      int start = x + (rowStarted ? chipSpacingHorizontal : 0) + lp.leftMargin;
      if (rowStarted && start + childWidth + lp.rightMargin > maxRight) {
        y += rowHeight + chipSpacingVertical;
        rowHeight = 0;
        start = getPaddingLeft() + lp.leftMargin;
      }
      int top = y + lp.topMargin;
      int left = rtl ? width - start - childWidth : start;
      child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
      x = start + childWidth + lp.rightMargin;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
      rowStarted = true;
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  /** A chip's params in the group. */
  public static class LayoutParams extends MarginLayoutParams {
    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }
  }
}
