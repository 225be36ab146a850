/*
 * Holds an article's source name, title and optional image attachment id as an immutable value,
 * rejecting a null source name or title when constructed. Equality and hashing cover all three
 * fields.
 */
package com.google.apps.dots.android.modules.card.actions;

public final class AutoValue_BaseActionBuilder_ArticleDisplayInfo extends BaseActionBuilder$ArticleDisplayInfo {

  public final String sourceName;

  public final String title;

  public final String primaryImageAttachmentId;

  public AutoValue_BaseActionBuilder_ArticleDisplayInfo(
      String sourceName,
      String title,
      String primaryImageAttachmentId) {
    if (sourceName == null) {
      throw new NullPointerException("Null sourceName");
    }
    this.sourceName = sourceName;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // Unlike the other two fields, the attachment id may be null; equals treats two nulls as
    // equal, and hashCode hashes null as 0.
    this.primaryImageAttachmentId = primaryImageAttachmentId;
  }

  @Override
  public final String getSourceName() {
    return sourceName;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getPrimaryImageAttachmentId() {
    return primaryImageAttachmentId;
  }

  @Override
  public final String toString() {
    return "ArticleDisplayInfo{"
         + "sourceName=" + sourceName + ", "
         + "title=" + title + ", "
         + "primaryImageAttachmentId=" + primaryImageAttachmentId
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the parent type's getters, so any implementation of that type with equal
    // field values counts as equal.
    if (o instanceof BaseActionBuilder$ArticleDisplayInfo) {
      BaseActionBuilder$ArticleDisplayInfo that = (BaseActionBuilder$ArticleDisplayInfo) o;
      return (this.sourceName.equals(that.getSourceName()))
           && (this.title.equals(that.getTitle()))
           && ((this.primaryImageAttachmentId == null) ? (that.getPrimaryImageAttachmentId() == null) : this.primaryImageAttachmentId.equals(that.getPrimaryImageAttachmentId()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order matter; int overflow simply wraps.
    h$ *= 1000003;
    h$ ^= sourceName.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryImageAttachmentId == null) ? 0 : primaryImageAttachmentId.hashCode();
    return h$;
  }

}
