package com.google.apps.dots.android.newsstand.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.ColorHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;
import com.google.apps.dots.proto.nano.DotsShared$ClientIcon;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * An edition icon, shown as a rectangular image, a circular image or a circular text icon.
 */
public class EditionIcon extends SizingLayout {

  // Used for fitting a contained icon inside the circular frame.
  public static final double SQRT_2 = Math.sqrt(2.0);
  public static final Logd LOGD = Logd.get("EditionIcon");

  // Whether to show any of the icon kinds.
  public static final Data$Key<Boolean> DK_SHOW_ICON =
      Data.key(R.id.EditionIcon_showIcon);

  /**************************** KEYS FOR RECT ICONS ********************/
  // Whether to show the rectangular image icon.
  public static final Data$Key<Boolean> DK_SHOW_RECT_IMAGE_ICON =
      Data.key(R.id.EditionIcon_showRectIcon);

  // Whether to show the circular image icon.
  public static final Data$Key<Boolean> DK_SHOW_CIRCULAR_IMAGE_ICON =
      Data.key(R.id.EditionIcon_showCircularImageIcon);

  // Whether to show the circular text icon.
  public static final Data$Key<Boolean> DK_SHOW_CIRCULAR_TEXT_ICON =
      Data.key(R.id.EditionIcon_showCircularTextIcon);

  // The aspect ratio of the icon that specifies the height of the icon in relation to its width.
  public static final Data$Key<Float> DK_FRAME_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.EditionIcon_frameHeightToWidthRatio);

  // The aspect ratio of the icon that specifies the width of the icon in relation to its height.
  public static final Data$Key<Float> DK_FRAME_WIDTH_TO_HEIGHT_RATIO =
      Data.key(R.id.EditionIcon_frameWidthToHeightRatio);

  // Attachment id.
  public static final Data$Key<String> DK_ATTACHMENT_ID =
      Data.key(R.id.EditionIcon_attachmentId);

  // Drawable resource.
  public static final Data$Key<Integer> DK_DRAWABLE_RES_ID =
      Data.key(R.id.EditionIcon_drawableResId);

  /**************************** KEYS FOR CIRCULAR ICONS ********************/
  // The text to display in the circular text icon.
  public static final Data$Key<String> DK_CIRCULAR_ICON_TEXT =
      Data.key(R.id.EditionIcon_circularIconText);

  // The text size in px of the text within the circular text icon.
  public static final Data$Key<Float> DK_CIRCULAR_ICON_TEXT_SIZE =
      Data.key(R.id.EditionIcon_circularIconTextSize);

  // Whether to contain an icon bitmap within the circular frame (only affects image icons).
  public static final Data$Key<Boolean> DK_CIRCULAR_ICON_CONTAIN =
      Data.key(R.id.EditionIcon_circularIconContain);

  // When using CIRCULAR_ICON_CONTAIN, the height to width ratio of the original icon being inscribed. A height of 2.0
  // means the icon is twice as tall as it is wide.
  public static final Data$Key<Float> DK_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.EditionIcon_circularIconHeightToWidthRatio);

  // Circular icon background color.
  public static final Data$Key<Integer> DK_CIRCULAR_ICON_BG_COLOR =
      Data.key(R.id.EditionIcon_circularIconBgColor);

  // Set this color to tint the icon.
  public static final Data$Key<Integer> DK_CIRCULAR_ICON_TINT_COLOR =
      Data.key(R.id.EditionIcon_circularIconTintColor);

  // Whether to draw a shadow under the circular icon.
  public static final Data$Key<Boolean> DK_CIRCULAR_ICON_SHADOW =
      Data.key(R.id.EditionIcon_circularIconShadow);

  // Rectangular background drawn behind a circular icon.
  public static final Data$Key<Drawable> DK_RECT_BG_FOR_CIRCULAR_ICON =
      Data.key(R.id.EditionIcon_rectBgForCircularIcon);

  // If true, will use a rounded mask for attachment view images.
  public static final Data$Key<Boolean> DK_USE_ROUNDED_MASK =
      RoundedCacheableAttachmentView.DK_USE_ROUNDED_SOURCE_ICON;

  // Used for applying inset margins to child views.
  public static final Data$Key<Integer> DK_CIRCULAR_ICON_INSET =
      RoundedCacheableAttachmentView.DK_ROUNDED_SOURCE_ICON_INSET;

  /***************************** KEYS FOR RECT ICONS *************************/
  // Color of rectangular image background.
  public static final Data$Key<Integer> DK_RECT_ICON_BG_COLOR =
      Data.key(R.id.EditionIcon_rectIconBgColor);

  // Used for applying inset margins to rectangular child views.
  public static final Data$Key<Integer> DK_RECT_ICON_INSET =
      Data.key(R.id.EditionIcon_rectIconInset);

  // If true, the background will be hidden after the attachment is loaded.
  public static final Data$Key<Boolean> DK_RECT_ICON_HIDE_BG_WHEN_LOADED =
      Data.key(R.id.EditionIcon_rectIconHideBgWhenLoaded);

  // Drawable resource shown as background while a rectangular icon loads.
  public static final Data$Key<Integer> DK_LOADING_BACKGROUND =
      Data.key(R.id.EditionIcon_loadingBackground);

  /*
   * The default aspect ratio, height:width, for circular icons that contain (rather than fill)
   * their circle frame. 1.0 means a perfect square, and 2.0 is twice as tall as it is wide.
   */
  public static final float DEFAULT_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO = 1.0f;

  // Whether circular icons draw a shadow by default.
  public static final boolean DEFAULT_CIRCULAR_ICON_SHADOW = true;

  // The aspect ratio, h:w, of the circular icon contained in this container.
  public float circularIconHeightToWidthRatio = DEFAULT_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO;

  // Whether to letterbox the icon image view and display the entire icon (no cropping), or fill the
  // entire icon.
  public boolean containCircularIcon;

  public static class Builder {
    public final Data data = new Data();

    // Whether to draw a rectangular background with the circular icon.
    public boolean rectBgForCircularIcons;

    /**
     * This writes the derived keys back into this builder's own data before copying it into out.
     * Calling it again yields the same result.
     */
    public void fillInData(Data out) {
      // Show the icon if any of the icon kinds is enabled.
      boolean showIcon = data.getAsBoolean(DK_SHOW_RECT_IMAGE_ICON, false)
          || data.getAsBoolean(DK_SHOW_CIRCULAR_IMAGE_ICON, false)
          || data.getAsBoolean(DK_SHOW_CIRCULAR_TEXT_ICON, false);
      // DK_SHOW_ICON is false when no icon kind was set up, which happens for a client icon of
      // unknown type.
      data.put(DK_SHOW_ICON, showIcon);

      // If contain, a circular background color is still needed; otherwise the image fills it.
      boolean hideCircularIconBgColor = data.getAsBoolean(DK_SHOW_CIRCULAR_IMAGE_ICON, false)
          && !data.getAsBoolean(DK_CIRCULAR_ICON_CONTAIN, false);

      // A circular image that fills the circle hides the disk colour, because the image covers it.
      // A contained image keeps the colour around its letterbox.
      if (hideCircularIconBgColor) {
        data.put(DK_CIRCULAR_ICON_BG_COLOR, Color.TRANSPARENT);
      }

      // hideCircularIconBgColor has already stored a transparent colour above, so this branch also
      // runs for filled circular images.
      if (rectBgForCircularIcons && data.containsKey(DK_CIRCULAR_ICON_BG_COLOR)) {
        int of = data.getAsInteger(DK_CIRCULAR_ICON_BG_COLOR);

        if (hideCircularIconBgColor) {
          of = Color.TRANSPARENT;
        }

        data.put(DK_RECT_BG_FOR_CIRCULAR_ICON, new ColorDrawable(of));
        // With a rectangular background, the circle styling is turned off. These puts override any
        // mask, shadow or inset set earlier on the builder.
        data.put(DK_USE_ROUNDED_MASK, false);
        data.put(DK_CIRCULAR_ICON_SHADOW, false);
        // Setting the inset to 0 here stops the default shadow inset below from being applied.
        data.put(DK_CIRCULAR_ICON_INSET, 0);
      }

      // The default inset is used only when neither a caller nor the rect-background path set one.
      // It reads the app context's resources.
      if (!data.containsKey(DK_CIRCULAR_ICON_INSET)) {
        data.put(DK_CIRCULAR_ICON_INSET,
            NSDepend.appContext().getResources().getDimensionPixelSize(R.dimen.edition_icon_shadow_inset));
      }

      // The copy happens last so that out sees every adjustment made above.
      out.putAll(data);
    }

    private Builder(EditionSummary edition) {
      initIconDataForEdition(edition);
    }

    private Builder(DotsShared$ClientIcon icon) {
      initIconDataForClientIcon(icon);
    }

    private Builder() {}

    private void initIconDataForEdition(EditionSummary summary) {
      if (summary.isStory360()) {
        initForRectIconDrawable(1, R.drawable.ic_full_coverage_24, Color.WHITE);
        // Story 360 icons get a white background that is dropped once the drawable has loaded.
        withRectIconHideBackgroundWhenLoaded(true);
      } else if (summary.appSummary.clientIcon_ != null) {
        initIconDataForClientIcon(summary.appSummary.clientIcon_);
      } else if (summary.appSummary.appType_.type_ == 3) {
        // RSS feeds
        initForRectIconDrawable(1, R.drawable.ic_rss_default);
      } else {
        // An edition with no usable icon still gets a square rect frame, so the layout keeps its
        // size.
        initForBlankIcon();
        LOGD.w(null, "No icon for appId: %s", summary.appSummary.appId_);
      }
    }

    private void initIconDataForClientIcon(DotsShared$ClientIcon clientIcon) {
      switch (clientIcon.type_) {
        case 1:
          initIconDataForRectangularClientIcon(clientIcon);
          break;
        case 2:
          initIconDataForCircularClientIcon(clientIcon);
          break;
        case 3:
          initForBlankIcon();
          break;
        // Unknown icon types put no keys, so nothing is shown.
        default:
          break;
      }
    }

    private void initForBlankIcon() {
      initForRectIcon(1);
    }

    private void initIconDataForRectangularClientIcon(DotsShared$ClientIcon clientIcon) {
      float aspectRatio = clientIcon.aspectRatio_;
      String attachmentId = clientIcon.getImageAttachmentId();
      // aspectRatio_ is taken as width over height; its inverse is the frame's height-to-width
      // ratio. A zero aspect ratio gives an infinite float ratio rather than an exception.
      initForRectIcon(1 / aspectRatio, attachmentId);
    }

    private void initForRectIcon(float heightToWidthRatio, String attachmentId) {
      initForRectIcon(heightToWidthRatio);
      data.put(DK_LOADING_BACKGROUND, R.drawable.image_loading);
      data.put(DK_ATTACHMENT_ID, attachmentId);
    }

    private void initForRectIconDrawable(float heightToWidthRatio, int drawableResId) {
      initForRectIcon(heightToWidthRatio);
      data.put(DK_DRAWABLE_RES_ID, drawableResId);
    }

    private void initForRectIcon(float heightToWidthRatio) {
      data.put(DK_SHOW_RECT_IMAGE_ICON, true);
      // Both directions are stored so that either ratio can be read. For example, 0.5 stores 2.0
      // as width to height.
      data.put(DK_FRAME_WIDTH_TO_HEIGHT_RATIO, 1 / heightToWidthRatio);
      data.put(DK_FRAME_HEIGHT_TO_WIDTH_RATIO, heightToWidthRatio);
    }

    private void initForRectIconDrawable(float heightToWidthRatio, int drawableResId,
        int backgroundColor) {
      initForRectIconDrawable(heightToWidthRatio, drawableResId);
      withRectIconBackgroundColor(backgroundColor);
    }

    private void initIconDataForCircularClientIcon(DotsShared$ClientIcon clientIcon) {
      // A missing or unparsable colour falls back to white.
      int circleBgColor = ColorHelper.parseQuietly(getHexCodeForBackground(clientIcon), Color.WHITE);
      if (!Platform.stringIsNullOrEmpty(clientIcon.getImageAttachmentId())) {
        // Image fit 2 means the image is contained within the circle.
        boolean containIcon = clientIcon.imageFit_ == 2;
        withCircularIconContain(containIcon);
        // Hide rounded mask if we are using contained image icon
        initForCircularIcon(circleBgColor, clientIcon.getImageAttachmentId(), !containIcon);
        // This applies the inverse of aspectRatio_, as for rect icons. The result drives the
        // inscribed-box sizing in fitCircularIconIfNecessary.
        withCircularIconHeightToWidth(1 / clientIcon.aspectRatio_);
      } else {
        // The text is used only when the content holds text (case 1). Otherwise the circle shows
        // empty text on its background colour.
        String heading = (clientIcon.oneof_content_ == 1)
            ? clientIcon.text_ : "";
        initForCircularIcon(circleBgColor, heading);
      }
    }

    private void initForCircularIcon(int circleBgColor, String attachmentId, boolean useRoundedMask) {
      withCircularIconBgColor(circleBgColor);
      data.put(DK_SHOW_CIRCULAR_IMAGE_ICON, true);
      data.put(DK_ATTACHMENT_ID, attachmentId);
      data.put(DK_USE_ROUNDED_MASK, useRoundedMask);
    }

    private void initForCircularIcon(int circleBgColor, String heading) {
      withCircularIconBgColor(circleBgColor);
      data.put(DK_SHOW_CIRCULAR_TEXT_ICON, true);
      data.put(DK_CIRCULAR_ICON_TEXT, heading);
    }

    public void withCircularIconBgColor(int color) {
      data.put(DK_CIRCULAR_ICON_BG_COLOR, color);
    }

    public void withCircularIconHeightToWidth(float ratio) {
      data.put(DK_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO, ratio);
    }

    public Builder withCircularIconContain(boolean containCircularIcon) {
      data.put(DK_CIRCULAR_ICON_CONTAIN, containCircularIcon);
      return this;
    }

    public Builder withUseRoundedMask(boolean useRoundedMask) {
      data.put(DK_USE_ROUNDED_MASK, useRoundedMask);
      return this;
    }

    public Builder withCircularIconTextSize(float textSize) {
      data.put(DK_CIRCULAR_ICON_TEXT_SIZE, textSize);
      return this;
    }

    public Builder withCircularIconInset(int inset) {
      data.put(DK_CIRCULAR_ICON_INSET, inset);
      return this;
    }

    public Builder withRectBgForCircularIcon() {
      rectBgForCircularIcons = true;
      return this;
    }

    public Builder withRectIconInset(int padding) {
      data.put(DK_RECT_ICON_INSET, padding);
      return this;
    }

    public Builder withRectIconHideBackgroundWhenLoaded(boolean rectIconHideBgWhenLoaded) {
      data.put(DK_RECT_ICON_HIDE_BG_WHEN_LOADED, rectIconHideBgWhenLoaded);
      return this;
    }

    public Builder withRectIconBackgroundColor(int color) {
      data.put(DK_RECT_ICON_BG_COLOR, color);
      return this;
    }

    public Builder withoutCircularIconShadow() {
      data.put(DK_CIRCULAR_ICON_SHADOW, false);
      return this;
    }

    /**
     * An unparsable hex code tints the icon white.
     */
    public Builder withCircularIconTintColor(String colorHexCode) {
      int tintColor = ColorHelper.parseQuietly(colorHexCode, Color.WHITE);
      data.put(DK_CIRCULAR_ICON_TINT_COLOR, tintColor);
      return this;
    }
  }

  /**
   * The material colour wins when it is non-empty. Otherwise the plain colour is used, which may
   * itself be null or empty.
   */
  public static String getHexCodeForBackground(DotsShared$ClientIcon clientIcon) {
    return !Platform.stringIsNullOrEmpty(clientIcon.materialBackgroundColorHexCode_)
        ? clientIcon.materialBackgroundColorHexCode_
        : clientIcon.backgroundColorHexCode_;
  }

  public static Builder forEdition(EditionSummary edition) {
    return new Builder(edition);
  }

  public static Builder forClientIcon(DotsShared$ClientIcon clientIcon) {
    return new Builder(clientIcon);
  }

  public static Builder forRectIcon(float heightToWidthRatio, String attachmentId) {
    Builder builder = new Builder();
    builder.initForRectIcon(heightToWidthRatio, attachmentId);
    return builder;
  }

  public static Builder forRectIcon(float heightToWidthRatio, int drawableResId, int backgroundColor) {
    Builder builder = new Builder();
    builder.initForRectIconDrawable(heightToWidthRatio, drawableResId, backgroundColor);
    return builder;
  }

  /**
   * This builds a circular icon from the client icon regardless of its type_.
   */
  public static Builder forForcedCircularIcon(DotsShared$ClientIcon clientIcon) {
    Builder builder = new Builder();
    builder.initIconDataForCircularClientIcon(clientIcon);
    return builder;
  }

  public static Builder createStoryIconWithoutBorder() {
    return forRectIcon(1, R.drawable.ic_full_coverage_24, Color.TRANSPARENT);
  }

  public EditionIcon(Context context) {
    this(context, null);
  }

  public EditionIcon(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EditionIcon(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Each update starts from fresh Data, so keys from an earlier builder do not carry over.
   * Children receive the same data that this view is bound with.
   */
  public void update(Builder builder) {
    Data data = new Data();
    builder.fillInData(data);
    updateBoundData(data);
    BindingViewGroupHelper.sendDataToChildrenWhoWantIt(this, data);
  }

  @Override
  public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The contained-icon padding depends on the view size, so it is recomputed whenever the size
    // changes.
    fitCircularIconIfNecessary(width, height);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);

    // Every helper below accepts null data, which unbinds the view. The layout must contain the
    // child ids that the helpers look up.
    updateCircularIconBackgroundColors(this, data);
    updateCircularIconTintColor(this, data);
    updateRectIconBackgroundColors(this, data);
    updateIconShowBackgroundAfterLoad(this, data);
    updateIconSize(data);

    // Null data resets the circular state to its defaults, so a reused view does not keep an
    // earlier contain setting.
    if (data == null) {
      circularIconHeightToWidthRatio = DEFAULT_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO;
      containCircularIcon = false;
    } else {
      circularIconHeightToWidthRatio = data.containsKey(DK_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO) ?
          data.getAsFloat(DK_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO) :
          DEFAULT_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO;

      containCircularIcon = data.getAsBoolean(DK_CIRCULAR_ICON_CONTAIN, false);
    }

    // Update the padding of the image icon if view size changed or bound data changed.
    fitCircularIconIfNecessary(getWidth(), getHeight());
  }

  private void updateCircularIconTintColor(EditionIcon icon, Data data) {
    int tintColor = (data != null && data.containsKey(DK_CIRCULAR_ICON_TINT_COLOR)) ?
        data.getAsInteger(DK_CIRCULAR_ICON_TINT_COLOR) : Color.TRANSPARENT;

    RoundedCacheableAttachmentView circularIcon =
      (RoundedCacheableAttachmentView) icon.findViewById(R.id.circular_image_icon);
    // circular_image_icon must exist in the layout. It is cast without a null check.
    circularIcon.setTintColor(tintColor);
  }

  public static void updateCircularIconBackgroundColors(View view, Data data) {
    Resources resources = NSDepend.resources();
    // A missing colour, or null data, makes the disk transparent.
    int circleBgColor = (data != null && data.containsKey(DK_CIRCULAR_ICON_BG_COLOR)) ?
        data.getAsInteger(DK_CIRCULAR_ICON_BG_COLOR) : Color.TRANSPARENT;

    View disk = view.findViewById(R.id.circular_icon_disk_background);
    if (disk != null) {
      LayerDrawable bg = (LayerDrawable) disk.getBackground();
      GradientDrawable diskBg = (GradientDrawable) bg.findDrawableByLayerId(R.id.disk);
      // mutate() keeps the colour change from reaching other views that share the same drawable
      // state.
      diskBg.mutate();
      diskBg.setColor(circleBgColor);
      GradientDrawable shadowDiskBg = (GradientDrawable) bg.findDrawableByLayerId(R.id.shadow);
      if (shadowDiskBg != null) {
        // The shadow stays on for null data or when the key is absent. It goes transparent only
        // when it is explicitly false.
        boolean disableShadow = data != null
            && !data.getAsBoolean(DK_CIRCULAR_ICON_SHADOW, DEFAULT_CIRCULAR_ICON_SHADOW);
        shadowDiskBg.mutate();
        shadowDiskBg.setColor(disableShadow ? Color.TRANSPARENT : resources.getColor(R.color.curation_shadow));
      }
    }
  }

  private static void updateRectIconBackgroundColors(View view, Data data) {
    if (data != null && data.containsKey(DK_RECT_ICON_BG_COLOR)) {
      int rectBgColor = data.getAsInteger(DK_RECT_ICON_BG_COLOR);
      View rectIcon = view.findViewById(R.id.rect_icon);
      if (rectIcon != null) {
        rectIcon.setBackgroundColor(rectBgColor);
      }
    }
  }

  private static void updateIconShowBackgroundAfterLoad(View view, Data data) {
    if (data != null && data.containsKey(DK_RECT_ICON_HIDE_BG_WHEN_LOADED)) {
      boolean hideBgAfterLoad = data.getAsBoolean(DK_RECT_ICON_HIDE_BG_WHEN_LOADED, true);
      View rectIcon = view.findViewById(R.id.rect_icon);
      if (rectIcon != null && rectIcon instanceof CacheableAttachmentView) {
        ((CacheableAttachmentView) rectIcon).hideBackgroundWhenLoaded = hideBgAfterLoad;
      }
    }
  }

  private void updateIconSize(Data data) {
    if (data != null) {
      // An absent inset means a margin of 0, so margins set by an earlier bind are removed.
      int diskBgMargin = data.containsKey(DK_CIRCULAR_ICON_INSET)
          ? data.getAsInteger(DK_CIRCULAR_ICON_INSET) : 0;
      setChildMargins(R.id.circular_icon_disk_background, diskBgMargin);

      int iconMargin = data.containsKey(DK_RECT_ICON_INSET)
          ? data.getAsInteger(DK_RECT_ICON_INSET) : 0;
      setChildMargins(R.id.rect_icon, iconMargin);
      setRoundedRectCorners(R.id.rect_icon, iconMargin);

      TextView textIcon = (TextView) findViewById(R.id.circular_text_icon);
      // The size is in pixels, matching DK_CIRCULAR_ICON_TEXT_SIZE. circular_text_icon must exist
      // in the layout.
      textIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.containsKey(DK_CIRCULAR_ICON_TEXT_SIZE)
          ? data.getAsFloat(DK_CIRCULAR_ICON_TEXT_SIZE)
          : getContext().getResources().getDimension(R.dimen.letter_icon_text_size));
    }
  }


  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void setRoundedRectCorners(int viewId, int iconMargin) {
    // Outline clipping needs Lollipop. On older versions the rect icon keeps square corners
    // whatever the inset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      View icon = findViewById(viewId);
      // Corners are rounded only when the rect icon is inset. A zero inset keeps the icon flush
      // and square.
      if (iconMargin > 0) {
        icon.setClipToOutline(true);
        icon.setOutlineProvider(new ViewOutlineProvider() {
          @Override
          @TargetApi(Build.VERSION_CODES.LOLLIPOP)
          public void getOutline(View view, Outline outline) {
            Resources rez = view.getContext().getResources();
            // The outline runs past the trailing edge by exactly the radius, so the trailing
            // rounded corners fall entirely outside the view and are clipped away. For example, a
            // radius of 16 px makes the rectangle reach width + 16.
            int radius = rez
                .getDimensionPixelSize(R.dimen.edition_icon_rounded_corners_radius) * 2;
            // Extend the outline past the trailing edge so only the leading corners are rounded.
            if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
              outline.setRoundRect(-radius, 0, view.getWidth(), view.getHeight(), radius);
            } else {
              outline.setRoundRect(0, 0, view.getWidth() + radius, view.getHeight(), radius);
            }
          }
        });
      } else {
        // This clears any clipping left by an earlier bind with a positive inset, because the view
        // may be rebound.
        icon.setClipToOutline(false);
        icon.setOutlineProvider(null);
      }
    }
  }

  private void setChildMargins(int viewId, int margin) {
    View icon = findViewById(viewId);
    // The child must be laid out in a FrameLayout, or this cast fails. Calling setLayoutParams
    // again makes the new margins take effect.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
    layoutParams.setMargins(margin, margin, margin, margin);
    icon.setLayoutParams(layoutParams);
  }

  /**
   * The circular frame has unused space at the corners. Reduce the icon so it is
   * positioned within an inscribed rectangle.
   */
  private void fitCircularIconIfNecessary(int width, int height) {
    View imageIcon = findViewById(R.id.circular_image_icon);

    if (containCircularIcon) {
      // The largest square inscribed in a circle of diameter d has side d / sqrt(2), which equals
      // (d / 2) * sqrt(2). For a 100x100 view, the square is (int) (50 * 1.414) = 70 px.
      int dimension = (int) ((Math.min(width, height) / 2.0) * SQRT_2);

      int innerWidth = dimension;
      int innerHeight = dimension;
      // Only the longer side keeps the full square size, so the icon's aspect ratio is kept inside
      // the inscribed square. With 100x100 and a ratio of 2.0, the inner box is 35 wide by 70
      // tall. With a ratio of 0.5, it is 70 wide by 35 tall.
      if (circularIconHeightToWidthRatio > 1) {
        innerWidth = (int) (dimension / circularIconHeightToWidthRatio);
      } else {
        innerHeight = (int) (dimension * circularIconHeightToWidthRatio);
      }

      // The padding centres the inner box in the view. With 100x100 and a ratio of 2.0, hPadding =
      // (100 - 35) / 2 = 32 and vPadding = (100 - 70) / 2 = 15. Odd remainders are dropped by
      // integer division.
      int hPadding = (width - innerWidth) / 2;
      int vPadding = (height - innerHeight) / 2;

      imageIcon.setPadding(hPadding, vPadding, hPadding, vPadding);
    } else {
      // This resets the padding so that a view which was earlier bound as contained is not left
      // shrunk.
      imageIcon.setPadding(0, 0, 0, 0);
    }
  }
}
