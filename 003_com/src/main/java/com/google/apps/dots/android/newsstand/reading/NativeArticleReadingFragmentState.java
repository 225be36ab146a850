/*
 * Holds the post id to display and the reading and original editions as an immutable
 * NativeArticleReadingFragment state. equals and hashCode both cover all three fields, so the
 * fragment's updateViews reloads when any one of them changes. The Parcelable members write and
 * read the fields in the same order so the state can be saved into a Parcel and rebuilt from it.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Objects;

import java.util.Locale;

/**
 * State of a {@link NativeArticleReadingFragment}: the post to display and the editions it is read in.
 */
public class NativeArticleReadingFragmentState implements Parcelable {

  /**
   * The constructor does not check postId, so it may be null or empty;
   * NativeArticleReadingFragment.loadArticle rejects that only when loading.
   */
  final String postId;
  final Edition readingEdition;
  final Edition originalEdition;

  public NativeArticleReadingFragmentState(
      String postId, Edition readingEdition, Edition originalEdition) {
    this.postId = postId;
    this.readingEdition = readingEdition;
    this.originalEdition = originalEdition;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj instanceof NativeArticleReadingFragmentState) {
      NativeArticleReadingFragmentState state = (NativeArticleReadingFragmentState) obj;
      // Two null fields count as equal, and the editions are compared with Edition's own equals.
      return Objects.equal(this.postId, state.postId)
          && Objects.equal(this.readingEdition, state.readingEdition)
          && Objects.equal(this.originalEdition, state.originalEdition);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals so that equal states give equal hash codes.
    return Objects.hashCode(postId, readingEdition, originalEdition);
  }

  @Override
  public String toString() {
    // With postId "p1" and editions e1 and e2, this gives "{p1 - e1, e2}", using each Edition's
    // toString.
    return String.format(Locale.ENGLISH, "{%s - %s, %s}", postId, readingEdition, originalEdition);
  }

  public static final Parcelable.Creator<NativeArticleReadingFragmentState> CREATOR
      = new Parcelable.Creator<NativeArticleReadingFragmentState>() {
    @Override
    public NativeArticleReadingFragmentState createFromParcel(Parcel parcel) {
      // The read order must match writeToParcel exactly, or the two editions would be swapped.
      String postId = parcel.readString();
      // The Edition class loader lets the parcel find Edition's creator, and a null edition is
      // read back as null.
      Edition readingEdition = parcel.readParcelable(Edition.class.getClassLoader());
      Edition originalEdition = parcel.readParcelable(Edition.class.getClassLoader());
      return new NativeArticleReadingFragmentState(postId, readingEdition, originalEdition);
    }

    @Override
    public NativeArticleReadingFragmentState[] newArray(int size) {
      return new NativeArticleReadingFragmentState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(postId);
    // The flags are passed through unchanged to each nested Edition.
    parcel.writeParcelable(readingEdition, flags);
    parcel.writeParcelable(originalEdition, flags);
  }
}
