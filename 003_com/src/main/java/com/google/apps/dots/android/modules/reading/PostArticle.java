package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

import unnamed.ArticleKind;
import unnamed.ArticleListItem;
import unnamed.ArticleSyncer;
import unnamed.ArticleTextProvider;
import unnamed.ArticleTitleFormatter;
import unnamed.EditionFactory;
import unnamed.EntryPointLookup;
import unnamed.ImageRef;
import unnamed.ImageUrlBuilder;
import unnamed.Post;
import unnamed.PostArticleCreator;
import unnamed.PostIdentifiers;
import unnamed.PostListItem;
import unnamed.PostSummary;
import unnamed.ProtoParcelWriter;
import unnamed.StringUtils;

public class PostArticle extends WebArticle {

  private final Post post;
  /**
   * Separate from the identifier held by Article; getIdentifier() reads this field, not the
   * superclass one.
   */
  private ArticleIdentifier identifier;

  public static final Parcelable.Creator<PostArticle> CREATOR = new PostArticleCreator();

  public PostArticle(Post post) {
    super(ArticleIdentifier.fromId(post.postId));
    this.post = post;
    identifier = ArticleIdentifier.fromId(post.postId);
  }

  @Override
  protected final Edition createEdition() {
    return ((EditionFactory) EntryPointLookup.get(EditionFactory.class)).create(post);
  }

  @Override
  public final ArticleIdentifier getIdentifier() {
    // Filled in lazily with a POST-kind identifier only when the value set in the constructor is
    // null.
    if (identifier == null) {
      identifier = ArticleIdentifier.fromId(PostIdentifiers.build(post.postId, ArticleKind.POST));
    }
    return identifier;
  }

  @Override
  public final String getDisplayTitle() {
    return ArticleTitleFormatter.format(post.publisherName, post.url);
  }

  @Override
  public final String getAttribution() {
    return post.attribution;
  }

  @Override
  public final boolean equals(Object o) {
    // Stricter than Article.equals: both the identifier and the whole post must match.
    return (o instanceof PostArticle)
        && getIdentifier().equals(((PostArticle) o).getIdentifier())
        && post.equals(((PostArticle) o).post);
  }

  @Override
  public final String getUrl() {
    return post.url;
  }

  @Override
  public final String getPublisherName() {
    return post.publisherName;
  }

  @Override
  public final String getAuthorName() {
    return post.authorName;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, since equal articles always have equal posts.
    return post.hashCode() * 17;
  }

  @Override
  public final void syncWith(Account account, Edition edition) {
    final ArticleSyncer syncer = (ArticleSyncer) EntryPointLookup.get(ArticleSyncer.class);
    // Makes sure the edition has been created before syncing.
    getEdition();
    // 0x80000000 is the int sign bit, so the test is != 0 rather than > 0. Attribution is passed
    // only when that presence bit is set, otherwise null.
    syncer.syncPost(account, edition, post.postId,
        (post.presenceBits & 0x80000000) != 0 ? post.attribution : null);
  }

  @Override
  public final ArticleListItem createListItem(Edition edition, int position) {
    return new PostListItem(edition, this, position);
  }

  @Override
  public final String getThumbnailUrl() {
    ImageRef thumbnail = post.thumbnail;
    // A missing thumbnail falls back to the default instance, so the builder never gets null.
    return ImageUrlBuilder.build(thumbnail == null ? ImageRef.DEFAULT_INSTANCE : thumbnail);
  }

  @Override
  public final String getSummary() {
    PostSummary summary = post.summary;
    // Presence bit 2 marks summary text as set. Otherwise the provider's text is used, then the
    // attribution if that text is null or empty.
    if (((summary == null ? PostSummary.DEFAULT_INSTANCE : summary).presenceBits & 2) != 0) {
      PostSummary summaryWithText = post.summary;
      return (summaryWithText == null ? PostSummary.DEFAULT_INSTANCE : summaryWithText).text;
    } else {
      final String title =
          ((ArticleTextProvider) EntryPointLookup.get(ArticleTextProvider.class)).getText(post);
      return !StringUtils.isEmpty(title) ? title : post.attribution;
    }
  }

  @Override
  public final String getVideoUrl() {
    // Null unless the video URL's presence bit is set, even if the field holds a default value.
    return (post.presenceBits & 0x2000000) != 0 ? post.videoUrl : null;
  }

  @Override
  public final boolean isPost() {
    return true;
  }

  @Override
  public final boolean isSponsored() {
    return (post.presenceBits & 0x4000000) != 0;
  }

  @Override
  public final boolean isOffline() {
    return false;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the post is written; the cached edition and identifier are not.
    ProtoParcelWriter.write(post, dest);
  }
}
