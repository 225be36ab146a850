/*
 * Restart block for ArticleImagePlaceholder: it keeps the image resource, modifier and the
 * caller's changed and defaults flags, and when invoked it draws the placeholder again with
 * exactly those arguments, with bit 0 of the changed flags set so the re-run is forced.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsSignInCardWidgetContentKt$ArticleImagePlaceholderUpdate implements Function2 {
    public final int imageResId;
    public final GlanceModifier modifier;
    public final int changed;
    public final int defaults;

    public GlanceNewsSignInCardWidgetContentKt$ArticleImagePlaceholderUpdate(int imageResId, GlanceModifier glanceModifier, int changed, int defaults) {
        this.imageResId = imageResId;
        this.modifier = glanceModifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The second invoke argument is cast and then ignored; the stored flags, not the caller's,
        // drive the redraw.
        GlanceNewsSignInCardWidgetContentKt.ArticleImagePlaceholder(this.imageResId, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
