/*
 * Holds four shared composable lambdas that lazy lists and grids use as loading placeholders. Two
 * take a list item scope and index, and two take a grid item scope. Each is created once at class
 * load under a fixed key. Each checks its changed flags to see whether the Composer may skip, and
 * otherwise draws one LoadingKt placeholder or a spacer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$LoadingKt {
    public static final Function4 _lambda$_1376329274 = new ComposableLambdaImpl(-1376329274, false, new Function4<LazyItemScopeImpl, Integer, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyItemScopeImpl lazyItemScope, Integer num, Composer composer, Integer num2) {
        // The item index is unboxed and then discarded, so the placeholder is the same for every
        // index.
        num.intValue();
        Composer composer2 = composer;
        int intValue = num2.intValue();
        // getClass throws NullPointerException when the scope is null, before anything is drawn.
        lazyItemScope.getClass();
        // Masking with 129 keeps bits 0 and 7. A changed value of 128 yields 128 and lets a
        // skipping Composer reuse the last output, while 0 or 129 fail the test and always run the
        // body.
        if ((intValue & 129) == 128 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          LoadingKt.StoryPanelRelatedArticlePlaceholder();
        }
        return Unit.INSTANCE;
      }
    });
    public static final Function4 lambda$82425030 = new ComposableLambdaImpl(82425030, false, new Function4<LazyItemScopeImpl, Integer, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyItemScopeImpl lazyItemScope, Integer num, Composer composer, Integer num2) {
        num.intValue();
        Composer composer2 = composer;
        int intValue = num2.intValue();
        lazyItemScope.getClass();
        if ((intValue & 129) == 128 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          LoadingKt.TopStoriesSingleColumnPlaceholder(Modifier.Companion);
        }
        return Unit.INSTANCE;
      }
    });
    public static final Function3 _lambda$_488838434 = new ComposableLambdaImpl(-488838434, false, new Function3<LazyGridItemScopeImpl, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyGridItemScopeImpl lazyGridItemScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        lazyGridItemScope.getClass();
        // Grid items carry no index, so the mask is 17, covering bits 0 and 4: a changed value of
        // 16 permits skipping, while 0 or 17 always draw.
        if ((intValue & 17) == 16 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          LoadingKt.LargeArticleCardPlaceholder();
        }
        return Unit.INSTANCE;
      }
    });
    public static final Function3 lambda$1302732070 = new ComposableLambdaImpl(1302732070, false, new Function3<LazyGridItemScopeImpl, Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(LazyGridItemScopeImpl lazyGridItemScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        lazyGridItemScope.getClass();
        if ((intValue & 17) == 16 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          // The spacer is three thick-divider heights tall; for example, a 4 dp divider gives a 12
          // dp gap.
          SpacerKt.Spacer$ar$ds(SizeKt.height_3ABfNKs(Modifier.Companion, NewsTheme.getDimensions$ar$ds(composer2).getLayout().dividerThickHeight * 3.0f), composer2);
        }
        return Unit.INSTANCE;
      }
    });
}
