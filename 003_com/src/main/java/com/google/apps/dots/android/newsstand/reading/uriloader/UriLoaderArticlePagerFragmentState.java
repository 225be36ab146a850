/*
 * Holds the pager state for a page that loads a URI, built on the base state with the read-now
 * edition and the shared FAKE_ID constant in both identifier slots. Because those base fields are
 * the same for every instance, equality and hashing rest on the URI alone. Parceling writes the
 * URI, the finished flag and fromNotification in that order, and CREATOR reads them back in the
 * same order.
 */
package com.google.apps.dots.android.newsstand.reading.uriloader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.reading.ArticlePagerFragmentState;

import java.util.Locale;

/** Fragment state for an article pager page that loads a URI. */
public class UriLoaderArticlePagerFragmentState extends ArticlePagerFragmentState {
  /**
   * One shared instance is passed twice to the super constructor, so every state of this type
   * carries the same identifier.
   */
  private static final PageIdentifier FAKE_ID = new UriLoaderArticlePagerFragmentState$1();

  public static final Parcelable.Creator<UriLoaderArticlePagerFragmentState> CREATOR =
      ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<UriLoaderArticlePagerFragmentState>() {
        @Override
        public UriLoaderArticlePagerFragmentState createFromParcel$ar$ds(Parcel in) {
          ClassLoader loader = UriLoaderArticlePagerFragmentState.class.getClassLoader();
          Uri uriToLoad = in.readParcelable(loader);
          boolean finishedLoading = in.readInt() == 1;
          UriLoaderArticlePagerFragmentState result =
              new UriLoaderArticlePagerFragmentState(uriToLoad, finishedLoading);
          result.fromNotification = in.readInt() == 1;
          return result;
        }

        @Override
        public UriLoaderArticlePagerFragmentState[] newArray(int size) {
          return new UriLoaderArticlePagerFragmentState[size];
        }
      });

  /** The URI that this fragment should load. */
  public final Uri uriToLoad;

  /** Whether the page for this fragment has finished loading. */
  public boolean finishedLoading;

  public UriLoaderArticlePagerFragmentState(Uri uriToLoad, boolean finishedLoading) {
    // Every instance gets the same edition and identifier, so the base-class fields cannot tell
    // two instances apart; equals below relies on the URI instead.
    super(EditionUtil.READ_NOW_EDITION, FAKE_ID, null, null, false, FAKE_ID, null);

    // equals, hashCode and toString all dereference uriToLoad, so it must not be null.
    Preconditions.checkNotNull(uriToLoad);
    this.uriToLoad = uriToLoad;

    this.finishedLoading = finishedLoading;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof UriLoaderArticlePagerFragmentState)) {
      return false;
    }

    UriLoaderArticlePagerFragmentState that = (UriLoaderArticlePagerFragmentState) other;
    // finishedLoading and fromNotification are ignored, so a loaded and an unloaded state for the
    // same URI compare equal.
    return this.uriToLoad.equals(that.uriToLoad);
  }

  @Override
  public final int hashCode() {
    return uriToLoad.hashCode();
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{UriLoader for %s}", uriToLoad);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in CREATOR.createFromParcel.
    dest.writeParcelable(uriToLoad, flags);
    dest.writeInt(finishedLoading ? 1 : 0);
    dest.writeInt(fromNotification ? 1 : 0);
  }

  /**
   * This method only ever sets the flag to true; clearing it means writing the public field
   * directly.
   */
  public final void setFinishedLoading() {
    this.finishedLoading = true;
  }
}
