/*
 * Defines two warm-welcome card kinds for an edition collection: one offers purchases for a
 * magazine the user has not bought, and one asks subscribers to share optional personal data.
 * provider() builds a WarmWelcomeProvider for each kind, pairing a lazily built card Data supplier
 * with an eligibility check against a LibrarySnapshot, and for the data card also a list position.
 * Every supplier and check reads the original edition's summary through the given AsyncToken and
 * returns null or false while that summary is unknown. "Not now" dismissals of the data card are
 * stored per app family id in a preference string set under prefKey(); isDismissed reads that set
 * and clearPreferences writes null under the data card's key.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.protobuf.Internal$ProtobufList;
import android.accounts.Account;
import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.card.warmwelcome.WarmWelcomeProvider;
import com.google.apps.dots.android.modules.card.warmwelcome.WarmWelcomeProvider$EligibilityProvider;
import com.google.apps.dots.android.modules.model.DocType;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.pii.UserDataCollectionIntentBuilder;
import com.google.apps.dots.android.modules.pii.UserDataUtil;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCollectionWelcomeCardButtonClickedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCollectionWelcomeCardSeenEvent;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.apps.dots.proto.DotsShared$UserDataCollected$Builder;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public enum EditionCollectionWelcomeCard {
  PURCHASE_TO_READ(DotsConstants$ElementType.PURCHASE_TO_READ_WARM_WELCOME_CARD),
  PII_OPTIONAL(DotsConstants$ElementType.PII_REQUESTED_WARM_WELCOME_CARD);

  /**
   * Element type of each constant; provider() uses it as the card's A2 path for the data card.
   */
  public final DotsConstants$ElementType elementType;

  EditionCollectionWelcomeCard(DotsConstants$ElementType elementType) {
    this.elementType = elementType;
  }

  /**
   * Preference key derived from the constant name, e.g. PII_OPTIONAL gives
   * "warmWelcome_PII_OPTIONAL"; the data card's dismissed set and its invalidating key both use
   * it.
   */
  public final String prefKey() {
    return "warmWelcome_" + name();
  }

  /**
   * Builds the provider for this constant. readingEdition is only passed to analytics events,
   * while originalEdition drives summary lookups, offers and eligibility. sourceName is forwarded
   * to the offer card data.
   */
  public final WarmWelcomeProvider provider(final Edition readingEdition, final Edition originalEdition,
      final AsyncToken asyncToken, final String sourceName) {
    switch (this) {
      case PURCHASE_TO_READ:
        {
          // toString() is not overridden here, so the provider is named by the constant name. The
          // lambda blocks on the offers request, so it must run off the main thread.
          WarmWelcomeProvider provider = new WarmWelcomeProvider(toString(), () -> {
            final EditionSummary editionSummary = originalEdition.editionSummary(asyncToken);
            if (editionSummary == null) {
              return null;
            }
            List<DotsShared$OfferSummary> offers = null;
            // When in-app purchase is unsupported, offers stays null, which later selects the
            // single-issue text and button.
            if (InAppPurchaseFlows.isInAppPurchaseSupported(NSDepend.appContext())) {
              try {
                // Fetches the app's offers fresh from the mutation store and maps the response
                // into a list of OfferSummary on a background thread.
                Future<List<DotsShared$OfferSummary>> offersFuture =
                    Async.transform(
                        NSDepend.mutationStore()
                            .getFresh(
                                asyncToken,
                                NSDepend.serverUris()
                                    .getAppOffers(asyncToken.account, originalEdition.getAppId())),
                        new Function<MutationResponse, List<DotsShared$OfferSummary>>() {
                          @Override
                          public List<DotsShared$OfferSummary> apply(MutationResponse response) {
                            AsyncUtil.checkNotMainThread();
                            final List<DotsShared$OfferSummary> offerSummaries = new ArrayList<>();
                            // Walks the response's simulated root and collects each OfferSummary
                            // node in traversal order; other node types are ignored by the
                            // visitor.
                            ContinuationTraverser root =
                                new ContinuationTraverser(asyncToken, response.simulatedRoot);
                            root.traverse(
                                new BaseCardListVisitor(0) {
                                  @Override
                                  protected final void visit(
                                      NodeTraversal traversal, DotsShared$OfferSummary offer) {
                                    offerSummaries.add(offer);
                                  }
                                });
                            return offerSummaries;
                          }
                        });
                // Blocks until the offers arrive. An interruption or failed fetch drops the whole
                // card by returning null instead of showing partial data.
                offers = offersFuture.get();
              } catch (InterruptedException | ExecutionException e) {
                return null;
              }
            }

            // True when there are no offers or every offer is a single magazine issue.
            final boolean hasSingleArticleOffer =
                (offers == null)
                    || !Iterables.any(
                        offers,
                        new Predicate<DotsShared$OfferSummary>() {
                          @Override public boolean apply(DotsShared$OfferSummary offer) {
                            // The predicate is true for any offer that is not a magazine issue, so
                            // an empty offer list also counts as single-issue.
                            if (DocType.forProtoValue(offer.docType_)
                                == DocType.MAGAZINE_ISSUE) {
                              return false;
                            }
                            return true;
                          }
                        });
            Data data = new Data();
            // Single-issue case, e.g. two issue offers: issue upsell text and the issue buy
            // button. If a subscription offer is present, the text names the app family and the
            // button reads Subscribe.
            CardMultiOffer.fillInData(
                data,
                offers,
                hasSingleArticleOffer
                    ? NSDepend.appContext().getResources().getString(
                        R.string.magazine_issue_upsell_description)
                    : NSDepend.appContext().getResources().getString(R.string.magazine_upsell_description,
                        editionSummary.appFamilySummary.name_),
                NSDepend.appContext().getResources().getString(hasSingleArticleOffer
                    ? R.string.magazine_issue_buy_button
                        : R.string.subscribe),
                editionSummary.appFamilySummary.appFamilyId_,
                editionSummary,
                sourceName);
            return data;
          });
          // Eligibility for the purchase card: signed-out accounts and non-magazine editions never
          // qualify, and the snapshot must be valid.
          provider.eligibilityProvider = new WarmWelcomeProvider$EligibilityProvider() {
            // Per-provider flag, so the magazine sync below starts at most once even if isEligible
            // runs many times or on several threads.
            final AtomicBoolean hasRequestedSync = new AtomicBoolean(false);
            @Override
            public boolean isEligible(LibrarySnapshot librarySnapshot) {
              if (SignedOutUtil.isZwiebackAccount(NSDepend.prefs().getAccount())) {
                return false;
              }
              if (originalEdition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
                if (librarySnapshot.isValid) {
                  EditionSummary editionSummary = originalEdition.editionSummary(asyncToken);
                  if (editionSummary == null) {
                    // Uncertain about eligibility of unknown edition.
                    return false;
                  }

                  if (librarySnapshot.isPurchased(originalEdition)) {
                    // User is already subscribed to this publication.
                    return false;
                  }

                  // Missing metered policy falls back to the default instance, whose max article
                  // count is treated like any other; only a count above zero marks the edition as
                  // metered.
                  DotsShared$MeteredPolicy meteredPolicy =
                      editionSummary.appFamilySummary.meteredPolicy_ != null
                          ? editionSummary.appFamilySummary.meteredPolicy_
                          : DotsShared$MeteredPolicy.DEFAULT_INSTANCE;
                  if (meteredPolicy.maxArticleCount_ > 0) {
                    // This edition is metered, show the warm welcome card.
                    return true;
                  }

                  // getAndSet returns the old value, so only the first unmetered check reaches the
                  // sync request.
                  if (!hasRequestedSync.getAndSet(true)) {
                    // Request a magazine sync once
                    SyncerIntentBuilder syncerIntentBuilder = new SyncerIntentBuilder(NSDepend.appContext());
                    syncerIntentBuilder.account = NSDepend.prefs().getAccount();
                    syncerIntentBuilder.action = "syncMyMagazines";
                    syncerIntentBuilder.start();
                  }
                  // Provisionally eligible while the snapshot may be stale
                  return true;
                }
              }
              return false;
            }
          };
          return provider;
        }
      // The data card is built from WarmWelcomeBuilder rather than offer data, and it differs from
      // the purchase card by whether the user has already dismissed it.
      case PII_OPTIONAL:
        {
          WarmWelcomeProvider provider = new WarmWelcomeProvider(
          toString(),
          new Provider<Data>() {
            @Override
            public Data get() {
              final EditionSummary editionSummary = originalEdition.editionSummary(asyncToken);
              if (editionSummary == null) {
                return null;
              }
              // App family name filled into the title string.
              String family = editionSummary.appFamilySummary.name_;
              WarmWelcomeBuilder builder = new WarmWelcomeBuilder(R.layout.legacy_card_warm_welcome);
              builder.setTitle$ar$ds$75d5f28f_0(
                  NSDepend.resources().getString(R.string.pii_optional_title, family));
              builder.setMainButton$ar$ds(
                  builder.appContext.getString(R.string.register_button),
                  0,
                  new SafeOnClickListener() {
                    @Override
                    public void onClickSafely(View view, Activity activity) {
                      Trackable$ContextualAnalyticsEvent event =
                          new EditionCollectionWelcomeCardButtonClickedEvent(
                                  "PII Register Click", readingEdition, editionSummary.edition)
                              .fromView(view);
                      // Track the click before starting the data collection flow.
                      event.track$ar$ds$26e7d567_0(false);
                      // Opens the user data collection screen for this app family, with the click
                      // event as referrer.
                      AbstractNavigationIntentBuilder intentBuilder =
                          new UserDataCollectionIntentBuilder(activity,
                              editionSummary.appFamilySummary);
                      intentBuilder.setReferrer$ar$ds$4ef4b33_0(event);
                      intentBuilder.start();
                    }
                  });
              builder.setMainButtonA2Path$ar$ds(
                  A2Elements.create(DotsConstants$ElementType.PII_WARM_WELCOME_CARD_REGISTER_BUTTON));
              // Exactly one secondary button is set: "Not now" until the family is dismissed, then
              // "No thanks" afterwards.
              if (!isDismissed(prefKey(), editionSummary)) {
                builder.setSecondaryButton$ar$ds$cc6e20a5_0(
                    R.string.not_now_button,
                    new SafeOnClickListener() {
                      @Override
                      public void onClickSafely(View view, Activity activity) {
                        // Copies the stored set into a new HashSet before adding, so the set
                        // returned by prefs is not modified in place; adding an id already present
                        // leaves the set unchanged.
                        String dismissKey = prefKey();
                        Set<String> dismissed =
                            new HashSet<String>(NSDepend.prefs().getStringSet(dismissKey));
                        dismissed.add(editionSummary.appFamilySummary.appFamilyId_);
                        // Writing the set changes the key reported by invalidatingPreferenceKeys
                        // and the result of isDismissed, so the next build shows "No thanks" and
                        // the card moves to position 1.
                        NSDepend.prefs().setStringSet(dismissKey, dismissed);
                        new EditionCollectionWelcomeCardButtonClickedEvent(
                            "PII Not Now Click", readingEdition, editionSummary.edition)
                                .fromView(view).track$ar$ds$26e7d567_0(false);
                      }
                    });
                builder.setSecondaryButtonA2Path$ar$ds(
                    NSDepend.a2Elements().piiEditionWelcomeNegativeButton(false));
              }
              if (isDismissed(prefKey(), editionSummary)) {
                builder.setSecondaryButton$ar$ds$cc6e20a5_0(
                    R.string.no_thanks,
                    new SafeOnClickListener() {
                        @Override
                        public void onClickSafely(View view, Activity activity) {
                            Account account = NSDepend.prefs().getAccount();
                            // Builds a UserDataCollected message carrying only a response type and
                            // sends it for this app family.
                            DotsShared$UserDataCollected$Builder collectedBuilder =
                                    (DotsShared$UserDataCollected$Builder) DotsShared$UserDataCollected.DEFAULT_INSTANCE.createBuilder();
                            // Protobuf-lite copy-on-write: if the builder's instance was already
                            // built, it is copied first so the built message is not mutated.
                            if (collectedBuilder.isBuilt) {
                                collectedBuilder.copyOnWriteInternal();
                                collectedBuilder.isBuilt = false;
                            }
                            DotsShared$UserDataCollected instance =
                                    (DotsShared$UserDataCollected) collectedBuilder.instance;
                            instance.responseType_ = 3;
                            instance.bitField0_ |= 1;
                            DotsShared$UserDataCollected userDataCollected =
                                    (DotsShared$UserDataCollected) collectedBuilder.build();
                            NSDepend.subscriptionUtil().sendUserData$ar$ds(account,
                                    editionSummary.appFamilySummary, userDataCollected);

                            new EditionCollectionWelcomeCardButtonClickedEvent(
                                    "PII No Thanks Click", readingEdition, editionSummary.edition)
                                    .fromView(view).track$ar$ds$26e7d567_0(false);
                        }
                    });
                builder.setSecondaryButtonA2Path$ar$ds(
                    NSDepend.a2Elements().piiEditionWelcomeNegativeButton(true));
              }
              builder.setWarmWelcomeCardA2Path$ar$ds(A2Elements.create(elementType));
              // The seen event is created on demand and carries this constant with both editions.
              builder.setCardSeenAnalyticsEventProvider$ar$ds(
                  new AnalyticsEventProvider() {
                    @Override
                    public Trackable get() {
                      return new EditionCollectionWelcomeCardSeenEvent(EditionCollectionWelcomeCard.this, readingEdition,
                          originalEdition);
                    }
                  });
              return builder.build();
            }
          });

          // Eligibility for the data card: valid snapshot, a purchased edition, no earlier
          // response, a known summary and the flag checked below.
          provider.eligibilityProvider =
              new WarmWelcomeProvider$EligibilityProvider() {

                @Override
                public String[] invalidatingPreferenceKeys() {
                  // Reports the same key the "Not now" handler writes.
                  return new String[] {prefKey()};
                }

                @Override
                public boolean isEligible(LibrarySnapshot librarySnapshot) {
                  // Not eligible if LibrarySnapshot invalid
                  if (!librarySnapshot.isValid) {
                    return false;
                  }

                  if (!librarySnapshot.isPurchased(originalEdition)) {
                    // User is not subscribed to this publication.
                    return false;
                  }

                  // Editions in piiCollectedEditionSet have already answered, so the card is not
                  // shown again.
                  if (librarySnapshot.piiCollectedEditionSet.contains(originalEdition)) {
                    // User has already responded.
                    return false;
                  }

                  // Check for existence of AppFamilySummary
                  EditionSummary editionSummary = originalEdition.editionSummary(asyncToken);
                  if (editionSummary == null) {
                    // Uncertain if we can collect data for unknown edition.
                    return false;
                  }

                  // Missing spec falls back to the default instance so the field loop below never
                  // sees null.
                  DotsShared$UserDataCollectionSpec collectionSpec = editionSummary.appFamilySummary.userDataCollectionSpec_ != null ?
                      editionSummary.appFamilySummary.userDataCollectionSpec_ : DotsShared$UserDataCollectionSpec.DEFAULT_INSTANCE;
                  // Only eligible when the summary's 0x10000000 presence bit is set
                  boolean hasOptionalFields = (editionSummary.appFamilySummary.bitField0_ & 0x10000000) != 0;
                  if (!hasOptionalFields){
                      return false;
                  }
                  // The loop's result does not feed the return value; eligibility is decided by
                  // the checks above it.
                  for (DotsShared$UserDataCollectionSpec$UserDataCollectionField field :
                          (Internal$ProtobufList<DotsShared$UserDataCollectionSpec$UserDataCollectionField>) collectionSpec.fields_) {
                      if (UserDataUtil.fieldIsRequired(field)) {
                          break;
                      }
                  }

                  return true;
                }
              };
          // The key is captured once so the position provider reads the same preference set as the
          // dismiss handler.
          final String positionPrefKey = prefKey();
          // Card position is 0 before dismissal and 1 after. It is null while the summary is
          // unknown.
          provider.cardListPositionProvider = new Provider<Integer>() {
            @Override
            public Integer get() {
              EditionSummary editionSummary = originalEdition.editionSummary(asyncToken);
              if (editionSummary == null) {
                return null;
              }
              return isDismissed(positionPrefKey, editionSummary) ? 1 : 0;
            }
          };
          return provider;
        }
      default:
        // Unreachable for the two constants, since each has its own case.
        throw new IllegalStateException();
    }
  }

  /**
   * True when the app family id of the summary is in the string set stored under prefKey. The
   * summary and its appFamilySummary must be non-null.
   */
  public static boolean isDismissed(String prefKey, EditionSummary editionSummary) {
      return NSDepend.prefs().getStringSet(prefKey).contains(editionSummary.appFamilySummary.appFamilyId_);
  }

  /**
   * Writes null under the data card's key, the same key the "Not now" handler stores its dismissed
   * set under.
   */
  public static void clearPreferences() {
    NSDepend.prefs().setString(PII_OPTIONAL.prefKey(), null);
  }

}
