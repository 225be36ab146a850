/*
 * Quiz item view that shows a selected or unselected state, tints its disk layers from a bound
 * selection color, and paints a drop shadow shaped like its own contents underneath itself.
 * onDataUpdated sets the selected flag first and then recolors the background and overlay disks,
 * which read that flag. draw paints a shadow bitmap before the normal drawing. The shadow comes
 * from rendering the view, with its title hidden, into an alpha-only bitmap and passing that to
 * BitmapUtil.makeShadowBitmap. One selected and one unselected shadow are cached in static fields
 * shared by all items and rebuilt when the size drifts by more than 2 pixels, and
 * clearScrapBitmaps drops both.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.media.bitmap.BitmapUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.newsstand.widget.RoundedCacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * OnboardQuizItem is a custom layout for an item in the onboarding quiz.
 * This layout serves two purposes:
 * 1) To support selecting, deselecting, and default on/off states.
 * 2) To add a specific drop shadows such that the shadow is applied to the curation
 * artwork (circles) and not the text of the curations. The shadow bitmaps are cached
 * statically and re-used where possible.
 */
public class OnboardQuizItem extends BindingLinearLayout {

  private static final Logd LOGD = Logd.get(OnboardQuizItem.class);

  /**
   * Data keys read from bound rows; the trailing comments give the value type each key holds.
   */
  public static final int DK_ITEM_ID = R.id.OnboardQuizItem_itemId; // String
  public static final int DK_SOURCE_ICON_ID = R.id.OnboardQuizItem_sourceIconId; // String
  public static final int DK_TITLE = R.id.OnboardQuizItem_title; // String
  public static final int DK_INITIALS = R.id.OnboardQuizItem_initials; // String
  public static final int DK_SELECTED = R.id.OnboardQuizItem_selected; // boolean
  public static final int DK_CLICK_LISTENER = R.id.OnboardQuizItem_clickListener; // OnClickListener
  public static final int DK_SELECTION_COLOR_RES_ID = R.id.OnboardQuizItem_selectionColorResId; // Integer
  public static final int DK_DEFAULT_ON = R.id.OnboardQuizItem_defaultOn; // boolean
  public static final int DK_CONTENT_DESCRIPTION = R.id.OnboardQuizItem_contentDescription;
  public static final int DK_USE_ROUNDED_MASK = R.id.OnboardQuizItem_useRoundedMask; // boolean
  public static final int DK_SOURCE_ASPECT_RATIO = R.id.OnboardQuizItem_sourceAspectRatio; // Float

  public static final int LAYOUT_CURATION = R.layout.onboard_quiz_curation_item;
  public static final int LAYOUT_MAGAZINE = R.layout.onboard_quiz_magazine_item;

  /**
   * Item id and selected flag, the fields the quiz pages pass to DataList.filter along with their
   * QuizFilter.
   */
  public static final int[] EQUALITY_FIELDS = {DK_ITEM_ID, DK_SELECTED};

  /**
   * Static, so every item of a similar size reuses the same two bitmaps instead of each view
   * holding its own pair.
   */
  private static Bitmap unselectedShadow;
  private static Bitmap selectedShadow;
  /**
   * Reused by draw to read the clip bounds without allocating a Rect on every frame.
   */
  private Rect boundsRect = new Rect();
  private CacheableAttachmentView sourceIconView;

  /**
   * Holds no per-item state, so one instance serves every item, and the target is found from the
   * clicked view's parent at click time.
   */
  private static final OnClickListener CLICK_FORWARDER = new SafeOnClickListener() {
    @Override
    public void onClickSafely(View v, Activity activity) {
      if (v.getParent() instanceof View) {
        // Forward clicks on the background to the item itself.
        ((View) v.getParent()).performClick();
      }
    }
  };

  public OnboardQuizItem(Context context) {
    this(context, null);
  }

  public OnboardQuizItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OnboardQuizItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false); // needed in order for draw(Canvas) to be triggered
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The inflated layout must contain a view with id background, or findViewById returns null and
    // this call throws.
    findViewById(R.id.background).setOnClickListener(CLICK_FORWARDER);
  }

  /**
   * Lazily looks up the source icon view.
   */
  protected CacheableAttachmentView getSourceIconView() {
    if (sourceIconView == null) {
      sourceIconView = (CacheableAttachmentView) findViewById(R.id.source_icon);
    }
    return sourceIconView;
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // Must run before updateCurationDrawableColors, which picks the background color from
    // isSelected(); null data leaves the item unselected.
    setSelected(data != null && data.getAsBoolean(DK_SELECTED, false));
    Integer selectionColorResId = data == null ? null : data.getAsInteger(DK_SELECTION_COLOR_RES_ID);
    // A missing color id yields 0, so the disks are tinted from color 0 rather than from a
    // resource color.
    final int selectionColor = selectionColorResId == null ? 0 : getResources().getColor
        (selectionColorResId);
    // After recoloring, the rounded mask defaults to true both when the key is absent and when
    // data is null, and the cast requires source_icon to be a RoundedCacheableAttachmentView.
    updateCurationDrawableColors(selectionColor);
    ((RoundedCacheableAttachmentView) getSourceIconView()).setUseRoundedMask(
        data != null ? data.getAsBoolean(DK_USE_ROUNDED_MASK, true) : true);
  }

  /**
   * Use the new selection color to update the disk colors (background, overlay).
   */
  protected void updateCurationDrawableColors(int selectionColor) {
    // Selected items show the raw selection color, while unselected ones show it composited by
    // ColorHelper with the unselected tint.
    int backgroundDiskColor =  isSelected() ? selectionColor :
        ColorHelper.compositeColor(selectionColor, getResources().getColor(
            R.color.curation_item_unselected_tint));
    setDiskColor(R.id.background, backgroundDiskColor);

    int alphaPercentage = getResources().getInteger(
        R.integer.onboard_quiz_curation_overlay_opacity_percent);
    // Maps a 0–100 percent to a 0–255 alpha: for example, 40 percent gives 40 * 2.55 = 102, and 50
    // gives 127.5, which truncates to 127.
    int alpha = (int) (alphaPercentage * 2.55f);
    int overlayDiskColor = ColorHelper.applyAlpha(selectionColor, alpha);
    setDiskColor(R.id.overlay, overlayDiskColor);
  }

  /**
   * Set one of the disk colors to the given value.
   */
  protected void setDiskColor(int diskLayerId, int color) {
    View diskView = findViewById(diskLayerId);
    if (diskView != null) {
      // The view's background must be a LayerDrawable with a GradientDrawable layer of id disk, or
      // these casts fail; a missing view is simply skipped.
      LayerDrawable layerDrawable = (LayerDrawable) diskView.getBackground();
      GradientDrawable disk = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.disk);
      disk.setColor(color);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    // The clip bounds, not the view size, decide the shadow size, so the bitmap matches the area
    // being drawn.
    canvas.getClipBounds(boundsRect);
    int width = boundsRect.width(), height = boundsRect.height();
    // A zero or negative clip area skips the shadow, so no zero-sized bitmap is requested.
    if (width > 0 && height > 0) {
      Bitmap shadowBitmap = isSelected() ? getSelectedShadow(width, height)
          : getUnselectedShadow(width, height);
      // because the canvas is the right size, shadowBitmap is drawn 1:1
      canvas.drawBitmap(shadowBitmap, boundsRect.left, boundsRect.top, null);
    }
    // The shadow is drawn first so the item's own content paints over it.
    super.draw(canvas);

  }

  private Bitmap getSelectedShadow(int width, int height) {
    // Rebuilt when absent or off by more than the size slop; items of differing sizes drawn in
    // turn each rebuild the shared bitmap.
    if (selectedShadow == null || !hasApproximateSize(selectedShadow, width, height)) {
      selectedShadow = makeShadowBitmap(width, height,
          R.dimen.curation_item_disk_selected_shadow_thickness);
      LOGD.d("Made %d x %d selected shadow", width, height);
    }
    return selectedShadow;
  }

  private Bitmap getUnselectedShadow(int width, int height) {
    if (unselectedShadow == null || !hasApproximateSize(unselectedShadow, width, height)) {
      unselectedShadow = makeShadowBitmap(width, height,
          R.dimen.curation_item_disk_unselected_shadow_thickness);
      LOGD.d("Made %d x %d unselected shadow", width, height);
    }
    return unselectedShadow;
  }

  private static boolean hasApproximateSize(Bitmap bitmap, int width, int height) {
    // Example: a cached 100 x 100 bitmap serves a 102 x 99 request, but a 103 x 100 request
    // rebuilds it.
    final int sizeSlop = 2;
    return Math.abs(bitmap.getWidth() - width) <= sizeSlop &&
        Math.abs(bitmap.getHeight() - height) <= sizeSlop;
  }

  private Bitmap makeShadowBitmap(int width, int height, int shadowThicknessId) {
    // Alpha-only, because only the coverage of the drawn content shapes the shadow.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
    Canvas canvas = new Canvas(bitmap);
    // The code calls super.draw, not draw, so this item's shadow painting is not re-entered. The
    // title is hidden meanwhile so only the artwork casts a shadow, and the layout must contain a
    // title view.
    View title = findViewById(R.id.title);
    // exclude title from shadow drawing
    title.setVisibility(INVISIBLE);
    super.draw(canvas);
    title.setVisibility(VISIBLE);

    Resources res = getContext().getResources();
    int shadowThickness = res.getDimensionPixelSize(shadowThicknessId);
    int opacityPercent = res.getInteger(
        R.integer.onboard_quiz_curation_item_shadow_opacity_percent);
    // The percent resource becomes a 0–1 fraction; for example, 30 becomes 0.3.
    float opacity = opacityPercent / 100.f;
    float lightAngleDegrees = 0;
    return BitmapUtil.makeShadowBitmap(bitmap, opacity,
        shadowThickness, lightAngleDegrees, shadowThickness);
  }

  /**
   * Drops both shared shadows, and the next draw in each state rebuilds one at the current size.
   */
  public static void clearScrapBitmaps() {
    unselectedShadow = null;
    selectedShadow = null;
  }
}
