/*
 * Converts protocol-buffer summaries of web pages and publishers into card models: an article, a
 * publisher brand, and optional mode-aware overline and title colors. Each reader treats an unset
 * nested message as its DEFAULT_INSTANCE, so a missing sub-message yields default fields instead
 * of a null dereference. Both color methods call accentColor, which parses the publisher's accent
 * font color string, and both check that the string is non-empty before doing so. The methods keep
 * no state and may be called in any order.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation.util;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.android.modules.revamp.carddata.Image;
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor;
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor$DarkColor;
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor$LightColor;
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Author;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo$ColorMode;
import com.google.apps.dots.proto.DotsShared$GaramondInfo;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$OverlinePosition;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class GaramondUtilKt {
    /**
     * Color.parseColor turns a string such as "#FF0000" into the ARGB int 0xFFFF0000, which is
     * then packed into a Compose Color long. An empty or unrecognized string makes parseColor
     * throw IllegalArgumentException; the two color methods below test the length before calling
     * here.
     */
    public static final long accentColor(DotsShared$ApplicationSummary summary) {
        DotsShared$GaramondBrandInfo brandInfo = summary.garamondBrandInfo_;
        if (brandInfo == null) {
            brandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
        }
        String accentFontColor = brandInfo.accentFontColor_;
        accentFontColor.getClass();
        return ColorKt.Color(Color.parseColor(accentFontColor));
    }

    /**
     * Visual elements come from VisualElementData; title, image, overline, snippet and author come
     * from the nested GaramondInfo; and each post action becomes one card action. Only the title,
     * the page URL and the visual element list are null-checked. shareUrl, snippet and overline
     * are passed through as read.
     */
    public static final GaramondArticle toGaramondArticle(DotsShared$WebPageSummary webPageSummary, PlayNewsstand$SourceAnalytics sourceAnalytics, DotsShared$StoryInfo storyInfo) {
        ImmutableList visualElements = VisualElementData.webPageSummaryVes(webPageSummary, sourceAnalytics);
        visualElements.getClass();
        DotsShared$GaramondInfo garamondInfo = webPageSummary.garamondInfo_;
        if (garamondInfo == null) {
            garamondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        String title = garamondInfo.title_;
        title.getClass();
        long externalCreatedMs = webPageSummary.externalCreatedMs_;
        DotsShared$GaramondInfo imageGaramondInfo = webPageSummary.garamondInfo_;
        if (imageGaramondInfo == null) {
            imageGaramondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        DotsShared$Item$Value$Image primaryImage = imageGaramondInfo.primaryImage_;
        if (primaryImage == null) {
            primaryImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        Image image = new Image(primaryImage);
        String webPageUrl = webPageSummary.webPageUrl_;
        webPageUrl.getClass();
        String shareUrl = webPageSummary.shareUrl_;
        DotsShared$GaramondInfo overlineGaramondInfo = webPageSummary.garamondInfo_;
        if (overlineGaramondInfo == null) {
            overlineGaramondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        String overline = overlineGaramondInfo.overline_;
        // A result of 0 from the OverlinePosition lookup is replaced by 1, so the article never
        // carries position 0. Any other result is kept as is.
        int overlinePosition = DotsShared$GaramondInfo$OverlinePosition.forNumber$ar$edu$758bbddc_0(overlineGaramondInfo.overlinePosition_);
        if (overlinePosition == 0) {
            overlinePosition = 1;
        }
        DotsShared$GaramondInfo snippetGaramondInfo = webPageSummary.garamondInfo_;
        if (snippetGaramondInfo == null) {
            snippetGaramondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        String snippet = snippetGaramondInfo.snippet_;
        DotsShared$GaramondInfo authorGaramondInfo = webPageSummary.garamondInfo_;
        if (authorGaramondInfo == null) {
            authorGaramondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        DotsShared$Author author = authorGaramondInfo.author_;
        if (author == null) {
            author = DotsShared$Author.DEFAULT_INSTANCE;
        }
        Iterable<DotsShared$MessageAction> postActions = webPageSummary.postActions_;
        postActions.getClass();
        // The list is presized to the post-action count when postActions is a Collection, and to
        // 10 otherwise. Each action becomes a ServerMessageAction in the same order, with the
        // summary attached.
        ArrayList actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(postActions, 10));
        for (DotsShared$MessageAction messageAction : postActions) {
            messageAction.getClass();
            actions.add(new CardAction.ServerMessageAction(messageAction, webPageSummary, false, null));
        }
        // Only the image's attachmentId is kept, not the Image object, and externalCreatedMs is
        // boxed to a Long.
        return new GaramondArticle(visualElements, actions, title, image.attachmentId, webPageSummary, webPageUrl, Long.valueOf(externalCreatedMs), shareUrl, storyInfo, snippet, overline, overlinePosition, author, 1026);
    }

    /**
     * Returns null when the accent font color is empty. Otherwise it returns the parsed accent
     * color, wrapped as a DarkColor when useAccentColorAsForegroundLightMode_ is set and as a
     * LightColor when it is not.
     */
    public static final ModeAwareColor toOverlineColor(DotsShared$ApplicationSummary summary) {
        DotsShared$GaramondBrandInfo brandInfo = summary.garamondBrandInfo_;
        if (brandInfo == null) {
            brandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
        }
        CharSequence accentFontColor = brandInfo.accentFontColor_;
        accentFontColor.getClass();
        if (accentFontColor.length() > 0) {
            DotsShared$GaramondBrandInfo foregroundBrandInfo = summary.garamondBrandInfo_;
            if (foregroundBrandInfo == null) {
                foregroundBrandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
            }
            return foregroundBrandInfo.useAccentColorAsForegroundLightMode_ ? new ModeAwareColor$DarkColor(accentColor(summary)) : new ModeAwareColor$LightColor(accentColor(summary));
        }
        return null;
    }

    /**
     * Returns a title color only when three checks pass in order:
     * useAccentColorAsPanelTitleBackground_ is true, bit 4096 of bitField0_ is set, and the accent
     * font color is non-empty. A failing check returns null.
     */
    public static final ModeAwareColor toTitleColor(DotsShared$ApplicationSummary summary) {
        DotsShared$GaramondBrandInfo brandInfo = summary.garamondBrandInfo_;
        if (brandInfo == null) {
            brandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
        }
        if (brandInfo.useAccentColorAsPanelTitleBackground_) {
            DotsShared$GaramondBrandInfo titleBrandInfo = summary.garamondBrandInfo_;
            // The fallback here is applied inline without updating titleBrandInfo, so it is
            // repeated just below before the field read.
            if (((titleBrandInfo != null ? titleBrandInfo : DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE).bitField0_ & 4096) != 0) {
                if (titleBrandInfo == null) {
                    titleBrandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
                }
                CharSequence accentFontColor = titleBrandInfo.accentFontColor_;
                accentFontColor.getClass();
                if (accentFontColor.length() > 0) {
                    DotsShared$GaramondBrandInfo colorModeBrandInfo = summary.garamondBrandInfo_;
                    if (colorModeBrandInfo == null) {
                        colorModeBrandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
                    }
                    // A panelTitleColorMode_ whose lookup yields 3 gives a DarkColor; every other
                    // result gives a LightColor. Both wrap the same parsed accent color.
                    return DotsShared$GaramondBrandInfo$ColorMode.forNumber$ar$edu$1c4aef3f_0(colorModeBrandInfo.panelTitleColorMode_) != 3 ? new ModeAwareColor$LightColor(accentColor(summary)) : new ModeAwareColor$DarkColor(accentColor(summary));
                }
            }
        }
        return null;
    }

    /**
     * Builds a PublisherBrand from the publisher title and the attachment IDs of its icon,
     * dark-background logo and light-background logo. An unset image falls back to
     * DEFAULT_INSTANCE, so reading its attachment ID never dereferences a null message.
     */
    public static final PublisherBrand toFullBrand(DotsShared$ApplicationSummary summary) {
        String title = summary.title_;
        title.getClass();
        DotsShared$Item$Value$Image lightLogo = summary.logoForLightBg_;
        if (lightLogo == null) {
            lightLogo = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        String lightLogoAttachmentId = lightLogo.attachmentId_;
        DotsShared$Item$Value$Image darkLogo = summary.logoForDarkBg_;
        if (darkLogo == null) {
            darkLogo = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        DotsShared$Item$Value$Image iconImage = summary.iconImage_;
        if (iconImage == null) {
            iconImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        // Arguments go in the order title, icon, dark logo, light logo, which differs from the
        // order the fields are read above.
        return new PublisherBrand(title, iconImage.attachmentId_, darkLogo.attachmentId_, lightLogoAttachmentId);
    }
}
