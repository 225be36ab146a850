/*
 * Composables for the sign-in card widget, nested top-down: GlanceNewsSignInCardWidgetContent
 * builds a container column whose lambda draws the header and Content; Content fills the width
 * and, through its column lambda, shows Body and the sign-in button; Body makes its area clickable
 * to start the intent and picks a placeholder image through ArticleImagePlaceholder. Each function
 * opens a restart group, folds per-argument change bits into a dirty mask, skips when nothing
 * changed and the composer allows it, and on exit stores an Update object that calls it again with
 * the same arguments.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.DpSize;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.SizeModifiersKt;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.AndroidUtil;

public final class GlanceNewsSignInCardWidgetContentKt {
    /**
     * Draws a resource image with the localized loading-placeholder description; bit 1 of defaults
     * swaps the modifier for GlanceModifier.Companion.
     */
    public static final void ArticleImagePlaceholder(int imageResId, GlanceModifier glanceModifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(2030219101);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changed(imageResId) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(glanceModifier) ? 16 : 32;
        }
        // Skipping needs dirty & 19 == 18: force bit 0 clear, imageResId unchanged (2) and
        // modifier unchanged (16). Example: 2|16 = 18 may skip, but a new modifier gives 2|32 =
        // 34, and 34 & 19 = 2, so the image is drawn.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (modifierDefault != 0) {
                glanceModifier = GlanceModifier.Companion;
            }
            // Shifting by 3 moves the modifier's bits 4-6 into bits 7-9, the slot of Image's third
            // argument, and the mask 896 keeps only that slot: an unchanged modifier's 16 becomes
            // 128.
            int shiftedDirty = dirty << 3;
            ImageKt.Image_GCr5PR4(new AndroidResourceImageProvider(imageResId), ((Context) startRestartGroup.consume(CompositionLocalsKt.LocalContext)).getString(R.string.news_widget_loading_article_image_placeholder), glanceModifier, 2, null, startRestartGroup, shiftedDirty & 896, 16);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GlanceNewsSignInCardWidgetContentKt$ArticleImagePlaceholderUpdate(imageResId, glanceModifier, changed, defaults);
        }
    }

    /**
     * Makes the modifier clickable so a tap starts the intent, and lays out BodyContent in a
     * column, passing it the phone-or-foldable and portrait flags.
     */
    public static final void Body(Intent intent, GlanceModifier glanceModifier, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-149710966);
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(intent) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(glanceModifier) ? 16 : 32;
        }
        // Same skip rule as ArticleImagePlaceholder: a new intent object yields 4 instead of 2,
        // which breaks the match with 18.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            Context context = (Context) startRestartGroup.consume(CompositionLocalsKt.LocalContext);
            // Foldables join phones here, so they get the full-width text placeholder whatever
            // their size.
            boolean isPhoneOrFoldable = NewsWidgetSharedUtilsKt.isDeviceCategoryPhone(context, startRestartGroup) || AndroidUtil.isDeviceFoldable(context);
            // Portrait here comes from the widget's LocalSize, not the device configuration that
            // Content reads.
            boolean isPortrait = NewsWidgetSharedUtilsKt.isPortraitSize_qzXmJYc(((DpSize) startRestartGroup.consume(CompositionLocalsKt.LocalSize)).packedValue, startRestartGroup);
            GlanceModifier clickable = ActionKt.clickable(glanceModifier, StartActivityIntentActionKt.actionStartActivity$default$ar$ds(intent));
            ColumnKt.Column_K4GKKTE(clickable, 0, 0, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-1408826752, new GlanceNewsSignInCardWidgetContentKt$BodyContent(isPhoneOrFoldable, isPortrait), startRestartGroup), startRestartGroup, 3072, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GlanceNewsSignInCardWidgetContentKt$BodyUpdate(intent, glanceModifier, changed);
        }
    }

    /**
     * Reads the configuration's orientation once, stretches the modifier to full width for the
     * outer column, and hands the unstretched modifier, context, orientation and intent to
     * ContentColumn.
     */
    public static final void Content(Intent intent, GlanceModifier glanceModifier, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(178573167);
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(intent) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(glanceModifier) ? 16 : 32;
        }
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            Context context = (Context) startRestartGroup.consume(CompositionLocalsKt.LocalContext);
            int orientation = context.getResources().getConfiguration().orientation;
            GlanceModifier fillMaxWidth = SizeModifiersKt.fillMaxWidth(glanceModifier);
            ColumnKt.Column_K4GKKTE(fillMaxWidth, 1, 1, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(2104555705, new GlanceNewsSignInCardWidgetContentKt$ContentColumn(context, orientation, intent, glanceModifier), startRestartGroup), startRestartGroup, 3072, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GlanceNewsSignInCardWidgetContentKt$ContentUpdate(intent, glanceModifier, changed);
        }
    }

    public static final void GlanceNewsSignInCardWidgetContent(Intent intent, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1522856745);
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(intent) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        // One-argument skip test: dirty & 3 must equal 2, so force bit clear and intent unchanged;
        // a changed intent gives 4, and 4 & 3 = 0, so the card is drawn.
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            ColumnKt.Column_K4GKKTE(NewsWidgetSharedUtilsKt.widgetContainer_WMci_g0$ar$ds$71e5861c_0(GlanceModifier.Companion, startRestartGroup, 3), 0, 0, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1740968269, new GlanceNewsSignInCardWidgetContentKt$SignInCardWidgetContent(intent), startRestartGroup), startRestartGroup, 3072, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GlanceNewsSignInCardWidgetContentKt$GlanceNewsSignInCardWidgetContentUpdate(intent, changed);
        }
    }
}
