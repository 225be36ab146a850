/*
 * Wraps an edition proto to preview a Garamond section. Both id methods derive from the proto's
 * section id through the feed helper. The summary is loaded by fetching a preview with the
 * request-scoped CardP13nHelper and mapping it with a summary function; the blocking getSummary
 * waits on that same future. Identity is the proto alone: equals and hashCode compare and hash
 * only it. Creating a view, the screen title and the default screen all throw.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$SectionEditionInfo;
import com.google.common.util.concurrent.ListenableFuture;

import unnamed.AsyncUtil;
import unnamed.CardP13nHelper;
import unnamed.EditionView;
import unnamed.FeedUtil;
import unnamed.FutureUtil;
import unnamed.Injector;
import unnamed.PreviewSummaryFunction;
import unnamed.RequestContext;

/**
 * Edition that previews a Garamond section. It always contains a section edition, which is the
 * one that displays the cards, so this edition does not display cards itself.
 *
 */
public class PreviewGaramondEdition extends NormalEdition {

  public PreviewGaramondEdition(DotsClient$EditionProto proto) {
    super(proto);
  }

  @Override
  public final DotsClient$EditionProto$EditionType getEditionType() {
    return DotsClient$EditionProto$EditionType.PREVIEW_GARAMOND;
  }

  @Override
  public final String getEditionId(Account account) {
    FeedUtil feedUtil = NSInject.get(FeedUtil.class);
    // getEditionId and lookupEditionId both return the section feed id for the account.
    return feedUtil.getSectionFeedId(account, getSectionId());
  }

  @Override
  protected final EditionSummary getSummary(RequestContext screen) {
    // Waits for the future from loadSummaryAsync instead of building the summary itself.
    return (EditionSummary) AsyncUtil.await(loadSummaryAsync(screen), false, 0L, null);
  }

  @Override
  public final ListenableFuture loadSummaryAsync(RequestContext screen) {
    // The helper is looked up in the request's scope.
    CardP13nHelper cardP13nHelper = (CardP13nHelper) Injector.getScoped(screen.scope, CardP13nHelper.class);
    return FutureUtil.transform(cardP13nHelper.fetchPreview(this, screen), new PreviewSummaryFunction(this, screen));
  }

  @Override
  public final EditionView createView(Context context, Account account) {
    // Always throws; this edition has no view of its own.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean isPaid() {
    return false;
  }

  @Override
  public final boolean supportsSearch() {
    return false;
  }

  @Override
  protected final String getScreenTitle(RequestContext screen) {
    throw new UnsupportedOperationException("A PreviewGaramondEdition will always contain a SectionEdition and the SectionEdition is the edition that displays the cards. Since this edition doesn't display cards, it should never have a read from string.");
  }

  @Override
  protected final String getDefaultScreen(RequestContext screen) {
    throw new UnsupportedOperationException("A PreviewGaramondEdition will always contain a SectionEdition and the SectionEdition is the edition that displays the cards. Since this edition doesn't display cards, it should never have a screen string.");
  }

  @Override
  public final String getAppId() {
    return null;
  }

  @Override
  public final boolean isRefreshable() {
    return false;
  }

  @Override
  public final boolean showsFeed() {
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PreviewGaramondEdition)) {
      return false;
    } else {
      // Two editions are equal when their protos are equal, which matches hashCode.
      return Objects.equals(proto, ((PreviewGaramondEdition) o).proto);
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(proto);
  }

  @Override
  public final String getSectionId() {
    DotsClient$EditionProto$SectionEditionInfo section = proto.section_;
    // A missing section falls back to the default instance, so reading the id never dereferences
    // null.
    if (section == null) {
      section = DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE;
    }
    return section.sectionId_;
  }

  @Override
  public final String lookupEditionId(Account account) {
    FeedUtil feedUtil = NSInject.get(FeedUtil.class);
    return feedUtil.getSectionFeedId(account, getSectionId());
  }
}
