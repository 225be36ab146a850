package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.articleblocking.MeterState;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

/**
 * Wraps around all of the various types of article. See specific implementations for more details.
 */
public abstract class Article implements Parcelable {
  private final ArticleIdentifier identifier;
  /**
   * Cache for getEdition(); null means not yet created.
   */
  private Edition edition;

  public Article(ArticleIdentifier identifier) {
    this.identifier = identifier;
  }

  protected abstract Edition createEdition();

  /** Lazily creates the Edition for this Article and caches it. */
  public final Edition getEdition() {
    // A null result from createEdition() is not cached, so it is recomputed on every call until it
    // returns non-null.
    if (edition == null) {
      edition = createEdition();
    }
    return edition;
  }

  /** The edition the article comes from (as opposed to the edition it is read in). */
  public final Edition getOriginalEdition() {
    return getEdition();
  }

  public abstract String getDisplayTitle();

  public abstract String getUrl();

  public abstract String getPublisherName();

  public abstract String getAuthorName();

  public abstract String getAttribution();

  /** The url that the article's read state is recorded under. */
  public String getBestUrl() {
    return getUrl();
  }

  public ArticleIdentifier getIdentifier() {
    return identifier;
  }

  public abstract void syncWith(Account account, Edition edition);

  // What the reading, blocking and analytics code reads from an article.

  public abstract String getPostTitle();

  public abstract String getSectionId();

  /** The identifier of the untranslated article (the article's own one when not translated). */
  public abstract ArticleIdentifier getOriginalIdentifier();

  public abstract boolean isTranslated();

  public abstract String getSourceLanguage();

  public abstract String getTargetTranslationCode();

  public abstract Iterable<String> getPixelTrackerUris();

  public abstract String getArticleScreenString();

  public abstract MeterState getMeterState();

  public abstract boolean isRentable();

  /** The user's read state of the article. */
  public abstract ListenableFuture getReadState(AsyncToken token);

  public abstract void markRead(Account account, Edition readingEdition, ReadingType readingType);

  @Override
  public boolean equals(Object o) {
    // Equality depends only on getIdentifier(), so subclass overrides of it take part; two null
    // identifiers compare equal.
    return o instanceof Article && Objects.equals(((Article) o).getIdentifier(), getIdentifier());
  }

  @Override
  public int hashCode() {
    // Requires a non-null identifier.
    return getIdentifier().hashCode() * 37;
  }
}
