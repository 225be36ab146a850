/*
 * Immutable value holding the feedback properties, with value-based equality. The builder
 * guarantees the seven string fields are non-null, and equals and hashCode dereference them
 * directly. articleType and categoryTagOverride are compared and hashed null-safely.
 */
package com.google.apps.dots.android.modules.feedback;

import com.google.apps.dots.proto.DotsSyncV3$Node$Type;

public final class AutoValue_ArticleFeedbackInfo extends ArticleFeedbackInfo {
  public final String cardUrl;
  public final String cardUrl2;
  public final String cardUrl3;
  public final String ampUrl;
  public final String publisher;
  public final String postId;
  public final String entryPointDescription;
  public final DotsSyncV3$Node$Type articleType;
  public final String categoryTagOverride;

  /**
   * Performs no null checks. Callers other than the builder must pass non-null values for the
   * seven strings, or later equals and hashCode calls throw NullPointerException.
   */
  public AutoValue_ArticleFeedbackInfo(String cardUrl, String cardUrl2, String cardUrl3, String ampUrl, String publisher, String postId, String entryPointDescription, DotsSyncV3$Node$Type articleType, String categoryTagOverride) {
    this.cardUrl = cardUrl;
    this.cardUrl2 = cardUrl2;
    this.cardUrl3 = cardUrl3;
    this.ampUrl = ampUrl;
    this.publisher = publisher;
    this.postId = postId;
    this.entryPointDescription = entryPointDescription;
    this.articleType = articleType;
    this.categoryTagOverride = categoryTagOverride;
  }

  @Override
  public final String cardUrl() {
    return cardUrl;
  }

  @Override
  public final String cardUrl2() {
    return cardUrl2;
  }

  @Override
  public final String cardUrl3() {
    return cardUrl3;
  }

  @Override
  public final String ampUrl() {
    return ampUrl;
  }

  @Override
  public final String publisher() {
    return publisher;
  }

  @Override
  public final String postId() {
    return postId;
  }

  @Override
  public final String entryPointDescription() {
    return entryPointDescription;
  }

  @Override
  public final DotsSyncV3$Node$Type articleType() {
    return articleType;
  }

  @Override
  public final String categoryTagOverride() {
    return categoryTagOverride;
  }

  @Override
  public final String toString() {
    // A null articleType or categoryTagOverride prints as "null".
    return "ArticleFeedbackInfo{cardUrl=" + cardUrl + ", cardUrl2=" + cardUrl2 + ", cardUrl3=" + cardUrl3 + ", ampUrl=" + ampUrl + ", publisher=" + publisher + ", postId=" + postId + ", entryPointDescription=" + entryPointDescription + ", articleType=" + String.valueOf(articleType) + ", categoryTagOverride=" + categoryTagOverride + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ArticleFeedbackInfo and reads the other side through its accessors, so
    // implementations with the same values compare equal. Comparison stops at the first differing
    // property.
    if (o instanceof ArticleFeedbackInfo) {
      ArticleFeedbackInfo that = (ArticleFeedbackInfo) o;
      return this.cardUrl.equals(that.cardUrl())
          && this.cardUrl2.equals(that.cardUrl2())
          && this.cardUrl3.equals(that.cardUrl3())
          && this.ampUrl.equals(that.ampUrl())
          && this.publisher.equals(that.publisher())
          && this.postId.equals(that.postId())
          && this.entryPointDescription.equals(that.entryPointDescription())
          && (this.articleType == null ? that.articleType() == null : this.articleType.equals(that.articleType()))
          && (this.categoryTagOverride == null ? that.categoryTagOverride() == null : this.categoryTagOverride.equals(that.categoryTagOverride()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the nine fields in declaration order. For each field, the running value is multiplied
    // by 1000003 and then XORed with the field's hash, using 0 for a null articleType or
    // categoryTagOverride; int overflow simply wraps. It uses exactly the fields equals compares,
    // so equal instances of this class hash alike.
    int h = 1;
    h *= 1000003;
    h ^= cardUrl.hashCode();
    h *= 1000003;
    h ^= cardUrl2.hashCode();
    h *= 1000003;
    h ^= cardUrl3.hashCode();
    h *= 1000003;
    h ^= ampUrl.hashCode();
    h *= 1000003;
    h ^= publisher.hashCode();
    h *= 1000003;
    h ^= postId.hashCode();
    h *= 1000003;
    h ^= entryPointDescription.hashCode();
    h *= 1000003;
    h ^= (articleType == null) ? 0 : articleType.hashCode();
    h *= 1000003;
    h ^= (categoryTagOverride == null) ? 0 : categoryTagOverride.hashCode();
    return h;
  }
}
