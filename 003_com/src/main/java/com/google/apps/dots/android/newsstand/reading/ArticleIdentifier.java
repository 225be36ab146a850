package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * This is a class which holds the information needed to identify an article. Some of the fields are only needed for
 * behaviors such as sharing of content. See the getForPost* methods below for more details on which fields are required
 * for different scenarios.
 */
public class ArticleIdentifier implements Parcelable {

  // An optional postId.  If present it identifies the article instead of the postUrl.
  public final String postId;
  // These are used if the postId is null.
  final String postUrl;
  final String shareUrl;
  final String postTitle;
  final String publisher;
  // This boolean is true if the post url is for indicating the article should be loaded as amp content in the webview.
  final boolean isPostUrlForAmpContent;

  /**
   * Private, so callers go through getForPostId or getForPostUrl, which set exactly one of postId
   * and postUrl.
   */
  private ArticleIdentifier(String postId, String postUrl, String shareUrl,
      String postTitle, String publisher, boolean isPostUrlForAmpContent) {
    this.postId = postId;
    this.postUrl = postUrl;
    this.shareUrl = shareUrl;
    this.postTitle = postTitle;
    this.publisher = publisher;
    this.isPostUrlForAmpContent = isPostUrlForAmpContent;
  }

  public static ArticleIdentifier getForPostId(String postId) {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(postId));
    return new ArticleIdentifier(postId, null, null, null, null, false);
  }

  public static ArticleIdentifier getForPostUrl(String postUrl, String shareUrl,
      String postTitle, String publisher, boolean isPostUrlForAmpContent) {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(postUrl));
    return new ArticleIdentifier(null, postUrl, shareUrl, postTitle, publisher, isPostUrlForAmpContent);
  }

  public String getArticleIdentifierString() {
    // Never null for factory-built instances, because each factory rejects a null or empty key.
    return postId != null ? postId : postUrl;
  }

  public boolean isPostId() {
    return postId != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ArticleIdentifier) {
      ArticleIdentifier state = (ArticleIdentifier) obj;
      // isPostUrlForAmpContent is left out, so identifiers that differ only in that flag are
      // equal. hashCode below uses the same five fields to stay consistent.
      return Objects.equal(this.postId, state.postId)
          && Objects.equal(this.postUrl, state.postUrl)
          && Objects.equal(this.shareUrl, state.shareUrl)
          && Objects.equal(this.postTitle, state.postTitle)
          && Objects.equal(this.publisher, state.publisher);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(postId, postUrl, shareUrl, postTitle, publisher);
  }

  @Override
  public String toString() {
    if (postId != null) {
      return String.format(Locale.ENGLISH, "{%s}", postId);
    }
    return String.format(Locale.ENGLISH, "{%s -  %s - %s}", postUrl, postTitle, publisher);
  }

  public static final Parcelable.Creator<ArticleIdentifier> CREATOR = new Parcelable.Creator<ArticleIdentifier>() {
    @Override
    public ArticleIdentifier createFromParcel(Parcel parcel) {
      // Reads must follow the exact order of writeToParcel. The boolean travels as an int, where
      // nonzero means true.
      String postId = parcel.readString();
      String postUrl = parcel.readString();
      String shareUrl = parcel.readString();
      String postTitle = parcel.readString();
      String publisher = parcel.readString();
      boolean isPostUrlForAmpContent = parcel.readInt() != 0;
      // Goes straight to the constructor, so the factory checks are not re-run on unparcelled
      // data.
      return new ArticleIdentifier(postId, postUrl, shareUrl, postTitle, publisher, isPostUrlForAmpContent);
    }

    @Override
    public ArticleIdentifier[] newArray(int size) {
      return new ArticleIdentifier[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The field order here defines the parcel layout that CREATOR reads back; change both
    // together.
    parcel.writeString(postId);
    parcel.writeString(postUrl);
    parcel.writeString(shareUrl);
    parcel.writeString(postTitle);
    parcel.writeString(publisher);
    parcel.writeInt(isPostUrlForAmpContent ? 1 : 0);
  }
}
