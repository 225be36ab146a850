/*
 * Represents one section of a parent edition as a collection edition of its own. The SECTION proto
 * stores the section id, the compact-mode flag and a copy of the parent's proto, plus a facet and
 * attribution icon when they are given; the getters read these back from that proto. Most flags,
 * the name, the color and the edition id are delegated to the parent held in owningEdition. Title,
 * summary and sync URIs combine the parent's data with this section's. Building a title blocks on
 * the section store and on the parent's summary, and throws ContentException when either is
 * missing.
 */
package com.google.apps.dots.android.modules.section;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$SectionEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$SectionEditionInfo$Builder;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.ClickAction;
import unnamed.ContentException;
import unnamed.FutureGetter;
import unnamed.FutureTransforms;
import unnamed.IdJoiner;
import unnamed.SectionClickActionFactory;
import unnamed.SectionSummaryTransform;
import unnamed.UrlProvider;

/**
 * Represents a collection of articles from the point of view of a section in an edition.
 */
public class SectionEdition extends CollectionEdition {

  /**
   * The parent edition, which supplies most flags, the name, the color, the id and the summary.
   * Either constructor sets it once.
   */
  public final Edition owningEdition;

  /**
   * This is mutable and public, and its value is what isPrimary reports.
   */
  public boolean dirty = false;

  /** Set by the facet selector; read when the edition is pulled to refresh. */
  public boolean shouldUploadLibraryMutationsBeforeRefresh;

  public SectionEdition(Edition edition, String sectionId, String facet,
      boolean forceCompactMode, DotsShared$ClientIcon extras) {
    // super() must run first, so the proto is built from the parent before owningEdition is
    // assigned.
    super(buildProto(edition, sectionId, facet, forceCompactMode, extras));
    this.owningEdition = edition;
  }

  public SectionEdition(DotsClient$EditionProto proto, Edition edition) {
    super(proto);
    // Bit 4 says the proto has section info, and the section's bit 2 says its id is set.
    // buildProto always sets both, so protos from it pass. The edition argument is stored as
    // given.
    Checks.checkArgument((proto.bitField0_ & 4) != 0);
    this.owningEdition = edition;

    DotsClient$EditionProto$SectionEditionInfo section = proto.section_;
    Checks.checkArgument(((section == null ? DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE : section).bitField0_ & 2) != 0);
  }

  /** Builds the edition proto of type SECTION for the given section of the given edition. */
  private static DotsClient$EditionProto buildProto(Edition edition, String sectionId, String facet,
      boolean forceCompactMode, DotsShared$ClientIcon extras) {
    // A null or empty section id is rejected before anything is built.
    Checks.checkArgument(!Strings.isNullOrEmpty(sectionId));
    DotsClient$EditionProto$SectionEditionInfo$Builder sectionBuilder = (DotsClient$EditionProto$SectionEditionInfo$Builder) DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE.createBuilder();
    sectionBuilder.copyOnWrite();
    DotsClient$EditionProto$SectionEditionInfo withSectionId = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.instance;
    withSectionId.bitField0_ |= 2;
    withSectionId.sectionId_ = sectionId;
    sectionBuilder.copyOnWrite();
    DotsClient$EditionProto$SectionEditionInfo withCompactMode = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.instance;
    withCompactMode.bitField0_ |= 4;
    withCompactMode.forceCompactMode_ = forceCompactMode;
    // The parent's whole proto is embedded here. So two sections with the same id but parents
    // whose protos differ also differ in proto, and therefore in equals.
    DotsClient$EditionProto parentProto = edition.proto;
    sectionBuilder.copyOnWrite();
    DotsClient$EditionProto$SectionEditionInfo withEdition = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.instance;
    parentProto.getClass();
    withEdition.edition_ = parentProto;
    withEdition.bitField0_ |= 1;
    // The facet and the icon are recorded only when given. getFacetId relies on bit 0x10 to tell "absent"
    // apart from a default value.
    if (facet != null) {
      sectionBuilder.copyOnWrite();
      DotsClient$EditionProto$SectionEditionInfo withFacet = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.instance;
      withFacet.bitField0_ |= 0x10;
      withFacet.facetId_ = facet;
    }
    // When extras is null this field stays unset, and getClientIconForAttribution falls back to
    // the default icon.
    if (extras != null) {
      sectionBuilder.copyOnWrite();
      DotsClient$EditionProto$SectionEditionInfo withExtras = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.instance;
      withExtras.clientIconForAttribution_ = extras;
      withExtras.bitField0_ |= 8;
    }
    DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.SECTION;
    builder.copyOnWrite();
    DotsClient$EditionProto withType = builder.instance;
    withType.type_ = type.value;
    withType.bitField0_ |= 1;
    builder.copyOnWrite();
    DotsClient$EditionProto withSection = builder.instance;
    DotsClient$EditionProto$SectionEditionInfo section = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.build();
    section.getClass();
    withSection.section_ = section;
    // Bit 4 marks the section info as present, which is what the proto constructor checks.
    withSection.bitField0_ |= 4;
    return builder.build();
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    DataSourcesCache editionCardListFactory =
        NSInject.get(account, DataSourcesCache.class);
    // Section card lists come from the account's DataSourcesCache, not from EditionCardFactory as
    // the bookmarks and search editions do.
    return (EditionCardList) editionCardListFactory.sectionEditionList(this);
  }

  @Override
  public final boolean isSelectable() {
    // If the underlying edition is not selectable neither should sections.
    return owningEdition.isSelectable();
  }

  @Override
  public final boolean isAvailable() {
    // If the underlying edition is not available neither should sections.
    return owningEdition.isAvailable();
  }

  @Override
  public final boolean isReadOnly() {
    // Read-only, downloadable, locked and hidden all mirror the parent, so a section never differs
    // from its edition on these.
    return owningEdition.isReadOnly();
  }

  @Override
  public final boolean isDownloadable() {
    return owningEdition.isDownloadable();
  }

  @Override
  public final boolean isLocked() {
    return owningEdition.isLocked();
  }

  @Override
  public final boolean isHidden() {
    return owningEdition.isHidden();
  }

  @Override
  public final boolean isCurrent() {
    // Unlike the delegated flags, isCurrent is false and isOffline is true for every section.
    return false;
  }

  @Override
  public final boolean isOffline() {
    return true;
  }

  @Override
  public final boolean isPinned() {
    return owningEdition.isPinned();
  }

  @Override
  public final Edition getDefaultEdition() {
    // A section's default edition is its parent, the same object that getOwningEdition and
    // getEdition return.
    return owningEdition;
  }

  /** The edition this section is part of (Edition.getOwningEdition: a section's news edition). */
  @Override
  public final Edition getOwningEdition() {
    return owningEdition;
  }

  /** The same parent edition, under the name the section's callers read it by. */
  public final Edition getEdition() {
    return owningEdition;
  }

  public final String getSectionId() {
    DotsClient$EditionProto$SectionEditionInfo section = proto.section_;
    return (section == null ? DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE : section).sectionId_;
  }

  public final String getFacetId() {
    DotsClient$EditionProto editionProto = this.proto;
    DotsClient$EditionProto$SectionEditionInfo section = editionProto.section_;
    String facet;
    // Example: a section built with facet null has bit 0x10 clear, so this returns null rather
    // than the field's default value.
    if (((section == null ? DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE : section).bitField0_ & 0x10) != 0) {
      DotsClient$EditionProto$SectionEditionInfo sectionWithFacet = editionProto.section_;
      facet = (sectionWithFacet == null ? DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE : sectionWithFacet).facetId_;
    } else {
      facet = null;
    }
    return facet;
  }

  public final boolean isForceCompactMode() {
    DotsClient$EditionProto$SectionEditionInfo section = proto.section_;
    return (section == null ? DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE : section).forceCompactMode_;
  }

  @Override
  public final Optional getOptionalAttribute() {
    // The section id's String hash is widened to long. Example: id "a" hashes to 97, giving
    // Optional of 97L; negative hashes stay negative.
    return Optional.of((long) getSectionId().hashCode());
  }

  @Override
  public final String getName() {
    return owningEdition.getName();
  }

  @Override
  protected final EditionSummary buildSummary(AsyncToken params) {
    // This blocks through FutureGetter.await until fetchImage's future completes, then returns its
    // value.
    return (EditionSummary) FutureGetter.await(fetchImage(params), false, 0L, null);
  }

  @Override
  public final ListenableFuture editionSummaryFuture(AsyncToken params) {
    // The parent's summary future is mapped through SectionSummaryTransform for this section. The
    // section's summary is therefore derived from the parent's rather than loaded separately.
    return FutureTransforms.transform(
        owningEdition.fetchImage(params),
        new SectionSummaryTransform(this));
  }

  @Override
  protected final String loadTitle(AsyncToken params) throws ContentException {
    // Title and subtitle both come from buildTitle, so they show the same text.
    return buildTitle(params);
  }

  @Override
  protected final String loadSubtitle(AsyncToken params) throws ContentException {
    return buildTitle(params);
  }

  private final String buildTitle(AsyncToken params) throws ContentException {
    SectionStore sectionStore = NSInject.get(SectionStore.class);
    // Both lookups are awaited before either result is checked. A missing section is therefore
    // reported only after the parent's summary has also been waited for.
    DotsShared$Section section = (DotsShared$Section) FutureGetter.await(sectionStore.get$ar$edu$41820509_0(params, getSectionId(), 3), false, 0L, null);
    EditionSummary parentEdSummary = (EditionSummary) FutureGetter.await(fetchImage(params), false, 0L, null);
    if (section == null) {
      throw new ContentException("Could not find section for sectionId = " + getSectionId());
    }
    if (parentEdSummary == null) {
      throw new ContentException("Could not find edition summary for " + toString());
    }
    DotsShared$ApplicationSummary appSummary = parentEdSummary.appSummary;
    // With an app summary, the text is a prefix, the app title and the section name. Example: a
    // CuratedTopicEdition parent with app title "Daily" and section "Sports" gives "[Topic] Daily
    // - Sports". Without an app summary, the parent's subtitle is used.
    return appSummary != null ? String.format("%s %s - %s",
        owningEdition instanceof CuratedTopicEdition ? "[Topic]" : "[Section]",
        appSummary.title_, section.name_)
        : owningEdition.getSubtitle(params);
  }

  @Override
  public final void onItemClick(int position, View itemView) {
    // A click passes false to the factory and executes with 0L and true. onItemVisible below
    // passes true to the factory and executes with the visibility timestamp and false.
    ClickAction action = new SectionClickActionFactory(false, this, getSectionId(), position).createAction(itemView);
    action.execute(0L, true);
  }

  @Override
  public final void onItemVisible(int position, View itemView, long timeStampVisibleMs) {
    SectionClickActionFactory factory = new SectionClickActionFactory(true, this, getSectionId(), position);
    factory.createAction(itemView).execute(timeStampVisibleMs, false);
  }

  @Override
  public final String readingCollectionUri(Account account) {
    UrlProvider urlProvider = NSInject.get(UrlProvider.class);
    // The facet may be null here if none was set. The parent supplies the app family id.
    String sectionUrl = urlProvider.getSectionUrl(account, getSectionId(), getFacetId(), owningEdition.getAppFamilyId());
    return sectionUrl;
  }

  @Override
  public final boolean isPrimary() {
    // This reports the public dirty flag, which stays false until a caller sets it.
    return this.dirty;
  }

  @Override
  public final boolean shouldUploadLibraryMutationsBeforeRefresh() {
    return this.shouldUploadLibraryMutationsBeforeRefresh;
  }

  @Override
  public final List syncCollectionUris(Account account) {
    if (owningEdition instanceof CollectionEdition) {
      // The parent's list is copied into a mutable list, this section's reading URI is appended
      // last, and the result is frozen. Example: a parent list [A, B] gives [A, B, S].
      List urls = new ArrayList<>(((CollectionEdition) owningEdition).syncCollectionUris(account));
      urls.add(readingCollectionUri(account));
      return ImmutableList.copyOf(urls);
    } else {
      // A parent that is not a collection yields an empty list, which also drops this section's own URL.
      return ImmutableList.of();
    }
  }

  public final DotsShared$ClientIcon getClientIconForAttribution() {
    DotsClient$EditionProto$SectionEditionInfo section = proto.section_;
    DotsShared$ClientIcon extras = (section == null ? DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE : section).clientIconForAttribution_;
    // Never returns null. A missing icon message gives the default instance.
    return extras == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : extras;
  }

  @Override
  public final int getColorRes(Context context) {
    return owningEdition.getColorRes(context);
  }

  @Override
  public final boolean equals(Object o) {
    // Equality compares the whole proto, which holds the parent's proto, the section id, the
    // facet, the compact mode and the icon.
    return this == o
        || o instanceof SectionEdition
            && Objects.equals(proto, ((SectionEdition) o).proto);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(owningEdition, getSectionId(), getFacetId(), isForceCompactMode());
  }

  @Override
  public final String toString() {
    // This text appears in the ContentException that buildTitle throws when the parent's summary
    // is missing.
    return String.format(
        "%s - edition: %s, section: %s, facet: %s, forceCompactMode: %s",
        getType().name(),
        owningEdition,
        getSectionId(),
        getFacetId(),
        isForceCompactMode());
  }

  @Override
  public final Edition withName(String name) {
    // The new section id joins the old id and the name with IdJoiner, and the parent is renamed as
    // well. Only these two values are passed to SectionEditionUtil.sectionEdition.
    String sectionId = IdJoiner.join(getSectionId(), name);
    return SectionEditionUtil.sectionEdition(owningEdition.withName(name), sectionId);
  }

  @Override
  public final Optional getOptionalIconUrl() {
    return Optional.of(89372);
  }

  @Override
  public final String getEditionId() {
    // A section shares its parent's edition id, so the section and its edition report the same id.
    return owningEdition.getEditionId();
  }
}
