/*
 * Builds a MagazineArticleFragmentState from the common article fields kept by the base builder
 * plus two magazine-only fields, which callers assign directly on the builder before calling
 * build().
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.reading.MagazineRenderingType;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.common.base.Preconditions;

public final class MagazineArticleFragmentState$Builder extends
        ArticleFragmentStateBase$Builder<MagazineArticleFragmentState, MagazineArticleFragmentState$Builder> {

    public PageLocation optPageLocation;
    public MagazineRenderingType renderingType;

    public MagazineArticleFragmentState$Builder(Article article, Edition readingEdition, boolean useNativeArticleBody, boolean useFrictionlessMeter, DotsShared$StoryInfo optStoryInfo) {
        super(article, readingEdition, useNativeArticleBody, useFrictionlessMeter, optStoryInfo);
        // Throws IllegalArgumentException for any article whose original edition is not a
        // MagazineEdition, so every state this builder produces belongs to a magazine.
        Preconditions.checkArgument(article.getOriginalEdition() instanceof MagazineEdition);
    }

    public final MagazineArticleFragmentState build() {
        // renderingType and optPageLocation are passed exactly as callers set them; if they were
        // never assigned, both reach the state as null.
        return new MagazineArticleFragmentState(this.article, this.readingEdition, this.useNativeRendering, this.renderingType,
                this.optPageLocation, this.useFrictionlessMeter, this.optStoryInfo);
    }
}
