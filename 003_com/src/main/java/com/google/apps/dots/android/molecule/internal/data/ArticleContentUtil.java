/*
 * Static helpers that choose the article's style set for the current screen width and search the
 * style and content arrays. getStyleSet returns the first set whose condition is absent or met.
 * The span and block style getters take their arrays from that set and return null when the style
 * is null or no set applies. The find methods scan in order and return the first match or null.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.android.molecule.util.DeviceUtil;
import com.google.apps.dots.proto.client.DotsPostRendering.BodyContent;
import com.google.apps.dots.proto.client.DotsPostRendering.Image;
import com.google.apps.dots.proto.client.DotsPostRenderingStyle.BlockStyle;
import com.google.apps.dots.proto.client.DotsPostRenderingStyle.Condition;
import com.google.apps.dots.proto.client.DotsPostRenderingStyle.SpanStyle;
import com.google.apps.dots.proto.client.DotsPostRenderingStyle.Style;
import com.google.apps.dots.proto.client.DotsPostRenderingStyle.StyleSet;

class ArticleContentUtil {
    static SpanStyle[] getSpanStyles(Context context, Style articleStyle) {
        StyleSet styleSet = getStyleSet(context, articleStyle);
        return styleSet != null ? styleSet.spanStyles : null;
    }

    static BlockStyle[] getBlockStyles(Context context, Style articleStyle) {
        StyleSet styleSet = getStyleSet(context, articleStyle);
        return styleSet != null ? styleSet.blockStyles : null;
    }

    /**
     * Returns null for an empty or null ID or a null array, so callers need no checks of their
     * own.
     */
    static BlockStyle findBlockStyle(BlockStyle[] blockStyles, String blockStyleId) {
        if (TextUtils.isEmpty(blockStyleId) || blockStyles == null) {
            return null;
        }
        for (BlockStyle blockStyle : blockStyles) {
            if (blockStyleId.equals(blockStyle.getId())) {
                return blockStyle;
            }
        }
        return null;
    }

    /**
     * The first match wins, so order matters. With sets [minWidth 600, no condition], a 400 dp
     * device fails the first set and gets the second, while a 720 dp device gets the first.
     */
    static StyleSet getStyleSet(Context context, Style articleStyle) {
        if (articleStyle != null) {
            for (StyleSet styleSet : articleStyle.styleSets) {
                if (styleSet.condition == null || meetsCondition(context, styleSet.condition)) {
                    return styleSet;
                }
            }
        }
        return null;
    }

    /**
     * bodyContents must not be null, because the loop reads it directly. The result is null when
     * no element satisfies the predicate.
     */
    static BodyContent findBodyContent(BodyContent[] bodyContents, Predicate<BodyContent> predicate) {
        for (BodyContent bodyContent : bodyContents) {
            if (predicate.apply(bodyContent)) {
                return bodyContent;
            }
        }
        return null;
    }

    static boolean meetsCondition(Context context, Condition condition) {
        // A condition without a minimum width always passes. Otherwise the check is inclusive: a
        // minimum of 600 passes at 600 or 720 dp and fails at 360 dp.
        return !condition.hasViewportMinWidthDp() || condition.getViewportMinWidthDp() <= DeviceUtil.deviceWidthDp(context.getResources());
    }

    static boolean hasAttachmentId(Image image) {
        // Each link is checked for null, so a missing image, a missing attachment or an empty ID
        // all give false.
        return image != null && image.attachment != null && !TextUtils.isEmpty(image.attachment.getAttachmentId());
    }
}
