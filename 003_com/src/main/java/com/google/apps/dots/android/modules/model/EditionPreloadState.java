/*
 * Holds the header image ids and sections to preload in final fields, parcels both lists, and
 * compares and hashes by both.
 */
package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.List;

/**
 * Header image ids and sections to preload for an Edition.
 */
public class EditionPreloadState implements Parcelable {
  public final List headerImageIds;
  public final List sections;

  /**
   * Parcelable support.
   */
  public static final Parcelable.Creator<EditionPreloadState> CREATOR = new EditionPreloadState$1();

  public EditionPreloadState(List headerImageIds, List sections) {
    // headerImageIds must be non-null because equals calls its equals directly, while sections may
    // be null since equals and hashCode use null-safe Objects helpers.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(headerImageIds);
    this.headerImageIds = headerImageIds;
    this.sections = sections;
  }

  /**
   * Parcelable support.
   */
  @Override
  public final int describeContents() {
    return 0;
  }
  /**
   * Parcelable support.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Header ids are written before sections, so CREATOR has to read them back in the same order.
    out.writeList(headerImageIds);
    out.writeList(sections);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EditionPreloadState) {
      EditionPreloadState that = (EditionPreloadState) o;
      return headerImageIds.equals(that.headerImageIds) && Objects.equal(sections, that.sections);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(headerImageIds, sections);
  }
}
