package com.google.apps.dots.android.modules.widgets.editionicon;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Type;

/**
 * Builder for data keys to display an {@link EditionIcon}. The setter methods modify this builder;
 * {@link #fillInData(Data, Resources)} copies the collected values into the final view data.
 */
public final class EditionIcon$Builder {
  /**
   * Every setter writes into this map, and a later put for the same key replaces an earlier one.
   * Nothing reaches the caller until fillInData copies it.
   */
  public final Data data = new Data();

  /**
   * Creates a builder from the {@link DotsShared$ClientIcon}.
   */
  public EditionIcon$Builder(DotsShared$ClientIcon clientIcon) {
    // A ClientIcon type other than 2, 3 or 4 sets no keys, so fillInData then reports DK_SHOW_ICON
    // as false.
    initIconDataForClientIcon(clientIcon);
  }

  /**
   * Creates a builder from the {@link EditionSummary}
   */
  public EditionIcon$Builder(EditionSummary editionSummary) {
    // The branches are checked in priority order: Story 360, then the client icon when bit 0x80 of
    // the app summary's bit field is set, then the FEED app type, and last a blank square.
    if (editionSummary.isStory360()) {
      // Story 360s have their own icon.
      initForRectIconDrawable$ar$ds$aae5b0f_0(R.drawable.ic_full_coverage_24, Color.WHITE);
      withRectIconHideBackgroundWhenLoaded$ar$ds(true);
    } else if ((editionSummary.appSummary.bitField0_ & 0x80) != 0) {
      // First check the client icon
      initIconDataForClientIcon(
          editionSummary.appSummary.clientIcon_ == null
              ? DotsShared$ClientIcon.DEFAULT_INSTANCE
              : editionSummary.appSummary.clientIcon_);
    } else if (DotsShared$ApplicationSummary$AppType$Type.forNumber(
            (editionSummary.appSummary.appType_ == null
                    ? DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE
                    : editionSummary.appSummary.appType_)
                .type_)
        == DotsShared$ApplicationSummary$AppType$Type.FEED) {
      // If the appType is FEED, use the RSS icon
      initForRectIconDrawable(R.drawable.ic_rss_default);
    } else {
      // Or if the edition is just missing any icon information, log a warning.
      initForBlankIcon();
      // The blank square still sets DK_SHOW_RECT_IMAGE_ICON, so fillInData treats the icon as
      // shown even though it has no image.
      EditionIcon.LOGD.w("No icon for appId: %s", editionSummary.appSummary.appId_);
    }
  }

  /**
   * If no init method is called afterwards, the data holds no show flag and fillInData sets
   * DK_SHOW_ICON to false.
   */
  public EditionIcon$Builder() {}

  /**
   * Only the type values 2, 3 and 4 write any keys. Any other value leaves the data untouched.
   */
  private void initIconDataForClientIcon(DotsShared$ClientIcon clientIcon) {
    switch (DotsShared$ClientIcon$Type.forNumber$ar$edu$2d483d93_0(clientIcon.type_)) {
      case 2:
        // Prefer the icon image. If it doesn't exist, just render a solid crouton.
        if (clientIcon.contentCase_ == 2) {
          // aspectRatio_ is inverted here because the shape method takes height over width. For
          // example, 2.0 gives height-to-width 0.5 and width-to-height 2.0. A zero ratio gives
          // infinite and zero ratios rather than an exception.
          initForRectImageIcon(1.f / clientIcon.aspectRatio_, (String) clientIcon.content_);
          break;
        }
        String bgColor = EditionIcon.getHexCodeForBackground(clientIcon);
        // An unparseable hex code falls back to a white crouton.
        int bgColorInt = ColorHelper.parseQuietly(bgColor, Color.WHITE);
        // Only content case 3 carries text. Any other content leaves the crouton with empty text.
        String text =
            clientIcon.contentCase_ == 3 ? (String) clientIcon.content_ : "";
        initForRectCroutonIcon(bgColorInt, text);
        break;
      case 3:
        initIconDataForCircularClientIcon(clientIcon);
        break;
      case 4:
        initForBlankIcon();
        break;
    }
  }

  /**
   * Sets the data values for a circular icon from the {@link DotsShared$ClientIcon}, which will
   * either show a circularly clipped image specified by the attachmentId, or, if no icon image
   * exists, it will fallback to using a solid crouton color/char (aka a dot).
   */
  public void initIconDataForCircularClientIcon(DotsShared$ClientIcon clientIcon) {
    String bgColor = EditionIcon.getHexCodeForBackground(clientIcon);
    // An unparseable hex code falls back to a white background.
    int bgColorInt = ColorHelper.parseQuietly(bgColor, Color.WHITE);
    String attachmentId =
        clientIcon.contentCase_ == 2 ? (String) clientIcon.content_ : "";
    // An attachment id that is absent or empty both switch the icon to the text dot.
    if (attachmentId.isEmpty()) {
      String text =
          clientIcon.contentCase_ == 3 ? (String) clientIcon.content_ : "";
      initForCircularTextIcon(bgColorInt, text);
      return;
    }
    // Image fit 3 contains the image instead of cropping it to the circle.
    boolean roundedMask =
        DotsShared$ClientIcon$ImageFit.forNumber$ar$edu$c18ab669_0(clientIcon.imageFit_) != 3;
    withCircularIconContain$ar$ds(!roundedMask);
    initForCircularImageIcon(attachmentId, bgColorInt, roundedMask);
    // This is the same inversion as the rect image. For example, 0.5 gives height-to-width 2.0.
    withCircularIconHeightToWidth(1.f / clientIcon.aspectRatio_);
  }

  /**
   * Sets the data values for a circular icon that shows a circularly clipped image specified by the
   * attachmentId.
   */
  private void initForCircularImageIcon(String attachmentId, int bgColorInt, boolean roundedMask) {
    withCircularIconBgColor(bgColorInt);
    data.put(EditionIcon.DK_SHOW_CIRCULAR_IMAGE_ICON, true);
    data.put(EditionIcon.DK_ATTACHMENT_ID, attachmentId);
    data.put(EditionIcon.DK_USE_ROUNDED_MASK, roundedMask);
  }

  /**
   * Sets the data values for a circular icon that shows the icon text on a single color
   * background, e.g. dot
   */
  private void initForCircularTextIcon(int bgColorInt, String iconText) {
    withCircularIconBgColor(bgColorInt);
    data.put(EditionIcon.DK_SHOW_TEXT_ICON, true);
    data.put(EditionIcon.DK_ICON_TEXT, iconText);
  }

  /**
   * Sets the data values for a rectangle icon that shows a text character on a single color
   * background, e.g. crouton
   */
  private void initForRectCroutonIcon(int bgColor, String iconText) {
    // The crouton does not set DK_SHOW_RECT_IMAGE_ICON, so fillInData counts it as visible only
    // through DK_SHOW_TEXT_ICON.
    data.put(EditionIcon.DK_RECT_BG_FOR_ICON, new ColorDrawable(bgColor));
    withoutCircularIconShadow$ar$ds();
    data.put(EditionIcon.DK_SHOW_TEXT_ICON, true);
    data.put(EditionIcon.DK_ICON_TEXT, iconText);
  }

  /**
   * Sets the data values for a rectangle icon that shows the icon specified by the attachmentId,
   * e.g. logo
   */
  public void initForRectImageIcon(float aspectRatio, String attachmentId) {
    initShapeForRectImageIcon(aspectRatio);
    withoutCircularIconShadow$ar$ds();
    data.put(EditionIcon.DK_RECT_IMAGE_ICON_LOADING_BACKGROUND, R.drawable.image_loading);
    data.put(EditionIcon.DK_ATTACHMENT_ID, attachmentId);
  }

  /**
   * Sets the data values for a square rectangular icon that shows a drawable.
   */
  void initForRectIconDrawable(int drawableResId) {
    // A ratio of 1 stores 1.0 for both frame ratios, which gives a square.
    initShapeForRectImageIcon(1);
    data.put(EditionIcon.DK_DRAWABLE_RES_ID, drawableResId);
  }

  /**
   * Sets the data values for a square rectangular icon without any image.
   */
  private void initForBlankIcon() {
    initShapeForRectImageIcon(1);
  }

  /**
   * Initialize the icon to be a rectangle whose height to width ratio is aspectRatio.
   *
   * @param aspectRatio height of the image divided by width of the image.
   */
  private void initShapeForRectImageIcon(float aspectRatio) {
    data.put(EditionIcon.DK_SHOW_RECT_IMAGE_ICON, true);
    // Both directions are stored. For example, an aspectRatio of 0.5 gives a width-to-height of
    // 2.0.
    data.put(EditionIcon.DK_FRAME_WIDTH_TO_HEIGHT_RATIO, 1.f / aspectRatio);
    data.put(EditionIcon.DK_FRAME_HEIGHT_TO_WIDTH_RATIO, aspectRatio);
  }

  /**
   * Applies some extra additional fields and fills the values into the final ViewData.
   *
   * @param baseData Existing data values to fill into
   * @param resources Resources to resolve dimens with
   */
  public void fillInData(Data baseData, Resources resources) {
    // Visibility depends only on the three show flags. Croutons and text dots count through the
    // text flag.
    boolean showRectImageIcon =
        data.getAsBoolean(EditionIcon.DK_SHOW_RECT_IMAGE_ICON, false);
    boolean showTextIcon = data.getAsBoolean(EditionIcon.DK_SHOW_TEXT_ICON, false);
    boolean showCircularImageIcon =
        data.getAsBoolean(EditionIcon.DK_SHOW_CIRCULAR_IMAGE_ICON, false);
    boolean showIcon = showRectImageIcon || showCircularImageIcon || showTextIcon;
    data.put(EditionIcon.DK_SHOW_ICON, showIcon);
    // Only a cropped circular image (contain not set) has its circular background forced to
    // transparent. Text dots and contained images keep their color.
    boolean iconUsesRectangularTextBackground =
        showCircularImageIcon && !data.getAsBoolean(EditionIcon.DK_CIRCULAR_ICON_CONTAIN, false);

    if (iconUsesRectangularTextBackground) {
      data.put(EditionIcon.DK_CIRCULAR_ICON_BG_COLOR, Color.TRANSPARENT);
    }

    // This runs only after withRectBgForCircularIcon and when a circular color exists. It must
    // follow the transparent override above, so cropped images get a transparent rect.
    if (data.containsKey(EditionIcon.DK_RECT_BG_FOR_CIRCULAR_ICONS)
        && data.get(EditionIcon.DK_RECT_BG_FOR_CIRCULAR_ICONS)
        && data.containsKey(EditionIcon.DK_CIRCULAR_ICON_BG_COLOR)) {
      int color =
          !iconUsesRectangularTextBackground
              ? data.getAsInteger(EditionIcon.DK_CIRCULAR_ICON_BG_COLOR)
              : Color.TRANSPARENT;
      data.put(EditionIcon.DK_RECT_BG_FOR_ICON, new ColorDrawable(color));
      data.put(EditionIcon.DK_USE_ROUNDED_MASK, false);
      data.put(EditionIcon.DK_CIRCULAR_ICON_SHADOW, false);
      data.put(EditionIcon.DK_CIRCULAR_ICON_INSET, 0);
    }
    // The default inset is resolved to pixels only when no inset exists yet. This must come after
    // the block above, or its zero inset would be overwritten.
    if (!data.containsKey(EditionIcon.DK_CIRCULAR_ICON_INSET)) {
      data.put(
          EditionIcon.DK_CIRCULAR_ICON_INSET,
          resources.getDimensionPixelSize(R.dimen.edition_icon_shadow_inset));
    }
    // This replaces any background color set earlier and hides the background once the image has
    // loaded.
    if (data.containsKey(EditionIcon.DK_USE_PUBLISHER_WHITE_BG_OVERRIDE)
        && data.get(EditionIcon.DK_USE_PUBLISHER_WHITE_BG_OVERRIDE)) {
      data.put(EditionIcon.DK_RECT_IMAGE_ICON_BG_COLOR, R.color.white);
      data.put(EditionIcon.DK_RECT_IMAGE_ICON_HIDE_BG_WHEN_LOADED, true);
    }

    // Every builder key is copied into baseData, overwriting values there for the same keys.
    baseData.putAll(data);
  }

  /**
   * Initializes a rectangle icon that shows a drawable on a custom background color.
   */
  public void initForRectIconDrawable$ar$ds$aae5b0f_0(int drawableResId, int bgColor) {
    // The drawable shape is set first, and the custom background color is then added on top.
    initForRectIconDrawable(drawableResId);
    withRectImageIconBackgroundColor$ar$ds(bgColor);
  }

  /** Whether or not the publisher should use an override white background. **/
  public void usePublisherWhiteBgOverride$ar$ds(boolean override) {
    data.put(EditionIcon.DK_USE_PUBLISHER_WHITE_BG_OVERRIDE, override);
  }

  public void withCircularIconBgColor(int bgColor) {
    data.put(EditionIcon.DK_CIRCULAR_ICON_BG_COLOR, bgColor);
  }

  public void withCircularIconContain$ar$ds(boolean iconContain) {
    data.put(EditionIcon.DK_CIRCULAR_ICON_CONTAIN, iconContain);
  }

  public void withCircularIconHeightToWidth(float heightToWidth) {
    data.put(EditionIcon.DK_CIRCULAR_ICON_HEIGHT_TO_WIDTH_RATIO, heightToWidth);
  }

  public void withCircularIconInset$ar$ds(int inset) {
    data.put(EditionIcon.DK_CIRCULAR_ICON_INSET, inset);
  }

  /**
   * Sets the text size for text icons.
   */
  public void withIconTextSize$ar$ds(float textSize) {
    data.put(EditionIcon.DK_ICON_TEXT_SIZE, textSize);
  }

  /**
   * Tint color for the Rect Icon image.
   */
  public void withIconTintColor$ar$ds(int tintColor) {
    data.put(EditionIcon.DK_RECTANGULAR_IMAGE_TINT_COLOR, tintColor);
  }


  /**
   * This takes effect only in fillInData, and only when a circular background color was also set.
   */
  public void withRectBgForCircularIcon$ar$ds() {
    data.put(EditionIcon.DK_RECT_BG_FOR_CIRCULAR_ICONS, true);
  }

  public void withRectIconCustomBackgroundColor$ar$ds(int color) {
    data.put(EditionIcon.DK_RECT_IMAGE_ICON_BG_COLOR, color);
  }

  public void withRectIconHideBackgroundWhenLoaded$ar$ds(boolean shouldHideBg) {
    data.put(EditionIcon.DK_RECT_IMAGE_ICON_HIDE_BG_WHEN_LOADED, shouldHideBg);
  }

  /**
   * Controls the insets of the icon in a rectangular image frame.
   */
  public void withRectIconInset$ar$ds(int inset) {
    data.put(EditionIcon.DK_RECT_ICON_INSET, inset);
  }

  /**
   * The padding around a rectangular image icon, as a dimension resource (the key's value, as
   * LibraryShortcutGroupCardListVisitor puts it).
   */
  public void withRectIconPadding$ar$ds(int paddingDimenRes) {
    data.put(EditionIcon.DK_RECT_IMAGE_ICON_PADDING, paddingDimenRes);
  }

  /**
   * @param bgColor the color to set the background of the icon to.
   */
  /** The rect icon's background colour, in the form that chains. */
  public EditionIcon$Builder withRectIconBackgroundColor(int bgColor) {
    withRectImageIconBackgroundColor$ar$ds(bgColor);
    return this;
  }

  public void withRectImageIconBackgroundColor$ar$ds(int bgColor) {
    data.put(EditionIcon.DK_RECT_IMAGE_ICON_BG_COLOR, bgColor);
  }

  /**
   * Sets a background on the rectangle image icon to indicate the image is loading.
   */
  public void withRectImageIconLoadingBackground$ar$ds() {
    data.put(EditionIcon.DK_RECT_IMAGE_ICON_LOADING_BACKGROUND, R.drawable.image_loading);
  }

  public void withoutCircularIconShadow$ar$ds() {
    data.put(EditionIcon.DK_CIRCULAR_ICON_SHADOW, false);
  }

  public void withUseRoundedMask$ar$ds() {
    data.put(EditionIcon.DK_USE_ROUNDED_MASK, true);
  }

  /**
   * Keeps the defaults the constructor set for the edition's icon (nothing further to put: every
   * key left unset takes the view's default in fillInData).
   */
  public void setDefaults() {}

  /** Whether the rectangular icon's background is hidden once its image has loaded. */
  public void setTransparent(boolean transparent) {
    withRectIconHideBackgroundWhenLoaded$ar$ds(transparent);
  }

  /** The inset of the icon in its frame, whichever shape (rectangular or circular) it takes. */
  public void setInset(int inset) {
    withRectIconInset$ar$ds(inset);
    withCircularIconInset$ar$ds(inset);
  }

  /**
   * The icon's size in pixels. No key of the icon's data holds a size (the view takes its size
   * from its layout), so nothing is put.
   */
  public void setSize(float size) {}

  /**
   * The icon's state (EditionStateMapper's number for the suggestion's screen). No key of the
   * icon's data holds a state, so nothing is put.
   */
  public void setState(int state) {}

  /** Marks the icon selected. No key of the icon's data holds a selection, so nothing is put. */
  public void setSelected() {}
}
