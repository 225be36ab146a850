/*
 * Pairs the edition being read with the state of one article and carries both through an Android
 * Parcel. The article state is either a native or a web article state, depending on which
 * constructor is used, or whatever state is passed in directly. writeToParcel writes the edition
 * and then the article state, and CREATOR reads them back in that same order, so the two methods
 * must change together. Equality and hashing both depend on the same two fields.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Objects;

import java.util.Locale;

public class NewsArticlePagerFragmentState implements Parcelable {
  final Edition readingEdition;
  final ArticleFragmentState articleState;

  public static final Parcelable.Creator<NewsArticlePagerFragmentState> CREATOR = new Parcelable.Creator<NewsArticlePagerFragmentState>() {

    @Override
    public NewsArticlePagerFragmentState createFromParcel(Parcel source) {
      // The read order must match writeToParcel, edition first and then article state, or each
      // value would be read from the other's slot.
      Edition readingEdition = source.readParcelable(Edition.class.getClassLoader());
      ArticleFragmentState articleState = source
          .readParcelable(ArticleFragmentState.class.getClassLoader());
      return new NewsArticlePagerFragmentState(readingEdition, articleState);
    }

    @Override
    public NewsArticlePagerFragmentState[] newArray(int size) {
      return new NewsArticlePagerFragmentState[size];
    }
  };

  /**
   * Builds a NewsArticleFragmentState from a post id, and the reading edition is also handed to
   * that state.
   */
  public NewsArticlePagerFragmentState(Edition readingEdition, String postId, Edition originalEdition,
      Integer optPostIndex) {
    this.readingEdition = readingEdition;
    this.articleState = new NewsArticleFragmentState(postId, readingEdition, originalEdition, optPostIndex);
  }

  /**
   * Builds a WebArticleFragmentState for an article shown by URL; note the reading edition goes
   * third in that constructor, not first.
   */
  public NewsArticlePagerFragmentState(Edition readingEdition, String postUrl, String postTitle, String publisher) {
    this.readingEdition = readingEdition;
    this.articleState = new WebArticleFragmentState(
        postUrl, postTitle, readingEdition, publisher);
  }

  public NewsArticlePagerFragmentState(Edition readingEdition, ArticleFragmentState articleState) {
    this.readingEdition = readingEdition;
    this.articleState = articleState;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof NewsArticlePagerFragmentState) {
      NewsArticlePagerFragmentState o = (NewsArticlePagerFragmentState) other;
      // Both fields of this object must be non-null here, or equals throws a NullPointerException
      // instead of returning false.
      return readingEdition.equals(o.readingEdition) && articleState.equals(o.articleState);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal states always produce equal hashes.
    return Objects.hashCode(readingEdition, articleState);
  }

  @Override
  public String toString() {
    // Locale.ENGLISH keeps the format independent of the device locale, giving "{edition -
    // articleState}" built from each field's own toString.
    return String.format(Locale.ENGLISH, "{%s - %s}", readingEdition, articleState);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(readingEdition, flags);
    out.writeParcelable(articleState, flags);
  }
}
