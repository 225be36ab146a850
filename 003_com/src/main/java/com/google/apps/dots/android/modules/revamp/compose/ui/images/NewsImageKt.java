/*
 * Draws an image through Coil's AsyncImage from either an AttachmentImageModel or a URL string;
 * both NewsImage overloads build an ImageRequest and hand it to NewsImageInternal. Each function
 * opens a restart group, builds a dirty mask from its changed and defaults masks, skips its body
 * when nothing changed, and registers a Function2 restart block holding its arguments. Omitted
 * parameters resolve to Modifier.Companion, Alignment Center, ContentScale Crop and a null
 * alternate text, and the image loader comes from LocalImageLoader.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale$Companion;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.ImageLoader;
import coil.compose.AsyncImageKt;
import coil.request.ImageRequest;

import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel;
import com.google.apps.dots.android.modules.revamp.shared.LocalProvidablesKt;

public final class NewsImageKt {
    /**
     * Each parameter's state sits in two bits, three bits apart from bit 1: model 6, modifier
     * 0x30, alignment 0x180, contentScale 0xc00, alternateText 0x6000. Within a slot 2 means same
     * as last time, 4 means different, 6 means fixed, and 0 makes the function compare the
     * argument itself. Bits 0 to 4 of defaults flag which of the five parameters the caller left
     * out.
     */
    public static final void NewsImage(AttachmentImageModel model, Modifier modifier, Alignment alignment,
            ContentScale contentScale, String alternateText, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-286998414);
        int dirty;
        // A defaulted model is marked 6 without comparing; otherwise it is compared by identity
        // through changedInstance, but only when the caller left its slot at 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The other parameters follow the same pattern with changed(), which compares by equality.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        Alignment alignment2 = alignment;
        if (alignmentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(alignment) ? 256 : 128;
        }
        int contentScaleDefault = defaults & 8;
        ContentScale contentScale2 = contentScale;
        if (contentScaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(contentScale) ? 2048 : 1024;
        }
        int alternateTextDefault = defaults & 0x10;
        String alternateText2 = alternateText;
        if (alternateTextDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(alternateText) ? 16384 : 8192;
        }
        Modifier modifier2;
        // Skip when no argument changed since the last composition.
        if ((dirty & 0x2493) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (alignmentDefault != 0) {
                alignment2 = Alignment$Companion.Center;
            }
            if (contentScaleDefault != 0) {
                contentScale2 = ContentScale$Companion.Crop;
            }
            if (alternateTextDefault != 0) {
                alternateText2 = null;
            }
            // The request is built in its own replace group from LocalContext; see ImageRequestKt
            // for its cache key and disk policy.
            startRestartGroup.startReplaceGroup(1099325708);
            ImageRequest imageRequest = ImageRequestKt.imageRequestWithContext$default$ar$ds(model,
                    (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext));
            ((ComposerImpl) startRestartGroup).endGroup();
            // 0xfff0 clears bit 0 and the model slot, because the model is replaced by a new
            // ImageRequest that NewsImageInternal must compare itself; the other slots sit at the
            // same bit positions there and pass unchanged.
            NewsImageInternal(imageRequest, modifier2, alignment2, contentScale2, alternateText2, startRestartGroup,
                    dirty & 0xfff0);
        }
        // A non-null scope gets a NewsImageComposable with the resolved arguments plus the
        // original changed and defaults masks, so a later restart of this group calls NewsImage
        // again.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NewsImageComposable(model, modifier2, alignment2, contentScale2, alternateText2,
                    changed, defaults);
        }
    }

    /**
     * Unlike NewsImage this takes no defaults mask, so every slot left at 0 in changed is filled
     * by comparing the argument: model by identity, the rest by equality.
     */
    public static final void NewsImageInternal(Object model, Modifier modifier, Alignment alignment,
            ContentScale contentScale, String alternateText, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-231184242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(alignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(contentScale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(alternateText) ? 16384 : 8192;
        }
        // Same skip test as NewsImage: the body runs when bit 0 is set or any slot reports
        // different.
        if ((dirty & 0x2493) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Painter placeholderPainter = ImagePlaceholderKt.imagePlaceholder$ar$ds(startRestartGroup);
            Painter errorPainter = ImagePlaceholderKt.imagePlaceholder$ar$ds(startRestartGroup);
            // The first mask keeps the model slot in bits 1 to 3, moves alternateText's slot from
            // bits 13 to 15 down to 4 to 6 and modifier's from 4 to 6 up to 10 to 12; the second
            // moves alignment and contentScale from bits 7 to 12 down to 1 to 6.
            AsyncImageKt.AsyncImage_Q4Kwu38$ar$ds$1e1fc7d7_0(model, alternateText,
                    (ImageLoader) startRestartGroup.consume(LocalProvidablesKt.LocalImageLoader), modifier,
                    placeholderPainter, errorPainter, null, alignment, contentScale, 0.0F, 0, startRestartGroup,
                    dirty & 0xe | dirty >> 9 & 0x70 | dirty << 6 & 0x1c00, dirty >> 6 & 0x7e);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NewsImageInternalComposable(model, modifier, alignment, contentScale,
                    alternateText, changed);
        }
    }

    /**
     * Same flow as the AttachmentImageModel overload, but the URL is compared by equality with
     * changed(), and the request is built from the string, so its memory cache key is
     * "attachment:" plus the URL.
     */
    public static final void NewsImage(String url, Modifier modifier, Alignment alignment, ContentScale contentScale,
            String alternateText, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-904707854);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        Alignment alignment2 = alignment;
        if (alignmentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(alignment) ? 256 : 128;
        }
        int contentScaleDefault = defaults & 8;
        ContentScale contentScale2 = contentScale;
        if (contentScaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(contentScale) ? 2048 : 1024;
        }
        int alternateTextDefault = defaults & 0x10;
        String alternateText2 = alternateText;
        if (alternateTextDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(alternateText) ? 16384 : 8192;
        }
        Modifier modifier2;
        // Skip when no argument changed since the last composition.
        if ((dirty & 0x2493) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (alignmentDefault != 0) {
                alignment2 = Alignment$Companion.Center;
            }
            if (contentScaleDefault != 0) {
                contentScale2 = ContentScale$Companion.Crop;
            }
            if (alternateTextDefault != 0) {
                alternateText2 = null;
            }
            startRestartGroup.startReplaceGroup(-773346420);
            ImageRequest imageRequest = ImageRequestKt.imageRequestWithContext$default$ar$ds(url,
                    (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext));
            ((ComposerImpl) startRestartGroup).endGroup();
            NewsImageInternal(imageRequest, modifier2, alignment2, contentScale2, alternateText2, startRestartGroup,
                    dirty & 0xfff0);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            // Here the restart block is a NewsImageUrlComposable and stores alternateText2, the
            // resolved value.
            endRestartGroup.block = new NewsImageUrlComposable(url, modifier2, alignment2, contentScale2,
                    alternateText2, changed, defaults);
        }
    }
}
