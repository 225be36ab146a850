/*
 * Represents a topic edition whose data is the client entity inside the proto's topic info. That
 * entity, with default instances for missing parts, drives the key, equality, hashing and string
 * form. The edition provides no card list, ids or summary of its own: those methods throw, return
 * null, or warn and return an empty list, and loadSubtitle throws. Visibility and clicks are
 * tracked by position.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;

import java.util.Collections;
import java.util.List;

import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$TopicEditionInfo;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.StringUtil;
import com.google.apps.dots.android.newsstand.analytics.trackable.TopicEditionScreen;

public class TopicEdition extends CollectionEdition {

  private static final Logd logger = Logd.get(TopicEdition.class);

  public TopicEdition(DotsClient$EditionProto proto) {
    super(proto);
  }

  @Override
  public void onItemVisible(int position, View v, long pos) {
    // Visibility passes pos as the tracked value, while clicks pass 0.
    new TopicEditionScreen(true, this, position).fromView(v).track(pos, false);
  }

  @Override
  public void onItemClick(int position, View v) {
    new TopicEditionScreen(false, this, position).fromView(v).track(0L, false);
  }

  public DotsShared$ClientEntity getEntity() {
    // Each level falls back to its default instance, so the result is never null.
    DotsClient$EditionProto$TopicEditionInfo entity = proto.topic_;
    DotsShared$ClientEntity topic = (entity == null ? DotsClient$EditionProto$TopicEditionInfo.DEFAULT_INSTANCE : entity).clientEntity_;
    return topic == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : topic;
  }

  @Override
  public boolean isAccountRequired() {
    return true;
  }

  @Override
  public boolean isVisible() {
    return true;
  }

  @Override
  public boolean isOfflineCapable() {
    return false;
  }

  @Override
  public boolean isRefreshable() {
    return false;
  }

  @Override
  public EditionCardList getEditionCardList(Context context, Account account) {
    // Throws for every caller; the message embeds this edition's string form.
    throw new UnsupportedOperationException(StringUtil.surround(this, "Attempted to get card list for ", ", should not happen."));
  }

  @Override
  public String getEditionId(Account account) {
    // Returns no edition id for any account.
    return null;
  }

  @Override
  public List getEditionIds(Account account) {
    // Logs a warning with this edition and returns an empty list instead of throwing.
    logger.warn(null, "This should not happen. Requesting the collection Uris for %s.", this);
    return Collections.emptyList();
  }

  @Override
  public boolean equals(Object obj) {
    // Editions are equal when their entity ids match. Editions with no entity all have the default
    // entity's id, so they compare equal to one another.
    return this == obj || (obj instanceof TopicEdition && Objects.equals(((TopicEdition) obj).getKey(), getKey()));
  }

  @Override
  public int hashCode() {
    // Consistent with equals, because both use getKey.
    return getKey().hashCode();
  }

  @Override
  public String getKey() {
    return getEntity().id_;
  }

  @Override
  protected String loadTitle(AsyncToken editionContext) {
    // The title is empty, while loadSubtitle below throws.
    return "";
  }

  @Override
  protected String loadSubtitle(AsyncToken editionContext) {
    throw new IllegalStateException("Topic editions are defunct");
  }

  @Override
  protected EditionSummary buildSummary(AsyncToken editionContext) {
    throw new UnsupportedOperationException(StringUtil.surround(this, "Attempted to get editionSummary for ", ", should not happen."));
  }

  @Override
  public String toString() {
    // Shows the edition type, the entity's type number and the entity id.
    return String.format("%s - entity: %s (%s)", getType(), getEntity().type_, getEntity().id_);
  }

  @Override
  public ListenableFuture editionSummaryFuture(AsyncToken context) {
    // Throws like buildSummary, so no summary future is ever returned.
    throw new UnsupportedOperationException(StringUtil.surround(this, "Attempted to get editionSummaryFuture for ", ", should not happen."));
  }

}
