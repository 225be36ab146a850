/*
 * Holds an immutable bundle of an edition, an optional section page edition, preload state,
 * campaign ID, edition options and a preloaded section header, and can carry it through an Android
 * Parcel. The constructor validates the page edition. equals and hashCode look only at the two
 * editions, the preload state and the options. writeToParcel and CREATOR.createFromParcel must
 * handle the six fields in the same order, and the two protos go through ParcelUtil.
 */
package com.google.apps.dots.android.modules.edition.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.protobuf.Parser;

import java.util.Arrays;
import java.util.Locale;

/** Stores all the data needed to initialize/render a header edition. */
public class HeaderEditionFragmentState implements Parcelable {
  public final Edition edition;
  /**
   * Optional page edition; must be a section edition when set.
   */
  public final Edition pageEdition;
  public final EditionPreloadState preloadState;
  /** Optional campaign ID. */
  public final String optCampaignId;
  public final DotsShared$ClientLink$EditionOptions editionOptions;
  /** The preloaded header, if available. */
  public final DotsShared$SectionHeader preloadedSectionHeader;

  public HeaderEditionFragmentState(Edition edition, Edition pageEdition,
      EditionPreloadState preloadState, String optCampaignId,
      DotsShared$ClientLink$EditionOptions editionOptions,
      DotsShared$SectionHeader preloadedSectionHeader) {
    // A null page edition is allowed and skips the check. A non-null one whose type is not SECTION
    // makes checkArgument throw IllegalArgumentException.
    if (pageEdition != null) {
      Preconditions.checkArgument(
          pageEdition.getType() == DotsClient$EditionProto$EditionType.SECTION);
    }
    this.edition = edition;
    this.pageEdition = pageEdition;
    this.preloadState = preloadState;
    this.optCampaignId = optCampaignId;
    this.editionOptions = editionOptions;
    this.preloadedSectionHeader = preloadedSectionHeader;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HeaderEditionFragmentState)) {
      return false;
    }
    // optCampaignId and preloadedSectionHeader are left out, so two states that differ only in
    // those fields are equal.
    HeaderEditionFragmentState otherObj = (HeaderEditionFragmentState) other;
    return Objects.equal(edition, otherObj.edition) && Objects
        .equal(pageEdition, otherObj.pageEdition) && Objects
        .equal(preloadState, otherObj.preloadState) && Objects
        .equal(editionOptions, otherObj.editionOptions);
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes;
    // Arrays.hashCode accepts null elements.
    return Arrays.hashCode(new Object[]{edition, pageEdition, preloadState, editionOptions});
  }

  @Override
  public final String toString() {
    // Locale.US keeps the output independent of the device locale; only the two editions are
    // shown.
    return String.format(Locale.US, "{HeaderEditionFragmentState: %s/%s}", edition, pageEdition);
  }

  @Override
  public final int describeContents() {
    // Zero reports no special contents such as file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order here is the read order in createFromParcel; changing one without the other
    // misreads every later field.
    dest.writeParcelable(edition, flags);
    dest.writeParcelable(pageEdition, flags);
    dest.writeParcelable(preloadState, flags);
    dest.writeString(optCampaignId);
    ParcelUtil.writeProtoToParcel(editionOptions, dest);
    ParcelUtil.writeProtoToParcel(preloadedSectionHeader, dest);
  }

  public static final Parcelable.Creator<HeaderEditionFragmentState> CREATOR =
      new Parcelable.Creator<HeaderEditionFragmentState>() {
        @Override
        public HeaderEditionFragmentState createFromParcel(Parcel source) {
          // Each Parcelable read passes the class loader of its own type so the Parcel can
          // instantiate the stored object.
          Edition edition = (Edition) source.readParcelable(Edition.class.getClassLoader());
          Edition pageEdition = (Edition) source.readParcelable(Edition.class.getClassLoader());
          EditionPreloadState preloadState = (EditionPreloadState) source.readParcelable(
              EditionPreloadState.class.getClassLoader());
          String optCampaignId = source.readString();
          // The default instance's dynamicMethod$ar$edu(7) result, cast to Parser, is what
          // readProtoFromParcel uses to rebuild the message.
          DotsShared$ClientLink$EditionOptions editionOptions = (DotsShared$ClientLink$EditionOptions)
              ParcelUtil.readProtoFromParcel(source,
                  (Parser) DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          DotsShared$SectionHeader preloadedSectionHeader =
              (DotsShared$SectionHeader) ParcelUtil.readProtoFromParcel(source,
                      (Parser) DotsShared$SectionHeader.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          // Going through the constructor applies the SECTION check again to the restored page
          // edition.
          return new HeaderEditionFragmentState(
              edition, pageEdition, preloadState, optCampaignId, editionOptions,
              preloadedSectionHeader);
        }

        @Override
        public HeaderEditionFragmentState[] newArray(int size) {
          // The returned array holds only nulls.
          return new HeaderEditionFragmentState[size];
        }
      };
}
