package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.HorizontalFlowLayout;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.common.base.Platform;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;

public class CardOfferItem extends CardFrameLayout {

  // View-specific keys
  public static final Data$Key<String> DK_SPLASH_ATTACHMENT_ID = Data.key(R.id.CardOfferItem_splashAttachmentId);
  private static final Data$Key<String> DK_SPLASH_TITLE = Data.key(R.id.CardOfferItem_splashTitle);
  private static final Data$Key<String> DK_TITLE = Data.key(R.id.CardOfferItem_title);
  private static final Data$Key<String> DK_SOURCE_INFO = Data.key(R.id.CardOfferItem_sourceInfo);
  private static final Data$Key<CharSequence> DK_POSITIVE_TEXT = CardActionButtons.DK_PRIMARY_BUTTON_TEXT;
  private static final Data$Key<String> DK_POSITIVE_CONTENT_DESCRIPTION = CardActionButtons.DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION;
  private static final Data$Key<CharSequence> DK_NEGATIVE_TEXT = CardActionButtons.DK_SECONDARY_BUTTON_TEXT;
  private static final Data$Key<View.OnClickListener> DK_POSITIVE_ON_CLICK_LISTENER = CardActionButtons.DK_PRIMARY_BUTTON_CLICK_LISTENER;
  private static final Data$Key<View.OnClickListener> DK_NEGATIVE_ON_CLICK_LISTENER = CardActionButtons.DK_SECONDARY_BUTTON_CLICK_LISTENER;
  private static final Data$Key<View.OnClickListener> DK_SPLASH_ON_CLICK_LISTENER = Data.key(R.id.CardOfferItem_splashOnClickListener);
  private static final Data$Key<Integer> DK_COLOR_INT = Data.key(R.id.CardOfferItem_colorInt);

  // Saved so that we only update the primary button color when it changes
  private Integer currentButtonColor;

  private ImageView splashImageView;
  private View splashImageViewBackground;
  private NSTextView positiveButton;

  public CardOfferItem(Context context) {
    this(context, null, 0);
  }

  public CardOfferItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardOfferItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    splashImageView = (ImageView) findViewById(R.id.splash_image_view);
    splashImageViewBackground = findViewById(R.id.splash_image_view_background);
    positiveButton = (NSTextView) findViewById(R.id.primary_button);
    ((HorizontalFlowLayout) findViewById(R.id.button_flow_layout)).setAlignStart$ar$ds();
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data != null) {
      int colorInt = data.getAsInteger(DK_COLOR_INT);
      float factor = 1;
      float blackOpacityDecimal = getResources().getInteger(R.integer.offer_splash_background_black_percentage) / 100f;
      factor -= blackOpacityDecimal;
      float red = colorInt >> 16 & 0xFF;
      float green = colorInt >> 8 & 0xFF;
      float blue = colorInt & 0xFF;

      int backgroundColor = Color.argb(255, (int) (red * factor), (int) (green * factor), (int) (blue * factor));
      splashImageViewBackground.setBackgroundColor(backgroundColor);
      splashImageViewBackground.setVisibility(View.VISIBLE);
      splashImageView.setVisibility(View.VISIBLE);

      ImageView imageView = splashImageView;
      int blackPercentage = getResources().getInteger(
          R.integer.offer_splash_background_black_percentage);
      ColorMatrix colorMatrix = new ColorMatrix();

      colorMatrix.setSaturation(0);

      // Tint the desaturated image with the offer color and keep it fully opaque.
      float backgroundColorInclusionPercentage = 1 - blackPercentage / 100f;
      float[] mat = new float[] {
          red / 255 * backgroundColorInclusionPercentage, 0, 0, 0, 0,
          0, green / 255 * backgroundColorInclusionPercentage, 0, 0, 0,
          0, 0, blue / 255 * backgroundColorInclusionPercentage, 0, 0,
          0, 0, 0, 0, 255};

      colorMatrix.postConcat(new ColorMatrix(mat));
      ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
      imageView.setColorFilter(filter);

      // only refresh the color assets if we need to
      if (currentButtonColor == null || colorInt != currentButtonColor) {
        currentButtonColor = colorInt;
        CardActionButtons.updatePrimaryButtonColor(positiveButton, colorInt);
      }
    } else {
      splashImageView.setVisibility(View.GONE);
    }
  }

  public static void fillOffersCardData(
      final Context context,
      Data offersCardData,
      final DotsShared$OfferSummary offerSummary,
      final DataList list,
      final DotsShared$SourceInfo sourceInfo,
      final String analyticsReadingScreen) {

    final String offerId = offerSummary.offerId_;
    String offerName = offerSummary.name_;
    offersCardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_offer_item);
    offersCardData.putInternal(list.primaryKey, offerId);

    final OffersUtil$OfferItemType offerItemType = OffersUtil.getOfferItemType(offerSummary);

    // Load splash art
    Data$Key<String> splashAttachmentId = CardOfferItem.DK_SPLASH_ATTACHMENT_ID;
    String value;
    DotsShared$AppFamilySummary appFamilySummary = offerSummary.appFamilySummary_;
    if (appFamilySummary == null) {
      appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
    }
    if ((appFamilySummary.bitField0_ & 0x100) != 0) {
      // We have a hero shot, use it as the offer card image.
      DotsShared$Item$Value$Image heroShotImage_ = appFamilySummary.heroShotImage_;
      if (heroShotImage_ == null) {
        heroShotImage_ = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
      }
      value = heroShotImage_.attachmentId_;
    } else {
      DotsShared$ApplicationSummary appSummary = offerSummary.appSummary_;
      if (appSummary == null) {
        appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
      }
      value = appSummary.previewAttachmentId_.size() > 0 ?
              appSummary.previewAttachmentId_.get(0) : appSummary.iconAttachmentId_;
    }
    offersCardData.put(splashAttachmentId, value);

    Data$Key<String> splashTitle = CardOfferItem.DK_SPLASH_TITLE;
    appFamilySummary = offerSummary.appFamilySummary_;
    if (appFamilySummary == null) {
      appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
    }
    offersCardData.put(splashTitle, appFamilySummary.name_);

    // Load color data
    Data$Key<Integer> colorInt = CardOfferItem.DK_COLOR_INT;
    int intColor = 0;
    boolean hasOfferColor = false;
    if ((offerSummary.bitField0_ & 0x800000) != 0 && !Platform.stringIsNullOrEmpty(offerSummary.color_)) {
      try {
        intColor = Color.parseColor(offerSummary.color_);
        hasOfferColor = true;
      } catch (IllegalArgumentException e) {
        // Invalid offer color, fall back to the store type's color.
      }
    }
    if (!hasOfferColor) {
      appFamilySummary = offerSummary.appFamilySummary_;
      if (appFamilySummary == null) {
        appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
      }
      int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
      if (storeType == 0) {
        storeType = 2;
      }
      switch (storeType) {
        case 2:
          intColor = context.getResources().getColor(R.color.news_offer_color_background);
          break;
        case 3:
          intColor = context.getResources().getColor(R.color.magazine_offer_color_background);
          break;
        case 4:
          DotsShared$ApplicationSummary appSummary = offerSummary.appSummary_;
          if (appSummary == null) {
            appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
          }
          if ((appSummary.bitField0_ & 0x80) != 0) {
            DotsShared$ApplicationSummary appSummary2 = offerSummary.appSummary_;
            if (appSummary2 == null) {
              appSummary2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            DotsShared$ClientIcon clientIcon_ = appSummary2.clientIcon_;
            if (clientIcon_ == null) {
              clientIcon_ = DotsShared$ClientIcon.DEFAULT_INSTANCE;
            }
            if (!Platform.stringIsNullOrEmpty(EditionIcon.getHexCodeForBackground(clientIcon_))) {
              try {
                DotsShared$ApplicationSummary appSummary3 = offerSummary.appSummary_;
                if (appSummary3 == null) {
                  appSummary3 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                }
                DotsShared$ClientIcon clientIcon_2 = appSummary3.clientIcon_;
                if (clientIcon_2 == null) {
                  clientIcon_2 = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
                intColor = Color.parseColor(clientIcon_2.backgroundColorHexCode_);
              } catch (IllegalArgumentException e2) {
                intColor = context.getResources().getColor(R.color.app_color_material_dark);
              }
              break;
            }
          }
          intColor = context.getResources().getColor(R.color.app_color_material_dark);
          break;
        default:
          intColor = context.getResources().getColor(R.color.app_color_material_dark);
      }
    }
    offersCardData.put(colorInt, intColor);

    EditionSummary offerEditionSummary = OffersUtil.getEditionSummaryForOffer(offerSummary);
    EditionIcon.forEdition(offerEditionSummary).fillInData(offersCardData, context.getResources());

    if (!Platform.stringIsNullOrEmpty(offerName)) {
      offersCardData.put(DK_TITLE, offerName);
    }
    if (sourceInfo != null) {
      DotsShared$SourceInfo$Justification justification_ = sourceInfo.justification_;
      if (justification_ == null) {
        justification_ = DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE;
      }
      offersCardData.put(DK_SOURCE_INFO, justification_.text_);
    }

    int bitField0_ = offerSummary.bitField0_;
    if ((bitField0_ & 0x20000) == 0) {
      String addToLibrary = NSDepend.appContext().getString(R.string.add_to_library).toUpperCase();
      offersCardData.put(DK_POSITIVE_TEXT, new SpannableString(addToLibrary));
    } else {
      CharSequence positiveText;
      if ((bitField0_ & 4) != 0) {
        String offerAcceptVerb = offerSummary.acceptVerb_;
        String offerAmount = offerSummary.amount_;
        // Strike through the full amount when the accept verb shows the offer amount.
        if ((bitField0_ & 0x200000) != 0 && offerAcceptVerb.contains(offerAmount)) {
          positiveText = OffersUtil.makeDiscountStrikethroughString(
              offerSummary.amount_.toUpperCase(),
              offerSummary.formattedFullAmount_.toUpperCase(),
              offerSummary.acceptVerb_.toUpperCase(),
              NSDepend.resources().getColor(R.color.card_white_text_translucent));
        } else {
          positiveText = new SpannableString(offerSummary.acceptVerb_.toUpperCase());
        }
      } else {
        positiveText = new SpannableString(offerSummary.acceptVerb_.toUpperCase());
      }
      offersCardData.put(DK_POSITIVE_TEXT, positiveText);
    }
    if (((bitField0_ = offerSummary.bitField0_) & 0x40000) != 0) {
      offersCardData.put(DK_POSITIVE_CONTENT_DESCRIPTION, offerSummary.acceptVerbContentDescription_);
    }

    String negativeText = (bitField0_ & 0x80000) == 0 ?
      NSDepend.appContext().getString(R.string.no_thanks) : offerSummary.rejectVerb_;
    // Fill data.
    offersCardData.put(DK_NEGATIVE_TEXT, negativeText);

    // Set click listeners.
    SafeOnClickListener positiveClickListener;
    switch (offerItemType.ordinal()) {
      case 0:
        positiveClickListener = new CardOfferItem$2(analyticsReadingScreen, offerSummary, list);
        break;
      case 1:
        // fall-through
      case 4:
        // fall-through
      case 5:
        positiveClickListener = getOpenableEditionPositiveClickListener(
            offerSummary, analyticsReadingScreen, list, offerItemType);
        break;
      case 2:
        // fall-through
      case 3:
        positiveClickListener = new CardOfferItem$3(analyticsReadingScreen, offerSummary, offerItemType, list);
        break;
      default:
        positiveClickListener = null;
    }
    if (positiveClickListener != null) {
      offersCardData.put(DK_POSITIVE_ON_CLICK_LISTENER, positiveClickListener);
    }

    SafeOnClickListener negativeClickListener =
        new CardOfferItem$6(analyticsReadingScreen, offerSummary, offerItemType, list);
    offersCardData.put(DK_NEGATIVE_ON_CLICK_LISTENER, negativeClickListener);

    SafeOnClickListener splashClickListener;
    switch (offerItemType.ordinal()) {
      case 1:
        // fall-through
      case 4:
        // fall-through
      case 5:
        splashClickListener = getOpenableEditionSplashClickListener(
            offerSummary, analyticsReadingScreen, offerItemType);
        break;
      case 2:
        // fall-through
      case 3:
        splashClickListener = new CardOfferItem$7(analyticsReadingScreen, offerSummary, offerItemType);
        break;
      default:
        splashClickListener = null;
    }
    if (splashClickListener != null) {
      offersCardData.put(DK_SPLASH_ON_CLICK_LISTENER, splashClickListener);
    }

    // Provide the offer-seen analytics event for this card.
    Edition offerEdition = EditionUtil.fromSummaries(
        offerSummary.appSummary_ != null ?
            offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
        offerSummary.appFamilySummary_ != null ?
            offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE);
    offersCardData.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
        new CardOfferItem$1(analyticsReadingScreen, offerEdition, offerSummary, offerItemType));
  }

  private static SafeOnClickListener getOpenableEditionPositiveClickListener(DotsShared$OfferSummary offerSummary, String analyticsReadingScreen, DataList list, OffersUtil$OfferItemType offerItemType) {
    final EditionSummary offerEditionSummary = OffersUtil.getEditionSummaryForOffer(offerSummary);
    if (offerSummary.shouldAddToLibrary_) {
      int offerType = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offerSummary.type_);
      if (offerType == 0) {
        offerType = 1;
      }
      boolean showUnsubscribeToast = offerType != 6;
      return new CardOfferItem$4(showUnsubscribeToast, offerEditionSummary, offerSummary, list,
          analyticsReadingScreen, offerItemType);
    }
    return new CardOfferItem$5(offerSummary, list, analyticsReadingScreen, offerItemType, offerEditionSummary);
  }

  private static SafeOnClickListener getOpenableEditionSplashClickListener(DotsShared$OfferSummary offerSummary, String analyticsReadingScreen, OffersUtil$OfferItemType offerItemType) {
    final EditionSummary offerEditionSummary = OffersUtil.getEditionSummaryForOffer(offerSummary);
    return new CardOfferItem$8(analyticsReadingScreen, offerSummary, offerItemType, offerEditionSummary);
  }

  public static void invalidateListIfNecessary(DataList list) {
    if (list != null) {
      list.invalidateData();
    }
  }
}
