/*
 * Builds the fixed list of rows shown on the Following screen to a signed-out user, each row a
 * Data for a bound adapter. There are four rows in order: a top edition carousel holding two
 * manage-favorites buttons and a placeholder, an upsell card, a divider, and a cluster placeholder
 * whose layout depends on the column count. Resources and dimensions come from a context supplied
 * by a lazily injected entry point. Every row except the divider is keyed with this list's primary
 * key.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.auth.signedout.datalist.SignedOutList;
import com.google.apps.dots.android.modules.auth.signedout.ui.CardSignedOutUpsell;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.StingLegacyInject;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.android.newsstand.datasource.LibraryShortcutGroupCardListVisitor;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$ManageFavoritesOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$ManageFavoritesOptions$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public final class FollowingSignedOutList extends SignedOutList {
    /**
     * Injected on the first call to getSignedOutData and reused afterwards.
     */
    private FollowingSignedOutList$FollowingSignedOutListEntryPoint entryPoint;

    /**
     * Wraps one client link as a carousel item, letting the shortcut visitor fill the new Data
     * from the link, the context and the given int.
     */
    private static final Data createSimpleCarouselButton$ar$ds(int i, Context context, DotsShared$ClientLink clientLink) {
        Data data = new Data();
        LibraryShortcutGroupCardListVisitor.fillInClientLinkData$ar$ds(clientLink, context, i, data);
        return data;
    }

    /**
     * Builds a new list on every call; only the entry point is cached, so resource strings and the
     * column count are read fresh each time.
     */
    @Override
    protected final List getSignedOutData() {
        List arrayList;
        if (this.entryPoint == null) {
            this.entryPoint = StingLegacyInject.inject(FollowingSignedOutList$FollowingSignedOutListEntryPoint.class);
        }
        arrayList = new ArrayList();
        Context context = this.entryPoint.context();
        ArrayList carouselList = new ArrayList();
        // This list's primary key, reused for the carousel, its placeholder item, the upsell row
        // and the cluster placeholder row.
        int i = this.primaryKey;
        // Library button: a manage-favorites link of favorites type 5.
        GeneratedMessageLite clientLinkDefault = DotsShared$ClientLink.DEFAULT_INSTANCE;
        DotsShared$ClientLink$Builder libraryLinkBuilder = (DotsShared$ClientLink$Builder) clientLinkDefault.createBuilder();
        // copyOnWrite gives the builder its own instance before fields are written directly on it.
        // Each field set is paired with raising that field's presence bit in bitField0_.
        libraryLinkBuilder.copyOnWrite();
        DotsShared$ClientLink libraryTypeLink = (DotsShared$ClientLink) libraryLinkBuilder.instance;
        // The type value is kept in linkType so the saved-stories link below reuses the same
        // manage-favorites type.
        int linkType = libraryTypeLink.type_ = DotsShared$ClientLink$Type.MANAGE_FAVORITES.value;
        libraryTypeLink.bitField0_ |= 1;
        GeneratedMessageLite optionsDefault = DotsShared$ClientLink$ManageFavoritesOptions.DEFAULT_INSTANCE;
        DotsShared$ClientLink$ManageFavoritesOptions$Builder libraryOptionsBuilder = (DotsShared$ClientLink$ManageFavoritesOptions$Builder) optionsDefault.createBuilder();
        libraryOptionsBuilder.copyOnWrite();
        DotsShared$ClientLink$ManageFavoritesOptions manageFavoritesOptions = (DotsShared$ClientLink$ManageFavoritesOptions) libraryOptionsBuilder.instance;
        manageFavoritesOptions.favoritesType_ = 5;
        manageFavoritesOptions.bitField0_ |= 1;
        DotsShared$ClientLink$ManageFavoritesOptions libraryOptions = (DotsShared$ClientLink$ManageFavoritesOptions) libraryOptionsBuilder.build();
        libraryLinkBuilder.copyOnWrite();
        DotsShared$ClientLink libraryOptionsLink = (DotsShared$ClientLink) libraryLinkBuilder.instance;
        // getClass here and on the strings below serves as a null check before the value is
        // stored.
        libraryOptions.getClass();
        libraryOptionsLink.linkOptions_ = libraryOptions;
        // linkOptions_ is a oneof, so linkOptionsCase_ must be written together with it to record
        // which option is set.
        libraryOptionsLink.linkOptionsCase_ = 13;
        String string = context.getResources().getString(R.string.following_library_v4_button);
        libraryLinkBuilder.copyOnWrite();
        DotsShared$ClientLink clientLink = (DotsShared$ClientLink) libraryLinkBuilder.instance;
        string.getClass();
        clientLink.bitField0_ |= 2;
        clientLink.linkText_ = string;
        // The built link becomes the first carousel item, ahead of the saved-stories button.
        carouselList.add(createSimpleCarouselButton$ar$ds(i, context, (DotsShared$ClientLink) libraryLinkBuilder.build()));
        // Saved stories button: a manage-favorites link of favorites type 4.
        DotsShared$ClientLink$Builder savedLinkBuilder = (DotsShared$ClientLink$Builder) clientLinkDefault.createBuilder();
        savedLinkBuilder.copyOnWrite();
        DotsShared$ClientLink savedTypeLink = (DotsShared$ClientLink) savedLinkBuilder.instance;
        savedTypeLink.type_ = linkType;
        savedTypeLink.bitField0_ |= 1;
        DotsShared$ClientLink$ManageFavoritesOptions$Builder savedOptionsBuilder = (DotsShared$ClientLink$ManageFavoritesOptions$Builder) optionsDefault.createBuilder();
        savedOptionsBuilder.copyOnWrite();
        DotsShared$ClientLink$ManageFavoritesOptions manageFavoritesOptions2 = (DotsShared$ClientLink$ManageFavoritesOptions) savedOptionsBuilder.instance;
        manageFavoritesOptions2.favoritesType_ = 4;
        manageFavoritesOptions2.bitField0_ |= 1;
        DotsShared$ClientLink$ManageFavoritesOptions savedOptions = (DotsShared$ClientLink$ManageFavoritesOptions) savedOptionsBuilder.build();
        savedLinkBuilder.copyOnWrite();
        DotsShared$ClientLink savedOptionsLink = (DotsShared$ClientLink) savedLinkBuilder.instance;
        savedOptions.getClass();
        savedOptionsLink.linkOptions_ = savedOptions;
        savedOptionsLink.linkOptionsCase_ = 13;
        String string2 = context.getResources().getString(R.string.following_saved_stories_button);
        savedLinkBuilder.copyOnWrite();
        DotsShared$ClientLink clientLink2 = (DotsShared$ClientLink) savedLinkBuilder.instance;
        string2.getClass();
        clientLink2.bitField0_ |= 2;
        clientLink2.linkText_ = string2;
        carouselList.add(createSimpleCarouselButton$ar$ds(i, context, (DotsShared$ClientLink) savedLinkBuilder.build()));
        // data becomes the top carousel row. It is created here but filled only after the
        // placeholder is appended, so the carousel list is complete when it is handed to the
        // builder.
        Data data = new Data();
        Data placeholderData = new Data();
        placeholderData.putInternal(i, "carousel_placeholder");
        CardEditionItem.fillInSimpleCarouselPlaceholder(placeholderData);
        // The placeholder is the third and last carousel item.
        carouselList.add(placeholderData);
        data.putInternal(i, "followingTopCarousel");
        AutoBuilder_CardCarouselData_Builder carouselBuilder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
        CardCarouselType cardCarouselType = CardCarouselType.EDITION_CAROUSEL;
        carouselBuilder.setCarouselType$ar$class_merging$ar$ds(cardCarouselType);
        Data$Key data$Key = CardCarousel.DK_CAROUSEL_LIST;
        carouselBuilder.setLayout$ar$class_merging$ar$ds(R.layout.edition_card_carousel);
        carouselBuilder.setPrimaryKey$ar$class_merging$ar$ds(i);
        // The screen name "Following" labels this carousel for analytics.
        carouselBuilder.setAnalyticsScreenName$ar$class_merging$ar$ds("Following");
        carouselBuilder.setCarouselList$ar$class_merging$ar$ds(carouselList);
        // Changes in carousel list size do not invalidate the card.
        carouselBuilder.setInvalidateOnCarouselSizeChange$ar$class_merging$ar$ds(false);
        carouselBuilder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(context.getResources().getDimensionPixelSize(R.dimen.carousel_spacing));
        CardCarousel.fillInData(context, data, carouselBuilder.build());
        // Set to 2, the number of buttons added before the placeholder.
        data.put(CardCarousel.DK_CAROUSEL_IMPORTANT_FOR_ACCESSIBILITY_COUNT, 2);
        arrayList.add(data);
        Data data2 = new Data();
        data2.putInternal(i, "followingSignedOutList");
        CardSignedOutUpsell.fillInData(data2, R.layout.signed_out_following_upsell);
        arrayList.add(data2);
        Data data3 = new Data();
        // The divider uses the shared default primary key instead of this list's key.
        data3.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "followingDivider");
        data3.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_cluster_divider);
        arrayList.add(data3);
        Data data4 = new Data();
        data4.putInternal(i, "followingClusterPlaceholder");
        // Placeholder layout follows the current column count.
        int currentNumColumns = LayoutUtil.getCurrentNumColumns(context);
        // A count of 4 picks the four-column layout and 2 the two-column one. Any other count,
        // such as 1 or 3, gets the default cluster layout.
        data4.put(BindAdapter.DK_VIEW_RES_ID, currentNumColumns != 4 ? currentNumColumns != 2 ? R.layout.signed_out_following_cluster : R.layout.signed_out_following_cluster_2_cols : R.layout.signed_out_following_cluster_4_cols);
        arrayList.add(data4);
        return arrayList;
    }
}
