/*
 * Holds one share request's values as an immutable object. The constructor copies the six builder
 * values in, each accessor returns one of them, and equals, hashCode and toString all cover those
 * same six. The builder checks the type and the flag before making one, so only the four strings
 * may be null.
 */
package com.google.apps.dots.android.modules.share;

import java.util.Objects;

/** The value ShareParams built by AutoValue_ShareParams$Builder. */
final class AutoValue_ShareParams extends ShareParams {
  private final int type$ar$edu$4aea7127_0;
  private final String articleTitle;
  private final String editionName;
  private final String canonicalUrl;
  private final String newsShareUrl;
  private final boolean useNewsShareUrlAlways;

  AutoValue_ShareParams(int type, String articleTitle, String editionName, String canonicalUrl,
      String newsShareUrl, boolean useNewsShareUrlAlways) {
    this.type$ar$edu$4aea7127_0 = type;
    this.articleTitle = articleTitle;
    this.editionName = editionName;
    this.canonicalUrl = canonicalUrl;
    this.newsShareUrl = newsShareUrl;
    this.useNewsShareUrlAlways = useNewsShareUrlAlways;
  }

  @Override
  public String articleTitle() {
    return articleTitle;
  }

  @Override
  public String canonicalUrl() {
    return canonicalUrl;
  }

  @Override
  public String editionName() {
    return editionName;
  }

  @Override
  public String newsShareUrl() {
    return newsShareUrl;
  }

  @Override
  public int type$ar$edu$72be3562_0() {
    return type$ar$edu$4aea7127_0;
  }

  @Override
  public boolean useNewsShareUrlAlways() {
    return useNewsShareUrlAlways;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ShareParams counts, not only this class, because the other object's fields are read
    // through its accessors.
    if (!(o instanceof ShareParams)) {
      return false;
    }
    ShareParams that = (ShareParams) o;
    // The strings are compared with Objects.equals, so two nulls match; for example, two instances
    // that both lack an article title are still equal when the rest agree.
    return type$ar$edu$4aea7127_0 == that.type$ar$edu$72be3562_0()
        && Objects.equals(articleTitle, that.articleTitle())
        && Objects.equals(editionName, that.editionName())
        && Objects.equals(canonicalUrl, that.canonicalUrl())
        && Objects.equals(newsShareUrl, that.newsShareUrl())
        && useNewsShareUrlAlways == that.useNewsShareUrlAlways();
  }

  @Override
  public int hashCode() {
    // This hashes the same six fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(type$ar$edu$4aea7127_0, articleTitle, editionName, canonicalUrl,
        newsShareUrl, useNewsShareUrlAlways);
  }

  @Override
  public String toString() {
    return "ShareParams{type=" + type$ar$edu$4aea7127_0 + ", articleTitle=" + articleTitle
        + ", editionName=" + editionName + ", canonicalUrl=" + canonicalUrl + ", newsShareUrl="
        + newsShareUrl + ", useNewsShareUrlAlways=" + useNewsShareUrlAlways + "}";
  }
}
