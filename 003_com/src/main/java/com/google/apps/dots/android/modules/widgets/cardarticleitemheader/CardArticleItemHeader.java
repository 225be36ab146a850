package com.google.apps.dots.android.modules.widgets.cardarticleitemheader;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

/**
 * The header of an article card: the source's icon (or its wide logo) and name. The helpers fill
 * the header's data keys, which the card's bound layout reads.
 */
public final class CardArticleItemHeader {
  public static final Data$Key<String> DK_SOURCE_NAME = Data.key(R.id.CardArticleItem_sourceName);
  public static final Data$Key<String> DK_SOURCE_ICON_DESCRIPTION =
      Data.key(R.id.CardArticleItem_sourceIconDescription);
  public static final Data$Key<Edition> DK_SOURCE_EDITION = Data.key(R.id.CardArticleItem_sourceEdition);
  public static final Data$Key<Boolean> DK_SHOW_HEADER = Data.key(R.id.CardArticleItem_showHeader);
  /** The source icon's (or wide logo's) attachment id, or its URI when it has no attachment. */
  public static final Data$Key<String> DK_SOURCE_ICON_ID = Data.key(R.id.CardArticleItemHeader_sourceIconId);
  /** The icon's height over its width (1 for a square icon; below 1 for a wide logo). */
  public static final Data$Key<Float> DK_SOURCE_ICON_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.CardArticleItemHeader_sourceIconHeightToWidthRatio);
  public static final Data$Key<DotsShared$Item$Value$Image> DK_WIDE_LOGO_FOR_DARK_BG =
      Data.key(R.id.CardArticleItem_darkWideLogo);
  public static final Data$Key<DotsShared$Item$Value$Image> DK_WIDE_LOGO_FOR_LIGHT_BG =
      Data.key(R.id.CardArticleItemHeader_wideLogoForLightBg);
  public static final Data$Key<Integer> DK_PADDING_TOP_RES_ID =
      Data.key(R.id.ContextualHeaderItem_paddingTopResId);

  private CardArticleItemHeader() {}

  /**
   * The source's icon and name. The header shows when there is an icon or a name; it is never
   * hidden here.
   */
  public static void addSourceData(Data data, String sourceIcon, float aspectRatio,
      String sourceName, Edition edition) {
    data.put(DK_SOURCE_ICON_ID, sourceIcon);
    data.put(DK_SOURCE_ICON_HEIGHT_TO_WIDTH_RATIO, aspectRatio);
    data.put(DK_SOURCE_NAME, sourceName);
    data.put(DK_SOURCE_EDITION, edition);
    data.put(DK_SOURCE_ICON_DESCRIPTION, sourceName);
    if ((sourceIcon != null && !sourceIcon.isEmpty())
        || (sourceName != null && !sourceName.isEmpty())) {
      data.put(DK_SHOW_HEADER, true);
    }
  }

  /**
   * The source's wide logo in place of its icon. A null edition or description leaves an earlier
   * one in place; the header shows even without a description.
   */
  public static void addWideLogoData(Data target, DotsShared$Item$Value$Image sourceImage,
      Edition edition, String sourceDescription) {
    target.put(DK_SOURCE_ICON_ID,
        sourceImage.attachmentId_.isEmpty() ? sourceImage.originalUri_ : sourceImage.attachmentId_);
    target.put(DK_SOURCE_ICON_HEIGHT_TO_WIDTH_RATIO, getWideLogoAspectRatio(sourceImage));
    if (edition != null) {
      target.put(DK_SOURCE_EDITION, edition);
    }
    if (sourceDescription != null) {
      target.put(DK_SOURCE_ICON_DESCRIPTION, sourceDescription);
    }
    target.put(DK_SHOW_HEADER, true);
  }

  /** addWideLogoData with no description. */
  public static void addWideLogoData$ar$ds(Data target, DotsShared$Item$Value$Image sourceImage,
      Edition edition) {
    addWideLogoData(target, sourceImage, edition, null);
  }

  /** Height over width, in float division: a 50 x 200 logo gives 0.25. */
  public static float getWideLogoAspectRatio(DotsShared$Item$Value$Image wideLogoImage) {
    return (float) wideLogoImage.height_ / wideLogoImage.width_;
  }

  /** A logo is wide when its height over width lies strictly between 0.1 and 1. */
  private static boolean isWide(DotsShared$Item$Value$Image logo) {
    if (logo == null || (logo.attachmentId_.isEmpty() && logo.originalUri_.isEmpty())) {
      return false;
    }
    float ratio = getWideLogoAspectRatio(logo);
    return ratio > 0.1f && ratio < 1f;
  }

  /**
   * The wide logo for the current theme: the dark-background logo in night mode, else the
   * light-background one; the other when that one is missing or not wide; null when neither is.
   */
  public static DotsShared$Item$Value$Image getWideLogo(
      DotsShared$Item$Value$Image logoForDarkBg, DotsShared$Item$Value$Image logoForLightBg) {
    Context context = NSInject.get(Context.class);
    boolean night = (context.getResources().getConfiguration().uiMode
        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    DotsShared$Item$Value$Image preferred = night ? logoForDarkBg : logoForLightBg;
    DotsShared$Item$Value$Image other = night ? logoForLightBg : logoForDarkBg;
    if (isWide(preferred)) {
      return preferred;
    }
    return isWide(other) ? other : null;
  }

  /** The wide logo of an application's summary, as getWideLogo(dark, light). */
  public static DotsShared$Item$Value$Image getWideLogo(DotsShared$ApplicationSummary appSummary) {
    return getWideLogo(appSummary.logoForDarkBg_, appSummary.logoForLightBg_);
  }
}
