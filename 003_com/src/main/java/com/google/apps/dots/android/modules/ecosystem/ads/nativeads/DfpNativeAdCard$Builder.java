/*
 * Turns an ad result into the Data map that binds a native ad card. build() copies the optional
 * initial data and writes the ad's identity keys. It then fills the headline, body, store, icon
 * and image fields from the NativeAd according to the ad type, and picks the card layout. Next it
 * either strips the fields that the requested creative type leaves out, or, when that type is
 * DEFAULT, derives the type from the fields present and writes it back into the builder. Callers
 * set the public fields directly, and resources and adResult must be set before build().
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd$Image;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.common.base.Platform;

import java.util.Iterator;
import java.util.List;

public final class DfpNativeAdCard$Builder {
    /**
     * Required, since build() fails its not-null check without it. Its id, ad unit, type, post id,
     * native ad and video status provider all feed the output.
     */
    public AdResult adResult;
    /**
     * Optional base map. build() copies it, so the caller's instance is not changed, and its keys
     * survive unless build() overwrites them.
     */
    public Data initialData;
    /**
     * Requested creative type, read only when no sponsored-article parameters are set; there it
     * must be non-null. DEFAULT means the type is derived from the fields present, and build()
     * overwrites this field with the derived value.
     */
    public ProtoEnum$NativeDfpAdCreative nativeAdCreativeType;
    /**
     * Source of the fallback strings: the attribution title, the sponsored badge and the
     * free-price text.
     */
    public Resources resources;
    /**
     * Optional; a non-empty justification text becomes the sponsored banner text.
     */
    public DotsShared$SourceInfo sourceInfo;
    /**
     * When non-null, content ads use the sponsored-article layout and badge, and all creative-type
     * handling is skipped.
     */
    public DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle sponsoredArticleDisplayParams;

    // Stores the first landscape image and its aspect ratio.
    private static final NativeAd$Image addImageIfLandscape(Data data, List list) {
        // A null list, or one with no qualifying drawable, leaves data untouched and returns null.
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            NativeAd$Image image = (NativeAd$Image) it.next();
            // Width at least height, so square images qualify too. Images without a drawable are
            // skipped.
            if (image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() >= image.getDrawable().getIntrinsicHeight()) {
                data.put(DfpNativeAdCard.DK_IMAGE, image.getDrawable());
                Data$Key key = DfpNativeAdCard.DK_IMAGE_ASPECT_RATIO;
                Drawable drawable = image.getDrawable();
                // The ratio is height over width; for example, 1200 by 600 stores 0.5.
                data.put(key, Float.valueOf((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()));
                return image;
            }
        }
        return null;
    }

    /**
     * A null or empty text falls back to the generic advertisement title, so an ad with no
     * advertiser or store still gets a label.
     */
    private final String toAttribText(String text) {
        if (Platform.stringIsNullOrEmpty(text)) {
            return this.resources.getString(R.string.advertisement_title);
        }
        return text;
    }

    /**
     * Fails its state check if sponsored-article parameters are already set, so the creative type
     * must be set first, or not at all for sponsored cards.
     */
    public final void setNativeAdCreativeType$ar$ds(ProtoEnum$NativeDfpAdCreative nativeAdCreativeType) {
        Preconditions.checkState(this.sponsoredArticleDisplayParams == null);
        this.nativeAdCreativeType = nativeAdCreativeType;
    }

    public final Data build() {
        // Both checks run before any work, so a missing resources or adResult fails at once.
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(this.resources);
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(this.adResult);
        Data data = this.initialData;
        if (data == null) {
            data = new Data();
        } else {
            data = data.copy();
        }
        // Identity keys are written for every ad type. The equality fields make the bind adapter
        // treat two cards as the same view when their key and native ad match.
        data.put(DfpNativeAdCard.DK_KEY, this.adResult.id);
        data.put(DfpNativeAdCard.DK_AD_UNIT, this.adResult.adUnit);
        data.put(DfpNativeAdCard.DK_TYPE, this.adResult.type);
        data.put(DfpNativeAdCard.DK_POST_ID, this.adResult.postId);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, DfpNativeAdCard.NATIVEAD_EQUALITY_FIELDS);
        DotsShared$SourceInfo sourceInfo = this.sourceInfo;
        // A missing justification reads as the default instance, so only a real non-empty text
        // sets the banner key.
        if (sourceInfo != null && !(sourceInfo.justification_ == null ? DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE : sourceInfo.justification_).text_.isEmpty()) {
            Data$Key key = DfpNativeAdCard.DK_SPONSORED_BANNER_TEXT;
            DotsShared$SourceInfo$Justification justification = this.sourceInfo.justification_;
            data.put(key, (justification == null ? DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE : justification).text_);
        }
        MediaContent mediaContent = this.adResult.nativeAd.getMediaContent();
        // Video is detected once here. The result drives both the layout choice and the playback
        // keys at the end.
        boolean hasVideoContent = mediaContent != null && this.adResult.nativeAd.getMediaContent().getVideoController().hasVideoContent();
        // Only CONTENT and APP_INSTALL results fill ad fields. Other types get just the identity
        // keys and the banner text.
        if (this.adResult.type == AdResult$Type.CONTENT) {
            NativeAd nativeAd = this.adResult.nativeAd;
            if (nativeAd != null) {
                // Stored even when false; the card reads this flag to choose its analytics
                // element.
                data.put(DfpNativeAdCard.DK_SPONSORED_ARTICLE_EXISTS, this.sponsoredArticleDisplayParams != null);
                if (this.sponsoredArticleDisplayParams != null) {
                    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_sponsored_article__no_button_sponsored_badge);
                    String badgeText = this.sponsoredArticleDisplayParams.badgeText_;
                    // An empty badge text falls back to the sponsored string resource.
                    if (Platform.stringIsNullOrEmpty(badgeText)) {
                        badgeText = this.resources.getString(R.string.nativeAd_sponsored);
                    }
                    data.put(DfpNativeAdCard.DK_BADGE_TEXT, badgeText);
                } else if (hasVideoContent) {
                    data.put(BindAdapter.DK_VIEW_RES_ID, DfpNativeAdCard.LAYOUT_NATIVE_AD_VIDEO);
                    hasVideoContent = true;
                } else {
                    data.put(BindAdapter.DK_VIEW_RES_ID, DfpNativeAdCard.LAYOUT_NATIVE_AD);
                    hasVideoContent = false;
                }
                String headline = StringUtil.charSequenceToString(nativeAd.getHeadline());
                // Without a headline, no body, store, icon, image or ad object is stored. The
                // derived creative type then reflects their absence, unless initialData already
                // held them.
                if (!Platform.stringIsNullOrEmpty(headline)) {
                    // fromHtml strips markup and decodes entities, so "A &amp; B" becomes "A & B".
                    data.put(DfpNativeAdCard.DK_HEADLINE, Html.fromHtml(headline).toString());
                    data.put(DfpNativeAdCard.DK_BODY, nativeAd.getBody());
                    NativeAd$Image smallSquareImage = null;
                    // Content ads show the advertiser in the store slot.
                    data.put(DfpNativeAdCard.DK_STORE, nativeAd.getAdvertiser());
                    if (nativeAd.getIcon() != null) {
                        data.put(DfpNativeAdCard.DK_ICON, nativeAd.getIcon().getDrawable());
                    }
                    NativeAd$Image landscapeImage = addImageIfLandscape(data, nativeAd.getImages());
                    if (landscapeImage != null && landscapeImage.getDrawable() != null) {
                        // Example: a 200 by 200 image passes the landscape test but is a square of
                        // at most 250, so it is cleared from DK_IMAGE and replaces the icon. A 300
                        // by 300 or 400 by 200 image stays the main image.
                        Drawable drawable = landscapeImage.getDrawable();
                        // Small square images are shown as the icon instead.
                        if (drawable.getIntrinsicWidth() <= 250 && drawable.getIntrinsicHeight() <= 250 && drawable.getIntrinsicHeight() == drawable.getIntrinsicWidth()) {
                            data.put(DfpNativeAdCard.DK_IMAGE, null);
                            smallSquareImage = landscapeImage;
                        }
                    }
                    if (smallSquareImage != null) {
                        data.put(DfpNativeAdCard.DK_ICON, smallSquareImage.getDrawable());
                    }
                    // Content ads take their attribution from the advertiser, falling back to the
                    // generic title.
                    data.put(DfpNativeAdCard.DK_ATTRIB_TEXT, toAttribText(StringUtil.charSequenceToString(nativeAd.getAdvertiser())));
                    // The NativeAd itself is stored for the card to hand to the SDK view, and it
                    // is one of the equality fields.
                    data.put(DfpNativeAdCard.DK_AD_DATA, nativeAd);
                }
            }
        } else {
            if (this.adResult.type == AdResult$Type.APP_INSTALL) {
                NativeAd nativeAd2 = this.adResult.nativeAd;
                if (nativeAd2 != null) {
                    if (hasVideoContent) {
                        data.put(BindAdapter.DK_VIEW_RES_ID, DfpNativeAdCard.LAYOUT_NATIVE_AD_VIDEO);
                        hasVideoContent = true;
                    } else {
                        data.put(BindAdapter.DK_VIEW_RES_ID, DfpNativeAdCard.LAYOUT_NATIVE_AD);
                        hasVideoContent = false;
                    }
                    String headline = StringUtil.charSequenceToString(nativeAd2.getHeadline());
                    if (!Platform.stringIsNullOrEmpty(headline)) {
                        data.put(DfpNativeAdCard.DK_HEADLINE, Html.fromHtml(headline).toString());
                        data.put(DfpNativeAdCard.DK_BODY, nativeAd2.getBody());
                        // The rating converts from Double to Float; when there is no rating, the
                        // key is left unset.
                        if (nativeAd2.getStarRating() != null) {
                            data.put(DfpNativeAdCard.DK_RATING, Float.valueOf((float) nativeAd2.getStarRating().doubleValue()));
                        }
                        // Store and price are joined with " - ". Store S with price "0" gives "S -
                        // " plus the free string, price "1.99" alone gives "1.99", and neither
                        // leaves DK_STORE unset.
                        StringBuilder sb = new StringBuilder();
                        if (!Platform.stringIsNullOrEmpty(StringUtil.charSequenceToString(nativeAd2.getStore()))) {
                            sb.append(nativeAd2.getStore());
                        }
                        if (!Platform.stringIsNullOrEmpty(StringUtil.charSequenceToString(nativeAd2.getPrice()))) {
                            if (sb.length() > 0) {
                                sb.append(" - ");
                            }
                            // The price is trimmed before the zero test, so " 0 " counts as free,
                            // but "0.00" does not.
                            if (StringUtil.charSequenceToString(nativeAd2.getPrice()).trim().equals("0")) {
                                sb.append(this.resources.getString(R.string.ad_free));
                            } else {
                                sb.append(nativeAd2.getPrice());
                            }
                        }
                        String storeText = sb.toString();
                        if (!Platform.stringIsNullOrEmpty(storeText)) {
                            data.put(DfpNativeAdCard.DK_STORE, storeText);
                        }
                        if (nativeAd2.getIcon() != null) {
                            data.put(DfpNativeAdCard.DK_ICON, nativeAd2.getIcon().getDrawable());
                        }
                        // The return value is unused, so app install ads never move a small square
                        // image into the icon.
                        addImageIfLandscape(data, nativeAd2.getImages());
                        // App install ads take their attribution from the store name, not the
                        // advertiser.
                        data.put(DfpNativeAdCard.DK_ATTRIB_TEXT, toAttribText(StringUtil.charSequenceToString(nativeAd2.getStore())));
                        data.put(DfpNativeAdCard.DK_AD_DATA, nativeAd2);
                    }
                }
            }
        }
        // Sponsored articles get no creative type key at all; the card relies on this when
        // tagging.
        if (this.sponsoredArticleDisplayParams == null) {
            if (this.nativeAdCreativeType != ProtoEnum$NativeDfpAdCreative.DEFAULT) {
                // Drop the fields the requested creative type leaves out.
                switch (this.nativeAdCreativeType.ordinal()) {
                    // Ordinal 1 drops the body, 2 the image, 3 body and image, and 4 body, image
                    // and icon; any other ordinal drops nothing.
                    case 1:
                        data.put(DfpNativeAdCard.DK_BODY, null);
                        break;
                    case 2:
                        data.put(DfpNativeAdCard.DK_IMAGE, null);
                        break;
                    case 3:
                        data.put(DfpNativeAdCard.DK_BODY, null);
                        data.put(DfpNativeAdCard.DK_IMAGE, null);
                        break;
                    case 4:
                        data.put(DfpNativeAdCard.DK_BODY, null);
                        data.put(DfpNativeAdCard.DK_IMAGE, null);
                        data.put(DfpNativeAdCard.DK_ICON, null);
                        break;
                }
            } else {
                Preconditions.checkArgument(this.nativeAdCreativeType == ProtoEnum$NativeDfpAdCreative.DEFAULT);
                // Derive the creative type from the fields that are present.
                if (data.get(DfpNativeAdCard.DK_BODY) == null) {
                    if (data.get(DfpNativeAdCard.DK_IMAGE) == null) {
                        if (data.get(DfpNativeAdCard.DK_ICON) == null) {
                            this.nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE;
                        } else {
                            this.nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION;
                        }
                    } else {
                        this.nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_DESCRIPTION;
                    }
                } else if (data.get(DfpNativeAdCard.DK_IMAGE) == null) {
                    this.nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_IMAGE;
                } else {
                    this.nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.DEFAULT;
                }
            }
            // The stored type now also sits in the builder's field, so reusing this builder makes
            // a later build() strip fields by it.
            data.put(DfpNativeAdCard.DK_NATIVE_AD_CREATIVE_TYPE, this.nativeAdCreativeType);
        }
        // Video ads get playback-behavior value 2 and the ad's shared video status object. The
        // card's video callbacks and its play and pause methods read and update that object.
        if (hasVideoContent) {
            data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, (Integer) 2);
            data.put(DfpNativeAdCard.DK_VIDEO_STATUS_PROVIDER, this.adResult.videoStatusProvider$ar$class_merging);
        }
        return data;
    }
}
