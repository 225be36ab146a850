/*
 * Glance composables and helpers shared by the news app widgets: a clickable header row, a sign-in
 * button, size and device checks, and a container modifier. Each composable follows the Compose
 * restart-group protocol. It folds the caller's changed flags and its own comparisons into a dirty
 * bitmask, skips its body when every argument is unchanged and the composer is skipping, and then
 * registers a restart block that calls the same function again with the captured arguments. Both
 * Header and SignInButton turn the given intent into a start-activity click action. Header first
 * passes that intent and the account name to GlanceNewsWidgetHelper.addWidgetEventExtras. The
 * boolean helpers read LocalContext or LocalSize and wrap their work in replace groups, so they
 * must be called during composition.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.BackgroundKt;
import androidx.glance.BackgroundModifier$Color;
import androidx.glance.ColorFilter$Companion;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.AppWidgetBackgroundKt;
import androidx.glance.appwidget.CornerRadiusKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.PaddingKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.semantics.SemanticsConfiguration;
import androidx.glance.semantics.SemanticsModifierKt;
import androidx.glance.semantics.SemanticsPropertiesKt;
import androidx.glance.text.FontFamily;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.shared.DeviceCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NewsWidgetSharedUtilsKt
{
    /**
     * Draws a full-width clickable row with the news icon and a title. In defaults, bit 4 forces
     * isMinimizedView to false and bit 8 forces topPadding to 0. The other bits only mark intent
     * (bit 1) and accountName (bit 2) as static in the dirty mask and leave their values as
     * passed.
     */
    public static final void Header__jt2gSs(Intent intent, String accountName, boolean isMinimizedView, float topPadding, Composer composer, int changed, int defaults)
    {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-919672916);
        if ((defaults & 1) != 0)
        {
            // Each parameter owns a two-bit slot in dirty: mask 6 for intent, 48 for accountName,
            // 384 for isMinimizedView and 3072 for topPadding. In each slot the low value (2, 16,
            // 128, 1024) means unchanged, the high value means changed, and both bits mean static.
            dirty = changed | 6;
        }
        else
        {
            dirty = changed;
            if ((changed & 6) == 0)
            {
                // changedInstance compares the intent by identity, so a new but equal Intent
                // object still counts as changed and sets 4.
                dirty |= (true != restartComposer.changedInstance(intent)) ? 2 : 4;
            }
        }
        int defaultAccountName = defaults & 2;
        if (defaultAccountName != 0)
        {
            dirty |= 48;
        }
        else if ((changed & 48) == 0)
        {
            dirty |= restartComposer.changed(accountName) ? 32 : 16;
        }
        int defaultMinimizedView = defaults & 4;
        if (defaultMinimizedView != 0)
        {
            dirty |= 384;
        }
        else if ((changed & 384) == 0)
        {
            dirty |= restartComposer.changed(isMinimizedView) ? 256 : 128;
        }
        int defaultTopPadding = defaults & 8;
        if (defaultTopPadding != 0)
        {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0)
        {
            dirty |= restartComposer.changed(topPadding) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 (forced recomposition) and the low bit of each slot. The result equals
        // 1170 only when no recomposition is forced and every slot reads unchanged or static. For
        // example, intent changed (4) gives bit 1 clear, so the body runs.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping())
        {
            restartComposer.skipToGroupEnd();
        }
        else
        {
            // The defaults bits must be applied here and not before the skip check, because the
            // check compares the values the caller actually passed.
            isMinimizedView = ((defaults & 4) == 0) & isMinimizedView;
            topPadding = defaultTopPadding != 0 ? 0.0f : topPadding;
            String title;
            if (isMinimizedView)
            {
                // Each branch uses its own replace-group key, so switching between the short and
                // long title replaces that group instead of reusing the other branch's slots.
                restartComposer.startReplaceGroup(-379280934);
                title = ((Context) restartComposer.consume(CompositionLocalsKt.LocalContext)).getString(R.string.glance_news_widget_short_header_title);
                ((ComposerImpl) restartComposer).endGroup();
            }
            else
            {
                restartComposer.startReplaceGroup(-379183749);
                title = ((Context) restartComposer.consume(CompositionLocalsKt.LocalContext)).getString(R.string.glance_news_widget_long_header_title);
                ((ComposerImpl) restartComposer).endGroup();
            }
            // The getClass call acts only as a null check and throws NullPointerException if the
            // resolved title is null.
            title.getClass();
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            GlanceModifier modifier = SizeModifiersKt.fillMaxWidth(companion);
            // The extras are added before the intent is captured by actionStartActivity, so the
            // click action launches the intent with them.
            GlanceNewsWidgetHelper.addWidgetEventExtras(intent, accountName);
            // The modifier chain is fillMaxWidth, then the click action, then 16dp vertical
            // padding and no horizontal padding, then a further padding built from topPadding.
            RowKt.Row_lMAjyxE(PaddingKt.padding_qDBjuR0$default$ar$ds$761e19a1_0(PaddingKt.padding_VpY3zN4(ActionKt.clickable(modifier, StartActivityIntentActionKt.actionStartActivity$default$ar$ds(intent)), 0.0f, 16.0f), 0.0f, topPadding, 0.0f, 11), 0, 0, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(265156296, new Function3()
            {
                @Override
                public final Object invoke(Object rowScope, Object composerArg, Object changedArg)
                {
                    Composer rowComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Row contents are a 24dp icon tinted with the header icon color, an 8dp
                    // spacer, and the title. The title uses 16sp, weight 500, and maxLines 1.
                    ImageKt.Image_GCr5PR4(new AndroidResourceImageProvider(R.drawable.google_news_icon), null, SizeModifiersKt.size_3ABfNKs$ar$ds(24.0f), 0, ColorFilter$Companion.tint$ar$ds(new ResourceColorProvider(R.color.news_widget_header_icon_color)), rowComposer, 32816, 8);
                    SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.width_3ABfNKs$ar$ds(8.0f), rowComposer, 0);
                    long sp = TextUnitKt.getSp(16);
                    ResourceColorProvider provider = new ResourceColorProvider(R.color.news_widget_title_color);
                    FontFamily family = new FontFamily();
                    TextStyle style = new TextStyle(provider, new TextUnit(sp), new FontWeight(500), new TextAlign(3), family, 40);
                    TextKt.Text(title, null, style, 1, rowComposer, 3072, 2);
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 3072, 0);
        }
        // endRestartGroup returns null when nothing in this scope can trigger a recomposition, and
        // then no restart block is stored.
        RecomposeScopeImpl endRestartGroup = restartComposer.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null)
        {
            // These copies are needed because the anonymous class can capture only effectively
            // final locals, and both parameters were reassigned above. The restart uses the values
            // after the defaults were applied.
            final boolean minimizedView = isMinimizedView;
            final float padding = topPadding;
            endRestartGroup.block = new Function2()
            {
                @Override
                public final Object invoke(Object composerArg, Object changedArg)
                {
                    Composer recomposer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // OR-ing 1 into changed sets the force bit, so the restarted call never takes
                    // the skip branch.
                    NewsWidgetSharedUtilsKt.Header__jt2gSs(intent, accountName, minimizedView, padding, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Draws a clickable, centered box whose content description is the sign-in text. Inside is a
     * 48dp box holding a singleton lambda and a pill-shaped label in the theme's primary color.
     */
    public static final void SignInButton(Intent intent, Composer composer, int changed)
    {
        Composer restartComposer = composer.startRestartGroup(1531964050);
        // The only slot is intent (mask 6). The body is skipped when (dirty & 3) == 2, that is,
        // when the intent is unchanged and recomposition is not forced.
        int dirty = (changed & 6) == 0 ? ((true != restartComposer.changedInstance(intent)) ? 2 : 4) | changed : changed;
        if ((dirty & 3) == 2 && restartComposer.getSkipping())
        {
            restartComposer.skipToGroupEnd();
        }
        else
        {
            String signInText = ((Context) restartComposer.consume(CompositionLocalsKt.LocalContext)).getString(R.string.glance_news_widget_sign_in_button_text);
            signInText.getClass();
            Alignment alignment = Alignment.Center;
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            // Remembered semantics block, recreated only when the text changes.
            restartComposer.startReplaceGroup(5004770);
            boolean textChanged = restartComposer.changed(signInText);
            ComposerImpl composerImpl = (ComposerImpl) restartComposer;
            Object semanticsBlock = composerImpl.nextSlotForCache();
            // Empty marks a slot that has never been written, so the lambda is also built on the
            // first composition, not only when the text changes.
            if (textChanged || semanticsBlock == Composer$Companion.Empty)
            {
                semanticsBlock = new Function1()
                {
                    @Override
                    public final Object invoke(Object configurationArg)
                    {
                        SemanticsConfiguration configuration = (SemanticsConfiguration) configurationArg;
                        SemanticsPropertiesKt.setContentDescription$ar$class_merging(configuration, signInText);
                        return Unit.INSTANCE;
                    }
                };
                // Storing the lambda in the slot lets later compositions reuse the same semantics
                // instance while the text stays equal.
                composerImpl.updateCachedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            composerImpl.endGroup();
            BoxKt.Box(ActionKt.clickable(SemanticsModifierKt.semantics(companion, semantics), StartActivityIntentActionKt.actionStartActivity$default$ar$ds(intent)), alignment, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-103048588, new Function2()
            {
                @Override
                public final Object invoke(Object composerArg, Object changedArg)
                {
                    Composer buttonComposer = (Composer) composerArg;
                    // This is the same skip rule as the outer function, applied to the flags Box
                    // passes to its content lambda.
                    if ((((Number) changedArg).intValue() & 3) == 2 && buttonComposer.getSkipping())
                    {
                        buttonComposer.skipToGroupEnd();
                    }
                    else
                    {
                        GlanceModifier.Companion buttonCompanion = GlanceModifier.Companion;
                        BoxKt.Box(SizeModifiersKt.size_3ABfNKs$ar$ds(48.0f), null, ComposableSingletons$NewsWidgetSharedUtilsKt._lambda$_1976594478, buttonComposer, 384, 2);
                        Alignment labelAlignment = Alignment.Center;
                        // A 24dp corner radius on content padded 16dp by 8dp gives rounded ends to
                        // the label.
                        GlanceModifier rounded = CornerRadiusKt.cornerRadius_3ABfNKs(buttonCompanion, 24.0f);
                        // The background comes from LocalColors, so the label color follows the
                        // widget's theme colors.
                        ColorProvider primary = ((ColorProviders) buttonComposer.consume(CompositionLocalsKt.LocalColors)).primary;
                        GlanceModifier labelModifier = PaddingKt.padding_VpY3zN4(rounded.then(new BackgroundModifier$Color(primary)), 16.0f, 8.0f);
                        BoxKt.Box(labelModifier, labelAlignment, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(376113417, new Function2()
                        {
                            @Override
                            public final Object invoke(Object labelComposerArg, Object labelChangedArg)
                            {
                                Composer labelComposer = (Composer) labelComposerArg;
                                if ((((Number) labelChangedArg).intValue() & 3) == 2 && labelComposer.getSkipping())
                                {
                                    labelComposer.skipToGroupEnd();
                                }
                                else
                                {
                                    long sp = TextUnitKt.getSp(14);
                                    ResourceColorProvider provider = new ResourceColorProvider(R.color.news_widget_sign_in_text_color);
                                    TextStyle style = new TextStyle(provider, new TextUnit(sp), new FontWeight(500), new TextAlign(3), null, 104);
                                    TextKt.Text(signInText, null, style, 1, labelComposer, 3072, 2);
                                }
                                return Unit.INSTANCE;
                            }
                        }, buttonComposer), buttonComposer, 384, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 384, 0);
        }
        RecomposeScopeImpl endRestartGroup = restartComposer.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null)
        {
            Function2 function2 = new Function2()
            {
                @Override
                public final Object invoke(Object composerArg, Object changedArg)
                {
                    Composer recomposer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    NewsWidgetSharedUtilsKt.SignInButton(intent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
            endRestartGroup.block = function2;
        }
    }

    /**
     * Returns false only when the current widget size is portrait and also narrower than the
     * card's minimum resize width. Every other size counts as landscape. For example, with a
     * minimum of 180dp, a 150x300dp size gives false and a 200x300dp size gives true even though
     * it is portrait.
     */
    public static final boolean isCardLandscapeSize$ar$ds(Composer composer)
    {
        boolean landscape;
        composer.startReplaceGroup(-129246470);
        Context context = (Context) composer.consume(CompositionLocalsKt.LocalContext);
        float density = context.getResources().getDisplayMetrics().density;
        // Minimum resize width of the card widget in dp.
        float minResizeWidth = context.getResources().getDimension(R.dimen.glance_card_widget_min_resize_width) / density;
        if (isPortraitSize_qzXmJYc(((DpSize) composer.consume(CompositionLocalsKt.LocalSize)).packedValue, composer) && Float.compare(DpSize.getWidth_D9Ej5fM(((DpSize) composer.consume(CompositionLocalsKt.LocalSize)).packedValue), minResizeWidth) < 0)
        {
            landscape = false;
        }
        else
        {
            landscape = true;
        }
        composer.endReplaceGroup();
        return landscape;
    }

    /**
     * True only when AndroidUtil reports DeviceCategory.PHONE. The replace group only brackets a
     * lookup that reads no composition locals.
     */
    public static final boolean isDeviceCategoryPhone(Context context, Composer composer)
    {
        context.getClass();
        composer.startReplaceGroup(1966963343);
        DeviceCategory deviceCategory = AndroidUtil.getDeviceCategory(context);
        composer.endReplaceGroup();
        return deviceCategory == DeviceCategory.PHONE;
    }

    /**
     * A size counts as portrait when its width is at most its height, so a square size such as
     * 200x200dp is treated as portrait.
     */
    public static final boolean isPortraitSize_qzXmJYc(long size, Composer composer)
    {
        boolean portrait;
        composer.startReplaceGroup(643597063);
        if (Float.compare(DpSize.getWidth_D9Ej5fM(size), DpSize.getHeight_D9Ej5fM(size)) <= 0)
        {
            portrait = true;
        }
        else
        {
            portrait = false;
        }
        composer.endReplaceGroup();
        return portrait;
    }

    /**
     * Builds the widget container from a fresh GlanceModifier.Companion, not from the modifier
     * passed in. That modifier is only null-checked. The container fills the available size, draws
     * the rounded-corner drawable as its background, and is marked as the app widget background.
     */
    public static final GlanceModifier widgetContainer_WMci_g0$ar$ds$71e5861c_0(GlanceModifier glanceModifier, Composer composer, int paddingFlags)
    {
        glanceModifier.getClass();
        composer.startReplaceGroup(-716037617);
        // One padding value is always 16dp. Bit 2 of paddingFlags switches a second value and bit
        // 1 a third between 16dp and 0. For example, flags 3 gives 16, 16, 16 and flags 0 gives
        // 16, 0, 0.
        GlanceModifier container = PaddingKt.padding_qDBjuR0$default$ar$ds$761e19a1_0(AppWidgetBackgroundKt.appWidgetBackground(BackgroundKt.background_PLcKuY0$default$ar$ds(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), new AndroidResourceImageProvider(R.drawable.news_widget_round_corners_background))), 16.0f, (paddingFlags & 2) != 0 ? 16.0f : 0.0f, 1 == (paddingFlags & 1) ? 16.0f : 0.0f, 2);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // endGroup closes the replace group opened above, so start and end calls stay balanced for
        // the caller's composer.
        composerImpl.endGroup();
        return container;
    }
}
