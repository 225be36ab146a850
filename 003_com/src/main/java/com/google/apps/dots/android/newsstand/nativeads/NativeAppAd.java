/*
 * Builds the bindable Data for a native app-install ad card from a server ad and a store document
 * summary. makeAdData validates its inputs and then fills the map in three passes: ad fields
 * (layout and explanation), document fields (text, buy button, image transforms, icon and preview
 * screenshots) and the click listeners for browsing and buying. The keys declared here are the
 * contract between this builder and the card layouts that read the Data. BuyButtonHelper picks the
 * button's label and colours from whether the app is already installed and whether its first offer
 * is free.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.client.DotsFinsky;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import com.google.apps.dots.proto.DotsShared$Ad;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * Contains the data specification for NativeAppAd card views.
 */
public final class NativeAppAd {
  private static final Logd LOGD = Logd.get(NativeAppAd.class);
  // No view equality fields to be used for these cards.
  public static final int[] NATIVEAD_EQUALITY_FIELDS = {};

  // Keys used in the NativeAppAd _data:
  public static final int DK_TITLE = R.id.NativeAppAd_title;
  public static final int DK_DEVELOPER = R.id.NativeAppAd_developer;
  public static final int DK_RATING = R.id.NativeAppAd_rating;
  public static final int DK_ENABLE_EXPLANATION = R.id.NativeAppAd_enableExplanation;
  public static final int DK_EXPLANATION_TEXT = R.id.NativeAppAd_explanationText;
  public static final int DK_BLURB = R.id.NativeAppAd_blurb;
  public static final int DK_PREVIEW_1 = R.id.NativeAppAd_preview1;
  public static final int DK_PREVIEW_2 = R.id.NativeAppAd_preview2;
  public static final int DK_PREVIEW_3 = R.id.NativeAppAd_preview3;
  public static final int DK_PREVIEW_4 = R.id.NativeAppAd_preview4;
  public static final int DK_PREVIEW_5 = R.id.NativeAppAd_preview5;
  public static final int DK_BUY_BUTTON_TEXT = R.id.NativeAppAd_buyButtonText;
  public static final int DK_BUY_BUTTON_BACKGROUND = R.id.NativeAppAd_buyButtonBackground;
  public static final int DK_BUY_BUTTON_TEXT_COLOR = R.id.NativeAppAd_buyButtonTextColor;
  public static final int DK_ICON = R.id.NativeAppAd_icon;
  public static final int DK_BROWSE_ON_CLICK_LISTENER = R.id.NativeAppAd_browseOnClickListener;
  public static final int DK_BUY_ON_CLICK_LISTENER = R.id.NativeAppAd_buyOnClickListener;
  public static final int DK_ICON_RESIZE_TRANSFORM = R.id.NativeAppAd_iconResizeTransform;
  public static final int DK_PREVIEW_RESIZE_TRANSFORM = R.id.NativeAppAd_previewResizeTransform;
  public static final int DK_PALETTE_TRANSFORM = R.id.NativeAppAd_paletteTransform;

  // Private c'tor for final util class.
  private NativeAppAd() {
  }

  /** Create a Data object representing an app ad card. Returns false if invalid. */
  public static boolean makeAdData(Data adData, DotsShared$Ad ad, DotsFinsky.FinskyDocumentSummary finskySummary) {
    // The checks run in this order so each later one can safely dereference what the earlier ones
    // tested; on any failure adData is left untouched and false is returned.
    boolean adCardCreated = false;
    if (ad == null) {
      LOGD.d("No ad parent found; bailing out.");
    } else if (finskySummary == null) {
      LOGD.d("No Finsky summary found; bailing out.");
    } else if (!isValidFinskySummary(finskySummary)) {
      LOGD.d("Invalid FinksyDocumentSummary! skipping ad", finskySummary.toString());
    } else {
      fillAdCardData(adData, ad);
      fillFinskyCardData(adData, finskySummary);
      // A missing format passes creative type 0, which getReferrer maps to "NS_UNKNOWN".
      setIntents(adData, finskySummary.getDocidString(),
          ad.format != null ? ad.format.getCreativeType() : 0);
      adCardCreated = true;
    }
    return adCardCreated;
  }

  static void fillAdCardData(Data adData, DotsShared$Ad ad) {
    // getLayout yields 0 for a missing or unrecognised format, yet makeAdData still reports the
    // card as created.
    adData.put(BindAdapter.DK_VIEW_RES_ID, getLayout(ad));
    adData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NATIVEAD_EQUALITY_FIELDS);
    adData.put(DK_EXPLANATION_TEXT, ad.getExplanation());
    // The explanation text is always stored, but the flag is true only when an explanation is
    // present and non-empty.
    adData.put(DK_ENABLE_EXPLANATION, ad.hasExplanation() && !ad.getExplanation().isEmpty());
  }

  static void fillFinskyCardData(Data adData, DotsFinsky.FinskyDocumentSummary finskySummary) {
    adData.put(DK_TITLE, finskySummary.getTitle());
    adData.put(DK_RATING, finskySummary.getRating());
    adData.put(DK_DEVELOPER, finskySummary.appInfo.getDeveloperName());
    adData.put(DK_BLURB, getBlurb(finskySummary.snippets));

    DotsShared$OfferSummary bestOffer = finskySummary.offer[0]; // Safe because isValidFinskySummary
                                                                 // asserts Offer[] length > 0.
    String docId = finskySummary.getDocidString();
    // An offer of zero micros counts as free. Otherwise the offer's amount string becomes the
    // button label, unless the app is already installed.
    BuyButtonHelper button = new BuyButtonHelper(docId, bestOffer.getMicros() == 0,
        bestOffer.getAmount());
    adData.put(DK_BUY_BUTTON_TEXT, button.text);
    adData.put(DK_BUY_BUTTON_TEXT_COLOR, button.textColor);
    adData.put(DK_BUY_BUTTON_BACKGROUND, button.background);

    adData.put(DK_ICON_RESIZE_TRANSFORM,
        ImageUtils.fixedHeightTransform(NSDepend.resources(), R.dimen.nativeads_card_icon_size));
    adData.put(DK_PREVIEW_RESIZE_TRANSFORM,
        ImageUtils.fixedHeightTransform(NSDepend.resources(), R.dimen.nativeads_card_splash_height));
    adData.put(DK_PALETTE_TRANSFORM, ImageUtils.fullWidthTransform());

    adData.put(DK_ICON, ImageUtils.getIconFifeUrl(finskySummary.images));
    String[] screenshots = ImageUtils.getScreenshotFifeUrlArray(finskySummary.images);
    // With no screenshots the preview keys are never put. With two screenshots the five keys get
    // indices 0, 1, 0, 1, 0.
    if (screenshots.length > 0) {
      int count = 0;
      for (int key : new int[] { DK_PREVIEW_1, DK_PREVIEW_2, DK_PREVIEW_3, DK_PREVIEW_4, DK_PREVIEW_5 }) {
        // In some cases, a document may have fewer than five screenshots.  To fill out the remaining
        // keys, we modulo by the number of available screenshots, cycling through the list.
        adData.put(key, screenshots[count++ % screenshots.length]);
      }
    }
  }

  /** Gets the carousel or palette layout for the ad's creative type. */
  private static int getLayout(DotsShared$Ad ad) {
    // Stays 0 unless the creative type is 1 (carousel) or 2 (palette).
    int layout = 0;
    if (ad.format != null && ad.format.hasCreativeType()) {
      switch (ad.format.getCreativeType()) {
      case 1:
        layout = R.layout.card_ad_carousel;
        break;
      case 2:
        layout = R.layout.card_ad_palette;
        break;
      default:
        LOGD.d("Unrecognized ad format sent by server: %d", ad.format.getCreativeType());
        break;
      }
    } else {
      LOGD.d("No ad format sent from server. Hiding ad.");
    }
    return layout;
  }

  private static void setIntents(Data adData, final String packageName, int nativeAdCreativeType) {
    String referrer = getReferrer(nativeAdCreativeType);
    // The browse listener starts its intent with request code 300 and the buy listener with 301.
    // Both intents carry the same referrer.
    adData.put(DK_BROWSE_ON_CLICK_LISTENER,
        makeListener(getBrowseIntent(packageName, referrer), 300));
    adData.put(DK_BUY_ON_CLICK_LISTENER, makeListener(getBuyIntent(packageName, referrer), 301));
  }

  private static String getReferrer(int nativeAdCreativeType) {
    switch (nativeAdCreativeType) {
    case 1:
      return "NS_CAROUSEL";
    case 2:
      return "NS_PALETTE";
    default:
      return "NS_UNKNOWN";
    }
  }

  private static SafeOnClickListener makeListener(final Intent intent, final int requestCode) {
    // Each click starts the same captured Intent instance through the activity that
    // SafeOnClickListener supplies.
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        activity.startActivityForResult(intent, requestCode);
      }
    };
  }

  private static boolean isValidFinskySummary(DotsFinsky.FinskyDocumentSummary finskySummary) {
    // A non-empty offer array is what makes the offer[0] access in fillFinskyCardData valid, and a
    // non-null appInfo makes getDeveloperName reachable.
    return finskySummary.appInfo != null && finskySummary.offer.length > 0;
  }

  static Spanned getBlurb(DotsFinsky.Snippet[] snippets) {
    // Iterables.find with a null default returns the first snippet of type 1 that has non-empty
    // text, or null when none matches. In that case DK_BLURB is stored as null.
    DotsFinsky.Snippet blurb = Iterables.find(Arrays.asList(snippets), new Predicate<DotsFinsky.Snippet>() {
      @Override
      public boolean apply(DotsFinsky.Snippet snippet) {
        return snippet.getType() == 1 && snippet.hasText() && !snippet.getText().isEmpty();
      }
    }, null);
    // Html.fromHtml turns the snippet's markup into styled text for the card.
    return blurb != null ? Html.fromHtml(blurb.getText()) : null;
  }

  static Intent getBrowseIntent(String docId, String referrer) {
    // docId and referrer are substituted into the query string as given, without URL encoding.
    return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
        "market://details?id=%s&referrer=%s", docId, referrer)));
  }

  static Intent getBuyIntent(String docId, String referrer) {
    /*
     * Launch the app details dialog to facilitate purchase.
     * The Finsky package uses this intent.
     */
    Intent intent = new Intent("com.android.finsky.APP_DETAILS_DIALOG");
    // The docid and referrer are passed as plain string extras on the dialog intent rather than in
    // a URI.
    intent.putExtra("docid", docId);
    intent.putExtra("referrer", referrer);
    return intent;
  }

  static final class BuyButtonHelper {
    protected String text;
    protected int textColor;
    protected int background;

    public BuyButtonHelper(String packageName, boolean isFree, String price) {
      // An installed app always gets the "open" label and colours, whatever the price. For
      // example, a free, uninstalled app shows the install string, while a paid, uninstalled one
      // shows its price text.
      if (isInstalled(packageName)) {
        text = getString(R.string.app_ad_open_installed_app);
        textColor = R.color.nativeads_open_button_text;
        background = R.drawable.nativead_open_button_background;
      } else {
        text = isFree ? getString(R.string.app_ad_install_new_app) : price;
        textColor = R.color.nativeads_buy_button_text;
        background = R.drawable.nativead_buy_button_background;
      }
    }

    private static boolean isInstalled(String packageName) {
      try {
        // getPackageInfo throws NameNotFoundException when no package with that name is installed,
        // so reaching the next line means it exists. Flag 0 asks for no extra package details.
        NSDepend.appContext().getPackageManager().getPackageInfo(packageName, 0);
        return true;
      } catch (PackageManager.NameNotFoundException e) {
        return false;
      }
    }

    private static String getString(int resId) {
      // Strings are resolved through the application context, so the helper needs no Activity or
      // View.
      return NSDepend.appContext().getString(resId);
    }
  }
}
