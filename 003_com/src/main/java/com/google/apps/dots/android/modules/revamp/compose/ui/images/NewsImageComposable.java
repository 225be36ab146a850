/*
 * Restart block that NewsImageKt stores for the AttachmentImageModel overload of NewsImage; when
 * Compose recomposes that scope it calls invoke, which repeats NewsImage with the captured
 * arguments and the new Composer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsImageComposable implements Function2 {
    public final AttachmentImageModel model;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String alternateText;
    /**
     * The caller's original changed mask, not the dirty mask computed inside NewsImage; invoke
     * sets its lowest bit and passes it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Defaults mask kept as given, so parameters that were defaulted are defaulted again on each
     * restart.
     */
    public final int defaults;

    public NewsImageComposable(AttachmentImageModel model, Modifier modifier, Alignment alignment,
            ContentScale contentScale, String alternateText, int changed, int defaults) {
        this.model = model;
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
        // The Integer argument is unboxed and discarded.
        NewsImageKt.NewsImage(this.model, this.modifier, this.alignment, this.contentScale, this.alternateText,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
