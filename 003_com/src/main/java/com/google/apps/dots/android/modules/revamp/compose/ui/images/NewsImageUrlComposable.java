/*
 * Restart block stored by the String overload of NewsImageKt.NewsImage; invoking it with a
 * Composer repeats that overload with the captured URL and display arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsImageUrlComposable implements Function2 {
    /**
     * Fed back into NewsImage, which turns it into an ImageRequest keyed "attachment:" plus the
     * URL.
     */
    public final String url;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String alternateText;
    /**
     * The caller's original changed mask; invoke ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Defaults mask as first given, so defaulted parameters are resolved again on every restart.
     */
    public final int defaults;

    public NewsImageUrlComposable(String url, Modifier modifier, Alignment alignment, ContentScale contentScale,
            String alternateText, int changed, int defaults) {
        this.url = url;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alternateText = alternateText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored.
        NewsImageKt.NewsImage(this.url, this.modifier, this.alignment, this.contentScale, this.alternateText, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
