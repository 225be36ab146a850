/*
 * Turns an ad proto plus a Play document summary into key/value entries on a bind Data object, so
 * an ad card view can render the app and react to clicks. makeAdData validates both protos and
 * then calls the fill helpers in order: layout and explanation, then title, price and images, then
 * analytics event providers, and last the card-wide click listener that opens the app's Play
 * details page. The DK_ keys are the shared contract with the card views that read these entries.
 * makeClickListener and getBuyIntent are public, so other card code can build the same click
 * handling or a Play app-details dialog intent from a package name and referrer.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeAdBuyClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeAdClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeAdPurchaseSuccessEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeAdSeenEvent;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.client.DotsFinsky;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import com.google.apps.dots.proto.DotsShared$Ad;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

public final class NativeAppAdUtil {

  private static final Logd logd = Logd.get(NativeAppAdUtil.class);

  private NativeAppAdUtil() {
    // Static utility class.
  }

  public static final int[] NATIVE_AD_EQUALITY_FIELDS = new int[] {
      // List any content which should trigger re-creation of the view here.
      // Preferably physical content such as images and text.
  };

  /*
   *****************
   * View & Data Keys
   *****************
   */
  public static final int DK_BLURB = R.id.NativeAppAd_blurb;
  /**
   * Holds the SafeOnClickListener built by fillBrowseOnClickListenerData for the whole card.
   */
  public static final int DK_BROWSE_ON_CLICK_LISTENER = R.id.NativeAppAd_browseOnClickListener;
  public static final int DK_BUY_BUTTON_TEXT = R.id.NativeAppAd_buyButtonText;
  public static final int DK_DEVELOPER = R.id.NativeAppAd_developer;
  public static final int DK_ICON = R.id.NativeAppAd_icon;
  public static final int DK_ICON_RESIZE_TRANSFORM = R.id.NativeAppAd_iconResizeTransform;
  public static final int DK_PALETTE_TRANSFORM = R.id.NativeAppAd_paletteTransform;
  public static final int DK_PREVIEW_1 = R.id.NativeAppAd_preview1;
  public static final int DK_PREVIEW_2 = R.id.NativeAppAd_preview2;
  public static final int DK_PREVIEW_3 = R.id.NativeAppAd_preview3;
  public static final int DK_PREVIEW_4 = R.id.NativeAppAd_preview4;
  public static final int DK_PREVIEW_5 = R.id.NativeAppAd_preview5;
  public static final int DK_PREVIEW_RESIZE_TRANSFORM = R.id.NativeAppAd_previewResizeTransform;
  public static final int DK_RATING = R.id.NativeAppAd_rating;
  public static final int DK_TITLE = R.id.NativeAppAd_title;
  public static final int DK_PACKAGE_NAME = R.id.NativeAppAd_packageName;
  // Non-view keys
  public static final int DK_BUY_BUTTON_ANALYTICS_EVENT_PROVIDER =
      R.id.NativeAppAd_buyButtonAnalyticsEventProvider;
  /**
   * These keys hold AnalyticsEventProvider objects rather than display values; each get() call
   * builds a new event from the captured title, developer and screen name.
   */
  public static final int DK_CONVERSION_ANALYTICS_EVENT_PROVIDER =
      R.id.NativeAppAd_conversionAnalyticsEventProvider;
  public static final int DK_EXPLANATION_TEXT = R.id.NativeAppAd_explanationText;
  /**
   * Holds a boolean that is true only when the ad has an explanation and it is non-empty;
   * DK_EXPLANATION_TEXT is written either way.
   */
  public static final int DK_ENABLE_EXPLANATION = R.id.NativeAppAd_enableExplanation;

  /*
   ***************************
   *  MAKE AD DATA & HELPERS
   ***************************
   *
   * makeAdData() fills the Data object with the source data according to the card type.
   *
   * @param data - the data object to be filled with card data.
   * @param ad - the ad proto.
   * @param finskySummary - the Google Play document summary for the content (title, cover, etc).
   * @return whether ad data creation succeeded
   */
  public static boolean makeAdData(Data data, DotsShared$Ad ad,
      DotsFinsky.FinskyDocumentSummary finskySummary, final String analyticsScreenName) {
    // Validate the ad and finsky summary protos.
    if (ad == null) {
      logd.d("No ad parent found; bailing out.");
      return false;
    } else if (ad.format == null) {
      logd.d("Invalid ad.format; bailing out.");
      return false;
    } else if (finskySummary == null) {
      logd.d("No Finsky summary found; bailing out.");
      return false;
    } else if (!NativeAppAdUtil.isValidFinskySummary(finskySummary)) {
      logd.d("Invalid FinksyDocumentSummary! skipping ad", finskySummary.toString());
      return false;
    }
    // Reaching here means ad.format is non-null, which fillBrowseOnClickListenerData needs for the
    // creative type. It also means appInfo is non-null and offer has at least one entry, which the
    // unguarded developer-name and offer[0] reads below rely on.
    fillAdCardData(data, ad);
    fillFinskyCardData(data, finskySummary);
    fillAnalyticsData(data, finskySummary, analyticsScreenName);
    fillBrowseOnClickListenerData(data, finskySummary.getDocidString(), ad.format.getCreativeType(),
        finskySummary.getTitle(), finskySummary.appInfo.getDeveloperName(),
        analyticsScreenName);
    return true;
  }

  private static void fillAdCardData(Data data, DotsShared$Ad ad) {
    // getLayout yields 0 when the creative type is missing or unrecognized; makeAdData still
    // returns true in that case.
    data.put(BindAdapter.DK_VIEW_RES_ID, getLayout(ad));
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NATIVE_AD_EQUALITY_FIELDS);

    data.put(DK_EXPLANATION_TEXT, ad.getExplanation());
    data.put(DK_ENABLE_EXPLANATION, ad.hasExplanation() && !ad.getExplanation().isEmpty());
  }

  private static void fillFinskyCardData(Data data,
      DotsFinsky.FinskyDocumentSummary finskySummary) {
    // Set the title, rating, developer, and snippet (blurb).
    data.put(DK_TITLE, finskySummary.getTitle());
    data.put(DK_RATING, finskySummary.getRating());
    data.put(DK_DEVELOPER, finskySummary.appInfo.getDeveloperName());
    data.put(DK_BLURB, getBlurb(finskySummary.snippets));

    // Set the package-name, buy button text, image croppers, and image urls.
    DotsShared$OfferSummary offer = finskySummary.offer[0];
    // The document id is used as the package name; the same value becomes the id parameter of the
    // Play browse URI.
    String packageName = finskySummary.getDocidString();
    data.put(DK_PACKAGE_NAME, packageName);

    String buyButtonText;
    // Only the first offer is considered: micros of exactly 0 selects the localized install label,
    // and any other value shows the offer's amount text unchanged.
    if (offer.getMicros() == 0) {
      // If price is $0.00, show "Install" text instead of "$0.00".
      buyButtonText = NSDepend.getStringResource(R.string.app_ad_install_new_app);
    } else {
      // Otherwise, use price (e.g. $0.99).
      buyButtonText = offer.getAmount();
    }
    data.put(DK_BUY_BUTTON_TEXT, buyButtonText);

    // Icon and preview images are scaled to fixed heights taken from dimension resources; the
    // palette image gets a full-width transform.
    data.put(DK_ICON_RESIZE_TRANSFORM,
        ImageUtils.createFixedHeightTransform(
            NSDepend.resources(), R.dimen.nativeads_card_icon_size));
    data.put(DK_PREVIEW_RESIZE_TRANSFORM,
        ImageUtils.createFixedHeightTransform(
            NSDepend.resources(), R.dimen.nativeads_card_splash_height));
    data.put(DK_PALETTE_TRANSFORM, ImageUtils.createFullWidthTransform());
    data.put(DK_ICON, ImageUtils.getIconFifeUrl(finskySummary.images));

    String[] previewImages = ImageUtils.getScreenshotFifeUrlArray(finskySummary.images);
    // With no screenshots, the five preview keys are left unset.
    if (previewImages.length > 0) {
      // Fill all 5 preview slots, cycling through the available screenshots.
      int i = 0;
      for (int key : new int[] {DK_PREVIEW_1, DK_PREVIEW_2, DK_PREVIEW_3, DK_PREVIEW_4, DK_PREVIEW_5
          }) {
        // With 2 screenshots A and B, slots 1 to 5 get A, B, A, B, A; with more than 5
        // screenshots, only the first five are used.
        data.put(key, previewImages[i++ % previewImages.length]);
      }
    }
  }

  private static void fillAnalyticsData(Data data,
      final DotsFinsky.FinskyDocumentSummary finskySummary, final String analyticsScreenName) {
    // Read once here and captured by the three providers below, so every event they build carries
    // these exact strings.
    final String title = finskySummary.getTitle();
    final String developer = finskySummary.appInfo.getDeveloperName();
    // The seen event goes under the card-wide analytics key from BindingCardViewGroup, separate
    // from the buy and conversion keys.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new NativeAdSeenEvent(title, developer, analyticsScreenName);
      }
    });
    data.put(DK_BUY_BUTTON_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new NativeAdBuyClickEvent(title, developer, analyticsScreenName);
      }
    });
    data.put(DK_CONVERSION_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new NativeAdPurchaseSuccessEvent(title, developer, analyticsScreenName);
      }
    });
  }

  /**
   * Sets the OnClick listener for an entire ad card to launch an intent to browse the app on
   * Google Play.
   */
  private static void fillBrowseOnClickListenerData(Data data, String packageName,
      int adType, final String appTitle, final String developer,
      final String analyticsScreenName) {
    final String referrerString = getReferrer(adType);
    AnalyticsEventProvider browseClickAnalyticsEventProvider = new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new NativeAdClickEvent(appTitle, developer, analyticsScreenName);
      }
    };
    // No result handler is passed, so a click tracks the browse event and starts the Play activity
    // with request code 300 without registering a handler.
    data.put(DK_BROWSE_ON_CLICK_LISTENER, makeClickListener(
        getBrowseIntent(packageName, referrerString), 300, null, browseClickAnalyticsEventProvider));
  }

  /**
   * @return correct XML layout for this card (could be a carousel, palette, etc.)
   */
  private static int getLayout(DotsShared$Ad ad) {
    // Returns 0 when the format or creative type is missing or the type is not one of the two
    // known values, logging each case.
    int layout = 0;
    if (ad.format == null || !ad.format.hasCreativeType()) {
      layout = 0;
      logd.d("No ad format sent from server. Hiding ad.");
    } else {
      switch (ad.format.getCreativeType()) {
        case 1: // Carousel
          layout = R.layout.card_ad_carousel;
          break;
        case 2: // Palette
          layout = R.layout.card_ad_palette;
          break;
        default:
          layout = 0;
          logd.d("Unrecognized ad format sent by server: %d", ad.format.getCreativeType());
          break;
      }
    }
    return layout;
  }

  /**
   * Uses the same creative-type values as getLayout; any other value falls back to "NS_UNKNOWN".
   */
  private static String getReferrer(int adType) {
    switch (adType) {
      case 1:
        return "NS_CAROUSEL";
      case 2:
        return "NS_PALETTE";
      default:
        return "NS_UNKNOWN";
    }
  }

  /**
   * On each click the listener first tracks the optional event, built from the clicked view. It
   * then registers optResultHandler with an NSActivity under requestCode, and then starts the
   * intent with that same code so the result can reach the handler. The handler must be registered
   * before the activity starts. Both optional arguments may be null.
   */
  public static SafeOnClickListener makeClickListener(
      final Intent intent,
      final int requestCode,
      final ActivityResultHandler optResultHandler,
      final AnalyticsEventProvider optAnalyticsEventProvider) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        AnalyticsBase event = (optAnalyticsEventProvider != null)
            ? optAnalyticsEventProvider.get() : null;
        if (event != null) {
          event.fromView(v).track(false);
        }
        // In a host that is not an NSActivity, the handler is skipped, but the activity still
        // starts.
        if (activity instanceof NSActivity && optResultHandler != null) {
          ((NSActivity) activity).setResultHandlerForActivityCode(requestCode, optResultHandler);
        }

        activity.startActivityForResult(intent, requestCode);
      }
    };
  }

  /**
   * Guards the two fields that are read later without checks: appInfo for the developer name and
   * offer[0] for the price.
   */
  private static boolean isValidFinskySummary(DotsFinsky.FinskyDocumentSummary finskySummary) {
    return finskySummary.appInfo != null && finskySummary.offer.length > 0;
  }

  private static Spanned getBlurb(DotsFinsky.Snippet[] snippets) {
    // Picks the first snippet of type 1 with non-empty text; Iterables.find returns the given null
    // default when none matches, so the blurb key then holds null.
    DotsFinsky.Snippet snippet = Iterables.find(Arrays.asList(snippets),
        new Predicate<DotsFinsky.Snippet>() {
          @Override
          public boolean apply(DotsFinsky.Snippet input) {
            return input.getType() == 1 && input.hasText() && !input.getText().isEmpty();
          }
        }, null);

    if (snippet != null) {
      // The snippet text is parsed as HTML into a Spanned for display.
      return Html.fromHtml(snippet.getText());
    }
    return null;
  }

  /**
   * The package name and referrer are inserted into the URI string as they are, with no encoding.
   */
  static Intent getBrowseIntent(String packageName, String referrerString) {
    return new Intent(Intent.ACTION_VIEW,
        Uri.parse(String.format("market://details?id=%s&referrer=%s", packageName, referrerString)));
  }

  /**
   * Unlike the browse intent, this one has no data URI: only an action plus docid and referrer
   * extras.
   */
  public static Intent getBuyIntent(String packageName, String referrerString) {
    Intent startBuyIntent = new Intent("com.android.finsky.APP_DETAILS_DIALOG");
    startBuyIntent.putExtra("docid", packageName);
    startBuyIntent.putExtra("referrer", referrerString);
    return startBuyIntent;
  }
}
