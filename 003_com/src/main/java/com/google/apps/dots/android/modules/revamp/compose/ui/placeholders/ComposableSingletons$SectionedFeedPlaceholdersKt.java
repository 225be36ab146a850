/*
 * Holds three shared composable lambdas that draw lazy-list loading placeholders for a sectioned
 * feed: a section chip, a story panel and a single-column briefing cluster. Each is built once at
 * class load under a fixed key, ignores its item index, and draws its placeholder unless the flags
 * allow a skip.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$SectionedFeedPlaceholdersKt {
    public static final Function4 _lambda$_1974900423 = new ComposableLambdaImpl(-1974900423, false, new Function4<LazyItemScopeImpl, Integer, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyItemScopeImpl lazyItemScope, Integer num, Composer composer, Integer num2) {
        num.intValue();
        Composer composer2 = composer;
        int intValue = num2.intValue();
        // getClass throws NullPointerException if the lazy item scope is null.
        lazyItemScope.getClass();
        // Only changed & 129 equal to 128 lets a skipping Composer keep its output; for example,
        // 129 always redraws.
        if ((intValue & 129) == 128 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          // This is the section chip item, and it takes no size or modifier from the list.
          ButtonPlaceholderComposables.SectionChipPlaceholder();
        }
        return Unit.INSTANCE;
      }
    });
    public static final Function4 lambda$1309924264 = new ComposableLambdaImpl(1309924264, false, new Function4<LazyItemScopeImpl, Integer, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyItemScopeImpl lazyItemScope, Integer num, Composer composer, Integer num2) {
        num.intValue();
        Composer composer2 = composer;
        int intValue = num2.intValue();
        lazyItemScope.getClass();
        // This is the same skip test as the chip item, now guarding the story panel placeholder.
        if ((intValue & 129) == 128 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          LoadingKt.StoryPanelPlaceholder();
        }
        return Unit.INSTANCE;
      }
    });
    public static final Function4 lambda$64864607 = new ComposableLambdaImpl(64864607, false, new Function4<LazyItemScopeImpl, Integer, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyItemScopeImpl lazyItemScope, Integer num, Composer composer, Integer num2) {
        num.intValue();
        Composer composer2 = composer;
        int intValue = num2.intValue();
        lazyItemScope.getClass();
        // This is the same skip test again, here guarding the single-column briefing cluster
        // placeholder.
        if ((intValue & 129) == 128 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          LoadingKt.BriefingClusterSingleColumnPlaceholder();
        }
        return Unit.INSTANCE;
      }
    });
}
