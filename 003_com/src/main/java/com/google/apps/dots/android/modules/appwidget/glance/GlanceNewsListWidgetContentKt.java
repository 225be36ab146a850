/*
 * Builds the Glance layout for a news list widget as Compose-runtime composable functions that
 * take an explicit Composer and a changed-flags int. GlanceNewsListWidgetContent wraps everything
 * in a container column. CardList feeds a lazy column with one NewsCard per list entry, followed
 * by two fixed trailing items. NewsCard turns a NewsContentItem into a clickable column that opens
 * an article-reading intent, and the smaller pieces (image, title, publisher row, outlined button,
 * more-news button) fill in each card or the footer. Every function follows the same order: open a
 * restart group, merge per-argument change bits into a dirty mask, either emit layout or skip,
 * then close the group and register a block that reruns the call with the same arguments.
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
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.CornerRadiusKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.appwidget.lazy.LazyListKt;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$listScopeImpl$1;
import androidx.glance.appwidget.lazy.LazyListScope$_CC;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextStyle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds top-level composables that take the Composer as an extra argument, followed by an int of
 * per-argument change flags. In that int, bit 0 forces recomposition, and each argument then uses
 * a three-bit slot starting at bit 1.
 */
public final class GlanceNewsListWidgetContentKt {
    /**
     * Emits a full-width lazy column with rounded corners. It holds one row per list element plus
     * two fixed rows after them, and the intent and share helper are passed down to the rows.
     */
    public static final void CardList(final List list, final Intent intent, final ShareUrisUtilShim shareUrisUtilShim, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(352246694);
        // Any argument whose slot the caller left at zero ("uncertain") is checked here by
        // identity. The check yields 2 or 16 or 128 for same, and 4 or 32 or 256 for different.
        if ((changed & 6) == 0) {
            if (true != startRestartGroup.changedInstance(list)) {
                dirty = 2;
            } else {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changedInstance(intent) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changedInstance(shareUrisUtilShim) ? 128 : 256;
        }
        // 147 keeps the force bit plus the low "same" bit of each of the three slots. For example,
        // all three unchanged gives 2|16|128 = 146, which matches, so the body is skipped while
        // the composer is skipping. If only the intent changed, the value is 2|32|128 = 162, 162 &
        // 147 = 130, and the body runs.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            // The 16 is a corner radius, applied after the width is stretched to the parent's
            // width.
            GlanceModifier modifier = CornerRadiusKt.cornerRadius_3ABfNKs(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 16.0f);
            // This replace group is closed by the endGroup call below; the cached-lambda slot sits
            // inside it, so the two calls must stay paired.
            startRestartGroup.startReplaceGroup(-1746271574);
            // Uses a non-short-circuit OR so all three changedInstance calls run and each records
            // its argument in the slot table.
            boolean invalid = startRestartGroup.changedInstance(list) | startRestartGroup.changedInstance(intent)
                    | startRestartGroup.changedInstance(shareUrisUtilShim);
            ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
            // The list content is rebuilt only when one of its inputs changed.
            Object content = composerImpl.nextSlotForCache();
            // Empty marks a slot never written, so the lambda is built on first composition and
            // afterwards only when some input reference changed.
            if (invalid || content == Composer$Companion.Empty) {
                content = new Function1() {
                    @Override
                    public final Object invoke(Object scope) {
                        LazyListKt$applyListScope$listScopeImpl$1 lazyColumn = (LazyListKt$applyListScope$listScopeImpl$1) scope;
                        final List list2 = list;
                        // The size is read each time the lazy column applies this scope; an empty
                        // list yields no card rows, but the two trailing items are still added.
                        int size = list2.size();
                        final Intent intent2 = intent;
                        final ShareUrisUtilShim shareUrisUtilShim2 = shareUrisUtilShim;
                        // Adds size rows whose content is built from the list, intent and share
                        // helper. Then one row from a shared singleton lambda is added, and
                        // finally a row that receives only the intent, in that order.
                        LazyListScope$_CC.items$default$ar$ds$ar$class_merging(lazyColumn, size, new ComposableLambdaImpl(-807053922, true, new GlanceNewsListWidgetContentKt$CardList$1$1$1(list2, intent2, shareUrisUtilShim2)));
                        LazyListScope$_CC.item$default$ar$ds$18b18709_0$ar$class_merging(lazyColumn, ComposableSingletons$GlanceNewsListWidgetContentKt._lambda$_2056919309);
                        LazyListScope$_CC.item$default$ar$ds$18b18709_0$ar$class_merging(lazyColumn, new ComposableLambdaImpl(-2059198614, true, new GlanceNewsListWidgetContentKt$CardList$1$1$2(intent2)));
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateCachedValue(content);
            }
            composerImpl.endGroup();
            // Hands the cached list-building lambda to LazyColumn, so an unchanged lambda instance
            // is reused across recompositions.
            LazyListKt.LazyColumn_EiNPFjs$ar$ds$c9f2229d_0(modifier, (Function1) content, startRestartGroup, 0);
        } else {
            // Tells the composer to reuse everything recorded for this group, since no input
            // changed.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed alone; its block reruns CardList with
        // the captured arguments and the original flags.
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new GlanceNewsListWidgetContentKt$CardListLambda(list, intent, shareUrisUtilShim, changed);
        }
    }

    /**
     * Root layout of the list widget: a column styled by the shared widget-container modifier,
     * whose content lambda receives the intent, list and share helper.
     */
    public static final void GlanceNewsListWidgetContent(final List list, final Intent intent, final ShareUrisUtilShim shareUrisUtilShim, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1786982240);
        if ((changed & 6) == 0) {
            if (true != startRestartGroup.changedInstance(list)) {
                dirty = 2;
            } else {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changedInstance(intent) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changedInstance(shareUrisUtilShim) ? 128 : 256;
        }
        // Same skip rule as CardList: 146 means all three arguments are reported unchanged and no
        // forced recomposition is pending.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            // rememberComposableLambda keeps one lambda instance per key in this composition, so
            // the column's content is not reallocated on every pass.
            ColumnKt.Column_K4GKKTE(NewsWidgetSharedUtilsKt.widgetContainer_WMci_g0$ar$ds$71e5861c_0(GlanceModifier.Companion, startRestartGroup, 3), 0, 0,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(187336298,
                    new GlanceNewsListWidgetContentKt$GlanceNewsListWidgetContent$1(intent, list, shareUrisUtilShim), startRestartGroup),
                    startRestartGroup, 3072, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer innerComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    // Sets bit 0 of the original flags so the rerun is forced, then lets the
                    // runtime adjust the flags for a restart.
                    GlanceNewsListWidgetContentKt.GlanceNewsListWidgetContent(list, intent, shareUrisUtilShim, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Full-width row that acts as a footer button launching the given intent.
     */
    public static final void MoreNewsForYouButton(final Intent launchIntent, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1106889837);
        if ((changed & 6) == 0) {
            // Only one argument, so its slot is bits 1–2 and the skip test below compares against
            // 2 (same, not forced).
            dirty = (true != startRestartGroup.changedInstance(launchIntent) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            // Tags the launch intent with this button's event label before it is wrapped in an
            // action, so the label is present whenever the row is built.
            GlanceNewsWidgetHelper.addWidgetEventExtras(launchIntent, "moreNewsForYouButton");
            Action action = StartActivityIntentActionKt.actionStartActivity$default$ar$ds(launchIntent);
            // The 1 and 0 are the row's alignment arguments, and 3072 marks the content lambda
            // slot as static for the Row call.
            RowKt.Row_lMAjyxE(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 1, 0,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-652350545,
                    new GlanceNewsListWidgetContentKt$MoreNewsForYouButton$1(action), startRestartGroup), startRestartGroup, 3072, 4);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new GlanceNewsListWidgetContentKt$MoreNewsForYouButtonLambda(launchIntent, changed);
        }
    }

    /**
     * One clickable article card. Its click target is an article-reading intent built from the
     * item, the surrounding intent and the share helper.
     */
    public static final void NewsCard(final NewsContentItem newsCardItem, final Intent intent, final ShareUrisUtilShim shareUrisUtilShim, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1911720450);
        if ((changed & 6) == 0) {
            // The item is compared with changed, that is by equality, whereas the intent and
            // helper use identity. A new but equal NewsContentItem therefore still counts as
            // unchanged.
            dirty = (true != startRestartGroup.changed(newsCardItem) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changedInstance(intent) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changedInstance(shareUrisUtilShim) ? 128 : 256;
        }
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            // The Android Context is read from the Glance composition local, so this must run
            // inside a Glance composition. The "listViewNewsArticle" label marks where the click
            // came from.
            Intent articleReadingIntent = GlanceNewsWidgetHelper.getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance((Context) startRestartGroup.consume(CompositionLocalsKt.LocalContext), newsCardItem, shareUrisUtilShim, intent, "listViewNewsArticle");
            // The ripple drawable resource is the pressed-state background for the click area.
            GlanceModifier clickable = ActionKt.clickable(GlanceModifier.Companion, StartActivityIntentActionKt.actionStartActivity$default$ar$ds(articleReadingIntent), R.drawable.news_list_widget_item_ripple);
            // The column itself gets no modifier; the clickable modifier is passed into the
            // content lambda together with the item, which applies it inside.
            ColumnKt.Column_K4GKKTE(null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1229624776,
                    new GlanceNewsListWidgetContentKt$NewsCard$1(clickable, newsCardItem), startRestartGroup), startRestartGroup, 3072, 7);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer innerComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    GlanceNewsListWidgetContentKt.NewsCard(newsCardItem, intent, shareUrisUtilShim, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Draws the card's image column, or draws nothing when the item lacks the presence bit checked
     * below.
     */
    public static final void NewsImage(final NewsContentItem newsContentItem, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(410352430);
        // Single-argument dirty computation by equality, giving 4 when the item differs and 2 when
        // it is the same.
        int dirty = (changed & 6) == 0 ? (startRestartGroup.changed(newsContentItem) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            // When bit 2 of bitField0_ is clear, the log message says the card has no bitmap
            // image, so the function logs and returns without emitting anything.
            if ((newsContentItem.bitField0_ & 2) == 0) {
                GlanceNewsWidgetWorker.logger.atInfo()
                        .withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsListWidgetContentKt",
                        "NewsImage", 128, "GlanceNewsListWidgetContent.kt").log("Card does not have bitmap image");
                // The early return still has to close the restart group opened above and register
                // its rerun block, or the composer's group nesting would be left unbalanced.
                RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
                if (scope != null) {
                    scope.block = new Function2() {
                        @Override
                        public final Object invoke(Object composerObject, Object flagsObject) {
                            Composer innerComposer = (Composer) composerObject;
                            ((Number) flagsObject).intValue();
                            GlanceNewsListWidgetContentKt.NewsImage(newsContentItem, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                            return Unit.INSTANCE;
                        }
                    };
                }
                return;
            }
            // Fixed 88-wide column; its content lambda receives the item, which only reaches here
            // when the presence bit is set.
            ColumnKt.Column_K4GKKTE(SizeModifiersKt.width_3ABfNKs$ar$ds(88.0f), 0, 2,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1050466552,
                    new GlanceNewsListWidgetContentKt$NewsImage$2(newsContentItem), startRestartGroup), startRestartGroup, 3072, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer innerComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    GlanceNewsListWidgetContentKt.NewsImage(newsContentItem, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Pill-shaped box with a 24 corner radius sized to its content. The text, style and click
     * action are handed to the inner lambda.
     */
    public static final void OutlinedButton(final String text, final TextStyle textStyle, final Action action, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(652961958);
        if ((changed & 6) == 0) {
            // Text and style are compared by equality and the action by identity, so rebuilding an
            // equal TextStyle does not force this button to redraw.
            if (true != startRestartGroup.changed(text)) {
                dirty = 2;
            } else {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(textStyle) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changedInstance(action) ? 128 : 256;
        }
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            // wrapContentHeight is applied first and wrapContentWidth on top of it, then the
            // corners are rounded.
            GlanceModifier modifier = CornerRadiusKt.cornerRadius_3ABfNKs(SizeModifiersKt.wrapContentWidth(SizeModifiersKt.wrapContentHeight(GlanceModifier.Companion)), 24.0f);
            BoxKt.Box(modifier, null,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-1670513916,
                    new GlanceNewsListWidgetContentKt$OutlinedButton$1(action, text, textStyle), startRestartGroup), startRestartGroup, 384, 2);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer innerComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    GlanceNewsListWidgetContentKt.OutlinedButton(text, textStyle, action, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Row of publisher details for one item, as tall as its content. All drawing happens in the
     * inner lambda, which receives the item.
     */
    public static final void PublisherDetails(final NewsContentItem newsCardItem, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-2042944268);
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changed(newsCardItem) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        // Single slot, so the body is skipped only when the dirty bits equal 2 and the composer is
        // currently skipping.
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            GlanceModifier wrapContentHeight = SizeModifiersKt.wrapContentHeight(GlanceModifier.Companion);
            RowKt.Row_lMAjyxE(wrapContentHeight, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-318890408,
                    new GlanceNewsListWidgetContentKt$PublisherDetails$1(newsCardItem), startRestartGroup), startRestartGroup, 3072, 4);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer innerComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    GlanceNewsListWidgetContentKt.PublisherDetails(newsCardItem, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Row sized to its content on both axes, holding the given text through the title content
     * lambda.
     */
    public static final void Title(final String text, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(584940138);
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changed(text) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            GlanceModifier wrapContentHeight = SizeModifiersKt.wrapContentHeight(SizeModifiersKt.wrapContentWidth(GlanceModifier.Companion));
            RowKt.Row_lMAjyxE(wrapContentHeight, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-1310192178,
                    new GlanceNewsListWidgetContentKt$TitleContent(text), startRestartGroup), startRestartGroup, 3072, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer innerComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    GlanceNewsListWidgetContentKt.Title(text, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Column combining title and publisher for one item. It stretches the caller's modifier to
     * full height.
     */
    public static final void TitleAndPublisher(final NewsContentItem newsCardItem, final GlanceModifier modifier, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-2133565278);
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changed(newsCardItem) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        }
        // With two arguments, 19 keeps the force bit and both "same" bits, so 18 (2 + 16) is the
        // only value that allows skipping.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            // fillMaxHeight is added on top of whatever the caller passed, so any caller sizing is
            // kept and the height is stretched.
            GlanceModifier fillMaxHeight = SizeModifiersKt.fillMaxHeight(modifier);
            ColumnKt.Column_K4GKKTE(fillMaxHeight, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-923852904,
                    new GlanceNewsListWidgetContentKt$TitleAndPublisherContent(newsCardItem), startRestartGroup), startRestartGroup, 3072, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope != null) {
            // The rerun block captures the same item, modifier and original flags, so recomposing
            // this scope rebuilds only this column.
            scope.block = new GlanceNewsListWidgetContentKt$TitleAndPublisherLambda(newsCardItem, modifier, changed);
        }
    }
}
