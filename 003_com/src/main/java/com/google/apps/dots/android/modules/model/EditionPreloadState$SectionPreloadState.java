/*
 * Holds one section's title and id and builds a proto section summary from them once, in the
 * constructor. It round-trips through a parcel as two strings, with the creator reading them back
 * in the order writeToParcel writes them. Equality and hashing use only the title and id, so
 * instances with the same pair are interchangeable as set members or map keys.
 */
package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Objects;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary$Builder;

/** A section of an edition to preload: its title and id. */
public final class EditionPreloadState$SectionPreloadState implements Parcelable {
  public static final Parcelable.Creator<EditionPreloadState$SectionPreloadState> CREATOR =
      new Parcelable.Creator<EditionPreloadState$SectionPreloadState>() {
        @Override
        public EditionPreloadState$SectionPreloadState createFromParcel(Parcel parcel) {
          // The read order matches writeToParcel (title, then id); a string written as null reads
          // back as null, which the constructor accepts.
          String sectionTitle = parcel.readString();
          String sectionId = parcel.readString();
          return new EditionPreloadState$SectionPreloadState(sectionTitle, sectionId);
        }

        @Override
        public EditionPreloadState$SectionPreloadState[] newArray(int size) {
          return new EditionPreloadState$SectionPreloadState[size];
        }
      };

  public final String sectionTitle;
  public final String sectionId;
  /** The section's summary as a preloaded page shows it: its id and title. */
  public final DotsShared$SectionSummary summary;

  public EditionPreloadState$SectionPreloadState(String sectionTitle, String sectionId) {
    this.sectionTitle = sectionTitle;
    this.sectionId = sectionId;
    // The builder's instance is filled directly: each field sets its own bit in bitField0_ (1 for
    // the section id, 4 for the title), and a null argument leaves both that field and its bit
    // unset.
    DotsShared$SectionSummary$Builder builder =
        (DotsShared$SectionSummary$Builder) DotsShared$SectionSummary.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder an instance of its own before the writes below, so the shared
    // default instance is not modified.
    builder.copyOnWrite();
    DotsShared$SectionSummary built = (DotsShared$SectionSummary) builder.instance;
    if (sectionId != null) {
      built.bitField0_ |= 1;
      built.sectionId_ = sectionId;
    }
    if (sectionTitle != null) {
      built.bitField0_ |= 4;
      built.title_ = sectionTitle;
    }
    this.summary = (DotsShared$SectionSummary) builder.build();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(sectionTitle);
    parcel.writeString(sectionId);
  }

  @Override
  public final boolean equals(Object o) {
    // summary is left out of equality and hashing; it is built from the same two fields, so
    // including it would add nothing.
    if (o instanceof EditionPreloadState$SectionPreloadState) {
      EditionPreloadState$SectionPreloadState that = (EditionPreloadState$SectionPreloadState) o;
      return Objects.equal(sectionTitle, that.sectionTitle)
          && Objects.equal(sectionId, that.sectionId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(sectionTitle, sectionId);
  }
}
