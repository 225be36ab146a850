/*
 * Fragment state for a magazine article in OFIP form, keeping the fields of
 * MagazineArticleFragmentState and appending " OFIP" in toString. When turned into a Data object,
 * it adds a freshly built section summary that sets the layout engine version override to 2, plus
 * an empty post summary. Its Parcelable creator rebuilds the state by reading post id, post
 * edition, referring edition and page number, in that order.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;
import java.util.Locale;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;

public class OfipMagazineArticleFragmentState extends MagazineArticleFragmentState {

  public OfipMagazineArticleFragmentState(String postId, Edition postEdition,
      Edition referringEdition, Integer pageNumber) {
    super(postId, postEdition, referringEdition, pageNumber);
  }

  @Override
  public String toString() {
    return String.format(Locale.ENGLISH, "%s OFIP", super.toString());
  }

  @Override
  public Data toDataObject(int which) {
    Data data = super.toDataObject(which);
    // The summaries are created here rather than loaded, so the section summary carries only the
    // layout override and the post summary has no fields set.
    DotsShared$SectionSummary sectionDataSummary = new DotsShared$SectionSummary();
    sectionDataSummary.setLayoutEngineVersionOverride(2);
    data.put(MagazineReadingFragment.DK_SECTION_SUMMARY, sectionDataSummary);
    DotsShared$PostSummary postSummary = new DotsShared$PostSummary();
    data.put(ReadingFragment.DK_POST_SUMMARY, postSummary);
    return data;
  }

  public static final Parcelable.Creator<OfipMagazineArticleFragmentState> CREATOR =
      new Parcelable.Creator<OfipMagazineArticleFragmentState>() {
        @Override
        public OfipMagazineArticleFragmentState createFromParcel(Parcel in) {
          String postId = in.readString();
          // Both editions are read with Edition's class loader so the parcel can instantiate them.
          Edition postEdition = in.readParcelable(Edition.class.getClassLoader());
          Edition referringEdition = in.readParcelable(Edition.class.getClassLoader());
          Integer pageNumber = in.readInt();
          // A stored -1 is the marker for no page number and comes back as null; any other int is
          // kept, so 3 stays 3.
          if (pageNumber == -1) {
            pageNumber = null;
          }
          return new OfipMagazineArticleFragmentState(postId, postEdition, referringEdition, pageNumber);
        }

        @Override
        public OfipMagazineArticleFragmentState[] newArray(int size) {
          return new OfipMagazineArticleFragmentState[size];
        }
      };
}
