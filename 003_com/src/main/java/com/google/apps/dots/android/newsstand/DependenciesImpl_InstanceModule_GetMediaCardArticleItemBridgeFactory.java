/*
 * Stateless Dagger factory that supplies a MediaCardArticleItemBridge whose single method
 * delegates to CardArticleItemHelper.usingCompactLayout.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.card.article.media.MediaCardArticleItemBridge;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesImpl_InstanceModule_GetMediaCardArticleItemBridgeFactory implements Factory {
    @Override  // javax.inject.Provider
    public final Object get() {
        // A method reference is never null, so this check always passes.
        return (MediaCardArticleItemBridge)Preconditions.checkNotNull((MediaCardArticleItemBridge)CardArticleItemHelper::usingCompactLayout, "Cannot return null from a non-@Nullable @Provides method");
    }
}
