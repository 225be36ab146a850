/*
 * Edition whose proto has type CURATION and carries a CuratedTopic message with the topic's ids,
 * name, flags and optional display fields. Construction either wraps an existing proto or builds
 * one from individual fields through buildProto. Every getter reads the topic back through
 * curatedTopic(), which falls back to the default instance when the proto has none. Optional
 * fields are returned as null unless their presence bit is set. Screen titles are formatted from
 * the topic name, while view creation and suffixing throw UnsupportedOperationException.
 */
package com.google.apps.dots.android.modules.curatedtopic;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.model.Edition;

import j$.util.Optional;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import unnamed.ScreenItemView;
import unnamed.Screen;
import unnamed.EditionView;
import unnamed.ScreenClickHandler;
import unnamed.Checks;
import unnamed.CuratedTopicBuilder;
import unnamed.CuratedTopic;
import unnamed.ArticleFlags;

/** An edition for a curated topic. */
public class CuratedTopicEdition extends NewsEdition {

  /**
   * appFamilyId, appId and topicName are required: getClass throws NullPointerException if one is
   * null. Their presence bits are 1, 2 and 4, and the two booleans always get bits 0x40 and 0x80.
   * Each optional field sets its bit only when non-null. For example, with only description among
   * the optional fields given, bitField0 ends up as 1|2|4|0x40|0x80|0x10 = 0xD7.
   */
  private static DotsClient$EditionProto buildProto(
      String appFamilyId, String appId, String topicName, boolean supportsSearch,
      boolean hasLayout, String logoUrl, String description, Boolean restrictTopicToGl,
      Integer sortOrder, String subtitle) {
    DotsClient$EditionProto$Builder builder = (DotsClient$EditionProto$Builder) DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.CURATION;
    builder.copyOnWrite();
    DotsClient$EditionProto proto = (DotsClient$EditionProto) builder.instance;
    // type_ stores the enum's numeric value, and bit 1 marks the type as present.
    proto.type_ = type.value;
    proto.bitField0_ |= 1;
    CuratedTopicBuilder topicBuilder =
        (CuratedTopicBuilder) CuratedTopic.DEFAULT_INSTANCE.newBuilder();

    // Required fields must not be null.
    topicBuilder.copyOnWrite();
    CuratedTopic topic = (CuratedTopic) topicBuilder.instance;
    appFamilyId.getClass();
    topic.bitField0 |= 1;
    topic.appFamilyId = appFamilyId;
    topicBuilder.copyOnWrite();
    topic = (CuratedTopic) topicBuilder.instance;
    appId.getClass();
    topic.bitField0 |= 2;
    topic.appId = appId;
    topicBuilder.copyOnWrite();
    topic = (CuratedTopic) topicBuilder.instance;
    topicName.getClass();
    topic.bitField0 |= 4;
    topic.topicName = topicName;
    topicBuilder.copyOnWrite();
    topic = (CuratedTopic) topicBuilder.instance;
    topic.bitField0 |= 0x40;
    topic.supportsSearch = supportsSearch;
    topicBuilder.copyOnWrite();
    topic = (CuratedTopic) topicBuilder.instance;
    topic.bitField0 |= 0x80;
    topic.hasLayout = hasLayout;

    // Optional fields stay unset when null.
    if (logoUrl != null) {
      topicBuilder.copyOnWrite();
      topic = (CuratedTopic) topicBuilder.instance;
      topic.bitField0 |= 8;
      topic.logoUrl = logoUrl;
    }
    if (description != null) {
      topicBuilder.copyOnWrite();
      topic = (CuratedTopic) topicBuilder.instance;
      topic.bitField0 |= 0x10;
      topic.description = description;
    }
    // Unboxing happens only after the null check, so a null Boolean or Integer leaves the field
    // unset rather than throwing.
    if (restrictTopicToGl != null) {
      boolean restricted = restrictTopicToGl;
      topicBuilder.copyOnWrite();
      topic = (CuratedTopic) topicBuilder.instance;
      topic.bitField0 |= 0x20;
      topic.restricted = restricted;
    }
    if (sortOrder != null) {
      int sortOrderValue = sortOrder;
      topicBuilder.copyOnWrite();
      topic = (CuratedTopic) topicBuilder.instance;
      topic.bitField0 |= 0x100;
      topic.sortOrder = sortOrderValue;
    }
    if (subtitle != null) {
      topicBuilder.copyOnWrite();
      topic = (CuratedTopic) topicBuilder.instance;
      topic.bitField0 |= 0x200;
      topic.subtitle = subtitle;
    }
    builder.copyOnWrite();
    proto = (DotsClient$EditionProto) builder.instance;
    proto.curatedTopic = (CuratedTopic) topicBuilder.build();
    // Bit 0x100 on the edition proto marks curatedTopic as present.
    proto.bitField0_ |= 0x100;
    return (DotsClient$EditionProto) builder.build();
  }

  /**
   * Builds from article flags with search and layout enabled and restrictTopicToGl set to TRUE, so
   * isRestricted is true and getTrackingId picks its first value.
   */
  public CuratedTopicEdition(ArticleFlags flags) {
    this(flags.appFamilyId, flags.appId,
        flags.topicName,
        true /* supportsSearch */, true /* hasLayout */,
        null /* logoUrl */, null /* description */, Boolean.TRUE /* restrictTopicToGl */, null /* sortOrder */, null /* subtitle */);
  }

  /**
   * The check receives either the proto's topic or the default instance, so a proto without a
   * topic is still accepted and the getters then see default values.
   */
  public CuratedTopicEdition(DotsClient$EditionProto proto) {
    super(proto);
    CuratedTopic topic = proto.curatedTopic;
    Checks.checkNotNull(topic == null ? CuratedTopic.DEFAULT_INSTANCE : topic);
  }

  /**
   * buildProto runs inside super(...) before the checks below, so a null required field already
   * throws NullPointerException there.
   */
  public CuratedTopicEdition(
      String appFamilyId, String appId, String topicName, boolean supportsSearch,
      boolean hasLayout, String logoUrl, String description, Boolean restrictTopicToGl,
      Integer sortOrder, String subtitle) {
    super(
        buildProto(appFamilyId, appId, topicName, supportsSearch, hasLayout, logoUrl, description, restrictTopicToGl, sortOrder, subtitle));
    Checks.checkNotNull(appFamilyId);
    Checks.checkNotNull(appId);
    Checks.checkNotNull(topicName);
    this.name = topicName;
  }

  /** Returns the curated topic of this edition's proto, or the default instance if unset. */
  private CuratedTopic curatedTopic() {
    CuratedTopic topic = editionProto.curatedTopic;
    return topic == null ? CuratedTopic.DEFAULT_INSTANCE : topic;
  }

  /** Whether the topic is opened as a full coverage (story 360) page: its proto's hint. */
  public final boolean getIsStory360Hint() {
    return curatedTopic().isStory360Hint;
  }

  /**
   * For example, the topic name "Space" gives "[Topic] - Space".
   */
  private final String buildTitle() {
    return String.format("%s - %s", "[Topic]", getTopicName());
  }

  @Override
  public final String getSubtitle() {
    // A subtitle whose bit 0x200 is unset is reported as null, not as the proto's stored default.
    return (curatedTopic().bitField0 & 0x200) != 0 ? curatedTopic().subtitle : null;
  }
  
  @Override
  public final String getDescription() {
    return (curatedTopic().bitField0 & 0x10) != 0 ? curatedTopic().description : null;
  }

  @Override
  public final EditionView createView(Context context, Account account) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int getLayoutResId(Context context) {
    // When the topic has no layout this returns 0 in place of the inherited layout id.
    return curatedTopic().hasLayout ? super.getLayoutResId(context) : 0;
  }

  @Override
  public final boolean isCustomizable() {
    return true;
  }

  @Override
  public final boolean isPaid() {
    return true;
  }

  public final boolean isRestricted() {
    return curatedTopic().restricted;
  }

  @Override
  public final Edition withSuffix(String suffix) {
    throw new UnsupportedOperationException();
  }

  @Override
  protected final String getScreenTitle(Screen screen) {
    return buildTitle();
  }

  @Override
  protected final String getDefaultScreen(Screen screen) {
    // build title always returns a non-empty string for the topic
    return buildTitle();
  }

  @Override
  public final boolean isRefreshable() {
    return false;
  }

  @Override
  public final Optional getTrackingId() {
    // The tracking id is one of two fixed values, chosen by isRestricted.
    return Optional.of(isRestricted() ? 88531 : 88930);
  }

  @Override
  public final boolean supportsSearch() {
    return curatedTopic().supportsSearch;
  }

  @Override
  public final String getAppFamilyId() {
    return curatedTopic().appFamilyId;
  }

  @Override
  public final String getAppId() {
    return curatedTopic().appId;
  }

  @Override
  public final void onItemClick(int position, View clickView, long itemId) {
    // A plain click is handled with the true flag and the clicked item's id; a long click uses the
    // false flag and id 0.
    new ScreenClickHandler(true, this, position)
        .withView(clickView)
        .handle(itemId, false);
  }

  @Override
  public final void onItemLongClick(int position, View clickView) {
    ((ScreenItemView) new ScreenClickHandler(false, this, position)
        .withView(clickView))
        .handle(0L, false);
  }

  @Override
  public final String getLogoUrl() {
    // An empty logo URL is reported as null.
    return !curatedTopic().logoUrl.isEmpty() ? curatedTopic().logoUrl : null;
  }

  public final String getTopicName() {
    return curatedTopic().topicName;
  }

  @Override
  public final String toString() {
    // For example, title T, topic "Space", family "f" and app "a" give "T - curated topic: Space
    // (appFamilyId: f, appId: a)".
    return String.format("%s - curated topic: %s (appFamilyId: %s, appId: %s)",
        getTitle(), getTopicName(), getAppFamilyId(), getAppId());
  }

  @Override
  public final Integer getSortOrder() {
    // Returns the boxed sort order only when bit 0x100 is set, so an explicit 0 comes back as 0
    // and an unset order comes back as null.
    return (curatedTopic().bitField0 & 0x100) != 0 ? curatedTopic().sortOrder : null;
  }
}
