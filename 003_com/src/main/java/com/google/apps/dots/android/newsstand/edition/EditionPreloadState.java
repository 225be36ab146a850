/*
 * Holds the header image ids and the sections (title and id pairs) of an edition preload, as a
 * value object that can travel through Android Parcels. The outer class writes both lists with
 * writeList, and its CREATOR reads them back in the same order into new ArrayLists, so the write
 * and read orders must stay matched. Each SectionPreloadState writes its title and then its id as
 * strings. Equality and hash codes compare list contents and section fields, so a state compares
 * equal to itself after a parcel round trip.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.android.modules.model.Edition;

public class EditionPreloadState implements Parcelable {

  public static final Parcelable.Creator<EditionPreloadState> CREATOR =
      new Parcelable.Creator<EditionPreloadState>() {
        @Override
        public EditionPreloadState createFromParcel(Parcel parcel) {
          ArrayList<String> headerImageIds = new ArrayList<String>();
          // The class loader is used to find the classes of Parcelable list elements, such as
          // SectionPreloadState.
          parcel.readList(headerImageIds, Edition.class.getClassLoader());
          ArrayList<SectionPreloadState> sections = new ArrayList<SectionPreloadState>();
          // Must come after the header ids because writeToParcel writes the lists in that order.
          parcel.readList(sections, Edition.class.getClassLoader());
          return new EditionPreloadState(headerImageIds, sections);
        }

        @Override
        public EditionPreloadState[] newArray(int size) {
          return new EditionPreloadState[size];
        }
      };

  public static class SectionPreloadState implements Parcelable {
    public final String sectionTitle;
    public final String sectionId;

    public SectionPreloadState(String sectionTitle, String sectionId) {
      this.sectionTitle = sectionTitle;
      this.sectionId = sectionId;
    }

    public static final Parcelable.Creator<SectionPreloadState> CREATOR =
        new Parcelable.Creator<SectionPreloadState>() {
          @Override
          public SectionPreloadState createFromParcel(Parcel parcel) {
            // Reads the title before the id to match writeToParcel; swapping either side would
            // swap the two fields.
            String sectionTitle = parcel.readString();
            String sectionId = parcel.readString();
            return new SectionPreloadState(sectionTitle, sectionId);
          }

          @Override
          public SectionPreloadState[] newArray(int size) {
            return new SectionPreloadState[size];
          }
        };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(sectionTitle);
      parcel.writeString(sectionId);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof SectionPreloadState) {
        SectionPreloadState that = (SectionPreloadState) o;
        // Objects.equal treats two nulls as equal, so sections with null titles or ids still
        // compare correctly.
        return Objects.equal(sectionTitle, that.sectionTitle)
            && Objects.equal(sectionId, that.sectionId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(sectionTitle, sectionId);
    }
  }

  public final List<String> headerImageIds;

  public final List<SectionPreloadState> sections;

  public EditionPreloadState(List<String> headerImageIds, List<SectionPreloadState> sections) {
    // Both lists must be non-null, or checkNotNull throws NullPointerException. They are stored as
    // the given references.
    this.headerImageIds = Preconditions.checkNotNull(headerImageIds);
    this.sections = Preconditions.checkNotNull(sections);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(headerImageIds);
    parcel.writeList(sections);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EditionPreloadState) {
      EditionPreloadState that = (EditionPreloadState) o;
      // List.equals compares in order, so the same sections in a different order are not equal.
      return headerImageIds.equals(that.headerImageIds) && sections.equals(that.sections);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(headerImageIds, sections);
  }
}
