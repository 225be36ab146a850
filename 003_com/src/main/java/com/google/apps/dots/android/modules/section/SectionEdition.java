package com.google.apps.dots.android.modules.section;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.curatedtopic.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSummary;
import unnamed.ArticleRequestParams;
import unnamed.Checks;
import unnamed.ClickAction;
import unnamed.EditionCardFactory;
import unnamed.EditionCardList;
import unnamed.EditionException;
import unnamed.EditionProto;
import unnamed.EditionProtoBuilder;
import unnamed.EditionType;
import unnamed.EntryPointLookup;
import unnamed.Facet;
import unnamed.FutureGetter;
import unnamed.FutureTransforms;
import unnamed.IdJoiner;
import unnamed.Section;
import unnamed.SectionClickActionFactory;
import unnamed.SectionEditionFactory;
import unnamed.SectionProto;
import unnamed.SectionProtoBuilder;
import unnamed.SectionStore;
import unnamed.SectionSummaryTransform;
import unnamed.UrlProvider;
import unnamed.amnl;
import unnamed.amwf;
import unnamed.andj;
import unnamed.anvn;

/**
 * Represents a collection of articles from the point of view of a section in an edition.
 */
public class SectionEdition extends CollectionEdition {

  /**
   * The parent edition. Most flags, the name, the colour and the edition id delegate to it.
   */
  public final Edition edition;

  /**
   * Public and mutable. Whatever it holds is returned by isPrimary.
   */
  public boolean dirty = false;

  public SectionEdition(Edition edition, String sectionId, String facet,
      boolean forceCompactMode, Facet extras) {
    super(buildProto(edition, sectionId, facet, forceCompactMode, extras));
    this.edition = edition;
  }

  public SectionEdition(EditionProto proto, Edition edition) {
    super(proto);
    // The proto must carry a section (bit 4) whose section id is set (bit 2), which is what
    // buildProto always produces.
    Checks.checkArgument((proto.bitField & 4) != 0);
    this.edition = edition;
    // This clears the name on the caller's own edition object, not on a copy.
    edition.name = null;

    SectionProto section = proto.section;
    Checks.checkArgument(((section == null ? SectionProto.defaultInstance : section).bitField & 2) != 0);
  }

  /** Builds the edition proto of type SECTION for the given section of the given edition. */
  private static EditionProto buildProto(Edition edition, String sectionId, String facet,
      boolean forceCompactMode, Facet extras) {
    // The section id is validated before any proto is built.
    Checks.checkArgument(!amnl.c(sectionId));
    SectionProtoBuilder sectionBuilder = (SectionProtoBuilder) SectionProto.defaultInstance.m();
    sectionBuilder.z();
    SectionProto withSectionId = (SectionProto) sectionBuilder.b;
    withSectionId.bitField |= 2;
    withSectionId.sectionId = sectionId;
    sectionBuilder.z();
    SectionProto withCompactMode = (SectionProto) sectionBuilder.b;
    withCompactMode.bitField |= 4;
    withCompactMode.forceCompactMode = forceCompactMode;
    EditionProto parentProto = edition.proto;
    sectionBuilder.z();
    SectionProto withEdition = (SectionProto) sectionBuilder.b;
    // getClass() throws NullPointerException if the parent edition has no proto. The parent's
    // whole proto is embedded in the section.
    parentProto.getClass();
    withEdition.edition = parentProto;
    withEdition.bitField |= 1;
    // Facet and extras are recorded only when given. getFacet relies on bit 0x10 to tell "absent"
    // apart from a default value.
    if (facet != null) {
      sectionBuilder.z();
      SectionProto withFacet = (SectionProto) sectionBuilder.b;
      withFacet.bitField |= 0x10;
      withFacet.facet = facet;
    }
    if (extras != null) {
      sectionBuilder.z();
      SectionProto withExtras = (SectionProto) sectionBuilder.b;
      withExtras.extras = extras;
      withExtras.bitField |= 8;
    }
    EditionProtoBuilder builder = (EditionProtoBuilder) EditionProto.defaultInstance.m();
    EditionType type = EditionType.SECTION;
    builder.z();
    EditionProto withType = (EditionProto) builder.b;
    withType.type = type.number;
    withType.bitField |= 1;
    builder.z();
    EditionProto withSection = (EditionProto) builder.b;
    SectionProto section = (SectionProto) sectionBuilder.w();
    section.getClass();
    withSection.section = section;
    withSection.bitField |= 4;
    return (EditionProto) builder.w();
  }

  @Override
  public final EditionCardList createCardList(Context context, Account account) {
    EditionCardFactory editionCardListFactory =
        (EditionCardFactory) EntryPointLookup.getForAccount(account, EditionCardFactory.class);
    return (EditionCardList) editionCardListFactory.forSection(this);
  }

  @Override
  public final boolean isSelectable() {
    // If the underlying edition is not selectable neither should sections.
    return edition.isSelectable();
  }

  @Override
  public final boolean isAvailable() {
    // If the underlying edition is not available neither should sections.
    return edition.isAvailable();
  }

  @Override
  public final boolean isReadOnly() {
    return edition.isReadOnly();
  }

  @Override
  public final boolean isDownloadable() {
    return edition.isDownloadable();
  }

  @Override
  public final boolean isLocked() {
    return edition.isLocked();
  }

  @Override
  public final boolean isHidden() {
    return edition.isHidden();
  }

  @Override
  public final boolean isCurrent() {
    return false;
  }

  @Override
  public final boolean isOffline() {
    // Sections always report offline, whatever the parent says.
    return true;
  }

  @Override
  public final boolean isPinned() {
    return edition.isPinned();
  }

  @Override
  public final Edition getDefaultEdition() {
    return edition;
  }

  @Override
  public final String getSectionTitle() {
    SectionProto section = proto.section;
    return (section == null ? SectionProto.defaultInstance : section).sectionId;
  }

  public final String getFacet() {
    EditionProto editionProto = this.proto;
    SectionProto section = editionProto.section;
    String facet;
    // Without the presence bit this returns null instead of the default instance's facet.
    if (((section == null ? SectionProto.defaultInstance : section).bitField & 0x10) != 0) {
      SectionProto sectionWithFacet = editionProto.section;
      facet = (sectionWithFacet == null ? SectionProto.defaultInstance : sectionWithFacet).facet;
    } else {
      facet = null;
    }
    return facet;
  }

  public final boolean isForceCompactMode() {
    SectionProto section = proto.section;
    return (section == null ? SectionProto.defaultInstance : section).forceCompactMode;
  }

  @Override
  public final Optional getOptionalAttribute() {
    // The attribute is String.hashCode of the section id, widened to long. For example, a section
    // id "a" gives 97L. String.hashCode is fixed by the language, so the value is stable across
    // runs.
    return Optional.of((long) getSectionTitle().hashCode());
  }

  @Override
  public final String getName() {
    return edition.getName();
  }

  @Override
  protected final EditionSummary buildSummary(ArticleRequestParams params) {
    // This reuses the same summary future as fetchImage, resolved through FutureGetter.await.
    return (EditionSummary) FutureGetter.await(fetchImage(params), false, 0L, null);
  }

  @Override
  public final anvn fetchImage(ArticleRequestParams params) {
    return FutureTransforms.transform(
        edition.fetchImage(params),
        new SectionSummaryTransform(this));
  }

  @Override
  protected final String loadTitle(ArticleRequestParams params) throws EditionException {
    return buildTitle(params);
  }

  @Override
  protected final String loadSubtitle(ArticleRequestParams params) throws EditionException {
    return buildTitle(params);
  }

  private final String buildTitle(ArticleRequestParams params) throws EditionException {
    SectionStore sectionStore = (SectionStore) EntryPointLookup.get(SectionStore.class);
    // Both lookups are awaited before either null check. The section is checked first, so a
    // missing section is reported even when the summary is missing too.
    Section section = (Section) FutureGetter.await(sectionStore.getSectionFuture(params, getSectionTitle(), 3), false, 0L, null);
    EditionSummary parentEdSummary = (EditionSummary) FutureGetter.await(fetchImage(params), false, 0L, null);
    if (section == null) {
      throw new EditionException("Could not find section for sectionId = " + getSectionTitle());
    }
    if (parentEdSummary == null) {
      throw new EditionException("Could not find edition summary for " + toString());
    }
    AppSummary appSummary = parentEdSummary.appSummary;
    // This produces, for example, "[Section] App title - Section title", or "[Topic] ..." for a
    // curated topic parent. Without an app summary it falls back to the parent's subtitle.
    return appSummary != null ? String.format("%s %s - %s",
        edition instanceof CuratedTopicEdition ? "[Topic]" : "[Section]",
        appSummary.title, section.title)
        : edition.getSubtitle(params);
  }

  @Override
  public final void onItemClick(int position, View itemView) {
    // Clicks pass false to the factory and true to execute with time 0. Visibility events pass
    // true to the factory and false with the visible timestamp.
    ClickAction action = (ClickAction) new SectionClickActionFactory(false, this, getSectionTitle(), position).createAction(itemView);
    action.execute(0L, true);
  }

  @Override
  public final void onItemVisible(int position, View itemView, long timeStampVisibleMs) {
    SectionClickActionFactory factory = new SectionClickActionFactory(true, this, getSectionTitle(), position);
    factory.createAction(itemView).execute(timeStampVisibleMs, false);
  }

  @Override
  public final String getCollectionUrl(Account account) {
    UrlProvider urlProvider = (UrlProvider) EntryPointLookup.get(UrlProvider.class);
    String sectionUrl = urlProvider.getSectionUrl(account, getSectionTitle(), getFacet(), edition.getAppFamilyId());
    return sectionUrl;
  }

  @Override
  public final boolean isPrimary() {
    return this.dirty;
  }

  @Override
  public final List getCollectionUrls(Account account) {
    // The parent's URLs come first and this section's URL is appended last. For example, a parent
    // with two URLs yields three.
    if (edition instanceof CollectionEdition) {
      // Copied into a new list so the parent's returned list is never modified.
      List urls = new ArrayList<>(((CollectionEdition) edition).getCollectionUrls(account));
      urls.add(getCollectionUrl(account));
      return amwf.n(urls);
    } else {
      // A parent that is not a collection yields andj.a, which also drops this section's own URL.
      return andj.a;
    }
  }

  public final Facet getExtras() {
    SectionProto section = proto.section;
    Facet extras = (section == null ? SectionProto.defaultInstance : section).extras;
    // Never returns null. A missing extras message gives Facet.defaultInstance.
    return extras == null ? Facet.defaultInstance : extras;
  }

  @Override
  public final int getColorRes(Context context) {
    return edition.getColorRes(context);
  }

  @Override
  public final boolean equals(Object o) {
    // equals compares whole protos, while hashCode reads the parent edition plus three proto
    // fields. Any change to either method must keep equal objects hashing equal.
    return this == o
        || o instanceof SectionEdition
            && Objects.equals(proto, ((SectionEdition) o).proto);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(edition, getSectionTitle(), getFacet(), isForceCompactMode());
  }

  @Override
  public final String toString() {
    return String.format(
        "%s - edition: %s, section: %s, facet: %s, forceCompactMode: %s",
        getType().name(),
        edition,
        getSectionTitle(),
        getFacet(),
        isForceCompactMode());
  }

  @Override
  public final Edition withName(String name) {
    // The new section id joins the current id with the name, and the parent is renamed too.
    String sectionId = IdJoiner.join(getSectionTitle(), name);
    return SectionEditionFactory.create(edition.withName(name), sectionId);
  }

  @Override
  public final Optional getOptionalIconUrl() {
    return Optional.of(89372);
  }

  @Override
  public final String getEditionId() {
    return edition.getEditionId();
  }
}
