/*
 * Declares setters for an ArticleFeedbackInfo's seven string properties and the build() that makes
 * the instance; ArticleFeedbackInfo's factories fill it through
 * AutoValue_ArticleFeedbackInfo$Builder.
 */
package com.google.apps.dots.android.modules.feedback;

public abstract class ArticleFeedbackInfo$Builder {
  public abstract void setCardUrl$ar$ds(String str);

  public abstract void setCardUrl2$ar$ds(String str);

  public abstract void setCardUrl3$ar$ds(String str);

  public abstract void setAmpUrl$ar$ds(String str);

  public abstract void setPublisher$ar$ds(String str);

  public abstract void setPostId$ar$ds(String str);

  public abstract void setEntryPointDescription$ar$ds(String str);

  public abstract ArticleFeedbackInfo build();
}
