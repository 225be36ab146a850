/*
 * Composable functions for the signed-out news list widget. GlanceNewsSignInListWidgetContent
 * wraps a container column whose content adds a header, Body and a sign-in button. Body shows a
 * lazy column of exactly seven NewsCard items, and each item launches the same intent. The two
 * placeholder functions draw either a placeholder image or a row built from a shared singleton
 * lambda. Every function follows one pattern: it folds parameter-change bits into i2, skips when
 * nothing changed and the composer allows it, and otherwise emits. It then registers a restart
 * block that calls the function again with the same arguments.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.appwidget.lazy.LazyListKt;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$1$1$2$1;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$listScopeImpl$1;
import androidx.glance.appwidget.lazy.LazyListScope$_CC;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;

import com.google.android.apps.magazines.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GlanceNewsSignInListWidgetContentKt {
    public static final void Body$ar$ds(GlanceModifier glanceModifier, Intent intent, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(792994771);
        int i2 = i;
        // Each parameter has a two-bit slot in the flags, with masks 6, 48 and 384 for the first
        // three. A slot left at 0 is filled here with 2 for unchanged or 4 for changed.
        if ((i & 6) == 0) {
            i2 |= true != startRestartGroup.changed(7) ? 2 : 4;
        }
        if ((i & 48) == 0) {
            i2 |= true != startRestartGroup.changed(glanceModifier) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i2 |= true != startRestartGroup.changedInstance(intent) ? 128 : 256;
        }
        // 147 covers the unchanged bit of all three slots plus bit 0, and 146 is that mask without
        // bit 0. For example, i2 = 2|16|128 = 146 skips, but any call with bit 0 set always runs
        // the body.
        if (((i2 & 147) == 146) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The caller's modifier is widened to full width before it is given to the lazy
            // column.
            GlanceModifier fillMaxWidth = SizeModifiersKt.fillMaxWidth(glanceModifier);
            startRestartGroup.startReplaceGroup(-1633490746);
            // The list-builder lambda is rebuilt only when the intent instance changed or the
            // first slot reported 4; otherwise the cached one is reused.
            boolean z = startRestartGroup.changedInstance(intent) | ((i2 & 14) == 4);
            ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
            Object nextSlotForCache = composerImpl.nextSlotForCache();
            // Empty means no value is cached yet, as on the first composition, so a lambda must be
            // created even when nothing changed.
            if (z || nextSlotForCache == Composer$Companion.Empty) {
                Function1 function1 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        LazyListKt$applyListScope$listScopeImpl$1 listScope = (LazyListKt$applyListScope$listScopeImpl$1) obj;
                        listScope.getClass();
                        // The count is fixed at seven, so the list always shows seven identical
                        // cards whatever data exists; the item index passed in is read and
                        // discarded.
                        LazyListScope$_CC.items$default$ar$ds$ar$class_merging(listScope, 7, new ComposableLambdaImpl(586202059, true, new Function4() {
                            @Override
                            public final Object invoke(Object obj2, Object obj3, Object obj4, Object obj5) {
                                LazyListKt$applyListScope$1$1$2$1 itemScope = (LazyListKt$applyListScope$1$1$2$1) obj2;
                                ((Number) obj3).intValue();
                                Composer itemComposer = (Composer) obj4;
                                ((Number) obj5).intValue();
                                itemScope.getClass();
                                // Flags 0 leave NewsCard to check the intent against its own
                                // remembered value.
                                GlanceNewsSignInListWidgetContentKt.NewsCard(intent, itemComposer, 0);
                                return Unit.INSTANCE;
                            }
                        }));
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateCachedValue(function1);
                nextSlotForCache = function1;
            }
            // Closes the replace group opened before the cache lookup, so the slot layout stays
            // the same whether or not the lambda was rebuilt.
            composerImpl.endGroup();
            LazyListKt.LazyColumn_EiNPFjs$ar$ds$c9f2229d_0(fillMaxWidth, (Function1) nextSlotForCache, startRestartGroup, 0);
        }
        // The scope can be null, and the restart block is attached only when it is not.
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Integer) obj2).intValue();
                    GlanceNewsSignInListWidgetContentKt.Body$ar$ds(glanceModifier, intent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Top-level entry point. changedInstance compares the intent by reference, so an equal but
     * different Intent object still counts as changed.
     */
    public static final void GlanceNewsSignInListWidgetContent(final Intent intent, Composer composer, final int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(585477015);
        if ((i2 & 6) == 0) {
            i2 |= true != startRestartGroup.changedInstance(intent) ? 2 : 4;
        }
        if (((i2 & 3) == 2) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The container modifier comes from the shared widget utilities. The column content is
            // the GlanceNewsSignInListWidgetContent$1 lambda, remembered under a fixed key.
            ColumnKt.Column_K4GKKTE(NewsWidgetSharedUtilsKt.widgetContainer_WMci_g0$ar$ds$71e5861c_0(GlanceModifier.Companion, startRestartGroup, 3), 0, 1, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-445665267, new GlanceNewsSignInListWidgetContentKt$GlanceNewsSignInListWidgetContent$1(intent), startRestartGroup), startRestartGroup, 3072, 2);
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Integer) obj2).intValue();
                    GlanceNewsSignInListWidgetContentKt.GlanceNewsSignInListWidgetContent(intent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Shows a placeholder drawable sized by the caller's modifier, with a localized content
     * description.
     */
    public static final void NewsArticleImagePlaceholder(final GlanceModifier glanceModifier, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1253577867);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = (true != startRestartGroup.changed(glanceModifier) ? 2 : 4) | i;
        }
        if (((i2 & 3) == 2) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Shifting i2 left by 6 and masking with 896 moves the modifier's slot into the third
            // parameter slot of Image; for example, i2 = 4 gives 256.
            ImageKt.Image_GCr5PR4(new AndroidResourceImageProvider(R.drawable.news_list_widget_image_placeholder), ((Context) startRestartGroup.consume(CompositionLocalsKt.LocalContext)).getString(R.string.news_widget_loading_article_image_placeholder), glanceModifier, 2, null, startRestartGroup, (i2 << 6) & 896, 16);
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Integer) obj2).intValue();
                    GlanceNewsSignInListWidgetContentKt.NewsArticleImagePlaceholder(glanceModifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Draws a row using the caller's modifier, whose contents come from a shared singleton lambda.
     */
    public static final void NewsArticleTextPlaceholder(final GlanceModifier glanceModifier, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(842210073);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= true != startRestartGroup.changed(glanceModifier) ? 2 : 4;
        }
        if (((i2 & 3) == 2) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // i2 & 14 passes the modifier's change slot through unchanged as Row's first slot.
            RowKt.Row_lMAjyxE(glanceModifier, 0, 0, ComposableSingletons$GlanceNewsSignInListWidgetContentKt.lambda$754560309, startRestartGroup, (i2 & 14) | 3072, 6);
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Integer) obj2).intValue();
                    GlanceNewsSignInListWidgetContentKt.NewsArticleTextPlaceholder(glanceModifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Renders one list item as a column with no modifier. The card content, including the click
     * action, is built from the intent by NewsCard$1.
     */
    public static final void NewsCard(final Intent intent, Composer composer, final int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1884744088);
        if ((i2 & 6) == 0) {
            i2 |= true != startRestartGroup.changedInstance(intent) ? 2 : 4;
        }
        if (((i2 & 3) == 2) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ColumnKt.Column_K4GKKTE(null, 0, 0, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(602597682, new GlanceNewsSignInListWidgetContentKt$NewsCard$1(intent), startRestartGroup), startRestartGroup, 3072, 7);
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Integer) obj2).intValue();
                    // Like the other restart blocks, this reuses the captured intent and the
                    // original flags with bit 0 added.
                    GlanceNewsSignInListWidgetContentKt.NewsCard(intent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
