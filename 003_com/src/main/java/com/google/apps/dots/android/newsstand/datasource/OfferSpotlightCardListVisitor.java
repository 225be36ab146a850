/*
 * Builds one offer spotlight card row. visit stores the spotlight proto and creates the row's
 * Data. exit fills that Data with images, texts, a shelf header, store details and source
 * branding, then adds it to the results. visit and exit share state through the spotlight and
 * offerSpotlightData fields, so exit must follow a visit; a later visit overwrites both fields,
 * and only the spotlight held at exit time is rendered. Store-item details are written twice with
 * different arguments: once into a nested scope under card_store_edition_details and once into the
 * row itself.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.CardAnalyticsUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardMediaUtil;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.android.newsstand.card.CardOfferSpotlight;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$OfferSpotlight;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import j$.util.Optional;

public final class OfferSpotlightCardListVisitor extends CardListVisitor {
    /**
     * Key built from the inherited DEFAULT_PRIMARY_KEY; visit stores the spotlight body under it.
     */
    private static final Data$Key DK_PRIMARY_KEY = Data.key(OfferSpotlightCardListVisitor.DEFAULT_PRIMARY_KEY);
    private final String analyticsScreenName;
    /**
     * Row created in visit and then filled and published in exit; null until the first visit.
     */
    private Data offerSpotlightData;
    private final CollectionEdition readingEdition;
    /**
     * Spotlight from the latest visit; exit reads every field from it and throws
     * NullPointerException if no visit ran first.
     */
    private DotsShared$OfferSpotlight spotlight;

    /**
     * readingEdition and the screen name are kept for the overriding getters below, and the rest
     * go to CardListVisitor.
     */
    public OfferSpotlightCardListVisitor(Context context, AsyncToken token, LibrarySnapshot librarySnapshot, int primaryKey, CollectionEdition readingEdition, String analyticsScreenName) {
        super(context, primaryKey, token, librarySnapshot);
        this.readingEdition = readingEdition;
        this.analyticsScreenName = analyticsScreenName;
    }

    @Override
    public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
        // data and offerSpotlightData are the same object, so every put below changes the row that
        // is added to the results at the end.
        Data data = this.offerSpotlightData;
        Account activeAccount = getAccount();
        DotsShared$OfferSpotlight offerSpotlight = this.spotlight;
        Optional sourceAnalytics = Optional.ofNullable(getSourceAnalytics());
        Data$Key key = CardOfferSpotlight.DK_FOREGROUND_IMAGE;
        DotsShared$Item$Value$Image foregrondImage_ = offerSpotlight.foregrondImage_;
        if (foregrondImage_ == null) {
            foregrondImage_ = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        data.put(key, foregrondImage_.attachmentId_);
        Data$Key key2 = CardOfferSpotlight.DK_FOREGROUND_IMAGE_HEIGHT_MULTIPLIER;
        DotsShared$Item$Value$Image foregrondImage_2 = offerSpotlight.foregrondImage_;
        if (foregrondImage_2 == null) {
            foregrondImage_2 = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        int imageHeight = foregrondImage_2.height_;
        DotsShared$Item$Value$Image foregrondImage_3 = offerSpotlight.foregrondImage_;
        if (foregrondImage_3 == null) {
            foregrondImage_3 = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        // The multiplier is height divided by width in float arithmetic; for example, 600 by 800
        // gives 0.75. A zero width gives Infinity, or NaN when the height is also zero.
        data.put(key2, Float.valueOf((float) imageHeight / foregrondImage_3.width_));
        // The background image and its fixed 0.5625 multiplier are set only when bit 64 of
        // bitField0_ is set; otherwise both keys stay absent.
        if ((offerSpotlight.bitField0_ & 64) != 0) {
            Data$Key key3 = CardOfferSpotlight.DK_BACKGROUND_IMAGE;
            DotsShared$Item$Value$Image backgroundImage_ = offerSpotlight.backgroundImage_;
            if (backgroundImage_ == null) {
                backgroundImage_ = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            data.put(key3, backgroundImage_.attachmentId_);
            data.put(CardOfferSpotlight.DK_BACKGROUND_IMAGE_HEIGHT_MULTIPLIER, Float.valueOf(0.5625f));
        }
        // Tagline, body and title are each written only when non-empty, so the layout sees absent
        // keys rather than empty strings.
        if (!offerSpotlight.tagline_.isEmpty()) {
            data.put(CardOfferSpotlight.DK_TEXT_TAGLINE, offerSpotlight.tagline_);
        }
        if (!offerSpotlight.body_.isEmpty()) {
            data.put(CardOfferSpotlight.DK_TEXT_BODY, offerSpotlight.body_);
        }
        if (!offerSpotlight.title_.isEmpty()) {
            // A non-empty title becomes the row's shelf header.
            ShelfHeader.fillInData(data, offerSpotlight.title_, false);
        }
        CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);
        // This scope holds the store-item details and, further below, the source branding; it is
        // attached under card_store_edition_details.
        Data offerSpotlightOfferScope = new Data();
        DotsShared$ApplicationSummary applicationSummary = offerSpotlight.appSummary_;
        if (applicationSummary == null) {
            applicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        DotsShared$AppFamilySummary appFamilySummary_ = offerSpotlight.appFamilySummary_;
        if (appFamilySummary_ == null) {
            appFamilySummary_ = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
        }
        CardNativeStoreItem.fillInData$ar$edu$28d5f5ed_0(this.appContext, offerSpotlightOfferScope, activeAccount, this.librarySnapshot, this.analyticsScreenName, applicationSummary, appFamilySummary_, false, null, null, 4, null, false, sourceAnalytics);
        data.addScope(R.id.card_store_edition_details, offerSpotlightOfferScope);
        DotsShared$ApplicationSummary applicationSummary2 = offerSpotlight.appSummary_;
        if (applicationSummary2 == null) {
            applicationSummary2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        DotsShared$AppFamilySummary appFamilySummary_2 = offerSpotlight.appFamilySummary_;
        if (appFamilySummary_2 == null) {
            appFamilySummary_2 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
        }
        // The second fill writes store details onto the row itself, with the arguments true and 3
        // where the scope fill used false and 4.
        CardNativeStoreItem.fillInData$ar$edu$28d5f5ed_0(this.appContext, data, activeAccount, this.librarySnapshot, this.analyticsScreenName, applicationSummary2, appFamilySummary_2, true, null, null, 3, null, false, sourceAnalytics);
        DotsShared$AppFamilySummary appFamilySummary_3 = offerSpotlight.appFamilySummary_;
        if (appFamilySummary_3 == null) {
            appFamilySummary_3 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
        }
        String name = appFamilySummary_3.name_;
        DotsShared$ApplicationSummary applicationSummary3 = offerSpotlight.appSummary_;
        if (applicationSummary3 == null) {
            applicationSummary3 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        // The light-background logo, defaulted when unset, is used only if bit 16384 of the app
        // summary is set and CardMediaUtil counts the logo as wide.
        DotsShared$Item$Value$Image logo = applicationSummary3.logoForLightBg_;
        if (logo == null) {
            logo = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        DotsShared$ApplicationSummary applicationSummary4 = offerSpotlight.appSummary_;
        if (applicationSummary4 == null) {
            applicationSummary4 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        // A set, wide light-background logo replaces the icon-and-name source header
        if ((applicationSummary4.bitField0_ & 16384) != 0 && CardMediaUtil.isWideLogo(logo)) {
            CardArticleItemHeader.addWideLogoData(offerSpotlightOfferScope, logo, null, name);
        } else {
            DotsShared$ApplicationSummary applicationSummary5 = offerSpotlight.appSummary_;
            if (applicationSummary5 == null) {
                applicationSummary5 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            // Otherwise the scope gets an icon-and-name source header built from the app icon and
            // the family name, with DK_SHOW_ICON set to false on the scope.
            String iconAttachmentId = applicationSummary5.iconAttachmentId_;
            DotsShared$AppFamilySummary appFamilySummary_4 = offerSpotlight.appFamilySummary_;
            if (appFamilySummary_4 == null) {
                appFamilySummary_4 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
            CardArticleItemHeader.addSourceData(offerSpotlightOfferScope, iconAttachmentId, 1.0f, appFamilySummary_4.name_, null);
            offerSpotlightOfferScope.put(EditionIcon.DK_SHOW_ICON, false);
        }
        // The divider flag is set on every spotlight row.
        data.put(LayoutUtil.DK_COLLECTION_ADD_DIVIDER, true);
        // The row is added to the results before super.exit runs.
        addToResults(this.offerSpotlightData);
        super.exit(traversal, node);
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return this.analyticsScreenName;
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return this.readingEdition;
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$OfferSpotlight spotlight) {
        // Saving the spotlight here is what lets exit render it later.
        this.spotlight = spotlight;
        Data cardData = makeCommonCardData();
        this.offerSpotlightData = cardData;
        // The row's key value is the spotlight body text, so spotlights with matching bodies get
        // the same value under this key.
        cardData.put(DK_PRIMARY_KEY, spotlight.body_);
        DotsShared$ApplicationSummary applicationSummary = spotlight.appSummary_;
        if (applicationSummary == null) {
            applicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        DotsShared$AppFamilySummary appFamilySummary_ = spotlight.appFamilySummary_;
        if (appFamilySummary_ == null) {
            appFamilySummary_ = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
        }
        EditionUtil.fromSummaries(applicationSummary, appFamilySummary_);
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsShared$OfferSpotlight spotlight) {
        // Casts and delegates to the continuation overload, so a traversal of any other kind
        // throws ClassCastException.
        visit((ContinuationTraverser$ContinuationTraversal) traversal, spotlight);
    }

    @Override
    public final void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
        // Same cast-and-delegate, so the rendering in the continuation exit runs for both
        // traversal types.
        exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
    }
}
