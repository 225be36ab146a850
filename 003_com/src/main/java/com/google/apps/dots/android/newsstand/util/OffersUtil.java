/*
 * Turns offer protos into label text, picks which offer to show, classifies offers, and sends
 * accept, decline and purchase actions. Price labels start in makeOfferPrice, which reads the
 * offer's price fields and then calls either getFreeTrialLength or makePerPeriodUnitPrice. Both of
 * those look up text through two-level tables: a LabelStyle selects a map, and the map turns a
 * period unit into a resource id. The tables are immutable static maps built once in the static
 * initializer and are the only shared state. Accept and decline go through offerAction, which
 * queues a store mutation. Paid offers go to triggerInAppPurchase, which wires an in-app purchase
 * flow to a caller callback.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ContextualAnalyticsEventProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlow;
import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$OfferPayment;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SubscriptionTerms;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.apps.dots.proto.DotsShared$Period;
import com.google.apps.dots.proto.DotsShared$Period$Unit;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.Maps;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo$Builder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Utility methods for dealing with offer protobuffers. */
public final class OffersUtil {

  /**
   * Maps a period unit to a plurals resource for the dense free-trial label. Only DAY, WEEK, MONTH
   * and YEAR have entries, so other units get no resource.
   */
  private static final ImmutableMap FREE_TRIAL_LABEL_RES_IDS;

  private static final ImmutableMap FREE_TRIAL_CTA_LABEL_RES_IDS;

  private static final ImmutableMap SINGLE_OFFER_LABEL_RES_IDS;

  private static final ImmutableMap SINGLE_OFFER_LABEL_CTA_RES_IDS;

  private static final ImmutableMap MULTIPLE_OFFER_LABEL_RES_IDS;

  private static final ImmutableMap MULTIPLE_OFFER_LABEL_CTA_RES_IDS;

  private static final ImmutableMap SINGLE_OFFER_CONTENT_DESCRIPTION_RES_IDS;

   private static final ImmutableMap SINGLE_OFFER_CONTENT_DESCRIPTION_CTA_RES_IDS;

   private static final ImmutableMap MULTIPLE_OFFER_CONTENT_DESCRIPTION_RES_IDS;

   private static final ImmutableMap MULTIPLE_OFFER_CONTENT_DESCRIPTION_CTA_RES_IDS;

  /**
   * Maps each LabelStyle to one of the two free-trial unit maps. Content-description styles share
   * the dense or CTA plurals; only CTA versus non-CTA changes the map.
   */
  private static final ImmutableMap FREE_TRIAL_LABEL_STYLE_MAPS;

  /**
   * Maps each LabelStyle to its period-unit-to-string map. Every inner map has a FOREVER entry,
   * which makePerPeriodUnitPrice uses as its fallback.
   */
  private static final ImmutableMap OFFER_LABEL_STYLE_MAPS;

  /**
   * Maps each LabelStyle to the SINGLE_OFFER counterpart with the same CTA and content-description
   * flags. SINGLE styles map to themselves.
   */
  private static final ImmutableMap SINGLE_OFFER_VERSIONS;

  static {
    // Builds the ten unit maps first, because the two style tables and SINGLE_OFFER_VERSIONS hold
    // references to them. buildOrThrow throws on a duplicate key, so each unit may appear once per
    // map. immutableEnumMap then stores the result keyed by enum.
    ImmutableMap$Builder createBuilder = ImmutableMap.builder();
    createBuilder.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.plurals.subscription_free_trial_period_length_day_dense));
    createBuilder.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.plurals.subscription_free_trial_period_length_week_dense));
    createBuilder.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.plurals.subscription_free_trial_period_length_month_dense));
    createBuilder.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.plurals.subscription_free_trial_period_length_year_dense));
    FREE_TRIAL_LABEL_RES_IDS = Maps.immutableEnumMap(createBuilder.buildOrThrow());
    ImmutableMap$Builder createBuilder2 = ImmutableMap.builder();
    createBuilder2.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.plurals.subscription_free_trial_period_length_day_cta));
    createBuilder2.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.plurals.subscription_free_trial_period_length_week_cta));
    createBuilder2.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.plurals.subscription_free_trial_period_length_month_cta));
    createBuilder2.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.plurals.subscription_free_trial_period_length_year_cta));
    FREE_TRIAL_CTA_LABEL_RES_IDS = Maps.immutableEnumMap(createBuilder2.buildOrThrow());
    ImmutableMap$Builder createBuilder3 = ImmutableMap.builder();
    createBuilder3.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.subscription_terms_day));
    createBuilder3.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.subscription_terms_week));
    createBuilder3.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.subscription_terms_month));
    createBuilder3.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.subscription_terms_year));
    createBuilder3.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.subscription_terms_forever));
    SINGLE_OFFER_LABEL_RES_IDS = Maps.immutableEnumMap(createBuilder3.buildOrThrow());
    ImmutableMap$Builder createBuilder4 = ImmutableMap.builder();
    createBuilder4.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.subscription_terms_day_cta));
    createBuilder4.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.subscription_terms_week_cta));
    createBuilder4.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.subscription_terms_month_cta));
    createBuilder4.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.subscription_terms_year_cta));
    createBuilder4.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.subscription_terms_forever_cta));
    SINGLE_OFFER_LABEL_CTA_RES_IDS = Maps.immutableEnumMap(createBuilder4.buildOrThrow());
    ImmutableMap$Builder createBuilder5 = ImmutableMap.builder();
    createBuilder5.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.multiple_offers_subscription_terms_day));
    createBuilder5.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.multiple_offers_subscription_terms_week));
    createBuilder5.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.multiple_offers_subscription_terms_month));
    createBuilder5.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.multiple_offers_subscription_terms_year));
    createBuilder5.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.multiple_offers_subscribe));
    MULTIPLE_OFFER_LABEL_RES_IDS = Maps.immutableEnumMap(createBuilder5.buildOrThrow());
    ImmutableMap$Builder createBuilder6 = ImmutableMap.builder();
    createBuilder6.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.multiple_offers_subscription_terms_day_cta));
    createBuilder6.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.multiple_offers_subscription_terms_week_cta));
    createBuilder6.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.multiple_offers_subscription_terms_month_cta));
    createBuilder6.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.multiple_offers_subscription_terms_year_cta));
    createBuilder6.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.multiple_offers_subscribe_cta));
    MULTIPLE_OFFER_LABEL_CTA_RES_IDS = Maps.immutableEnumMap(createBuilder6.buildOrThrow());
    ImmutableMap$Builder createBuilder7 = ImmutableMap.builder();
    createBuilder7.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.subscription_terms_day_verbose));
    createBuilder7.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.subscription_terms_week_verbose));
    createBuilder7.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.subscription_terms_month_verbose));
    createBuilder7.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.subscription_terms_year_verbose));
    createBuilder7.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.subscription_terms_forever));
    SINGLE_OFFER_CONTENT_DESCRIPTION_RES_IDS = Maps.immutableEnumMap(createBuilder7.buildOrThrow());
    ImmutableMap$Builder createBuilder8 = ImmutableMap.builder();
    createBuilder8.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.subscription_terms_day_cta_verbose));
    createBuilder8.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.subscription_terms_week_cta_verbose));
    createBuilder8.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.subscription_terms_month_cta_verbose));
    createBuilder8.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.subscription_terms_year_cta_verbose));
    createBuilder8.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.subscription_terms_forever_cta));
    SINGLE_OFFER_CONTENT_DESCRIPTION_CTA_RES_IDS = Maps.immutableEnumMap(createBuilder8.buildOrThrow());
    ImmutableMap$Builder createBuilder9 = ImmutableMap.builder();
    createBuilder9.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.multiple_offers_subscription_terms_day_verbose));
    createBuilder9.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.multiple_offers_subscription_terms_week_verbose));
    createBuilder9.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.multiple_offers_subscription_terms_month_verbose));
    createBuilder9.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.multiple_offers_subscription_terms_year_verbose));
    createBuilder9.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.multiple_offers_subscribe));
    MULTIPLE_OFFER_CONTENT_DESCRIPTION_RES_IDS = Maps.immutableEnumMap(createBuilder9.buildOrThrow());
    ImmutableMap$Builder createBuilder10 = ImmutableMap.builder();
    createBuilder10.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.DAY, Integer.valueOf(R.string.multiple_offers_subscription_terms_day_cta_verbose));
    createBuilder10.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.WEEK, Integer.valueOf(R.string.multiple_offers_subscription_terms_week_cta_verbose));
    createBuilder10.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.MONTH, Integer.valueOf(R.string.multiple_offers_subscription_terms_month_cta_verbose));
    createBuilder10.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.YEAR, Integer.valueOf(R.string.multiple_offers_subscription_terms_year_cta_verbose));
    createBuilder10.put$ar$ds$de9b9d28_0(DotsShared$Period$Unit.FOREVER, Integer.valueOf(R.string.multiple_offers_subscribe_cta));
    MULTIPLE_OFFER_CONTENT_DESCRIPTION_CTA_RES_IDS = Maps.immutableEnumMap(createBuilder10.buildOrThrow());
    ImmutableMap$Builder createBuilder11 = ImmutableMap.builder();
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER, FREE_TRIAL_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CTA, FREE_TRIAL_CTA_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS, FREE_TRIAL_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CTA, FREE_TRIAL_CTA_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION, FREE_TRIAL_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CTA_CONTENT_DESCRIPTION, FREE_TRIAL_CTA_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CONTENT_DESCRIPTION, FREE_TRIAL_LABEL_RES_IDS);
    createBuilder11.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CTA_CONTENT_DESCRIPTION, FREE_TRIAL_CTA_LABEL_RES_IDS);
    FREE_TRIAL_LABEL_STYLE_MAPS = Maps.immutableEnumMap(createBuilder11.buildOrThrow());
    ImmutableMap$Builder createBuilder12 = ImmutableMap.builder();
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER, SINGLE_OFFER_LABEL_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CTA, SINGLE_OFFER_LABEL_CTA_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS, MULTIPLE_OFFER_LABEL_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CTA, MULTIPLE_OFFER_LABEL_CTA_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION, SINGLE_OFFER_CONTENT_DESCRIPTION_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CTA_CONTENT_DESCRIPTION, SINGLE_OFFER_CONTENT_DESCRIPTION_CTA_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CONTENT_DESCRIPTION, MULTIPLE_OFFER_CONTENT_DESCRIPTION_RES_IDS);
    createBuilder12.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CTA_CONTENT_DESCRIPTION, MULTIPLE_OFFER_CONTENT_DESCRIPTION_CTA_RES_IDS);
    OFFER_LABEL_STYLE_MAPS = Maps.immutableEnumMap(createBuilder12.buildOrThrow());
    ImmutableMap$Builder createBuilder13 = ImmutableMap.builder();
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER, OffersUtil$LabelStyle.SINGLE_OFFER);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS, OffersUtil$LabelStyle.SINGLE_OFFER);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CTA, OffersUtil$LabelStyle.SINGLE_OFFER_CTA);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CTA, OffersUtil$LabelStyle.SINGLE_OFFER_CTA);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION, OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CONTENT_DESCRIPTION, OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.SINGLE_OFFER_CTA_CONTENT_DESCRIPTION, OffersUtil$LabelStyle.SINGLE_OFFER_CTA_CONTENT_DESCRIPTION);
    createBuilder13.put$ar$ds$de9b9d28_0(OffersUtil$LabelStyle.MULTIPLE_OFFERS_CTA_CONTENT_DESCRIPTION, OffersUtil$LabelStyle.SINGLE_OFFER_CTA_CONTENT_DESCRIPTION);
    SINGLE_OFFER_VERSIONS = Maps.immutableEnumMap(createBuilder13.buildOrThrow());
  }

  /** Get the free trial length in requested style. */
  public static String getFreeTrialLength(Resources resources, DotsShared$Period trialPeriod, OffersUtil$LabelStyle labelStyle) {
    // This undefined-length text is returned from every early exit: null period, unmapped style,
    // or a unit with no resource.
    String string = resources.getString(R.string.undefined_length_free_trial);
    if (trialPeriod == null) {
      return string;
    }
    Map map = (Map) FREE_TRIAL_LABEL_STYLE_MAPS.get(labelStyle);
    if (map == null) {
      return string;
    }
    // forNumber gives null for an unrecognized unit number, which is replaced with UNKNOWN. The
    // free-trial maps have no UNKNOWN or FOREVER key, so both cases fall through to the default
    // text below.
    DotsShared$Period$Unit unit = DotsShared$Period$Unit.forNumber(trialPeriod.unit_);
    if (unit == null) {
      unit = DotsShared$Period$Unit.UNKNOWN;
    }
    Integer resId = (Integer) map.get(unit);
    if (resId == null || resId.intValue() == 0) {
      return string;
    }
    // count picks the plural form and is also the format argument. Example: a WEEK period with
    // count 2 and SINGLE_OFFER uses the dense week plurals with quantity 2, filled with 2.
    int count = trialPeriod.count_;
    return resources.getQuantityString(resId.intValue(), count, Integer.valueOf(count));
  }

  /**
   * Uses the app family's offers, or the application's offers if the family has none, and filters
   * out all offers that cannot be purchased. Returns null if there are no offers.
   */
  public static List getPurchasableOffers(Context context, DotsShared$AppFamilySummary appFamilySummary, DotsShared$ApplicationSummary applicationSummary) {
    List list;
    // Takes the family list whole when it has any offers; the two lists are never merged, so
    // application offers are ignored whenever the family has one.
    if (appFamilySummary.offers_.size() > 0) {
      list = appFamilySummary.offers_;
    } else {
      list = applicationSummary.offers_;
    }
    // Emptiness is checked before filtering only, so the filtered list that comes back may itself
    // be empty. An empty source list gives null instead of a list.
    if (!list.isEmpty()) {
      return InAppPurchaseFlows.filterOutUnpurchaseableSkus(context, list);
    }
    return null;
  }

  /**
   * Counts the payments at the first non-zero price until a different non-zero price follows.
   * Returns -1 if no different price follows.
   */
  public static int getReducedPriceLength(List list) {
    // Zero means no reduced price has been seen yet. Zero-priced payments are skipped anywhere in
    // the list, so they neither count nor end the run.
    long reducedPriceMicros = 0;
    // Starts at 1 because the payment that sets reducedPriceMicros is the first one of the run.
    int count = 1;
    for (DotsShared$OfferSummary$OfferPayment payment : (List<DotsShared$OfferSummary$OfferPayment>) list) {
      long micros = payment.micros_;
      if (micros != 0) {
        if (micros == reducedPriceMicros) {
          count++;
        } else if (reducedPriceMicros == 0) {
          reducedPriceMicros = micros;
        } else {
          // Example: micros 0, 100, 100, 500 skips the 0, sets 100 with count 1, moves to count 2,
          // then returns 2 at 500.
          return count;
        }
      }
    }
    // Reached for an empty list, all-zero payments, or when every non-zero payment has the same
    // price.
    return -1;
  }

  /**
   * Replaces every occurrence of content in offerDescription with the promotional_price text. That
   * text is built from the wrapped content and wrapped strikethrough price, each wrapped by
   * BidiFormatter for the locale's direction so that mixed-direction prices keep their order.
   */
  public static String makeDiscountStrikethroughDescription(Resources resources, String content, String strikethroughPrice, String offerDescription) {
    BidiFormatter instance = BidiFormatter.getInstance(NSInject.get(AndroidUtil.class).isLocaleRtl());
    String wrappedContent = instance.unicodeWrap(content, TextDirectionHeuristicsCompat.LOCALE);
    String wrappedStrikethroughPrice = instance.unicodeWrap(strikethroughPrice, TextDirectionHeuristicsCompat.LOCALE);
    // String.format uses the default locale. The resource's first argument is the current price
    // (content) and its second is the struck-through price.
    return offerDescription.replace(content, String.format(Locale.getDefault(), resources.getString(R.string.promotional_price), wrappedContent, wrappedStrikethroughPrice));
  }

  /**
   * Puts the struck-through price, then a space, just before the first occurrence of content, and
   * colours and strikes only the price. Example: description "Now $1", content "$1", price "$5"
   * gives "Now $5 $1" (with direction marks), with "$5" struck through.
   */
  public static SpannableString makeDiscountStrikethroughString(String content, String strikethroughPrice, String offerDescription, int color) {
    BidiFormatter instance = BidiFormatter.getInstance(NSInject.get(AndroidUtil.class).isLocaleRtl());
    String wrappedContent = instance.unicodeWrap(content, TextDirectionHeuristicsCompat.LOCALE);
    String wrappedStrikethroughPrice = instance.unicodeWrap(strikethroughPrice, TextDirectionHeuristicsCompat.LOCALE);
    // content must occur in offerDescription. Otherwise indexOf is -1 and the insert below throws
    // StringIndexOutOfBoundsException.
    int indexOf = offerDescription.indexOf(content);
    StringBuilder sb = new StringBuilder(offerDescription.replace(content, wrappedContent));
    String valueOf = String.valueOf(wrappedStrikethroughPrice);
    String concat = valueOf.concat(" ");
    // indexOf still points at the first occurrence after the replace, because the text before that
    // occurrence is unchanged.
    sb.insert(indexOf, concat);
    SpannableString spannableString = new SpannableString(sb.toString());
    // The span length uses the wrapped price, so any direction marks are inside the struck range.
    // The trailing space is left out.
    spannableString.setSpan(new StrikethroughSpan(), indexOf, wrappedStrikethroughPrice.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(color), indexOf, wrappedStrikethroughPrice.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * Generates a price string from multiple fields from the Offer proto.
   */
  public static String makeOfferPrice(Resources resources, DotsShared$OfferSummary offer, OffersUtil$LabelStyle labelStyle) {
    DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms = offer.subscriptionTerms_;
    if (subscriptionTerms == null) {
      subscriptionTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
    }
    DotsShared$Period trialPeriod = subscriptionTerms.trialPeriod_;
    if (trialPeriod == null) {
      trialPeriod = DotsShared$Period.DEFAULT_INSTANCE;
    }
    // micros is the current price and fullPriceMicros the full price; which of them is zero
    // decides the path below.
    long micros = offer.micros_;
    long fullPriceMicros = offer.fullPriceMicros_;
    String amount = offer.amount_;
    DotsShared$OfferSummary$SubscriptionTerms recurringTerms = offer.subscriptionTerms_;
    if (recurringTerms == null) {
      recurringTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
    }
    DotsShared$Period recurringPeriod = recurringTerms.recurringPeriod_;
    if (recurringPeriod == null) {
      recurringPeriod = DotsShared$Period.DEFAULT_INSTANCE;
    }
    DotsShared$Period$Unit unit = DotsShared$Period$Unit.forNumber(recurringPeriod.unit_);
    if (unit == null) {
      unit = DotsShared$Period$Unit.UNKNOWN;
    }
    // A zero price returns the offer's amount text as it is, before any free-trial or period
    // handling.
    if (micros == 0) {
      return amount;
    }
    if (fullPriceMicros == 0) {
      DotsShared$OfferSummary$SubscriptionTerms trialTerms = offer.subscriptionTerms_;
      if (trialTerms == null) {
        trialTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
      }
      // With no full price, bit 2 of the terms' bitField0_ selects the free-trial text. If that
      // bit is clear, the code falls through to the per-period text with the caller's style
      // unchanged.
      if ((trialTerms.bitField0_ & 2) != 0) {
        return getFreeTrialLength(resources, trialPeriod, labelStyle);
      }
    } else {
      // With a full price, the style is narrowed to its single-offer version. For example,
      // MULTIPLE_OFFERS_CTA becomes SINGLE_OFFER_CTA.
      labelStyle = (OffersUtil$LabelStyle) SINGLE_OFFER_VERSIONS.get(labelStyle);
    }
    // unit comes from the recurring period, not the trial period. An unrecognized unit is UNKNOWN
    // here, which makePerPeriodUnitPrice turns into the FOREVER text.
    return makePerPeriodUnitPrice(resources, unit, amount, labelStyle);
  }

  /**
   * Generates a per period string from the given period unit and price.
   */
  public static String makePerPeriodUnitPrice(Resources resources, DotsShared$Period$Unit unit, String formattedPrice, OffersUtil$LabelStyle labelStyle) {
    // A style missing from the table returns the bare price text.
    Map map = (Map) OFFER_LABEL_STYLE_MAPS.get(labelStyle);
    if (map == null) {
      return formattedPrice;
    }
    // A unit the chosen map lacks, such as UNKNOWN, uses that map's FOREVER entry. For example,
    // UNKNOWN with SINGLE_OFFER gives the subscription_terms_forever string.
    Integer resId = (Integer) map.get(map.containsKey(unit) ? unit : DotsShared$Period$Unit.FOREVER);
    if (resId == null) {
      return formattedPrice;
    }
    // The price text is the format argument of the chosen string resource.
    return resources.getString(resId.intValue(), formattedPrice);
  }

  /**
   * Builds the PurchaseOptionInfo for the given offer, or returns null if there is no offer.
   */
  public static PlayNewsstand$PurchaseOptionInfo purchaseOfferInfoFromSummary(DotsShared$OfferSummary offer) {
    if (offer == null) {
      return null;
    }
    PlayNewsstand$PurchaseOptionInfo$Builder createBuilder = (PlayNewsstand$PurchaseOptionInfo$Builder) PlayNewsstand$PurchaseOptionInfo.DEFAULT_INSTANCE.createBuilder();
    // This forNumber variant returns an int, with 0 for an unrecognized type number; 0 is treated
    // as type 1.
    int type = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_);
    if (type == 0) {
      type = 1;
    }
    // Offer types map to purchase option types; subscriptions are split by their recurring period.
    int purchaseOptionType;
    // Cases are numbered from type minus 1, so type 2 hits case 1. Any type with no case,
    // including types 4 to 6, gives purchase option type 1.
    switch (type - 1) {
      case 0:
        // If bit 4194304 of the offer's bitField0_ is clear, type 1 maps to option type 1 without
        // reading the recurring period.
        if ((offer.bitField0_ & 4194304) == 0) {
          purchaseOptionType = 1;
          break;
        }
        DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms = offer.subscriptionTerms_;
        if (subscriptionTerms == null) {
          subscriptionTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
        }
        DotsShared$Period recurringPeriod = subscriptionTerms.recurringPeriod_;
        if (recurringPeriod == null) {
          recurringPeriod = DotsShared$Period.DEFAULT_INSTANCE;
        }
        DotsShared$Period$Unit unit = DotsShared$Period$Unit.forNumber(recurringPeriod.unit_);
        if (unit == null) {
          unit = DotsShared$Period$Unit.UNKNOWN;
        }
        // Switches on the unit's ordinal, not its proto number. Ordinal 3 gives 3, ordinal 4 gives
        // 4, and every other unit, including UNKNOWN, gives 5.
        switch (unit.ordinal()) {
          case 3:
            purchaseOptionType = 3;
            break;
          case 4:
            purchaseOptionType = 4;
            break;
          default:
            purchaseOptionType = 5;
            break;
        }
        break;
      case 1:
        purchaseOptionType = 2;
        break;
      case 2:
        purchaseOptionType = 7;
        break;
      case 6:
        purchaseOptionType = 6;
        break;
      case 7:
        purchaseOptionType = 8;
        break;
      case 8:
        purchaseOptionType = 9;
        break;
      default:
        purchaseOptionType = 1;
        break;
    }
    // Makes the builder's instance writable before its field is set directly below.
    if (createBuilder.isBuilt) {
      createBuilder.copyOnWriteInternal();
      createBuilder.isBuilt = false;
    }
    PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo = (PlayNewsstand$PurchaseOptionInfo) createBuilder.instance;
    // The field is stored minus one. For example, type 2 maps to option type 2 and stores 1.
    // Setting bit 1 marks the field as set.
    purchaseOptionInfo.purchaseOptionType_ = purchaseOptionType - 1;
    purchaseOptionInfo.bitField0_ |= 1;
    return (PlayNewsstand$PurchaseOptionInfo) createBuilder.build();
  }

  /**
   * The edition an offer is for, made from the offer's application and app family summaries (an
   * unset summary reads as its default instance).
   */
  public static EditionSummary getEditionSummaryForOffer(DotsShared$OfferSummary offer) {
    DotsShared$ApplicationSummary appSummary = offer.appSummary_ == null
        ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
        : offer.appSummary_;
    DotsShared$AppFamilySummary appFamilySummary = offer.appFamilySummary_ == null
        ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE
        : offer.appFamilySummary_;
    return EditionUtil.editionSummary(appSummary, appFamilySummary);
  }

  /**
   * Gets the offer that should be displayed to the user.
   */
  public static DotsShared$OfferSummary selectOfferToDisplay(List offers) {
    // A null list gives null. An empty list, or one holding only skipped types, also gives null
    // because neither candidate is set.
    if (offers == null) {
      return null;
    }
    // Two running minimums: one for offers whose subscription terms have bit 1 set, and one for
    // every other offer.
    DotsShared$OfferSummary cheapestOtherOffer = null;
    DotsShared$OfferSummary cheapestFlaggedOffer = null;
    for (DotsShared$OfferSummary offer : (List<DotsShared$OfferSummary>) offers) {
      int typeNumber = offer.type_;
      int type = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(typeNumber);
      // Offers of type 3 or type 9 are skipped entirely and can never be returned.
      if (type == 0 || type != 3) {
        int type2 = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(typeNumber);
        if (type2 == 0 || type2 != 9) {
          DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms = offer.subscriptionTerms_;
          if (subscriptionTerms == null) {
            subscriptionTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
          }
          if ((subscriptionTerms.bitField0_ & 1) != 0) {
            // The comparison is strict, so on equal micros_ the earlier offer in the list is kept.
            if (cheapestFlaggedOffer == null || cheapestFlaggedOffer.micros_ > offer.micros_) {
              cheapestFlaggedOffer = offer;
            }
          } else if (cheapestOtherOffer == null || cheapestOtherOffer.micros_ > offer.micros_) {
            cheapestOtherOffer = offer;
          }
        }
      }
    }
    // Any flagged offer wins over all unflagged ones, even a cheaper one. For example, a flagged
    // offer at 500 is picked over an unflagged one at 100.
    if (cheapestFlaggedOffer != null) {
      return cheapestFlaggedOffer;
    }
    return cheapestOtherOffer;
  }

  public static boolean isRentalOffer(DotsShared$OfferSummary offer) {
    int type = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_);
    // True only for type 7; the unrecognized value 0 counts as not rental.
    return type != 0 && type == 7;
  }

  /**
   * What kind of item an offer is: a news edition or subscription by the app family's store, a
   * magazine issue or subscription, free or paid by its price.
   */
  public static OffersUtil$OfferItemType getOfferItemType(DotsShared$OfferSummary offer) {
    DotsShared$AppFamilySummary appFamilySummary = offer.appFamilySummary_ == null
        ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE
        : offer.appFamilySummary_;
    // forNumber can return null for an unknown type number; that compares unequal, so such offers
    // count as non-subscriptions.
    boolean subscription = DotsShared$OfferSummary$Type.forNumber(offer.type_)
        == DotsShared$OfferSummary$Type.SUBSCRIPTION;
    // Any store type other than STORE_MAGAZINE, including an unset family whose default store type
    // differs, is classed as news without looking at price.
    if (appFamilySummary.storeType_ != DotsConstants$StoreType.STORE_MAGAZINE.value) {
      return subscription
          ? OffersUtil$OfferItemType.NEWS_SUBSCRIPTION
          : OffersUtil$OfferItemType.NEWS_EDITION;
    }
    // For magazines, a zero current price means free.
    if (offer.micros_ == 0) {
      return subscription
          ? OffersUtil$OfferItemType.FREE_MAGAZINE_SUBSCRIPTION
          : OffersUtil$OfferItemType.FREE_MAGAZINE_ISSUE;
    }
    return subscription
        ? OffersUtil$OfferItemType.PAID_MAGAZINE_SUBSCRIPTION
        : OffersUtil$OfferItemType.PAID_MAGAZINE_ISSUE;
  }

  /** Accepts a free offer for the reader; the card's own views are left to its caller. */
  public static void acceptOffer$ar$ds(NSActivity activity, Account account,
      DotsShared$OfferSummary offer, ContextualAnalyticsEventProvider analyticsEventProvider) {
    // The future from acceptOfferNoUi is dropped here, so callers of this method can't wait for
    // the server request to finish.
    acceptOfferNoUi(account, offer, analyticsEventProvider);
  }

  /**
   * Accepts the offer on the server (the accepted edition joins the reader's library there) and
   * tracks the provider's event, when one is given.
   */
  public static ListenableFuture<?> acceptOfferNoUi(Account account,
      DotsShared$OfferSummary offer, ContextualAnalyticsEventProvider analyticsEventProvider) {
    return offerAction(account, offer, "accept", analyticsEventProvider);
  }

  /** Declines the offer on the server, so the reader's offers list no longer shows it. */
  public static void declineOffer(NSActivity activity, Account account,
      DotsShared$OfferSummary offer, ContextualAnalyticsEventProvider analyticsEventProvider) {
    // The returned future is dropped, so callers can't observe when the decline completes.
    offerAction(account, offer, "decline", analyticsEventProvider);
  }

  /**
   * Posts the verb to the offer under the reader's offers ({@code offers/<offer id>/<verb>}: a path
   * chosen here), queued on the offers collection.
   */
  private static ListenableFuture<?> offerAction(Account account, DotsShared$OfferSummary offer,
      String verb, ContextualAnalyticsEventProvider analyticsEventProvider) {
    if (analyticsEventProvider != null) {
      // The event is tracked before the action is queued, so it is recorded even if the mutation
      // later fails.
      analyticsEventProvider.get().track(false);
    }
    String offersUri = NSDepend.serverUris().getMyOffers(account);
    // appendPath encodes the offer id and verb as separate path segments under the offers URI,
    // giving, for example, .../<offer id>/accept.
    String uri = Uri.parse(offersUri).buildUpon().appendPath(offer.offerId_).appendPath(verb)
        .toString();
    DotsSyncV3$ClientAction$Builder actionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // Makes the new builder's instance writable before its fields are assigned directly.
    actionBuilder.copyOnWriteInternal();
    DotsSyncV3$ClientAction action = actionBuilder.instance;
    // Each field write is paired with setting its own bit in bitField0_: 2 for method, 1 for uri
    // and 8 for the timestamp.
    action.method_ = 0;
    action.bitField0_ |= 2;
    action.uri_ = uri;
    action.bitField0_ |= 1;
    // The timestamp comes from ClientTimeUtil.serverNow rather than the device clock.
    action.actionTimestamp_ = NSInject.get(ClientTimeUtil.class).serverNow();
    action.bitField0_ |= 8;
    StoreMutation mutation =
        new StoreMutation(offersUri, actionBuilder.build());
    mutation.priority$ar$edu$786dc727_0 = 1;
    // Queues the mutation in the shared mutation store for this account and returns the store's
    // future.
    return NSDepend.mutationStore().mutate(account, mutation);
  }

  /**
   * Starts the store purchase of a paid offer; onSuccess runs once the store reports it paid (the
   * edition is then recorded in the library).
   */
  public static void triggerInAppPurchase(Activity activity, DotsShared$OfferSummary offer,
      final Runnable onSuccess, String campaignId, A2Context a2Context) {
    // Edition and appFamilyId come from the offer's summaries; an unset family summary reads as
    // its default instance.
    Edition edition = getEditionSummaryForOffer(offer).edition;
    String appFamilyId = (offer.appFamilySummary_ == null
        ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : offer.appFamilySummary_).appFamilyId_;
    // The lister is subclassed only to forward purchase success to onSuccess; its two pre-start
    // hooks do nothing. isRentalOffer passes the rental flag.
    PurchaseOptionsLister lister = new PurchaseOptionsLister(activity, edition, appFamilyId, null,
        campaignId, true, isRentalOffer(offer)) {
      @Override
      protected void onPostInAppPurchaseSuccess() {
        onSuccess.run();
      }

      @Override
      protected void onPreStartInAppPurchase(DotsShared$OfferSummary offerSummary) {}

      @Override
      protected void onPreStartPsv(boolean useSwgCta) {}
    };
    // The flow's campaign id, toast flag and listener are all set before start() is called.
    InAppPurchaseFlow flow = InAppPurchaseFlows.forOffer(activity, offer, edition, a2Context);
    flow.setCampaignId(campaignId);
    flow.setShowPurchaseToast(true);
    // Listener is an inner class of the lister, so onPostInAppPurchaseSuccess, and with it
    // onSuccess, runs through this lister instance.
    flow.setPurchaseListener(lister.new Listener(offer));
    flow.start();
  }
}
