/*
 * Shows a multi-offer card: a title, a primary button that opens the purchase options dialog, and
 * an optional underlined verification link. fillInData puts the layout id, texts and click
 * listeners into a Data object that the bind adapter later applies to the inflated view. The link
 * listener is chosen from the offer list: an offer of type 9 gives the SWG verification flow,
 * otherwise any offer of type 3 gives the legacy flow, and with neither no link listener is
 * stored. onFinishInflate only styles the views after inflation, so it does not depend on the data
 * that fillInData puts in.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$LegacyPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$SwgPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.SubscriptionVerificationData;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionPurchaseEvent;
import com.google.apps.dots.android.newsstand.psv.PsvChallengeDialog;
import com.google.apps.dots.android.newsstand.purchasing.AutoValue_EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.widget.paywall.PurchaseOptionsDialog;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SwgPsvDetails;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;

import java.util.Iterator;
import java.util.List;

public class CardMultiOffer extends CardFrameLayout {
   private static final Data$Key DK_TITLE = Data.key(R.id.CardMultiOffer_title);
   /**
    * The primary button keys are reused from CardActionButtons, so the card's button is bound
    * through the same keys that class uses.
    */
   private static final Data$Key DK_PRIMARY_BUTTON_TEXT = CardActionButtons.DK_PRIMARY_BUTTON_TEXT;
   private static final Data$Key DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION = CardActionButtons.DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION;
   private static final Data$Key DK_PRIMARY_BUTTON_CLICK_LISTENER = CardActionButtons.DK_PRIMARY_BUTTON_CLICK_LISTENER;
   private static final Data$Key DK_PSV_LINK_CLICK_LISTENER = Data.key(R.id.CardMultiOffer_psvLinkClickListener);

   /**
    * Chains to the two-argument constructor with no attributes, which in turn passes a default
    * style of 0.
    */
   public CardMultiOffer(Context context) {
      this(context, null);
   }

   public static void fillInData(Data data, final List<DotsShared$OfferSummary> offers, String title, String buttonText, final String legacyPsvValue, final EditionSummary editionSummary, final String eventLabel) {
      // The XOR with true negates the test, so title and legacyPsvValue must both be non-empty
      // even when no offer of type 3 is present.
      Preconditions.checkArgument(Platform.stringIsNullOrEmpty(title) ^ true);
      Preconditions.checkArgument(Platform.stringIsNullOrEmpty(legacyPsvValue) ^ true);
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_multi_offer);
      data.put(DK_TITLE, title);
      data.put(DK_PRIMARY_BUTTON_TEXT, buttonText);
      data.put(DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION, buttonText);
      // The listener keeps the offers list and edition summary, so a click uses them as they are
      // at click time.
      data.put(DK_PRIMARY_BUTTON_CLICK_LISTENER, SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
         @Override
         public final void onClickSafely(View view, Activity activity) {
            EditionPurchaseData$Builder builder = EditionPurchaseData.builder();
            builder.setActivity(activity);
            EditionPurchaseData$Builder purchaseBuilder = builder.setEditionSummary(editionSummary);
            purchaseBuilder.setShowPurchaseToast(false);
            purchaseBuilder.setAllowRentals();
            purchaseBuilder.setAlwaysGrantAccessAfterPurchase(true);
            A2Context anchorContext = NSDepend.a2ContextFactory().fromTargetViewAncestors(view);
            ((AutoValue_EditionPurchaseData$Builder) purchaseBuilder).anchorA2Context = anchorContext;
            purchaseBuilder.setPreloadedOffersMutable(offers);
            PurchaseOptionsDialog.show(purchaseBuilder.build());
            // Only the first offer describes the buy button for analytics; with an empty list null
            // is passed, so the event is tracked without a specific offer.
            PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo = OffersUtil.purchaseOfferInfoFromSummary(offers.size() > 0 ? offers.get(0) : null);
            A2Path buyButtonPath = NSDepend.a2Elements().buyButton(purchaseOptionInfo);
            // The purchase event is tracked after the dialog is shown, with the buy button path
            // added to the view's path.
            new EditionPurchaseEvent(editionSummary.edition, eventLabel).fromViewExtendedByA2Path(view, buyButtonPath).track(false);
         }
      }));
      CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);
      SafeOnClickListener psvLinkListener = null;
      // A null offer list leaves the card with no link listener, just like a list without matching
      // offers.
      if (offers != null) {
         // Stops at the first offer of type 9, noting whether an offer of type 3 came before it.
         Iterator<DotsShared$OfferSummary> iterator = offers.iterator();
         boolean hasLegacyPsvOffer = false;
         DotsShared$OfferSummary swgPsvOffer;
         while (true) {
            if (!iterator.hasNext()) {
               swgPsvOffer = null;
               break;
            }
            swgPsvOffer = iterator.next();
            int type = swgPsvOffer.type_;
            int typeNumber = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(type);
            // Example: for offers of types [3, 9] the loop stops on the second offer and the SWG
            // flow is used; for [3, 5] it runs off the end with swgPsvOffer null and
            // hasLegacyPsvOffer true, so the legacy flow is used.
            if (typeNumber != 0 && typeNumber == 9) {
               break;
            }

            int otherTypeNumber = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(type);
            // The flag only covers offers before the first type 9 match, which is enough because a
            // type 9 match takes priority.
            hasLegacyPsvOffer |= otherTypeNumber != 0 && otherTypeNumber == 3;
         }

         if (swgPsvOffer != null) {
            // The chosen offer must have this bit set in its bitField0_, or the precondition fails
            // while the card data is being filled.
            Preconditions.checkArgument((swgPsvOffer.bitField0_ & 134217728) != 0);
            final DotsShared$OfferSummary selectedOffer = swgPsvOffer;
            psvLinkListener = SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
               @Override
               public final void onClickSafely(View view, Activity activity) {
                  // Both link flows need a network connection; when offline the user only sees an
                  // error toast and no dialog opens.
                  if (!NSDepend.connectivityManager().isConnected) {
                     NSDepend.errorToasts().notifyUserOfNecessityToBeOnline();
                     return;
                  }
                  DotsShared$OfferSummary$SwgPsvDetails swgPsvDetails = selectedOffer.swgPsvDetails_;
                  // A missing swgPsvDetails falls back to the default instance, so the publication
                  // id comes out as that instance's default rather than throwing.
                  SubscriptionVerificationData verificationData = new SubscriptionVerificationData(editionSummary, OffersUtil.isRentalOffer(selectedOffer),
                        (swgPsvDetails == null ? DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE : swgPsvDetails).publicationId_);
                  DotsShared$OfferSummary$SwgPsvDetails authDetails = selectedOffer.swgPsvDetails_;
                  PsvData$SwgPsvData psvData = new PsvData$SwgPsvData(editionSummary.edition, verificationData,
                        (authDetails == null ? DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE : authDetails).openAuthServiceID_);
                  A2Path psvPath = NSDepend.a2Elements().psvCallToAction();
                  // The host activity must be a FragmentActivity, since the cast would otherwise
                  // throw ClassCastException.
                  PsvChallengeDialog.show((FragmentActivity) activity, psvData, psvPath);
               }
            });
         } else if (hasLegacyPsvOffer) {
            Preconditions.checkArgument(Platform.stringIsNullOrEmpty(legacyPsvValue) ^ true);
            psvLinkListener = SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
               @Override
               public final void onClickSafely(View view, Activity activity) {
                  if (!NSDepend.connectivityManager().isConnected) {
                     NSDepend.errorToasts().notifyUserOfNecessityToBeOnline();
                     return;
                  }
                  // The legacy flow has no verification data and passes the captured
                  // legacyPsvValue instead.
                  PsvData$LegacyPsvData psvData = new PsvData$LegacyPsvData(editionSummary.edition, null, legacyPsvValue);
                  A2Path psvPath = NSDepend.a2Elements().psvCallToAction();
                  PsvChallengeDialog.show((FragmentActivity) activity, psvData, psvPath);
               }
            });
         }
      }

      // The key is only written when a flow was chosen, so cards without matching offers carry no
      // link listener.
      if (psvLinkListener != null) {
         data.put(DK_PSV_LINK_CLICK_LISTENER, psvLinkListener);
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      NSTextView primaryButton = (NSTextView)this.findViewById(R.id.primary_button);
      int buttonColor = ContextCompat.getColor(this.getContext(), R.color.edition_upsell_text_color);
      CardActionButtons.updatePrimaryButtonColor(primaryButton, buttonColor, true);
      TextView psvLink = (TextView)this.findViewById(R.id.psv_link);
      // Adds Paint.UNDERLINE_TEXT_FLAG (8) while keeping the existing paint flags, so the
      // verification link is drawn underlined.
      psvLink.setPaintFlags(psvLink.getPaintFlags() | 8);
   }

   public CardMultiOffer(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * All constructors end here; the view only gets its content once the layout inflates and the
    * bound data is applied.
    */
   public CardMultiOffer(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }
}
