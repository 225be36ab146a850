/*
 * Holds what an article reading fragment needs, built either around an Article that is already
 * loaded or around a post id and original edition still to be loaded, and carries it across Parcel
 * round trips. The Parcel constructor lets the base class read its fields first and then reads
 * this class's fields in the order writeToParcel writes them. toDataObject turns the state into a
 * Data row keyed by the post id.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.bind.data.Data;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.common.base.Objects;

import java.util.Arrays;

public class NewsArticleFragmentState extends
    ArticleFragmentStateBase<NewsArticleFragmentState, NewsArticleFragmentState$Builder>
    implements ArticleFragmentState {

  // The post read by id before its article is loaded, and its edition; null when built from an
  // article.
  String postId;
  Edition originalEdition;

  // Index of the post within the edition, or null if unknown.
  final Integer optPostIndex;

  // Scroll state of an already-loaded article, or null.
  final Parcelable optArticleScrollState;

  /**
   * Android rebuilds instances from a Parcel through this creator, which passes the Parcel to the
   * protected constructor.
   */
  public static final Parcelable.Creator<NewsArticleFragmentState> CREATOR =
      new Parcelable.Creator<NewsArticleFragmentState>() {
        @Override
        public NewsArticleFragmentState createFromParcel(Parcel source) {
          return new NewsArticleFragmentState(source);
        }

        @Override
        public NewsArticleFragmentState[] newArray(int size) {
          return new NewsArticleFragmentState[size];
        }
      };

  protected NewsArticleFragmentState(Parcel source) {
    super(source);

    // These reads must match the write order in writeToParcel, or every field after a mismatch is
    // misread; -1 marks a missing index, so a null index written out comes back as null.
    int postIndex = source.readInt();
    optPostIndex = postIndex == -1 ? null : postIndex;
    optArticleScrollState = source.readParcelable(getClass().getClassLoader());
    postId = source.readString();
    originalEdition = source.readParcelable(Edition.class.getClassLoader());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof NewsArticleFragmentState) {
      NewsArticleFragmentState that = (NewsArticleFragmentState) o;
      // The base state is compared first, then all four fields of this class.
      return super.equals(o)
          && Objects.equal(optPostIndex, that.optPostIndex)
          && Objects.equal(optArticleScrollState, that.optArticleScrollState)
          && Objects.equal(postId, that.postId)
          && Objects.equal(originalEdition, that.originalEdition);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Only the base hash and the index feed the hash, and equals compares both of them, so equal
    // states still hash alike.
    return Arrays.hashCode(new Object[] {
        super.hashCode(),
        optPostIndex
    });
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // A null index is stored as -1 because writeInt takes a primitive.
    dest.writeInt(optPostIndex == null ? -1 : optPostIndex);
    dest.writeParcelable(optArticleScrollState, flags);
    dest.writeString(postId);
    dest.writeParcelable(originalEdition, flags);
  }

  public NewsArticleFragmentState(Article article, Edition readingEdition, boolean useNativeRendering,
      Integer optPostIndex, Parcelable optArticleScrollState, boolean useFrictionlessMeter,
      DotsShared$StoryInfo optStoryInfo) {
    super(article, readingEdition, useNativeRendering, useFrictionlessMeter, optStoryInfo);
    this.optPostIndex = optPostIndex;
    this.optArticleScrollState = optArticleScrollState;
  }

  public NewsArticleFragmentState(String postId, Edition readingEdition, Edition originalEdition,
      Integer optPostIndex) {
    // Builds a state for a post that is not yet loaded, with no article, scroll state or story
    // info and with native rendering and the frictionless meter off. postId and originalEdition
    // are set afterwards because the delegated constructor never assigns them.
    this(null, readingEdition, false, optPostIndex, null, false, null);
    this.postId = postId;
    this.originalEdition = originalEdition;
  }

  @Override
  public Data toDataObject(int primaryKey) {
    Data data = new Data();
    // The post id fills both the primary key and DK_POST_ID, so a state built from an article,
    // whose postId is never set, puts null in both.
    data.put(primaryKey, postId);
    data.put(ReadingFragment.DK_VIEW_TYPE, ReadingFragment.ViewType.ARTICLE);
    data.put(ReadingFragment.DK_POST_ID, postId);
    data.put(ReadingFragment.DK_POST_ORIGINAL_EDITION, originalEdition);
    data.put(ReadingFragment.DK_POST_INDEX, optPostIndex);
    return data;
  }
}
