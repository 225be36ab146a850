package com.google.apps.dots.android.modules.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.icon.IconId;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Strings;

import unnamed.EditionSummaryCreator;
import unnamed.EditionNames;

/**
 * Pairs an edition with optional app and app-family summaries. Only the edition must be non-null.
 */
public class EditionSummary implements Parcelable {
  public static final Creator<EditionSummary> CREATOR = new EditionSummaryCreator();
  /** The digest's summary: its edition alone (no app). */
  public static final EditionSummary DIGEST = new EditionSummary(Edition.DIGEST_EDITION, null, null);

  public final Edition edition;
  public final DotsShared$ApplicationSummary appSummary;
  public final DotsShared$AppFamilySummary appFamilySummary;

  /**
   * The store item the summary stands for, when it was made from one (the source list card reads
   * its description and kind); null otherwise. Not parcelled, not part of equality.
   */
  public unnamed.StoreItem storeItem;

  /**
   * The edition's source (its id and kind), when the summary was made from a menu row that carries
   * one (EditionSummaryFactory); null otherwise. Not parcelled, not part of equality.
   */
  public unnamed.SourceSummary sourceSummary;

  /**
   * The edition's article info (its type tells a search edition apart), when the summary was made
   * with one; null otherwise. Not parcelled, not part of equality.
   */
  public unnamed.ArticleInfo articleInfo;

  /**
   * The edition's full proto (title, display options, catalog title): the edition's own. Not
   * parcelled, not part of equality.
   */
  public DotsClient$EditionProto editionProto;

  public EditionSummary(Edition edition, DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary) {
    Preconditions.checkNotNull(edition);
    this.edition = edition;
    this.editionProto = edition.editionProto;
    this.appSummary = appSummary;
    this.appFamilySummary = appFamilySummary;
  }

  public final DotsEditionType$EditionType getEditionType() {
    // Without an app-family summary, or with an unrecognized type number, the kind is UNKNOWN.
    if (appFamilySummary == null) {
      return DotsEditionType$EditionType.UNKNOWN;
    }
    DotsEditionType$EditionType editionKind = DotsEditionType$EditionType.forNumber(appFamilySummary.editionType_);
    if (editionKind == null) {
      return DotsEditionType$EditionType.UNKNOWN;
    }
    return editionKind;
  }

  /**
   * The edition's icon: its app summary's icon attachment when it names one, else the program's
   * own icon.
   */
  public final IconId iconId() {
    if (appSummary != null && !Strings.isNullOrEmpty(appSummary.getIconAttachmentId())) {
      return new IconId(appSummary.getIconAttachmentId());
    }
    return IconId.NEWSSTAND_ICON;
  }

  /**
   * The edition type in the shrunk callers' int form of the enum: its ordinal plus one (0 stands
   * for none), so getEditionType$ar$edu() - 1 is the ordinal they switch on.
   */
  public final int getEditionType$ar$edu() {
    return getEditionType().ordinal() + 1;
  }

  public final String getDisplayTitle(Context context) {
    return EditionNames.getDisplayTitle(edition, appSummary, context);
  }

  /** The display title, under the name most callers use. */
  public final String title(Context context) {
    return getDisplayTitle(context);
  }

  public final boolean isLocalEdition() {
    // LOCATION_EDITION counts as local both here and in isLocationEdition. LOCAL_NEWS_EDITION
    // counts only here.
    return appFamilySummary != null
        && (getEditionType() == DotsEditionType$EditionType.LOCATION_EDITION
        || getEditionType() == DotsEditionType$EditionType.LOCAL_NEWS_EDITION);
  }
  
  public final boolean isLocationEdition() {
    return appFamilySummary != null
        && getEditionType() == DotsEditionType$EditionType.LOCATION_EDITION;
  }

  public final boolean isStory360Edition() {
    return appFamilySummary != null && getEditionType() == DotsEditionType$EditionType.STORY_360_EDITION;
  }

  /** isStory360Edition under the name most callers use. */
  public final boolean isStory360() {
    return isStory360Edition();
  }
  
  /** A local news or location edition (isLocalEdition counts both). */
  public final boolean isLocalOrLocationEdition() {
    return isLocalEdition() || isLocationEdition();
  }

  /** An edition of a news source (a publisher's own edition). */
  public final boolean isPublisherEdition() {
    return isNewsEdition();
  }

  /**
   * Whether the edition has a header of its own: its app summary names a first section header type
   * (the presence bit HeaderEditionFragment's summary callback tests before copying that type).
   */
  public final boolean hasHeader() {
    return appSummary != null && (appSummary.bitField0_ & 1048576) != 0;
  }

  /**
   * The edition's metadata for its action sheet. No file gives it, so there is none (null).
   */
  public final Object getMetadata() {
    return null;
  }

  /**
   * Whether the edition is followed straight from its menu (the plain follow item). No file gives
   * the rule, so none is: the menu offers follow before/after where a filter is bound.
   */
  public final boolean canFollowDirectly() {
    return false;
  }

  public final boolean isNewsEdition() {
    return appFamilySummary != null && getEditionType() == DotsEditionType$EditionType.NEWS_EDITION;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof EditionSummary) {
      EditionSummary editionSummary = (EditionSummary) obj;
      return Objects.equals(this.edition, editionSummary.edition)
          && Objects.equals(this.appSummary, editionSummary.appSummary)
          && Objects.equals(this.appFamilySummary, editionSummary.appFamilySummary);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the app and app-family ids, a subset of what equals compares, so equal summaries
    // still hash alike.
    return Objects.hash(
        this.edition,
        appSummary == null ? null : appSummary.appId_,
        this.appFamilySummary == null ? null : appFamilySummary.appFamilyId_);
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper b = MoreObjects.toStringHelper(this);
    b.add("edition", this.edition);
    b.add("appSummary", this.appSummary);
    b.add("appFamilySummary", this.appFamilySummary);

    return b.toString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Written as edition, then the app summary and the app-family summary as encoded strings. The
    // creator must read them in this order.
    dest.writeParcelable(edition, flags);
    dest.writeString(ProtoUtil.encodeBase64(appSummary));
    dest.writeString(ProtoUtil.encodeBase64(appFamilySummary));
  }
}
