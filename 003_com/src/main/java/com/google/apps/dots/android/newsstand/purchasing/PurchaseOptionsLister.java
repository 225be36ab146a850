/*
 * Loads an edition's purchase offers and turns them into clickable rows inside a given container,
 * wiring each row to a purchase or PSV flow and to A2 analytics tags. The instance
 * getOffersListFuture fetches offers off the main thread, drops unwanted ones and records each
 * offer's A2 path in a shared map. fillOffersContainer then runs on the main thread: it builds or
 * reuses a row per offer, tags it, and sets its click handler. Rows only get a sync path if
 * getOffersListFuture filled the map first. Subclasses supply the hooks run before a purchase or
 * PSV starts and after a successful purchase, and the inner Listener routes purchase results to
 * them.
 */
package com.google.apps.dots.android.newsstand.purchasing;

import com.google.common.base.Function;
import com.google.apps.dots.android.modules.store.MutationResponse;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$LegacyPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$SwgPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.SubscriptionVerificationData;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvCallToActionClickedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.PurchaseOptionsListItemClickEvent;
import com.google.apps.dots.android.newsstand.psv.PsvChallengeDialog;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$RentalTerms;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SubscriptionTerms;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SwgPsvDetails;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.apps.dots.proto.DotsShared$Period;
import com.google.apps.dots.proto.DotsShared$Period$Unit;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo$Builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists purchase options (offers in in-app billing vocabulary) from a specified edition into a
 * list of views.
 */
public abstract class PurchaseOptionsLister {

  /**
   * Used only by the SwG PSV failure callback to log a failed edition summary load.
   */
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Compared with offerType_ in getOffersListFuture: offers with value 2 are always skipped,
   * offers with value 3 only when rentals are not allowed.
   */
  public static final int ORDER_TYPE_SAMPLE = 2;
  public static final int ORDER_TYPE_RENTAL = 3;
  /**
   * Holds the application context from the constructor rather than the context passed in.
   */
  protected final Context appContext;
  protected final Edition edition;
  protected final String appFamilyId;
  protected final LinearLayout offersContainer;
  /**
   * Written by the instance getOffersListFuture and read by updateViewWithPurchaseAnalytics to set
   * a sync path; keyed by backend doc id, so a later offer with the same id overwrites the earlier
   * path.
   */
  private final Map<String, A2Path> offerSummaryA2Paths;
  private final String campaignId;
  private final boolean showPurchaseToast;
  private final boolean allowRentals;
  /**
   * When set, PSV offers reuse this view instead of an inflated row; this class makes it visible
   * but never adds it to offersContainer.
   */
  protected View optAlternativePsvView;

  public PurchaseOptionsLister(
      Context context,
      Edition edition,
      String appFamilyId,
      LinearLayout offersContainer,
      String campaignId,
      boolean showPurchaseToast,
      boolean allowRentals) {
    // Construction fails here when in-app purchase is not supported for the given context, so
    // every instance can assume it is.
    Preconditions.checkState(InAppPurchaseFlows.isInAppPurchaseSupported(context));
    this.appContext = context.getApplicationContext();
    this.edition = edition;
    this.appFamilyId = appFamilyId;
    this.offersContainer = offersContainer;
    this.campaignId = campaignId;
    this.showPurchaseToast = showPurchaseToast;
    this.allowRentals = allowRentals;
    // Each lister starts with its own empty map, so paths are only available after this instance
    // has loaded offers.
    offerSummaryA2Paths = new HashMap<>();
  }

  /**
   * Only takes effect for rows built by a later fillOffersContainer call.
   */
  public void setAlternativePsvView(View alternativePsvView) {
    this.optAlternativePsvView = alternativePsvView;
  }

  /**
   * Derived classes should override if a fuller treatment of the in-app purchase post-success is
   * needed.
   */
  public class Listener {
    /**
     * Non-static, so every Listener reads the outer lister's edition and calls its hooks.
     */
    final DotsShared$OfferSummary offer;

    public Listener(DotsShared$OfferSummary offer) {
      this.offer = offer;
    }

    /**
     * Decides from the edition type's ordinal: ordinal 3 always grants; ordinal 5 grants when the
     * offer's backend doc id is the edition's app id, or when the offer type is 0, 1 or 7 with bit
     * 0x2000 set and its app summary names the same app id; other ordinals throw.
     * alwaysGrantAccessToEditionOnSuccess overrides all of this.
     */
    private boolean grantAccessToEditionAfterSuccess() {
      if (alwaysGrantAccessToEditionOnSuccess()) {
        return true;
      }
      DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.UNKNOWN;
      // Switching on ordinal() ties these cases to the enum's declaration order.
      switch (edition.getType().ordinal()) {
        case 3:
          return true;
        case 5:
          if (edition.getAppId().equals(offer.backendDocId_)) {
            return true;
          }
          // Only these offer types with an app summary grant access to the app edition.
          int offerType = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_);
          if ((offerType == 0 || offerType == 1 || offerType == 7)
              && (offer.bitField0_ & 0x2000) != 0) {
            // A null app summary falls back to the default instance, so the comparison uses its
            // appId_ instead of dereferencing null.
            DotsShared$ApplicationSummary appSummary = offer.appSummary_;
            return edition.getAppId().equals(
                (appSummary == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : appSummary)
                    .appId_);
          }
          return false;
        default:
          throw new IllegalStateException(
              String.format("Non-news/magazine originalEdition %s", edition));
      }
    }

    /**
     * Access recording is only started here; the edition summary callback may complete after the
     * success hook has already run.
     */
    public void onSuccess(boolean isUserInitiated) {
      tryRecordAccess();
      onPostInAppPurchase(Activity.RESULT_OK);
    }

    public void onCancel() {
      onPostInAppPurchase(Activity.RESULT_CANCELED);
    }

    /**
     * Overrides such as the one in getInAppClickHandler restore the row and then call this; only
     * RESULT_OK reaches onPostInAppPurchaseSuccess.
     */
    protected void onPostInAppPurchase(int resultCode) {
      if (resultCode == Activity.RESULT_OK) {
        onPostInAppPurchaseSuccess();
      }
    }

    /**
     * When access is granted, waits for the edition summary under the user write token and
     * simulates a local purchase, marked as rental or not from the offer; a null summary skips
     * this.
     */
    public void tryRecordAccess() {
      AsyncToken userWriteToken = NSAsyncScope.userWriteToken();
      if (grantAccessToEditionAfterSuccess()) {
        userWriteToken.addInlineCallback(
            edition.editionSummaryFuture(userWriteToken),
            new NullingCallback<EditionSummary>() {
              @Override
              public void onSuccess(EditionSummary summary) {
                if (summary != null) {
                  NSDepend.subscriptionUtil()
                      .simulateInAppPurchased(
                          NSDepend.prefs().getAccount(), summary, OffersUtil.isRentalOffer(offer));
                }
              }
            });
      }
      // Runs at once whether or not access was granted, without waiting for the summary callback.
      SubscriptionUtilImpl.onEditionAddedToLibrary(userWriteToken.getAccount());
    }
  }

  protected abstract void onPostInAppPurchaseSuccess();

  protected abstract void onPreStartInAppPurchase(DotsShared$OfferSummary offer);

  protected abstract void onPreStartPsv(boolean useSwgCta);

  /** Collects the edition's offers and records the A2 path of each offer by its backend doc id. */
  public static ListenableFuture<List<DotsShared$OfferSummary>> getOffersListFuture(
      final Context context,
      final AsyncToken token,
      final Edition edition,
      final boolean allowRentals,
      final Map<String, A2Path> offerSummaryA2Paths) {
    // Fetches fresh offers for the edition's app id from the mutation store; the transform
    // function asserts it runs off the main thread, because the traversal and SKU filter happen
    // inside it.
    return Async.transform(
        NSDepend.mutationStore()
            .getFresh(token, NSDepend.serverUris().getAppOffers(token.getAccount(), edition.getAppId())),
        (Function<MutationResponse, List<DotsShared$OfferSummary>>) response -> {
          AsyncUtil.checkNotMainThread();
          final List<DotsShared$OfferSummary> offerSummaryList = new ArrayList<>();
          // The visitor is called for each offer summary node the traversal reaches in the
          // response's simulated root.
          new ContinuationTraverser(token, response.simulatedRoot)
              .traverse(
                  new BaseCardListVisitor(0) {
                    @Override
                    protected void visit(NodeTraversal traversal, DotsShared$OfferSummary offerSummary) {
                      // Filters on offerType_, which is a different field from the type_ used for
                      // PSV routing in fillOffersContainer. Example: value 2 returns at once;
                      // value 3 returns only when allowRentals is false; any other value is kept.
                      int orderType = offerSummary.offerType_;
                      if ((orderType == ORDER_TYPE_SAMPLE) || (!allowRentals && (orderType == ORDER_TYPE_RENTAL))) {
                        return;
                      }
                      // A path is recorded only when bit 0x80 is set;
                      // updateViewWithPurchaseAnalytics checks the same bit before reading the
                      // map.
                      if ((offerSummary.bitField0_ & 0x00000080) != 0x00000000) {
                        offerSummaryA2Paths.put(offerSummary.backendDocId_, currentA2Element());
                      }
                      offerSummaryList.add(offerSummary);
                    }
                  });

          // Unpurchaseable SKUs are filtered here and again in fillOffersContainer.
          return InAppPurchaseFlows.filterOutUnpurchaseableSkus(context, offerSummaryList);
        });
  }

  /**
   * Instance form that fills this lister's own path map, which the static form only does for the
   * map it is given.
   */
  public ListenableFuture<List<DotsShared$OfferSummary>> getOffersListFuture(
      final AsyncToken token) {
    return getOffersListFuture(appContext, token, edition, allowRentals, offerSummaryA2Paths);
  }

  /** Returns the purchase options dialog path with the app family id set on its content id. */
  private A2Path purchaseOptionDialogA2PathWithAppFamilyId() {
    // Builds a fresh path rooted at the purchase options dialog; the cast assumes the factory
    // returns an A2ContextImpl.
    A2Context a2Context =
        NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().purchaseOptionsDialog());
    A2Path path = ((A2ContextImpl) a2Context).path;
    PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());

    // A null or empty app family id leaves the content id as it was.
    if (!Platform.stringIsNullOrEmpty(appFamilyId)) {
      contentId = contentId.setAppFamilyId(appFamilyId);
    }
    // Writes the content id back onto the path's target, so the returned path carries it.
    path.target().setContentId(contentId.build());
    return path;
  }

  /**
   * Tags a purchase row with a list-item path under the purchase options dialog. Purchase option
   * details are attached only when appFamilyId is non-empty; the sync path and campaign offer id
   * are applied in either case.
   */
  private void updateViewWithPurchaseAnalytics(View view, DotsShared$OfferSummary offer) {
    A2Context a2Context =
        NSDepend.a2ContextFactory()
            .fromPath(
                NSDepend.a2Elements().create(DotsConstants$ElementType.PURCHASE_OPTIONS_LIST_ITEM))
            .parentedBy(NSDepend.a2Elements().purchaseOptionsDialog());
    A2Path path = ((A2ContextImpl) a2Context).path;

    PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
    if (!Platform.stringIsNullOrEmpty(appFamilyId)) {
      contentId = contentId.setAppFamilyId(appFamilyId);
      PlayNewsstand$Element$Builder analyticsData = path.target();
      // The argument check always passes here, since the enclosing if already requires a non-empty
      // appFamilyId.
      Preconditions.checkNotNull(offer);
      Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appFamilyId));
      PlayNewsstand$PurchaseOptionInfo$Builder purchaseOption =
          PlayNewsstand$PurchaseOptionInfo.newBuilder().setAppFamilyId(appFamilyId);
      // Price and currency are copied only when their presence bits are set, so absent fields stay
      // unset rather than zero.
      if ((offer.bitField0_ & 0x400) != 0) {
        purchaseOption.setPriceMicros(offer.micros_);
      }
      if ((offer.bitField0_ & 0x2) != 0) {
        purchaseOption.setCurrencyCode(offer.currencyCode_);
      }
      DotsShared$OfferSummary$RentalTerms rentalTerms =
          offer.rentalTerms_ == null
              ? DotsShared$OfferSummary$RentalTerms.DEFAULT_INSTANCE
              : offer.rentalTerms_;
      // Present rental terms yield option type 5. Rental days: a DAY period copies its count, a
      // WEEK period multiplies by 7 (2 weeks becomes 14); any other unit leaves rental days unset.
      if ((rentalTerms.bitField0_ & 0x1) != 0) {
        setPurchaseOptionType(purchaseOption, 5);
        DotsShared$Period rentalPeriod =
            rentalTerms.rentalPeriod_ == null
                ? DotsShared$Period.DEFAULT_INSTANCE
                : rentalTerms.rentalPeriod_;
        // Unknown unit numbers map to null and are replaced by UNKNOWN, so they fall through both
        // unit checks.
        DotsShared$Period$Unit rentalUnit = DotsShared$Period$Unit.forNumber(rentalPeriod.unit_);
        if (rentalUnit == null) {
          rentalUnit = DotsShared$Period$Unit.UNKNOWN;
        }
        if (rentalUnit == DotsShared$Period$Unit.DAY) {
          purchaseOption.setRentalDays(rentalPeriod.count_);
        } else if (rentalUnit == DotsShared$Period$Unit.WEEK) {
          purchaseOption.setRentalDays(rentalPeriod.count_ * 7);
        }
      } else {
        DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms =
            offer.subscriptionTerms_ == null
                ? DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE
                : offer.subscriptionTerms_;
        DotsShared$Period recurringPeriod =
            subscriptionTerms.recurringPeriod_ == null
                ? DotsShared$Period.DEFAULT_INSTANCE
                : subscriptionTerms.recurringPeriod_;
        // Both presence bits of the recurring period must be set; otherwise the option type is 1.
        // A 1-month period gives 2, a 1-year period gives 3, and anything else, such as 3 months
        // or 2 years, gives 4.
        if ((recurringPeriod.bitField0_ & 0x2) != 0 && (recurringPeriod.bitField0_ & 0x1) != 0) {
          DotsShared$Period$Unit recurringUnit =
              DotsShared$Period$Unit.forNumber(recurringPeriod.unit_);
          if (recurringUnit == null) {
            recurringUnit = DotsShared$Period$Unit.UNKNOWN;
          }
          if (recurringUnit == DotsShared$Period$Unit.MONTH && recurringPeriod.count_ == 1) {
            setPurchaseOptionType(purchaseOption, 2);
          } else if (recurringUnit == DotsShared$Period$Unit.YEAR && recurringPeriod.count_ == 1) {
            setPurchaseOptionType(purchaseOption, 3);
          } else {
            setPurchaseOptionType(purchaseOption, 4);
          }
        } else {
          setPurchaseOptionType(purchaseOption, 1);
        }
      }
      // Starts from the target's existing client analytics so other fields on it are kept, then
      // stores the rebuilt message back.
      PlayNewsstand$ClientAnalytics$Builder clientAnalytics =
          A2Elements.clientAnalytics(analyticsData);
      clientAnalytics.setPurchaseOptionInfo((PlayNewsstand$PurchaseOptionInfo) purchaseOption.build());
      analyticsData.setClientAnalytics(clientAnalytics.build());
    }

    // Only set when getOffersListFuture on this instance recorded a path for this doc id;
    // otherwise the row has no sync path.
    if ((offer.bitField0_ & 0x00000080) != 0
        && offerSummaryA2Paths.get(offer.backendDocId_) != null) {
      path.setSyncPath$ar$ds(offerSummaryA2Paths.get(offer.backendDocId_));
    }

    // The campaign id is stored as the offer id even when no app family id was set.
    if (!Platform.stringIsNullOrEmpty(campaignId)) {
      contentId = contentId.setOfferId(campaignId);
    }

    // Written once after both optional changes, so the target gets the app family id and offer id
    // together.
    path.target().setContentId(contentId.build());

    NSDepend.a2TaggingUtil().updateViewA2Tag(view, a2Context);
  }

  /** Sets the numeric purchase option type on the builder and marks it as present. */
  private static void setPurchaseOptionType(
      PlayNewsstand$PurchaseOptionInfo$Builder purchaseOption, int purchaseOptionType) {
    // Writes straight into the builder's message; if build() was already called, the message is
    // copied first so the previously built message is not changed.
    if (purchaseOption.isBuilt) {
      purchaseOption.copyOnWriteInternal();
      purchaseOption.isBuilt = false;
    }
    PlayNewsstand$PurchaseOptionInfo info = (PlayNewsstand$PurchaseOptionInfo) purchaseOption.instance;
    info.purchaseOptionType_ = purchaseOptionType;
    // Bit 1 marks the option type as present so it is serialized.
    info.bitField0_ |= 1;
  }

  public void fillOffersContainer(
      Context context, List<DotsShared$OfferSummary> offerSummaryList) {
    // Inflates views and adds them to the container, so it must run on the main thread.
    AsyncUtil.checkMainThread();

    // Each call appends rows to offersContainer; the container is not cleared first.
    for (DotsShared$OfferSummary offer :
        (List<DotsShared$OfferSummary>)
            InAppPurchaseFlows.filterOutUnpurchaseableSkus(appContext, offerSummaryList)) {

      // Offer types 3 and 9 are PSV offers; 9 uses the SwG flow.
      int offerType = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_);
      View offerLineView = null;
      // PSV offers use the alternative view when one is set. With several PSV offers, the same
      // view is retagged and its click listener replaced, so the last one wins.
      if (offerType == 3 || offerType == 9) {
        if (optAlternativePsvView != null) {
          optAlternativePsvView.setVisibility(View.VISIBLE);
          offerLineView = optAlternativePsvView;
        }
      }
      if (offerLineView == null) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the row is attached to offersContainer below.
        offerLineView = inflater.inflate(R.layout.offer_line_bordered, null);

        TextView priceTv = (TextView) offerLineView.findViewById(R.id.price);
        TextView titleTv = (TextView) offerLineView.findViewById(R.id.title);
        TextView pricingDetailsTv = (TextView) offerLineView.findViewById(R.id.pricing_details);

        SpannableString price;
        String contentDescription = null;
        // With bit 0x200000 set, the price shows the full amount struck through next to the
        // current amount, plus a spoken description of both.
        if ((offer.bitField0_ & 0x00200000) != 0x00000000) {
          price =
              OffersUtil.makeDiscountStrikethroughString(
                  offer.amount_,
                  offer.formattedFullAmount_,
                  offer.amount_,
                  NSDepend.resources()
                      .getColor(R.color.native_store_subscribe_full_price_color));
          contentDescription =
              OffersUtil.makeDiscountStrikethroughDescription(
                  NSDepend.resources(), offer.amount_, offer.formattedFullAmount_, offer.amount_);
        } else {
          price = new SpannableString(offer.amount_);
        }
        // An accept-verb description, when present, takes precedence over the strikethrough
        // description.
        if ((offer.bitField0_ & 0x00040000) != 0x00000000) {
          // Override the default description with an action verb.
          priceTv.setContentDescription(offer.acceptVerbContentDescription_);
        } else if (contentDescription != null) {
          priceTv.setContentDescription(contentDescription);
        }
        priceTv.setText(price);
        titleTv.setText(offer.name_);
        pricingDetailsTv.setText(offer.description_);
        // Only inflated rows are added here; the alternative PSV view stays wherever it already
        // is.
        offersContainer.addView(offerLineView);
      }

      // PSV rows are tagged as a call to action under the dialog path and do not get purchase
      // option analytics.
      if ((offerType == 3) || (offerType == 9)) {
        // Open PsvChallengeDialog.
        A2Context a2ContextFromDialog =
            NSDepend.a2ContextFactory()
                .fromPath(purchaseOptionDialogA2PathWithAppFamilyId());

        NSDepend.a2TaggingUtil()
            .updateViewA2Tag(
                offerLineView, a2ContextFromDialog.extendedBy(NSDepend.a2Elements().psvCallToAction()));

        // Type 9 opens the SwG challenge, and type 3 the legacy one; both receive the dialog path.
        offerLineView.setOnClickListener(
            offerType == 9
                ? getInAppSwgPsvClickHandler(
                    offer, ((A2ContextImpl) a2ContextFromDialog).path)
                : getInAppPsvClickHandler(
                    offer, ((A2ContextImpl) a2ContextFromDialog).path));
      } else {
        // Every other offer starts an in-app purchase when clicked and is tagged with purchase
        // analytics.
        offerLineView.setOnClickListener(getInAppClickHandler(offer));
        updateViewWithPurchaseAnalytics(offerLineView, offer);
      }
    }
  }

  /**
   * Does nothing unless touch exploration is on; focus is posted on the container with a 50 ms
   * delay, and if the container has no child by then nothing is focused.
   */
  public void doA11yAnnounceIfNeeded() {
    if (!A11yUtil.isTouchExplorationEnabled(appContext)) {
      return;
    }

    // Focus the first view.
    offersContainer.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            View offerLine = offersContainer.getChildAt(0);
            if (offerLine != null) {
              A11yUtil.focus(offerLine);
            }
          }
        },
        50);
  }

  /**
   * When offline, shows a toast and returns before tracking or calling any hook. Otherwise tracks
   * the click, calls onPreStartInAppPurchase, shows progress, and starts the purchase flow with
   * this lister's campaign id, toast setting and a Listener.
   */
  private View.OnClickListener getInAppClickHandler(final DotsShared$OfferSummary offer) {
    return SafeOnClickListener.from(
        (final View view, Activity activity) -> {
          if (!NSDepend.connectivityManager().isConnected()) {
            NSDepend.errorToasts().notifyUserOfNecessityToBeOnline();
            return;
          }
          PlayNewsstand$PurchaseOptionInfo purchaseOption = OffersUtil.purchaseOfferInfoFromSummary(offer);
          new PurchaseOptionsListItemClickEvent(edition, purchaseOption).fromView(view).track(false);
          onPreStartInAppPurchase(offer);
          // These lookups can return null, for example on a row without these children; the swap
          // and the restore both require both views.
          final View offerLineView = view.findViewById(R.id.offer_line);
          final View progressView = view.findViewById(R.id.offer_line_progress);
          if ((offerLineView != null) && (progressView != null)) {
            // Swap offerLine for progress indicator.
            offerLineView.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
          }
          // The restore runs for both success and cancel, because onSuccess and onCancel both
          // route through onPostInAppPurchase.
          Listener listener =
              new Listener(offer) {
                @Override
                protected void onPostInAppPurchase(int resultCode) {
                  if ((offerLineView != null) && (progressView != null)) {
                    // Restore offerLine.
                    progressView.setVisibility(View.INVISIBLE);
                    offerLineView.setVisibility(View.VISIBLE);
                  }
                  super.onPostInAppPurchase(resultCode);
                }
              };

          // The analytics context comes from the clicked view's ancestors, so it follows the tag
          // set by updateViewWithPurchaseAnalytics.
          A2Context a2Context =
              NSDepend.a2ContextFactory().fromTargetViewAncestors(view);
          InAppPurchaseFlow iabFlow =
              InAppPurchaseFlows.forOffer(activity, offer, edition, a2Context);
          iabFlow.setCampaignId(campaignId);
          iabFlow.setShowPurchaseToast(showPurchaseToast);
          iabFlow.setPurchaseListener(listener);
          iabFlow.start();
        });
  }

  /**
   * Defaults to false; a subclass returning true makes Listener grant access for every edition
   * type, skipping the type switch.
   */
  protected boolean alwaysGrantAccessToEditionOnSuccess() {
    return false;
  }

  /**
   * Requires an active connection; calls onPreStartPsv(false), tracks the call to action, then
   * shows the challenge with legacy PSV data. The activity must be a FragmentActivity.
   */
  protected View.OnClickListener getInAppPsvClickHandler(
      final DotsShared$OfferSummary offer, final A2Path path) {
    return SafeOnClickListener.from(
        (final View view, Activity activity) -> {
          if (!NSDepend.connectivityManager().isConnected()) {
            NSDepend.errorToasts().notifyUserOfNecessityToBeOnline();
            return;
          }
          onPreStartPsv(false);
          PlayNewsstand$PurchaseOptionInfo psvInfo = OffersUtil.purchaseOfferInfoFromSummary(offer);
          new PsvCallToActionClickedEvent(edition, psvInfo).fromView(view).track(false);
          PsvChallengeDialog.show(
              (FragmentActivity) activity,
              new PsvData$LegacyPsvData(edition, null, appFamilyId),
              path);
        });
  }

  /**
   * Loads the edition summary first, using the activity's stop-scope token; the activity must be
   * an NSActivity and a FragmentActivity. onPreStartPsv(true), tracking and the dialog all run
   * only after the summary loads.
   */
  protected View.OnClickListener getInAppSwgPsvClickHandler(DotsShared$OfferSummary offer, A2Path a2Path) {
    return SafeOnClickListener.from(
        (View view, Activity activity) -> {
          if (!NSDepend.connectivityManager().isConnected()) {
            NSDepend.errorToasts().notifyUserOfNecessityToBeOnline();
            return;
          }
          NSActivity nsActivity = (NSActivity) activity;
          AsyncToken token = nsActivity.stopAsyncScope().token();
          Futures.addCallback(
              edition.editionSummaryFuture(token),
              new FutureCallback<EditionSummary>() {
                @Override
                public void onSuccess(EditionSummary editionSummary) {
                  onPreStartPsv(true);
                  PlayNewsstand$PurchaseOptionInfo psvInfo = OffersUtil.purchaseOfferInfoFromSummary(offer);
                  new PsvCallToActionClickedEvent(editionSummary, psvInfo).fromView(view).track(false);
                  // A missing SwG details message falls back to the default instance, so its
                  // publication id and auth service id fields are read from it.
                  DotsShared$OfferSummary$SwgPsvDetails swgPsvDetails =
                      offer.swgPsvDetails_ == null
                          ? DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE
                          : offer.swgPsvDetails_;
                  SubscriptionVerificationData verificationData = new SubscriptionVerificationData(editionSummary, OffersUtil.isRentalOffer(offer), swgPsvDetails.publicationId_);
                  PsvChallengeDialog.show(
                      (FragmentActivity) activity,
                      new PsvData$SwgPsvData(edition, verificationData, swgPsvDetails.openAuthServiceID_),
                      a2Path);
                }

                @Override
                public void onFailure(Throwable throwable) {
                  logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/purchasing/PurchaseOptionsLister$3", "onFailure", 335, "PurchaseOptionsLister.java").withCause(throwable).log("Could not retrieve EditionSummary");
                  Toast.makeText(activity, activity.getResources().getString(R.string.psv_challenge_failure_title), Toast.LENGTH_SHORT).show();
                }
              },
              token);
        });
  }
}
