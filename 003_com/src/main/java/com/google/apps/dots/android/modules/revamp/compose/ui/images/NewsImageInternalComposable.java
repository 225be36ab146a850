/*
 * Restart block stored by NewsImageKt.NewsImageInternal; invoke repeats that call with the
 * captured model, modifier, alignment, content scale and alternate text, using whatever Composer
 * Compose passes in.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsImageInternalComposable implements Function2 {
    /**
     * Typed Object because NewsImageInternal receives the built ImageRequest here.
     */
    public final Object model;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String alternateText;
    /**
     * NewsImageInternal takes no defaults mask, so only this changed mask is kept; its lowest bit
     * is set on each invoke.
     */
    public final int changed;

    public NewsImageInternalComposable(Object model, Modifier modifier, Alignment alignment,
            ContentScale contentScale, String alternateText, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alternateText = alternateText;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored.
        NewsImageKt.NewsImageInternal(this.model, this.modifier, this.alignment, this.contentScale,
                this.alternateText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
