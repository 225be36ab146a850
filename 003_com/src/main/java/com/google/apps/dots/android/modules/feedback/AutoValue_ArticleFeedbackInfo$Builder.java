/*
 * Holds property values for one ArticleFeedbackInfo until build() copies them into an
 * AutoValue_ArticleFeedbackInfo. The seven string properties go through setters that reject null,
 * and build() requires all of them. articleType and categoryTagOverride are public fields that
 * callers assign directly and may leave null. build() does not reset the fields.
 */
package com.google.apps.dots.android.modules.feedback;

import com.google.apps.dots.proto.DotsSyncV3$Node$Type;

final class AutoValue_ArticleFeedbackInfo$Builder extends ArticleFeedbackInfo$Builder {
  private String cardUrl;
  private String cardUrl2;
  private String cardUrl3;
  private String ampUrl;
  private String publisher;
  private String postId;
  private String entryPointDescription;
  /**
   * There is no setter and no check, so null passes through to the instance.
   */
  public DotsSyncV3$Node$Type articleType;
  public String categoryTagOverride;

  public AutoValue_ArticleFeedbackInfo$Builder() {
  }

  @Override
  public final void setCardUrl$ar$ds(String cardUrl) {
    // Each setter throws NullPointerException naming its property, so a null value fails where it
    // is set rather than in build().
    if (cardUrl == null) {
      throw new NullPointerException("Null cardUrl");
    }
    this.cardUrl = cardUrl;
  }

  @Override
  public final void setCardUrl2$ar$ds(String cardUrl2) {
    if (cardUrl2 == null) {
      throw new NullPointerException("Null cardUrl2");
    }
    this.cardUrl2 = cardUrl2;
  }

  @Override
  public final void setCardUrl3$ar$ds(String cardUrl3) {
    if (cardUrl3 == null) {
      throw new NullPointerException("Null cardUrl3");
    }
    this.cardUrl3 = cardUrl3;
  }

  @Override
  public final void setAmpUrl$ar$ds(String ampUrl) {
    if (ampUrl == null) {
      throw new NullPointerException("Null ampUrl");
    }
    this.ampUrl = ampUrl;
  }

  @Override
  public final void setPublisher$ar$ds(String publisher) {
    if (publisher == null) {
      throw new NullPointerException("Null publisher");
    }
    this.publisher = publisher;
  }

  @Override
  public final void setPostId$ar$ds(String postId) {
    if (postId == null) {
      throw new NullPointerException("Null postId");
    }
    this.postId = postId;
  }

  @Override
  public final void setEntryPointDescription$ar$ds(String entryPointDescription) {
    if (entryPointDescription == null) {
      throw new NullPointerException("Null entryPointDescription");
    }
    this.entryPointDescription = entryPointDescription;
  }

  @Override
  public final ArticleFeedbackInfo build() {
    // Gathers every unset required property before failing, so one exception lists them all. For
    // example, with only cardUrl2 and cardUrl3 unset, the message is "Missing required properties:
    // cardUrl2 cardUrl3".
    String missing = "";
    if (this.cardUrl == null) {
      missing += " cardUrl";
    }
    if (this.cardUrl2 == null) {
      missing += " cardUrl2";
    }
    if (this.cardUrl3 == null) {
      missing += " cardUrl3";
    }
    if (this.ampUrl == null) {
      missing += " ampUrl";
    }
    if (this.publisher == null) {
      missing += " publisher";
    }
    if (this.postId == null) {
      missing += " postId";
    }
    if (this.entryPointDescription == null) {
      missing += " entryPointDescription";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments must follow the constructor's parameter order; since most are String, swapping two
    // would still compile.
    return new AutoValue_ArticleFeedbackInfo(
        this.cardUrl,
        this.cardUrl2,
        this.cardUrl3,
        this.ampUrl,
        this.publisher,
        this.postId,
        this.entryPointDescription,
        this.articleType,
        this.categoryTagOverride);
  }
}
