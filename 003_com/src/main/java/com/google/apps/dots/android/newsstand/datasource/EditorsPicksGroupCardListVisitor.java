/*
 * Turns an editor's picks group node into a single carousel row. On exit it builds a
 * sponsor-details card for the featured edition and appends it to the page list. It then builds a
 * header card that carries an optional shelf title, an optional editor image with an app-family
 * badge, and the carousel data that wraps the page list. The page list is created fresh in visit,
 * sized to the node's child count, so visit must run before exit for the same node. Nodes without
 * an editor's picks group only pass on to the superclass exit.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.card.CardEditorPicksSponsorDetails;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsSharedGroup$EditorPicksGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import j$.util.Optional;

import java.util.ArrayList;

public final class EditorsPicksGroupCardListVisitor extends DiscoverPostGroupCardListVisitor {
    public static final int NO_OP = 0;

    @Override
    public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
        // Only nodes that carry an editor's picks group are turned into a carousel
        if ((node.bitField2_ & 0x2000000) != 0) {
            // A null nested message is replaced by its DEFAULT_INSTANCE, so field reads below
            // never hit null; the same pattern repeats for every nested message in this method.
            DotsSharedGroup$EditorPicksGroup editorPicks = node.editorPicksGroup_;
            if (editorPicks == null) {
                editorPicks = DotsSharedGroup$EditorPicksGroup.DEFAULT_INSTANCE;
            }
            DotsShared$ApplicationSummary appSummary_ = editorPicks.appSummary_;
            if (appSummary_ == null) {
                appSummary_ = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            DotsShared$AppFamilySummary appFamilySummary_ = editorPicks.appFamilySummary_;
            if (appFamilySummary_ == null) {
                appFamilySummary_ = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
            // This summary drives the sponsor card's click target, the purchase check and the
            // shared header and carousel click listener.
            EditionSummary editionSummary = EditionUtil.editionSummary(appSummary_, appFamilySummary_);
            Data cardData = makeCommonCardData();
            Context context = this.appContext;
            int cardId = this.primaryKey;
            Account activeAccount = getAccount();
            LibrarySnapshot librarySnapshot = this.librarySnapshot;
            String screenName = this.analyticsScreenName;
            // Tapping the sponsor card opens the edition through the store-item helper, tagged
            // with the sponsor-details layout id and the current screen name.
            View.OnClickListener goToEditionClickListener = CardNativeStoreItem.getGoToEditionClickListener(editionSummary, screenName, R.layout.card_editor_picks_sponsor_details, false);
            // Source analytics may be null, so it is wrapped in an Optional before it is handed to
            // the store-item fill.
            Optional sourceAnalytics = Optional.ofNullable(getSourceAnalytics());
            // Store-edition details are filled into a separate Data and attached as a nested scope
            // under card_store_edition_details, so the sponsor layout binds them apart from its
            // own keys.
            Data osData = new Data();
            DotsShared$ApplicationSummary appSummary_2 = editorPicks.appSummary_;
            if (appSummary_2 == null) {
                appSummary_2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            DotsShared$AppFamilySummary appFamilySummary_2 = editorPicks.appFamilySummary_;
            if (appFamilySummary_2 == null) {
                appFamilySummary_2 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
            CardNativeStoreItem.fillInData$ar$edu$28d5f5ed_0(context, osData, activeAccount, librarySnapshot, screenName, appSummary_2, appFamilySummary_2, false, null, null, 4, null, true, sourceAnalytics);
            cardData.addScope(R.id.card_store_edition_details, osData);
            cardData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_editor_picks_sponsor_details));
            cardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardEditorPicksSponsorDetails.EQUALITY_FIELDS);
            cardData.put(CardEditorPicksSponsorDetails.DK_CLICK_HANDLER, goToEditionClickListener);
            cardData.put(CardEditorPicksSponsorDetails.DK_PRIMARY_KEY, Integer.valueOf(cardId));
            // The body is shown only when bit 2 of bitField0_ is set and the text is non-empty;
            // otherwise DK_BODY stays absent.
            if ((editorPicks.bitField0_ & 2) != 0 && !editorPicks.body_.isEmpty()) {
                cardData.put(CardEditorPicksSponsorDetails.DK_BODY, editorPicks.body_);
            }
            // The free label is added only when the library snapshot has no purchase of the
            // edition.
            if (!librarySnapshot.isPurchased(editionSummary.edition)) {
                cardData.put(CardEditorPicksSponsorDetails.DK_SHOW_FREE_LABEL, true);
            }
            // The sponsor card gets a fresh cluster card id as its primary key and is appended at
            // the end of pageList, after any cards already in it.
            cardData.putInternal(this.primaryKey, nextClusterCardId());
            this.pageList.add(cardData);
            // The header row starts keyed by clusterCardId; a non-null group title later replaces
            // that key with a title-based header id.
            Data headerCardData = makeCommonCardData();
            headerCardData.putInternal(this.primaryKey, this.clusterCardId);
            // Final copies let the anonymous listener capture the summary and the screen name as
            // they are when exit runs.
            final EditionSummary editionSummary2 = editionSummary;
            final String clickScreenName = this.analyticsScreenName;
            // One wrapped listener serves both the shelf header and the carousel button, so both
            // taps share the same tracking and navigation.
            SafeOnClickListener safeClickListener = SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
                @Override
                public final void onClickSafely(View view, Activity activity) {
                    int i = EditorsPicksGroupCardListVisitor.NO_OP;
                    Edition edition = editionSummary2.edition;
                    // The click event is built from the tapped view and tracked first; the same
                    // event object later becomes the referrer of the edition intent.
                    Trackable$ContextualAnalyticsEvent track = new EditionCardClickEvent(clickScreenName, edition, R.layout.card_carousel_editors_picks).fromView(view);
                    track.track$ar$ds$26e7d567_0(false);
                    // Magazines open the issues landing page of their app family
                    if (edition instanceof MagazineEdition) {
                        MagazinesIntentBuilder builder = new MagazinesIntentBuilder(activity);
                        builder.setIssuesLandingAppFamilyId(editionSummary2.appFamilySummary.appFamilyId_);
                        builder.start();
                        return;
                    }
                    // Non-magazine editions go through the injected builder factory; the casts
                    // below throw ClassCastException if the factory returns a builder of another
                    // type.
                    EditionIntentBuilderFactory editionIntentBuilderFactory = NSInject.get(EditionIntentBuilderFactory.class);
                    EditionIntentBuilder builder2 = editionIntentBuilderFactory.newInstance(activity);
                    ((EditionIntentBuilderImpl) builder2).setEdition$ar$ds$ad27b785_0(edition);
                    ((EditionIntentBuilderImpl) builder2).setIsStory360$ar$ds(editionSummary2.isStory360Edition());
                    ((AbstractNavigationIntentBuilder) builder2).setReferrer$ar$ds$4ef4b33_0(track);
                    builder2.start();
                }
            });
            DotsSharedGroup$GroupInfo groupInfo_ = editorPicks.groupInfo_;
            if (groupInfo_ == null) {
                groupInfo_ = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            // getGroupTitle only decides whether a shelf header is drawn; when it returns null the
            // header keeps no title and its clusterCardId key.
            String headerTitle = getGroupTitle$ar$ds(groupInfo_);
            if (headerTitle != null) {
                Context context2 = this.appContext;
                DotsSharedGroup$GroupInfo groupInfo_2 = editorPicks.groupInfo_;
                if (groupInfo_2 == null) {
                    groupInfo_2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                // The header text comes straight from the group info title and subtitle, while
                // headerTitle is used only for the null check and the header id.
                String titleText = groupInfo_2.title_;
                DotsSharedGroup$GroupInfo groupInfo_3 = editorPicks.groupInfo_;
                if (groupInfo_3 == null) {
                    groupInfo_3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                ShelfHeader.fillInData(context2, headerCardData, titleText, groupInfo_3.subtitle_, false, null, null, safeClickListener);
                headerCardData.putInternal(this.primaryKey, headerId$ar$ds(headerTitle));
            }
            // When bit 16 of bitField0_ is set, the header shows the editor image as a rounded
            // square icon and adds the app family icon as a badge in its own editor_picks_badge
            // scope.
            if ((editorPicks.bitField0_ & 16) != 0) {
                DotsShared$Item$Value$Image editorImage_ = editorPicks.editorImage_;
                if (editorImage_ == null) {
                    editorImage_ = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                }
                EditionIcon$Builder iconBuilder = EditionIcon.forRectIcon(1.0f, editorImage_.attachmentId_);
                iconBuilder.withUseRoundedMask$ar$ds();
                iconBuilder.fillInData(headerCardData, NSDepend.resources());
                Data iconData = makeCommonCardData();
                DotsShared$AppFamilySummary appFamilySummary_3 = editorPicks.appFamilySummary_;
                if (appFamilySummary_3 == null) {
                    appFamilySummary_3 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                }
                EditionIcon.forRectIcon(1.0f, appFamilySummary_3.iconAttachmentId_).fillInData(iconData, NSDepend.resources());
                headerCardData.addScope(R.id.editor_picks_badge, iconData);
                headerCardData.put(EditionIcon.DK_SHOW_CIRCULAR_IMAGE_ICON, true);
            }
            Context context3 = this.appContext;
            CardCarouselType cardCarouselType = CardCarouselType.EDITION_CAROUSEL;
            // The carousel wraps pageList with the editors' picks layout and reuses the visitor's
            // primary key, the shared click listener and the screen name.
            AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
            builder.setCarouselType$ar$class_merging$ar$ds(cardCarouselType);
            builder.setLayout$ar$class_merging$ar$ds(R.layout.card_carousel_editors_picks);
            builder.setPrimaryKey$ar$class_merging$ar$ds(this.primaryKey);
            builder.setCarouselList$ar$class_merging$ar$ds(this.pageList);
            builder.setButtonClickListener$ar$class_merging$ar$ds(safeClickListener);
            builder.setAnalyticsScreenName$ar$class_merging$ar$ds(this.analyticsScreenName);
            // The carousel data is filled into the header card, and that header card is the only
            // row this method adds to the results.
            CardCarousel.fillInData(context3, headerCardData, builder.build());
            addToResults(headerCardData);
            // finish is called only in this branch; nodes without an editor's picks group go
            // straight to super.exit.
            traversal.finish();
        }
        // The superclass exit runs for every node, after the carousel row when one was built.
        super.exit(traversal, node);
    }

    /**
     * All arguments pass unchanged to DiscoverPostGroupCardListVisitor.
     */
    public EditorsPicksGroupCardListVisitor(Context context, int primaryKey, AsyncToken token, LibrarySnapshot librarySnapshot, String analyticsScreenName, A2Path a2Path, CollectionEdition readingEdition, String analyticsScreenName2) {
        super(context, primaryKey, token, librarySnapshot, analyticsScreenName, a2Path, readingEdition, analyticsScreenName2);
    }

    @Override
    protected final void visit$ar$ds$758a26d_0(ContinuationTraverser$ContinuationTraversal traversal) {
        // Each visit replaces any earlier pageList with a new list whose capacity is the current
        // node's child count; exit reads this list when it builds the carousel.
        this.pageList = new ArrayList(currentNode().child_.size());
    }

    @Override
    protected final void visit$ar$ds$fc742474_0(NodeTraversal traversal) {
        // Casts and delegates to the continuation overload, so a traversal of any other kind
        // throws ClassCastException.
        visit$ar$ds$758a26d_0((ContinuationTraverser$ContinuationTraversal) traversal);
    }

    @Override
    public final void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
        // Same cast-and-delegate as the visit overload; the editor's picks handling lives in the
        // continuation exit.
        exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
    }
}
