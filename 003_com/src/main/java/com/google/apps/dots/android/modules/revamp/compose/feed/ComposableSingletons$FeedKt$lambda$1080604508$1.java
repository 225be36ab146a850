/*
 * Renders a loading spinner as one cell of a lazy grid. The invoke method takes the grid item
 * scope, the Compose composer and a change bitmask, and then either skips the group or calls
 * LoadingSpinnerComposable. ComposableSingletons$FeedKt wraps the shared INSTANCE.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.runtime.Composer;

import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.LoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$FeedKt$lambda$1080604508$1 implements Function3 {
    public static final ComposableSingletons$FeedKt$lambda$1080604508$1 INSTANCE = new ComposableSingletons$FeedKt$lambda$1080604508$1();

    public ComposableSingletons$FeedKt$lambda$1080604508$1() {}

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        LazyGridItemScopeImpl lazyGridItemScopeImpl = (LazyGridItemScopeImpl) scope;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changed).intValue();
        // Dereferencing the scope makes a null scope fail here with NullPointerException, and the
        // casts above throw ClassCastException when other types are passed.
        lazyGridItemScopeImpl.getClass();
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoadingKt.LoadingSpinnerComposable();
        }
        return Unit.INSTANCE;
    }
}
