/*
 * Fills a card's Data with the subscribe chip's fields: the chip text, its content description, an
 * optional struck-through full price, optional promotional terms, visibility flags and a click
 * listener. addSubscribeChip picks the listener by account kind. Then, depending on two flag bits
 * of the offer summary, it calls fillInStrikethrough and then fillInChipText; in the first case it
 * also calls getTerms twice, once for display text and once for the content description. Because
 * fillInChipText runs after fillInStrikethrough and both write the content description key, the
 * chip text's description is the one left. addAlreadySubscribedChip is a separate path that sets
 * only the subscribed label and its visibility flag.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil$LabelStyle;
import com.google.apps.dots.android.newsstand.widget.paywall.PurchaseOptionsDialog;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.base.Platform;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SubscriptionTerms;
import com.google.apps.dots.proto.DotsShared$Period;
import com.google.apps.dots.proto.DotsShared$Period$Unit;
import com.google.apps.dots.android.newsstand.purchasing.AutoValue_EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;

/**
 * Utilities for filling in the subscribe chip of a card's data.
 */
public final class SubscribeChip {

  /**
   * Private key written only by fillInChipText; it becomes true only when the built chip text is
   * non-empty.
   */
  private static final Data$Key DK_SHORT_CHIP_VISIBLE = Data.key(R.id.CardNativeStoreItem_chipVisible);
  /**
   * Set true only by addAlreadySubscribedChip; nothing in this class ever writes false to it.
   */
  private static final Data$Key DK_ALREADY_SUBSCRIBED_CHIP_VISIBLE =
        Data.key(R.id.CardNativeStoreItem_alreadySubscribedChipVisible);
  /**
   * Public keys, so other code can read what addSubscribeChip writes; each stays unset when no
   * terms or no full amount apply to the offer.
   */
  public static final Data$Key DK_PROMOTIONAL_TERMS = Data.key(R.id.CardNativeStoreItem_promotionalTerms);
  public static final Data$Key DK_PROMOTIONAL_TERMS_CONTENT_DESCRIPTION =
      Data.key(R.id.CardNativeStoreItem_promotionalTermsContentDescription);
  public static final Data$Key DK_PROMOTIONAL_STRIKETHROUGH =
      Data.key(R.id.CardNativeStoreItem_promotionalStrikethrough);

  /**
   * Add a chip that displays "Subscribed" on this card. Only do this if the app has already confirmed that
   * the user is subscribed to the publication containing that article.
   */
  public static void addAlreadySubscribedChip(Data itemData) {
    // The subscribed label goes under the same text key the subscribe chip uses, so calling both
    // methods on one Data keeps whichever value was written last.
    SpannableStringBuilder checkmarkSpannableBuilder = CardUtil.getSubscribedLabelSpannableBuilder();
    itemData.put(CardActionChip.DK_TEXT, checkmarkSpannableBuilder);
    itemData.put(DK_ALREADY_SUBSCRIBED_CHIP_VISIBLE, true);
  }

  /**
   * Add a subscribe chip that shows up at the bottom of the card. If the chip was clicked and this
   * user isn't signed in, we'll prompt them to sign in before buying the subscription
   *
   * @param itemData the card's data
   * @param appFamilySummary the family summary this represents
   * @param offerSummary the offer for the app or family represented by this card
   * @param offers the offers available to this app, or {@code null}
   * @param campaignId the campaign id for the purchase, or {@code null}
   * @param sanitizedFetchId the id passed to the purchase action analytics event
   * @param listenerWhenPurchaseFlowNotSupported the listener to call for the click event when
   *     the activity isn't a {@link FragmentActivity} or
   *     {@code InAppPurchaseFlows.isInAppPurchaseSupported(activity)} returns false
   */
  public static void addSubscribeChip(Context context,
      Data itemData,
      String sanitizedFetchId,
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary appFamilySummary,
      final DotsShared$OfferSummary offerSummary,
      List<DotsShared$OfferSummary> offers,
      String campaignId,
      EditionSummary editionSummary,
      View.OnClickListener listenerWhenPurchaseFlowNotSupported) {
    // Built before the listener so the lambda can capture it; the event is tracked in the
    // non-signed-out listener after either the dialog or the fallback listener has run.
    ParameterizedAnalyticsEventProvider analyticsProvider = CardAnalyticsUtil.getPurchaseActionAnalyticsEventProvider(
        editionSummary, sanitizedFetchId);
    SafeOnClickListener subscribeListener;
    // Null and single-element lists both count as a single offer, e.g. size 1 gives false, size 2
    // gives true.
    boolean isMultipleOffer = offers != null && offers.size() > 1;
    // Copied into effectively final locals because the click lambdas capture them;
    // appFamilySummary and editionSummary must be non-null or this throws.
    final String appFamilyId = appFamilySummary.appFamilyId_;
    Edition edition = editionSummary.edition;

    // Among several offers, one with a price but no full price and no trial terms is not
    // started automatically by the purchase dialog.
    DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms = offerSummary.subscriptionTerms_;
    // A missing terms message is replaced by the default instance so the bit test below needs no
    // null check.
    if (subscriptionTerms == null) {
      subscriptionTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
    }
    boolean hasSubscriptionTerms = 
        (subscriptionTerms.bitField0_ & 2) != 0;
    // Example: micros_ 4990000, fullPriceMicros_ 0, the terms bit clear and three offers gives
    // true, so chipOffer becomes null; with a single offer the same values give false.
    boolean isOldLiveLiveSub =
        offerSummary.micros_ != 0 && offerSummary.fullPriceMicros_ == 0 && !hasSubscriptionTerms && isMultipleOffer;
    // chipOffer, possibly null, is what both the purchase data and purchaseOfferInfoFromSummary
    // receive.
    final DotsShared$OfferSummary chipOffer = isOldLiveLiveSub ? null : offerSummary;

    // Accounts for which isZwiebackAccount is true get a sign-in upsell for this edition instead
    // of the purchase flow, and their clicks track no analytics event.
    if (SignedOutUtil.isZwiebackAccount(NSDepend.prefs().getAccount())) {
      subscribeListener = SafeOnClickListener.from((view, activity) -> SignInUpsellDialog.show$ar$edu$ee2ecbd9_0 ((FragmentActivity) activity, 2, new EditionSummary(edition, appSummary, appFamilySummary)));
    } else {
      // On click, the purchase dialog opens only when the activity is a FragmentActivity and
      // in-app purchase is supported; otherwise the caller's fallback listener handles the click.
      subscribeListener = SafeOnClickListener.from((view, activity) -> {
        if (activity instanceof FragmentActivity && InAppPurchaseFlows.isInAppPurchaseSupported(activity)) {
          // The analytics context comes from the clicked view's ancestors, so it is resolved at
          // click time, not when the chip is filled.
          A2Context a2Context = NSDepend.a2ContextFactory().fromTargetViewAncestors(view);
          EditionPurchaseData$Builder purchaseDataBuilder = EditionPurchaseData.builder();
          purchaseDataBuilder.setActivity(activity);
          purchaseDataBuilder.setAppFamilyId(appFamilyId);
          // Some fields are assigned directly on the AutoValue builder, so builder() must return
          // that implementation or this cast throws ClassCastException.
          AutoValue_EditionPurchaseData$Builder autoValueBuilder =
              (AutoValue_EditionPurchaseData$Builder) purchaseDataBuilder;
          autoValueBuilder.appSummary = appSummary;
          autoValueBuilder.familySummary = appFamilySummary;
          purchaseDataBuilder.setEdition(edition);
          autoValueBuilder.optCampaignId = campaignId;
          purchaseDataBuilder.setShowPurchaseToast(true);
          purchaseDataBuilder.setAllowRentals();
          purchaseDataBuilder.setAlwaysGrantAccessAfterPurchase(true);
          autoValueBuilder.anchorA2Context = a2Context;
          // The whole offer list, possibly null, is preloaded, while chipOffer names the single
          // offer to auto-start.
          purchaseDataBuilder.setPreloadedOffersMutable(offers);
          autoValueBuilder.offerToAutoStart = chipOffer;
          PurchaseOptionsDialog.show(purchaseDataBuilder.build());
        } else {
          listenerWhenPurchaseFlowNotSupported.onClick(view);
        }
        // Tracking runs after both branches, so a click sent to the fallback listener is still
        // recorded as a buy-button event with chipOffer's info.
        PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo = OffersUtil.purchaseOfferInfoFromSummary(chipOffer);
        A2Path a2Path = NSDepend.a2Elements().buyButton(purchaseOptionInfo);
        analyticsProvider.get(true).fromViewExtendedByA2Path(view, a2Path).track$ar$ds$26e7d567_0(false);
      });
    }

    // Fill in text and strikethrough price if applicable.
    long fullPriceMicros = offerSummary.fullPriceMicros_;
    Resources resources = context.getResources();
    // The two flag tests are exclusive: if the first bit is set, this branch runs even when the
    // second is also set; with neither set, no text, strikethrough or terms are written, only the
    // listener.
    if ((offerSummary.bitField0_ & 4194304) != 0) {
      // Besides the price, promotional terms are added when there are any.
      if (fullPriceMicros != 0) {
        // Runs before fillInChipText because both write the content description key, so the chip
        // text's description is the one left in the Data.
        fillInStrikethrough(itemData, resources, offerSummary);
      }
      fillInChipText(itemData, resources, offerSummary, isMultipleOffer);
      // Called twice with the same offer: false yields the visible terms, true the wording built
      // with the content-description label styles.
      String promotionalTerms = getTerms(resources, offerSummary, false);
      String promotionalTermsContentDescription =
          getTerms(resources, offerSummary, true);

      // getTerms returns null when micros_ is zero or the offer has neither trial nor promotion;
      // both keys are then left unset, and otherwise they are written together.
      if (promotionalTerms != null) {
        itemData.put(DK_PROMOTIONAL_TERMS, promotionalTerms);
        itemData.put(DK_PROMOTIONAL_TERMS_CONTENT_DESCRIPTION,
            promotionalTermsContentDescription);
      }
    } else if ((offerSummary.bitField0_ & 4) != 0) {
      // Only the price, with the strikethrough full price if there is one.
      if (fullPriceMicros != 0) {
        fillInStrikethrough(itemData, resources, offerSummary);
      }

      fillInChipText(itemData, resources, offerSummary, isMultipleOffer);
    }

    // The chip always gets the subscribe listener.
    itemData.put(CardActionChip.DK_ON_CLICK_LISTENER, subscribeListener);
  }

  /**
   * Formats the price twice with makeOfferPrice, once in a visible style and once in a
   * content-description style, using the multiple-offer styles when isMultipleOffer is true.
   */
  private static void fillInChipText(Data itemData, Resources resources,
      DotsShared$OfferSummary offerSummary,
      boolean isMultipleOffer) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    String shortPriceString = OffersUtil.makeOfferPrice(resources, offerSummary,
        isMultipleOffer ? OffersUtil$LabelStyle.MULTIPLE_OFFERS : OffersUtil$LabelStyle.SINGLE_OFFER);
    String shortPriceDescriptionString = OffersUtil.makeOfferPrice(
        resources, offerSummary,
        isMultipleOffer
            ? OffersUtil$LabelStyle.MULTIPLE_OFFERS_CONTENT_DESCRIPTION
            : OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION);
    builder.append(shortPriceString);
    itemData.put(CardActionChip.DK_TEXT, builder);
    itemData.put(CardActionChip.DK_CONTENT_DESCRIPTION, shortPriceDescriptionString);
    // An empty price string hides the short chip, e.g. makeOfferPrice returning "" stores false.
    itemData.put(DK_SHORT_CHIP_VISIBLE, !TextUtils.isEmpty(builder));
  }

  /**
   * Writes the full amount struck through and recolored, plus a discount description; it writes
   * nothing when formattedFullAmount_ is null or empty.
   */
  private static void fillInStrikethrough(Data itemData, Resources resources,
      DotsShared$OfferSummary offerSummary) {
    String formattedFullAmount = offerSummary.formattedFullAmount_;
    if (Platform.stringIsNullOrEmpty(formattedFullAmount)) {
      return;
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(formattedFullAmount);
    // Both spans cover the whole amount, e.g. "$9.99" gets spans from 0 to 5; EXCLUSIVE_EXCLUSIVE
    // keeps the two spaces appended next from taking the strike or the color.
    builder.setSpan(new StrikethroughSpan(), 0, formattedFullAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(
        new ForegroundColorSpan(resources.getColor(
            R.color.native_store_subscribe_full_price_color)), 0, formattedFullAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append("  ");
    itemData.put(DK_PROMOTIONAL_STRIKETHROUGH, builder);
    itemData.put(CardActionChip.DK_CONTENT_DESCRIPTION,
        OffersUtil.makeDiscountStrikethroughDescription(
            NSDepend.resources(),
            offerSummary.amount_,
            offerSummary.formattedFullAmount_,
            offerSummary.amount_));
  }

  /**
   * Creates the promotional terms that show up on the subscribe chip for the detailed offer.
   */
  private static String getTerms(Resources resources, DotsShared$OfferSummary offerSummary,
      boolean isContentDescription) {

    // Get the trial period.
    DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms = offerSummary.subscriptionTerms_;
    // Each read of subscriptionTerms_ falls back to the default instance, so a missing message
    // behaves like one with no bits set and default periods.
    if (subscriptionTerms == null) {
      subscriptionTerms = DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE;
    }
    DotsShared$Period trialPeriod = subscriptionTerms.trialPeriod_;
    if (trialPeriod == null) {
      trialPeriod = DotsShared$Period.DEFAULT_INSTANCE;
    }

    // Should the trial period be used?
    DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms2 = offerSummary.subscriptionTerms_;
    // hasTrial tests the same bit that addSubscribeChip reads as hasSubscriptionTerms.
    boolean hasTrial = ((subscriptionTerms2 == null ? DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE : subscriptionTerms2).bitField0_ & 2) != 0;

    // Get the recurring period.
    long recurringCommitmentMicros = offerSummary.micros_;
    DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms3 = offerSummary.subscriptionTerms_;
    DotsShared$Period recurringPeriod = (subscriptionTerms3 == null ? DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE : subscriptionTerms3).recurringPeriod_;
    // forNumber returns null for a unit number the enum does not know, so UNKNOWN stands in and
    // ordinal() below does not throw.
    DotsShared$Period$Unit recurringPeriodUnit = DotsShared$Period$Unit.forNumber((recurringPeriod == null ? DotsShared$Period.DEFAULT_INSTANCE : recurringPeriod).unit_);
    if (recurringPeriodUnit == null) {
      recurringPeriodUnit = DotsShared$Period$Unit.UNKNOWN;
    }
    String recurringCommitmentAmount = offerSummary.formattedFullAmount_;

    // Is this a promotional offer?
    int promoLength = OffersUtil.getReducedPriceLength(offerSummary.offerPayment_);
    // Promotional needs both a non-zero full price and a reduced-price length other than -1, e.g.
    // full price 9990000 with length 3 gives true, while length -1 gives false.
    boolean isPromotional = offerSummary.fullPriceMicros_ != 0 && promoLength != -1;

    // Order matters: zero micros wins over everything, and trial plus promotion is checked before
    // either one alone.
    if (recurringCommitmentMicros == 0) {
      return null;
    } else if (hasTrial && isPromotional) {
      OffersUtil$LabelStyle recurringCommitmentLabelStyle = isContentDescription ? OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION : OffersUtil$LabelStyle.SINGLE_OFFER;
      // Stays 0 for units outside the four cases, which leaves the length text empty rather than
      // failing.
      int promoLengthResId = 0;
      // Ordinals 1 to 4 are the day, week, month and year units.
      switch (recurringPeriodUnit.ordinal()) {
        case 1:
          promoLengthResId = R.plurals.subscription_trial_period_length_day_lower;
          break;
        case 2:
          promoLengthResId = R.plurals.subscription_trial_period_length_week_lower;
          break;
        case 3:
          promoLengthResId = R.plurals.subscription_trial_period_length_month_lower;
          break;
        case 4:
          promoLengthResId = R.plurals.subscription_trial_period_length_year_lower;
          break;
      }
      // promoLength is both the plural quantity and the format argument, e.g. 3 with the month
      // plural gives that resource's three-month wording.
      String promoLengthUnit = promoLengthResId != 0
          ? resources.getQuantityString(promoLengthResId, promoLength, promoLength)
          : "";

      DotsShared$Period promoPeriod = subscriptionTerms.trialPeriod_;
      if (promoPeriod == null) {
        promoPeriod = DotsShared$Period.DEFAULT_INSTANCE;
      }
      // Combines the per-period price built from formattedFullAmount_, the promotion length and
      // the free-trial length from trialPeriod_ into one string.
      return resources.getString(R.string.post_trial_price_with_promo,
          OffersUtil.makePerPeriodUnitPrice(
              resources, recurringPeriodUnit, recurringCommitmentAmount, recurringCommitmentLabelStyle),
          promoLengthUnit,
          OffersUtil.getFreeTrialLength(resources, promoPeriod, recurringCommitmentLabelStyle));
    } else if (hasTrial) {
      OffersUtil$LabelStyle recurringCommitmentLabelStyle = isContentDescription ? OffersUtil$LabelStyle.SINGLE_OFFER_CONTENT_DESCRIPTION : OffersUtil$LabelStyle.SINGLE_OFFER;
      // A trial without a promotion prices the period with amount_, not formattedFullAmount_.
      return resources.getString(R.string.post_trial_price_dense,
          OffersUtil.makePerPeriodUnitPrice(
              resources, recurringPeriodUnit, offerSummary.amount_, recurringCommitmentLabelStyle));
    } else if (isPromotional) {
      int promoLengthResId = 0;
      // Ordinals 1 to 4 are the day, week, month and year units.
      switch (recurringPeriodUnit.ordinal()) {
        case 1:
          promoLengthResId = R.plurals.subscription_trial_period_length_day;
          break;
        case 2:
          promoLengthResId = R.plurals.subscription_trial_period_length_week;
          break;
        case 3:
          promoLengthResId = R.plurals.subscription_trial_period_length_month;
          break;
        case 4:
          promoLengthResId = R.plurals.subscription_trial_period_length_year;
          break;
      }
      int promoNMonths = promoLength;
      // Unlike the trial-plus-promotion case, a unit outside the four cases gives null here, so no
      // terms are stored; the plurals are the set without the lower suffix.
      return promoLengthResId != 0
          ? resources.getQuantityString(promoLengthResId, promoNMonths, promoNMonths) : null;
    } else {
      return null;
    }
  }
}
