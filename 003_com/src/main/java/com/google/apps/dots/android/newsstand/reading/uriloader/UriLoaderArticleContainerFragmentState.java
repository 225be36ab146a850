/*
 * Holds the state of an article page that is loaded from one URI, built on the base article
 * container state with the read-now edition fixed and a placeholder page identifier. Equality and
 * hash use only the URI, so two states for the same URI match even when their refresh or finished
 * flags differ. refreshRequested and isFinished can only be switched on through requestRefresh and
 * setFinishedLoading, and only the refresh flag goes into the parcel. CREATOR rebuilds a state
 * through the constructor and then restores the notification fields.
 */
package com.google.apps.dots.android.newsstand.reading.uriloader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragmentState;

import java.util.Locale;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import unnamed.Checks;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

/**
 * Article container state that holds a single URI.
 */
public class UriLoaderArticleContainerFragmentState extends ArticleContainerFragmentState {
  /**
   * One static placeholder is passed for both page identifier arguments of the base constructor.
   * Its identifier string is null and it writes nothing to a parcel.
   */
  private static final PageIdentifier emptyPageIdentifier = new PageIdentifier(0) {
    @Override
    public String getIdentifierString() {
      return null;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {}
  };
  public static final Parcelable.Creator<UriLoaderArticleContainerFragmentState> CREATOR
      = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<UriLoaderArticleContainerFragmentState>() {
        @Override
        public UriLoaderArticleContainerFragmentState createFromParcel$ar$ds(Parcel in) {
          ClassLoader loader = UriLoaderArticleContainerFragmentState.class.getClassLoader();
          // Reads in the order writeToParcel writes: uri, refresh, notification flag, notification
          // id, then the edition (every instance has the same fixed one, so it is not reused).
          Uri uri = in.readParcelable(loader);
          UriLoaderArticleContainerFragmentState state =
              new UriLoaderArticleContainerFragmentState(uri, in.readInt() == 1);
          state.fromNotification = in.readInt() == 1;
          state.sourceNotificationId = in.readString();
          in.readParcelable(loader);
          return state;
        }

        @Override
        public UriLoaderArticleContainerFragmentState[] newArray(int size) {
          return new UriLoaderArticleContainerFragmentState[size];
        }
      });


  public final Uri uri;
  public boolean refreshRequested;
  /** Whether its page has finished loading (as the pager's uri state's finishedLoading). */
  public boolean isFinished;

  public UriLoaderArticleContainerFragmentState(final Uri uri, final boolean refreshRequested) {
    // The base is built before the URI check runs, so a null URI fails only after the base
    // constructor has run. Every instance gets READ_NOW_EDITION, false and null for the remaining
    // base arguments.
    super(EditionUtil.READ_NOW_EDITION, emptyPageIdentifier, false, emptyPageIdentifier, null);
    Checks.checkNotNull(uri);
    this.uri = uri;
    this.refreshRequested = refreshRequested;
  }

  /**
   * Only sets the flag. Nothing in this class clears it again; a cleared flag needs a new state.
   */
  public void requestRefresh() {
    this.refreshRequested = true;
  }

  public void setFinishedLoading() {
    this.isFinished = true;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UriLoaderArticleContainerFragmentState)) {
      return false;
    }
    final UriLoaderArticleContainerFragmentState that = (UriLoaderArticleContainerFragmentState) other;
    // Compares only the URIs. The refresh, finished and notification fields play no part, which
    // keeps this consistent with hashCode.
    return this.uri.equals(that.uri);
  }

  @Override
  public int hashCode() {
    return this.uri.hashCode();
  }

  @Override
  public String toString() {
    return String.format(Locale.ENGLISH, "{UriLoader for %s}", uri);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Write order is uri, refresh, notification flag, notification id, edition; CREATOR must read
    // in exactly this order.
    dest.writeParcelable(uri, flags);
    dest.writeInt(refreshRequested ? 1 : 0);
    dest.writeInt(fromNotification ? 1 : 0);
    dest.writeString(sourceNotificationId);
    // The edition is written even though it is always READ_NOW_EDITION. CREATOR reads it only to
    // move past it.
    dest.writeParcelable(readingEdition, flags);
  }
}
