/*
 * Draws a blank, full-width spacer of height 64 as one cell of a lazy grid. On the change bitmask
 * it uses the same skip-or-render pattern as the spinner lambdas. ComposableSingletons$FeedKt
 * wraps the shared INSTANCE.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.theme.LayoutDimensions;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$FeedKt$lambda$2009764603$1 implements Function3 {
    public static final ComposableSingletons$FeedKt$lambda$2009764603$1 INSTANCE = new ComposableSingletons$FeedKt$lambda$2009764603$1();

    public ComposableSingletons$FeedKt$lambda$2009764603$1() {}

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        LazyGridItemScopeImpl lazyGridItemScopeImpl = (LazyGridItemScopeImpl) scope;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changed).intValue();
        // A null scope throws NullPointerException here, and the casts above fail with
        // ClassCastException when other types are passed.
        lazyGridItemScopeImpl.getClass();
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth$default$ar$ds(Modifier.Companion);
            LayoutDimensions layout = NewsTheme.getDimensions$ar$ds(composer).getLayout();
            // The float 64 is the height in dp. It is applied after fillMaxWidth, so the spacer
            // spans the whole cell width and adds a fixed amount of vertical space.
            SpacerKt.Spacer$ar$ds(SizeKt.height_3ABfNKs(modifier, 64.0F), composer);
        }
        return Unit.INSTANCE;
    }
}
