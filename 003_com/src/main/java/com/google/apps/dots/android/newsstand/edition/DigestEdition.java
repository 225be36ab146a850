/*
 * Describes the digest as an aggregate collection edition. It reads from and syncs against the
 * account's digest endpoint, with read states synced as well. It also answers the capability
 * queries that edition screens use to decide which features to show. A caller obtains a card list
 * through cardList, which filters the digest data list through a one-card onboarding filter. It
 * then wraps the result in a layout group and header and footer spacers.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.LibraryScreen;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.GotItCardsUtil;
import com.google.apps.dots.android.newsstand.card.LibraryCustomizationCards;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeFilter;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeProvider;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutGroup;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.home.digest.DigestList;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

/**
 * Edition class for the Digest, an aggregate collection.
 */
public class DigestEdition extends CollectionEdition {

  public DigestEdition() {
    // Wraps a lite edition proto of fixed type, so every instance starts from identical underlying
    // data.
    super(ArticlePivotsEdition.lite(new DotsClient$EditionProto().setType(11)));
  }

  @Override
  public boolean equals(Object o) {
    // Every DigestEdition equals every other, whatever its state, so the digest behaves as a
    // single logical edition in maps and comparisons.
    return o instanceof DigestEdition;
  }

  @Override
  public int hashCode() {
    // Hashes the constant app id, so all instances share one hash code, which keeps hashCode
    // consistent with the type-only equals.
    return this.getAppId().hashCode();
  }

  // Digest uses user's digest collection endpoint for reading and sync.

  @Override
  public String readingCollectionUri(Account account) {
    return NSDepend.serverUris().getMyDigest(account);
  }

  @Override
  public List<String> syncCollectionUris(Account account) {
    // Syncs two URIs, reading collection first and read states second, both derived from the same
    // account.
    return ImmutableList.of(readingCollectionUri(account), readStatesUri(account));
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    // The summary is a shared constant, so the token is not consulted and no loading is needed.
    return EditionSummary.DIGEST;
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Completes at once with the same constant that editionSummaryImp returns, so synchronous and
    // asynchronous callers see one summary.
    return Async.immediateFuture(EditionSummary.DIGEST);
  }

  @Override
  public DigestList getEditionCardList(Context context) {
    return DataSources.digestList(context);
  }

  public DataList cardList(Context context, CardSpacer.SpacerType headerType,
      CardSpacer.SpacerType footerType) {
    // Data flows digest list, then info-card filter, then layout group, then card group builder.
    CollectionLayoutGroup group =
        new CollectionLayoutGroup(context, getEditionCardList(context).filter(getInfoCardFilter()));
    NSCardGroupBuilder builder = new NSCardGroupBuilder(context);
    builder.append(group);
    // The group is appended and the update finished before the caller-chosen header and footer
    // spacer padding is applied to the built list.
    builder.finishUpdate();
    builder.useSpacerHeaderPadding(headerType);
    builder.useSpacerFooterPadding(footerType);
    return builder.cardList();
  }

  private WarmWelcomeFilter getInfoCardFilter() {
    // Adds exactly one provider, the digest onboarding card, and runs the filter on the immediate
    // bind queue.
    return WarmWelcomeFilter
        .newBuilder()
        .add(
            LibraryCustomizationCards.makeDigestOnboardingProvider(
                new WarmWelcomeProvider.EligibilityProvider() {
              @Override
              public boolean isEligible(LibrarySnapshot librarySnapshot) {
                // Eligibility ignores the library snapshot and depends only on the global legacy
                // got-it-cards setting.
                return GotItCardsUtil.useLegacyGotItCardsInNonHighlightsContext();
              }
            })
        )
        .setQueue(Queues.BIND_IMMEDIATE)
        .build();
  }

  @Override
  public void trackCollectionPageView(int pageNum, View view) {
    // Page views are reported under the fixed screen name with the caller's page number.
    new LibraryScreen("Digest", pageNum).fromView(view).track(false);
  }

  protected boolean supportsHeaderImages(EditionSummary summary) {
    return true;
  }

  @Override
  public String getAppId() {
    // Fixed identifier, also the basis of hashCode, so changing it changes every instance's hash.
    return "CAAqFggKIhBDQWtTQm1ScFoyVnpkQ2dBUAE";
  }

  @Override
  public boolean supportsContinuations() {
    return true;
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean supportsReadStates() {
    return true;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  public boolean respectsArticleBlacklist() {
    return false;
  }

  @Override
  public boolean isAggregateEdition() {
    return true;
  }

  @Override
  public boolean showOnDeviceOnlyUi() {
    return true;
  }

  @Override
  public boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public boolean supportsAddToHomeScreen() {
    return false;
  }
}
