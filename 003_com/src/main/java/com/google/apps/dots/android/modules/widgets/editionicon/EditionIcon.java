/*
 * Shows an edition's icon in a layout whose parts are child views found by id, and offers static
 * factories for the two builder types that describe it. update fills a fresh Data row from an
 * EditionIcon$Builder and binds it to this view and then to the children that want it; bindState
 * fills a fresh PropertyBag from an EditionIconBuilder and passes it to bindData and
 * PropertyBinder. bindData recolours the background layers and sets corner radius, enabled state,
 * margins, padding, outline and text size, then stores a scale and a full-bleed flag.
 * applyIconPadding turns those two into padding on each bind and on each size change.
 */
package com.google.apps.dots.android.modules.widgets.editionicon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.attachment.RoundedCacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

import unnamed.EditionIconBuilder;
import unnamed.EditionIconData;
import unnamed.PropertyBag;
import unnamed.PropertyBinder;
import unnamed.PropertyKey;
import unnamed.RoundedOutlineProvider;

/**
 * After construction, scale and fullBleed are changed only by bindData and read only by
 * applyIconPadding.
 */
public class EditionIcon extends SizingLayout {

  public static final Logd LOGGER = Logd.get(EditionIcon.class);
  /**
   * Property keys for the PropertyBag path, each assigned in the static block below; bindData
   * reads only some of them.
   */
  public static final PropertyKey BORDER_KEY;
  public static final PropertyKey IMAGE_KEY;
  public static final PropertyKey OVERLAY_KEY;
  public static final PropertyKey BADGE_KEY;
  public static final PropertyKey TOP_LEFT_KEY;
  public static final PropertyKey TOP_RIGHT_KEY;
  public static final PropertyKey BOTTOM_LEFT_KEY;
  public static final PropertyKey BOTTOM_RIGHT_KEY;
  public static final PropertyKey CHECK_KEY;
  public static final PropertyKey TEXT_SIZE_KEY;
  public static final PropertyKey BADGE_VISIBLE_KEY;
  public static final PropertyKey ROUNDED_IMAGE_KEY;
  public static final PropertyKey MARGIN_KEY;
  public static final PropertyKey STROKE_KEY;
  public static final PropertyKey SHADOW_KEY;
  public static final PropertyKey HIGHLIGHT_KEY;
  public static final PropertyKey PROGRESS_KEY;
  public static final PropertyKey ACCENT_KEY;
  public static final PropertyKey FULL_BLEED_KEY;
  public static final PropertyKey SCALE_KEY;
  public static final PropertyKey BACKGROUND_COLOR_KEY;
  public static final PropertyKey CORNER_RADIUS_KEY;
  public static final PropertyKey TINT_KEY;
  public static final PropertyKey OUTLINE_COLOR_KEY;
  public static final PropertyKey CLIP_KEY;
  public static final PropertyKey PADDING_KEY;
  public static final PropertyKey ENABLED_KEY;
  public static final PropertyKey SIZE_KEY;
  /** The size (px) of the decoration drawn around the icon, and whether it is drawn. */
  public static final PropertyKey decorationSizeKey = new PropertyKey(R.id.EditionIcon_decorationSize);
  public static final PropertyKey decorationEnabledKey =
      new PropertyKey(R.id.EditionIcon_decorationEnabled);
  /**
   * Computed once for the inscribed-square size in applyIconPadding.
   */
  private static final double SQRT_TWO = Math.sqrt(2.0D);

  public static final Logd LOGD = Logd.get("EditionIcon");

  // Data keys of the icon that EditionIcon$Builder fills (see its fillInData).
  public static final Data$Key<Boolean> DK_SHOW_ICON = Data.key(R.id.EditionIcon_showIcon);
  public static final Data$Key<Boolean> DK_SHOW_RECT_IMAGE_ICON =
      Data.key(R.id.EditionIcon_showRectIcon);
  public static final Data$Key<Boolean> DK_SHOW_CIRCULAR_IMAGE_ICON =
      Data.key(R.id.EditionIcon_showCircularImageIcon);
  /** A text on a plain colour: the circular dot or the rectangular crouton. */
  public static final Data$Key<Boolean> DK_SHOW_TEXT_ICON =
      Data.key(R.id.EditionIcon_showCircularTextIcon);
  public static final Data$Key<Float> DK_FRAME_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.EditionIcon_frameHeightToWidthRatio);
  public static final Data$Key<Float> DK_FRAME_WIDTH_TO_HEIGHT_RATIO =
      Data.key(R.id.EditionIcon_frameWidthToHeightRatio);
  public static final Data$Key<String> DK_ATTACHMENT_ID = Data.key(R.id.EditionIcon_attachmentId);
  public static final Data$Key<Integer> DK_DRAWABLE_RES_ID =
      Data.key(R.id.EditionIcon_drawableResId);
  public static final Data$Key<String> DK_ICON_TEXT = Data.key(R.id.EditionIcon_circularIconText);
  public static final Data$Key<Float> DK_ICON_TEXT_SIZE =
      Data.key(R.id.EditionIcon_circularIconTextSize);
  public static final Data$Key<Boolean> DK_CIRCULAR_ICON_CONTAIN =
      Data.key(R.id.EditionIcon_circularIconContain);
  public static final Data$Key<Float> DK_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.EditionIcon_circularIconHeightToWidthRatio);
  public static final Data$Key<Integer> DK_CIRCULAR_ICON_BG_COLOR =
      Data.key(R.id.EditionIcon_circularIconBgColor);
  public static final Data$Key<Integer> DK_CIRCULAR_ICON_TINT_COLOR =
      Data.key(R.id.EditionIcon_circularIconTintColor);
  public static final Data$Key<Boolean> DK_CIRCULAR_ICON_SHADOW =
      Data.key(R.id.EditionIcon_circularIconShadow);
  public static final Data$Key<Integer> DK_CIRCULAR_ICON_INSET =
      Data.key(R.id.EditionIcon_circularIconInset);
  public static final Data$Key<Boolean> DK_USE_ROUNDED_MASK =
      Data.key(R.id.EditionIcon_useRoundedMask);
  /** The rectangular background drawn behind the icon. */
  public static final Data$Key<Drawable> DK_RECT_BG_FOR_ICON =
      Data.key(R.id.EditionIcon_rectBgForCircularIcon);
  /** Asks fillInData for a rectangular background in the circular icon's colour. */
  public static final Data$Key<Boolean> DK_RECT_BG_FOR_CIRCULAR_ICONS =
      Data.key(R.id.EditionIcon_rectBgForCircularIcons);
  public static final Data$Key<Integer> DK_RECT_IMAGE_ICON_BG_COLOR =
      Data.key(R.id.EditionIcon_rectIconBgColor);
  public static final Data$Key<Integer> DK_RECT_ICON_INSET = Data.key(R.id.EditionIcon_rectIconInset);
  public static final Data$Key<Boolean> DK_RECT_IMAGE_ICON_HIDE_BG_WHEN_LOADED =
      Data.key(R.id.EditionIcon_rectIconHideBgWhenLoaded);
  /** The drawable resource shown behind a rectangular icon while it loads. */
  public static final Data$Key<Integer> DK_RECT_IMAGE_ICON_LOADING_BACKGROUND =
      Data.key(R.id.EditionIcon_loadingBackground);
  /**
   * The same key object under a second name, so a value stored under either name is read back by
   * both.
   */
  public static final Data$Key<Integer> DK_RECT_ICON_LOADING_BACKGROUND =
      DK_RECT_IMAGE_ICON_LOADING_BACKGROUND;
  /** A dimension resource: the padding around a rectangular image icon. */
  public static final Data$Key<Integer> DK_RECT_IMAGE_ICON_PADDING =
      Data.key(R.id.EditionIcon_rectImageIconPadding);
  public static final Data$Key<Integer> DK_RECTANGULAR_IMAGE_TINT_COLOR =
      Data.key(R.id.EditionIcon_rectangularImageTintColor);
  public static final Data$Key<Boolean> DK_USE_PUBLISHER_WHITE_BG_OVERRIDE =
      Data.key(R.id.EditionIcon_usePublisherWhiteBgOverride);

  /**
   * The material code wins when it is non-null and non-empty; otherwise the plain code comes back
   * unparsed, even if it too is null or empty.
   */
  public static String getHexCodeForBackground(DotsShared$ClientIcon clientIcon) {
    String material = clientIcon.materialBackgroundColorHexCode_;
    return material != null && !material.isEmpty()
        ? material
        : clientIcon.backgroundColorHexCode_;
  }

  public static EditionIcon$Builder forEdition(EditionSummary edition) {
    return new EditionIcon$Builder(edition);
  }

  /** The edition's icon, a circular one drawn on a rectangular background. */
  public static EditionIcon$Builder forEditionWithForcedRectangularIcon(EditionSummary edition) {
    EditionIcon$Builder builder = forEdition(edition);
    builder.withRectBgForCircularIcon$ar$ds();
    return builder;
  }

  public static EditionIcon$Builder forClientIcon(DotsShared$ClientIcon clientIcon) {
    return new EditionIcon$Builder(clientIcon);
  }

  /** A rectangular icon showing the attachment, heightToWidthRatio high for its width. */
  public static EditionIcon$Builder forRectIcon(float heightToWidthRatio, String attachmentId) {
    EditionIcon$Builder builder = new EditionIcon$Builder();
    builder.initForRectImageIcon(heightToWidthRatio, attachmentId);
    return builder;
  }

  /** A square icon showing the drawable. */
  public static EditionIcon$Builder forRectIcon$ar$ds(int drawableResId) {
    EditionIcon$Builder builder = new EditionIcon$Builder();
    builder.initForRectIconDrawable(drawableResId);
    return builder;
  }

  /** A square icon showing the drawable on the background colour. */
  public static EditionIcon$Builder forRectIcon$ar$ds(int drawableResId, int backgroundColor) {
    EditionIcon$Builder builder = new EditionIcon$Builder();
    builder.initForRectIconDrawable$ar$ds$aae5b0f_0(drawableResId, backgroundColor);
    return builder;
  }

  /** A circular icon from the client icon, whatever its type. */
  public static EditionIcon$Builder forForcedCircularIcon(DotsShared$ClientIcon clientIcon) {
    EditionIcon$Builder builder = new EditionIcon$Builder();
    builder.initIconDataForCircularClientIcon(clientIcon);
    return builder;
  }

  /** The story icon on a transparent background. */
  public static EditionIcon$Builder createStoryIconWithoutBorder() {
    return forRectIcon$ar$ds(R.drawable.ic_full_coverage_24, Color.TRANSPARENT);
  }
  /**
   * Set by bindData and read by applyIconPadding; scale starts at 1.0 in the constructor and
   * fullBleed at false.
   */
  private boolean fullBleed;
  private float scale;

  static {
    BORDER_KEY = new PropertyKey(2131362176);
    IMAGE_KEY = new PropertyKey(2131362177);
    OVERLAY_KEY = new PropertyKey(2131362175);
    BADGE_KEY = new PropertyKey(2131362178);
    TOP_LEFT_KEY = new PropertyKey(2131362161);
    TOP_RIGHT_KEY = new PropertyKey(2131362162);
    BOTTOM_LEFT_KEY = new PropertyKey(2131362154);
    BOTTOM_RIGHT_KEY = new PropertyKey(2131362160);
    CHECK_KEY = new PropertyKey(2131362163);
    TEXT_SIZE_KEY = new PropertyKey(2131362164);
    BADGE_VISIBLE_KEY = new PropertyKey(2131362166);
    // ROUNDED_IMAGE_KEY and MARGIN_KEY are not new keys: they reuse the key objects of
    // RoundedCacheableAttachmentView, so a bag entry under them is the same entry that view's keys
    // name.
    ROUNDED_IMAGE_KEY = RoundedCacheableAttachmentView.ROUNDED_IMAGE_KEY;
    MARGIN_KEY = RoundedCacheableAttachmentView.MARGIN_KEY;
    STROKE_KEY = new PropertyKey(2131362174);
    SHADOW_KEY = new PropertyKey(2131362170);
    HIGHLIGHT_KEY = new PropertyKey(2131362172);
    PROGRESS_KEY = new PropertyKey(2131362173);
    ACCENT_KEY = new PropertyKey(2131362179);
    FULL_BLEED_KEY = new PropertyKey(2131362156);
    SCALE_KEY = new PropertyKey(2131362157);
    BACKGROUND_COLOR_KEY = new PropertyKey(2131362155);
    CORNER_RADIUS_KEY = new PropertyKey(2131362159);
    TINT_KEY = new PropertyKey(2131362158);
    OUTLINE_COLOR_KEY = new PropertyKey(2131362168);
    CLIP_KEY = new PropertyKey(2131362169);
    PADDING_KEY = new PropertyKey(2131362167);
    ENABLED_KEY = new PropertyKey(2131362171);
    SIZE_KEY = new PropertyKey(2131362165);
  }

  public EditionIcon(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // With fullBleed still false, applyIconPadding before any bind sets zero padding.
    this.scale = 1.0F;
  }

  /**
   * Each of these factories returns a fresh EditionIconBuilder, which bindState later turns into a
   * PropertyBag.
   */
  public static EditionIconBuilder fromData(EditionIconData data) {
    EditionIconBuilder builder = new EditionIconBuilder();
    builder.setData(data);
    return builder;
  }

  public static EditionIconBuilder fromScaleAndText(float scale, String text) {
    EditionIconBuilder builder = new EditionIconBuilder();
    builder.setScaleAndText(scale, text);
    return builder;
  }

  public static String getDisplayText(EditionIconData data) {
    String text;
    // Primary text wins unless it is empty; then the secondary comes back even if it is empty too.
    // Example: primary "" and secondary "AB" give "AB".
    if (!data.primaryString.isEmpty()) {
      text = data.primaryString;
    } else {
      text = data.secondaryString;
    }

    return text;
  }

  public static void clearBackground(View view) {
    // Searches the view's own subtree; with no child of that id nothing changes.
    View background = view.findViewById(2131362807);
    if (background != null) {
      background.setBackground(null);
    }

  }

  public static EditionIconBuilder fromResource(int resId) {
    EditionIconBuilder builder = new EditionIconBuilder();
    builder.setResource(resId, 0);
    return builder;
  }

  // In full-bleed mode, pads the icon so it fits inside the circle inscribed in its bounds.
  private final void applyIconPadding(int width, int height) {
    // The padding goes on the child found by id, not on this layout, so that child must be
    // present.
    View view = this.findViewById(2131362808);
    if (this.fullBleed) {
      // min(width, height) / sqrt 2 is the side of the square inscribed in the circle. Example:
      // 100 by 80 gives 113.1 / 2, so 56; with scale 1 the content is 56 by 56, with padding 22
      // left and right and 12 top and bottom.
      double diagonal = SQRT_TWO * Math.min(width, height);
      float aspect = this.scale;
      int contentWidth = (int) (diagonal / 2.0);
      float base = contentWidth;
      int contentHeight;
      // Scale above 1 keeps the full height and narrows the width: scale 2 on 56 gives 28 wide, so
      // 36 padding per side at width 100. Scale at or below 1 keeps the width and shortens the
      // height: 0.5 gives 28 high, so 26 padding at height 80.
      if (aspect > 1.0F) {
        contentHeight = contentWidth;
        contentWidth = (int) (base / aspect);
      } else {
        contentHeight = (int) (base * aspect);
      }
      int horizontal = (width - contentWidth) / 2;
      int vertical = (height - contentHeight) / 2;
      view.setPadding(horizontal, vertical, horizontal, vertical);
    } else {
      // Outside full-bleed mode the padding is reset to zero, clearing any left from an earlier
      // full-bleed bind.
      view.setPadding(0, 0, 0, 0);
    }
  }

  private final void applyMargin(int viewId, int margin) {
    View view = this.findViewById(viewId);
    // The child's layout params must be FrameLayout.LayoutParams for this cast; setting them back
    // makes the new margins take effect in the next layout.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
    params.setMargins(margin, margin, margin, margin);
    view.setLayoutParams(params);
  }

  private final void applyOutline(int viewId, int padding, boolean clip, Integer outlineColor) {
    View view = this.findViewById(viewId);
    // Only a positive padding clips the view to a RoundedOutlineProvider built from the colour and
    // clip flag; a zero or negative padding removes both the clipping and the provider.
    if (padding > 0) {
      view.setClipToOutline(true);
      view.setOutlineProvider(new RoundedOutlineProvider(outlineColor, clip));
    } else {
      view.setClipToOutline(false);
      view.setOutlineProvider(null);
    }

  }

  /**
   * Binds the builder's values, filled into a fresh row, to this icon and to its children that
   * want the row.
   */
  public final void update(EditionIcon$Builder builder) {
    // A fresh row per call, so no value from an earlier builder carries over.
    Data data = new Data();
    builder.fillInData(data, getResources());
    updateBoundData(data);
    // This view binds the row first, then the same row goes to the children that ask for it.
    BindingViewGroupHelper.sendDataToChildrenWhoWantIt(this, data);
  }

  public final void bindState(EditionIconBuilder builder) {
    // A fresh bag per call, filled by the builder with the app's resources; bindData applies it to
    // this view before PropertyBinder.bind gets the same bag.
    PropertyBag bag = new PropertyBag((byte[]) null);
    builder.applyTo(bag, this.getContext().getResources());
    this.bindData(bag);
    PropertyBinder.bind(this, bag);
  }

  @Override
  public final void bindData(PropertyBag bag) {
    // The base class binds first. A null bag is accepted: each step below then uses its default or
    // is skipped.
    super.bindData(bag);
    Resources resources = this.getContext().getResources();
    int backgroundColor;
    // A missing colour gives 0, which as an ARGB int is fully transparent.
    if (bag != null && bag.contains(BACKGROUND_COLOR_KEY)) {
      backgroundColor = bag.getInteger(BACKGROUND_COLOR_KEY);
    } else {
      backgroundColor = 0;
    }

    // A SIZE_KEY value clears the background view's drawable, so the recolouring below finds no
    // background and is skipped.
    if (bag != null && bag.hasValue(SIZE_KEY, this.getContext())) {
      clearBackground(this);
    }

    View backgroundView = this.findViewById(2131362807);
    if (backgroundView != null && backgroundView.getBackground() != null) {
      // The background must be a LayerDrawable whose fill layer is a GradientDrawable; mutate
      // gives the layer its own state so the new colour does not reach other drawables loaded from
      // the same resource.
      LayerDrawable background = (LayerDrawable)backgroundView.getBackground();
      GradientDrawable fill = (GradientDrawable)background.findDrawableByLayerId(2131362909);
      fill.mutate();
      fill.setColor(backgroundColor);
      // The tint layer is optional; when present, its colour is cleared to 0 only when the bag
      // holds TINT_KEY as false, and otherwise, null bag included, it is set to the resource
      // colour.
      GradientDrawable tint = (GradientDrawable) background.findDrawableByLayerId(2131364217);
      if (tint != null) {
        boolean clearTint;
        if (bag != null && !bag.getBoolean(TINT_KEY, true)) {
          clearTint = true;
        } else {
          clearTint = false;
        }

        tint.mutate();
        tint.setColor(clearTint ? 0 : resources.getColor(2131099808));
      }
    }

    int cornerRadius;
    // A missing radius gives 0; the child of that id must be a RoundedCacheableAttachmentView for
    // the cast.
    if (bag != null && bag.contains(CORNER_RADIUS_KEY)) {
      cornerRadius = bag.getInteger(CORNER_RADIUS_KEY);
    } else {
      cornerRadius = 0;
    }

    ((RoundedCacheableAttachmentView)this.findViewById(2131362808)).setCornerRadius(cornerRadius);
    // Only a bag holding ENABLED_KEY changes the enabled state, and only on a
    // CacheableAttachmentView; otherwise the image keeps its earlier state.
    if (bag != null && bag.contains(ENABLED_KEY)) {
      boolean enabled = bag.getBoolean(ENABLED_KEY, true);
      View image = this.findViewById(2131364118);
      if (image instanceof CacheableAttachmentView) {
        ((CacheableAttachmentView)image).setEnabled(enabled);
      }
    }

    // With a null bag the margin, padding, outline and text size keep whatever an earlier bind
    // set.
    if (bag != null) {
      PropertyKey key = MARGIN_KEY;
      int margin;
      if (bag.contains(key)) {
        margin = bag.getInteger(key).intValue();
      } else {
        margin = 0;
      }

      // A missing MARGIN_KEY sets a zero margin on the background view, undoing an earlier one.
      this.applyMargin(2131362807, margin);
      key = PADDING_KEY;
      int padding;
      if (bag.contains(key)) {
        padding = bag.getInteger(key);
      } else {
        padding = 0;
      }

      // The padding and outline go to the image child when IMAGE_KEY has a value, else to the
      // other child when BADGE_VISIBLE_KEY is present; with neither, both children keep their
      // earlier margin and outline.
      if (bag.hasValue(IMAGE_KEY, null)) {
        this.applyMargin(2131364118, padding);
        // CLIP_KEY is resolved with the context and a false default; the outline colour is passed
        // as the bag holds it.
        this.applyOutline(
            2131364118, padding, bag
                .resolve(CLIP_KEY, this.getContext(), Boolean.FALSE), (Integer)bag.get(
            OUTLINE_COLOR_KEY));
      } else if (bag.contains(BADGE_VISIBLE_KEY)) {
        this.applyMargin(2131363605, padding);
        this.applyOutline(
            2131363605, padding, bag
                .resolve(CLIP_KEY, this.getContext(), Boolean.FALSE), (Integer)bag.get(
            OUTLINE_COLOR_KEY));
      }

      TextView textView = (TextView)this.findViewById(2131364364);
      key = TEXT_SIZE_KEY;
      float textSize;
      if (bag.contains(key)) {
        // A missing TEXT_SIZE_KEY falls back to the default dimension, so every non-null bind sets
        // the text size.
        textSize = bag.getFloat(key).floatValue();
      } else {
        textSize = this.getContext().getResources().getDimension(2131166074);
      }

      // The size is in pixels, matching the pixel value from getDimension.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    // A null bag resets the scale to 1 and turns full-bleed off, so the padding below returns to
    // zero.
    if (bag == null) {
      this.scale = 1.0F;
      this.fullBleed = false;
    } else {
      PropertyKey scaleKey = SCALE_KEY;
      float scaleValue;
      if (bag.contains(scaleKey)) {
        scaleValue = bag.getFloat(scaleKey).floatValue();
      } else {
        scaleValue = 1.0F;
      }

      this.scale = scaleValue;
      // Full-bleed is on only when the bag holds it as true.
      this.fullBleed = bag.getBoolean(FULL_BLEED_KEY, false);
    }

    // Uses the current size. Before the first layout both sides are 0, which gives zero padding
    // even in full-bleed mode, and onSizeChanged applies the real size later.
    this.applyIconPadding(this.getWidth(), this.getHeight());
  }

  @Override
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // Each new size recomputes the padding from the scale and fullBleed that bindData last stored.
    this.applyIconPadding(width, height);
  }

  public EditionIcon(Context context, AttributeSet attrs) {
    // The shorter constructors chain to the three-argument one with null attributes and style 0.
    this(context, attrs, 0);
  }

  public EditionIcon(Context context) {
    this(context, (AttributeSet) null, 0);
  }

}
