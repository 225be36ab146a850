package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

/**
 * Holds the shared constructor values for a state subclass. article is the only non-final field,
 * so it alone can be replaced after construction.
 */
public class ArticleFragmentStateBase$Builder<TState extends ArticleFragmentStateBase<?, ?>, TBuilder extends ArticleFragmentStateBase$Builder<?, ?>> {
    protected Article article;
    protected final Edition readingEdition;
    protected final boolean useFrictionlessMeter;
    protected final boolean useNativeRendering;
    protected final DotsShared$StoryInfo optStoryInfo;

    /**
     * Same argument order as the base state constructor: native rendering before frictionless
     * meter.
     */
    public ArticleFragmentStateBase$Builder(Article article, Edition readingEdition, boolean useNativeRendering, boolean useFrictionlessMeter, DotsShared$StoryInfo optStoryInfo) {
        this.article = article;
        this.readingEdition = readingEdition;
        this.useNativeRendering = useNativeRendering;
        this.useFrictionlessMeter = useFrictionlessMeter;
        this.optStoryInfo = optStoryInfo;
    }

    /**
     * Builds the state. A plain builder builds a news article state without a post index or scroll
     * state (the form ArticleFragment rebuilds a translated article in); the news and magazine
     * builders build their own.
     */
    public ArticleFragmentStateBase build() {
        return NewsArticleFragmentState$Builder.build$ar$objectUnboxing$3b821ef1_0(null, null, this);
    }
}
