package com.google.apps.dots.android.modules.widgets.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.touchdelegate.TouchDelegateComposite;

import unnamed.Binder;
import unnamed.ContextMenuController;
import unnamed.PopulateMenuEvent;
import unnamed.PropertyBag;

/**
 * A three-dot button that shows a popup menu when clicked.
 */
public abstract class ClickableMenuView extends AppCompatButton implements Bound {
  private static final int APPEARANCE_DARK = 0;
  private static final int APPEARANCE_LIGHT = 1;

  private static final int SHADOW_ALPHA = 50;
  private static final int SHADOW_COLOR_DARK = 0xffffffff;
  private static final int SHADOW_COLOR_LIGHT = 0xff000000;
  private static final int SHADOW_BLUR_RADIUS = 16;

  private final BoundHelper boundHelper;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint shadowPaint = new Paint(0);
  private final int minTouchSizePx;
  private final int shadowOffsetPx;
  private final float iconHeightPx;
  private final float iconDiameterPx;
  private final float shadowDiameterPx;
  private final boolean drawShadow;
  private final boolean overlapAnchor;
  private final int clickViewId;
  private final Rect hitRect = new Rect();

  private final int appearance;
  private boolean invertAppearance;

  private Integer bindInvertAppearanceKey;
  private NSPopupMenu popupMenu;

  public ClickableMenuView(Context context) {
    this(context, null);
  }

  public ClickableMenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ClickableMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    minTouchSizePx = context.getResources().getDimensionPixelSize(R.dimen.min_touch_size);
    shadowOffsetPx = context.getResources().getDimensionPixelSize(R.dimen.clickable_menu_shadow_offset);
    // Attributes are read by position in R$styleable.ClickableMenuView, so each index below must
    // match that array's order.
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R$styleable.ClickableMenuView);
    boundHelper = new BoundHelper(context, attrs, this);
    bindInvertAppearanceKey = BoundHelper.getInteger(styledAttributes, 1);
    drawShadow = styledAttributes.getBoolean(5, false);
    clickViewId = styledAttributes.getResourceId(2, View.NO_ID);
    iconHeightPx = styledAttributes.getDimensionPixelSize(3,
        context.getResources().getDimensionPixelSize(R.dimen.clickable_menu_icon_size));
    // Dot sizes scale with icon height. For example, 36px height gives 8px dots and 10.64px
    // shadows.
    iconDiameterPx = iconHeightPx / 4.5f;
    shadowDiameterPx = 1.33f * iconDiameterPx;
    overlapAnchor = styledAttributes.getBoolean(4, true);
    appearance = styledAttributes.getInt(0, APPEARANCE_DARK);
    styledAttributes.recycle();
    updateDrawing();

    // With no clickViewId this view takes its own clicks. Otherwise an ancestor gets the listener
    // on attach, and this view lets touches pass through.
    if (clickViewId == View.NO_ID) {
      setOnClickListener(getOnClickListener());
      setClickable(true);
    } else {
      setClickable(false);
    }
  }

  /**
   * Only EXACTLY uses the given size. AT_MOST and UNSPECIFIED both use the content size, even
   * above an AT_MOST limit.
   */
  private static int computeDimension(int measureSpec, int contentSize) {
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);
    return (mode != MeasureSpec.AT_MOST && mode != MeasureSpec.UNSPECIFIED) ? size : contentSize;
  }

  private int getForegroundColor(int appearance) {
    switch (appearance) {
      case APPEARANCE_LIGHT:
        return getResources().getColor(R.color.clickable_menu_view_light);
      case APPEARANCE_DARK:
      default:
        return getResources().getColor(R.color.clickable_menu_view_dark);
    }
  }

  private void updateDrawing() {
    // The opposite of the configured appearance; any value other than LIGHT maps to LIGHT.
    int calculatedAppearance = appearance == APPEARANCE_LIGHT ? APPEARANCE_DARK : APPEARANCE_LIGHT;
    int appearance = invertAppearance ? calculatedAppearance : this.appearance;
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(getForegroundColor(appearance));
    shadowPaint.setStyle(Paint.Style.FILL);
    // Light dots get a black shadow and dark dots get a white one.
    shadowPaint.setColor(appearance == APPEARANCE_LIGHT ? SHADOW_COLOR_LIGHT : SHADOW_COLOR_DARK);
    shadowPaint.setAlpha(SHADOW_ALPHA);
    shadowPaint.setMaskFilter(new BlurMaskFilter(SHADOW_BLUR_RADIUS, BlurMaskFilter.Blur.NORMAL));
  }

  /**
   * A {@link View.OnClickListener} that shows a popup menu when the menu view is clicked.
   * May be overridden.
   */
  protected OnClickListener getOnClickListener() {
    SafeOnClickListener$OnClickSafelyListener listener = (view, activity) -> onClick(view);
    return new SafeOnClickListener$1(listener);
  }

  /**
   * Shows a popup menu when the menu view is clicked.
   * May be overridden.
   */
  protected void onClick(View view) {
    // A new menu is built on every click, chosen by a resource flag.
    popupMenu = getResources().getBoolean(R.bool.use_bottom_sheet_menu)
        ? new BottomSheetMenu(view.getContext())
        : new NSPopupMenu(view.getContext(), this, Gravity.END, overlapAnchor);
    onPreparePopupMenu(popupMenu);
    popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemClick);
    popupMenu.show();
    // Set after show(). For BottomSheetMenu this still works because the listener is read at
    // dismissal.
    popupMenu.setOnDismissListener(menu -> {
      onDismiss();
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (clickViewId != View.NO_ID) {
      // Runs on each attach. An ancestor with clickViewId must exist.
      WidgetUtil.findAncestor(this, p -> p.getId() == clickViewId)
          .setOnClickListener(getOnClickListener());
    }
  }

  /** Method must be overridden to provide popup menu items. */
  protected abstract void onPreparePopupMenu(PopupMenu popupMenu);

  /** Method must be overridden to handle popup menu clicks. */
  protected abstract boolean onPopupMenuItemClick(MenuItem menuItem);

  // The hooks and bound state of the subclasses that fill their menu through a populate event and
  // bind a property bag (the card action menu view): nothing by default.

  /** The binders of the bound property bag. */
  protected final Binder bindingHelper = new Binder();

  /** The key of the bound enabled flag; null for none. */
  protected Integer enabledKey;

  /** Whether the bound row enables the view. */
  protected boolean enabled;

  /** Binds the property bag (null: none) to the view's binders. */
  public void bindData(PropertyBag propertyBag) {
    bindingHelper.bind(propertyBag);
  }

  /** Applies the bound state to the view after a bind. */
  protected void resetState() {
    setEnabled(enabled);
  }

  /** Fills the menu about to be shown; nothing by default. */
  protected void onPopulateMenu(PopulateMenuEvent populateMenuEvent) {}

  /** A click on a menu item; nothing by default. */
  protected void onMenuItemClick(MenuItem item) {}

  /** Shows the menu as a sheet in the activity; nothing by default. */
  protected void showOverflowSheet(Activity activity) {}

  /** A menu item picked from the menu's sheet (no effect by default). */
  protected void onMenuItemSelected(MenuItem item) {}

  /** Fills the menu before it shows (no effect by default). */
  protected void onPrepareMenu(ContextMenuController menuController) {}

  /** Method may be overridden to handle popup menu dismissal. */
  protected void onDismiss() {
    // Overrides should call super so the stale menu reference is cleared.
    popupMenu = null;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    final int paddingH = getPaddingLeft() + getPaddingRight();
    final int paddingV = getPaddingTop() + getPaddingBottom();
    float centerX = getPaddingLeft() + (getWidth() - paddingH) / 2f;
    float centerY = getPaddingTop() + (getHeight() - paddingV) / 2f;
    // The outer dots sit half of (height minus diameter) from the center, so they touch the icon's
    // top and bottom. For example, height 36 and diameter 8 give offsets of ±14.
    float topCenterY = centerY - (iconHeightPx - iconDiameterPx) / 2f;
    float bottomCenterY = centerY + (iconHeightPx - iconDiameterPx) / 2f;

    // Shadows are drawn first so the dots paint over them.
    if (drawShadow) {
      canvas.drawCircle(
          centerX + shadowOffsetPx, topCenterY + shadowOffsetPx,
          shadowDiameterPx / 2, shadowPaint);
      canvas.drawCircle(
          centerX + shadowOffsetPx, centerY + shadowOffsetPx,
          shadowDiameterPx / 2, shadowPaint);
      canvas.drawCircle(
          centerX + shadowOffsetPx, bottomCenterY + shadowOffsetPx,
          shadowDiameterPx / 2, shadowPaint);
    }
    canvas.drawCircle(centerX, topCenterY, iconDiameterPx / 2, paint);
    canvas.drawCircle(centerX, centerY, iconDiameterPx / 2, paint);
    canvas.drawCircle(centerX, bottomCenterY, iconDiameterPx / 2, paint);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (isInEditMode()) {
      // Don't configure TouchDelegate for layout editor.
      return;
    }
    // Redone on every layout so the enlarged hit area of at least minTouchSizePx follows the
    // view's position.
    TouchDelegateComposite.addDelegateToBestParent(this, minTouchSizePx, hitRect);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int paddingH = getPaddingLeft() + getPaddingRight();
    final int paddingV = getPaddingTop() + getPaddingBottom();
    // Width covers a single dot; the cast truncates the fractional diameter.
    final int contentWidth = Math.max(getSuggestedMinimumWidth(), (int) iconDiameterPx + paddingH);
    final int contentHeight =
        Math.max(getSuggestedMinimumHeight(), (int) iconHeightPx + paddingV);
    setMeasuredDimension(
        computeDimension(widthMeasureSpec, contentWidth),
        computeDimension(heightMeasureSpec, contentHeight));
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    if (data == null || bindInvertAppearanceKey == null || !data.containsKey(bindInvertAppearanceKey)) {
      invertAppearance = false;
    } else {
      // A present key with a non-Boolean value counts as true; a Boolean value is used as is.
      invertAppearance = !(data.get(bindInvertAppearanceKey) instanceof Boolean) ||
          (boolean) data.get(bindInvertAppearanceKey);
    }
    updateDrawing();
  }

  protected int getMinTouchSizePx() {
    return minTouchSizePx;
  }

  /** Dismiss the popup menu that was shown when clicked by the user, if needed. */
  protected void dismissPopupMenuIfNeeded() {
    if (popupMenu != null) {
      popupMenu.dismiss();
      popupMenu = null;
    }
  }

  /**
   * The dismiss listener is set before show() here.
   */
  protected void showPopupMenu(NSPopupMenu popupMenu) {
    this.popupMenu = popupMenu;
    this.popupMenu.setOnDismissListener(menu -> onDismiss());
    this.popupMenu.show();
  }
}
