/*
 * Builder for news article state that adds an optional post index and article scroll state to the
 * base builder's fields.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

public final class NewsArticleFragmentState$Builder extends
    ArticleFragmentStateBase$Builder<NewsArticleFragmentState, NewsArticleFragmentState$Builder> {

  /**
   * Both optional fields stay null unless they are set before build.
   */
  public Integer optPostIndex;
  public Parcelable optArticleScrollState;

  public NewsArticleFragmentState$Builder(Article article, Edition readingEdition, boolean useNativeRendering, boolean useFrictionlessMeter, DotsShared$StoryInfo optStoryInfo) {
    super(article, readingEdition, useNativeRendering, useFrictionlessMeter, optStoryInfo);
  }

  @Override
  public final NewsArticleFragmentState build() {
    return build$ar$objectUnboxing$3b821ef1_0(optPostIndex, optArticleScrollState, this);
  }

  /**
   * Copies the five base fields out of any builder, which is why the base builder's build can call
   * it with a null post index and scroll state. The state constructor takes the two optional
   * values between useNativeRendering and useFrictionlessMeter, not after the base fields.
   */
  public static final NewsArticleFragmentState build$ar$objectUnboxing$3b821ef1_0(Integer optPostIndex, Parcelable optReadState, ArticleFragmentStateBase$Builder<?, ?> fragmentStateBuilder) {
    Article article = fragmentStateBuilder.article;
    boolean useFrictionlessMeter = fragmentStateBuilder.useFrictionlessMeter;
    DotsShared$StoryInfo optStoryInfo = fragmentStateBuilder.optStoryInfo;
    Edition readingEdition = fragmentStateBuilder.readingEdition;
    boolean useNativeRendering = fragmentStateBuilder.useNativeRendering;
    return new NewsArticleFragmentState(article, readingEdition, useNativeRendering, optPostIndex, optReadState, useFrictionlessMeter, optStoryInfo);
  }
}
