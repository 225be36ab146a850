/*
 * A single briefing edition of type 12; its proto carries no other fields, so every instance is
 * interchangeable. Equality is by class alone, and the hash comes from a fixed app ID. The card
 * list comes from a shared data source. Both the briefing collection and its read states are
 * synced, and the edition refreshes every six hours.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.home.explore.BriefingList;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * A collection of briefing posts selected/recommended for the user.
 */
public class BriefingEdition extends CollectionEdition {

  public BriefingEdition() {
    super(new DotsClient$EditionProto().setType(12));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof BriefingEdition;
  }

  @Override
  public int hashCode() {
    // All briefing editions are equal, so they share one hash code.
    return getAppId().hashCode();
  }

  @Override
  protected BriefingList getEditionCardList(Context context) {
    return DataSources.briefingList(context);
  }

  @Override
  public String readingCollectionUri(final Account account) {
    return NSDepend.serverUris().getBriefing(account);
  }

  @Override
  public List<String> syncCollectionUris(Account account) {
    // Read states are synced along with the posts, matching supportsReadStates returning true.
    return ImmutableList.of(readingCollectionUri(account), readStatesUri(account));
  }

  @Override
  public long getRefreshIntervalMs() {
    // Six hours is 21,600,000 ms between refreshes.
    return TimeUnit.HOURS.toMillis(6);
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return EditionSummary.BRIEFING;
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Returns the same constant summary as editionSummaryImp, without calling it.
    return Async.immediateFuture(EditionSummary.BRIEFING);
  }

  @Override
  protected boolean supportsHeaderImages(EditionSummary editionSummary) {
    return true;
  }

  @Override
  public String getAppId() {
    // A constant value, so hashCode is identical for every instance, as equals requires.
    return "CAAqGQgKIhNDQWtTQ0dScGMyTnZkbVZ5S0FBUAE";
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

  /**
   * Left empty, so no page views are tracked for this edition.
   */
  @Override
  public void trackCollectionPageView(int numPages, View view) {
  }

  @Override
  public boolean showsJustification() {
    return true;
  }

}
