/*
 * Defines the four Favorites shelves (topics, sources, locations, saved searches) as enum
 * constants. Their constructor arguments and overrides set titles, layouts, empty-state text,
 * search behaviour and analytics. Each shelf's rows come from the current account's library list,
 * narrowed by the constant's own predicate and an on-device filter, then turned into cards by
 * CardGeneratingFilter, which reads this enum's public fields. The overview either wraps all cards
 * in one carousel or caps their count, while the detail lists keep every card. The constants also
 * supply click listeners for empty states and footers, and travel in parcels by ordinal.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Filter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.newsstand.home.library.favorites.FavoritesDetailItem;
import com.google.apps.dots.android.newsstand.home.library.favorites.SearchLocationsList;
import com.google.apps.dots.android.newsstand.navigation.FavoritesDetailIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.FavoritesDetailIntentBuilderV2;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceAppFilter;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions$Builder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Parcels carry only the ordinal, so inserting or reordering constants changes which group a
 * parceled value maps to.
 */
public enum FavoritesFilteredGroup implements Parcelable, FavoritesGroup {
    /**
     * Carousel overview with no dividers and visible icons. It has no search hint and no V2 detail
     * view, and keeps topic editions only.
     */
    TOPICS(
            "topics",
            R.string.favorites_cluster_title_topics,
            R.string.favorites_cluster_title_topics,
            null,
            null,
            CardSourceItem.LAYOUT_FAVORITES_OVERVIEW,
            CardSourceItem.LAYOUT_FAVORITES_DETAIL,
            false,
            true,
            false,
            R.string.favorites_cluster_empty_text_topics,
            R.string.favorites_empty_button_text_topics,
            R.string.favorites_cluster_empty_headline_topics_offline,
            R.drawable.ic_empty_topics,
            3,
            "[Favorites Detail] Topics") {
        @Override
        public final LibrarySectionFilter librarySectionFilter() {
            return new LibrarySectionFilter(TopicsEditionPredicate.INSTANCE);
        }

        @Override
        public final A2Path getA2Path() {
            return A2Elements.create(DotsConstants$ElementType.CURATION_SUBSCRIPTIONS);
        }
    },
    /**
     * Same display settings as TOPICS, but its rows are publisher editions.
     */
    SOURCES(
            "sources",
            R.string.favorites_cluster_title_sources,
            R.string.favorites_cluster_title_sources,
            null,
            null,
            CardSourceItem.LAYOUT_FAVORITES_OVERVIEW,
            CardSourceItem.LAYOUT_FAVORITES_DETAIL,
            false,
            true,
            false,
            R.string.favorites_cluster_empty_text_sources,
            R.string.favorites_empty_button_text_sources,
            R.string.favorites_cluster_empty_headline_sources_offline,
            R.drawable.ic_empty_source,
            4,
            "[Favorites Detail] Sources") {
        @Override
        public final A2Path getA2Path() {
            return A2Elements.create(DotsConstants$ElementType.NEWS_SUBSCRIPTIONS);
        }

        @Override
        public final LibrarySectionFilter librarySectionFilter() {
            return new LibrarySectionFilter(EditionSummary::isPublisherEdition);
        }
    },
    /**
     * The only constant with a search hint, a subscribed-list title, a V2 detail layout and search
     * suggestions. Its first row carries the primary-location subtitle and badge.
     */
    LOCATIONS(
            "locations",
            R.string.favorites_cluster_title_local,
            R.string.manage_locations_title,
            R.string.manage_favorites_search_locations_hint,
            R.string.your_local_news_title,
            CardSourceItem.LAYOUT_FAVORITES_OVERVIEW,
            FavoritesDetailItem.LAYOUT,
            false,
            true,
            false,
            R.string.favorites_cluster_empty_text_locations,
            R.string.favorites_empty_button_text_locations,
            R.string.favorites_cluster_empty_headline_locations_offline,
            R.drawable.ic_empty_local,
            5,
            "[Favorites Detail] Locations") {
        @Override
        public final A2Path getA2Path() {
            return A2Elements.create(DotsConstants$ElementType.LOCAL_NEWS_SUBSCRIPTIONS);
        }

        @Override
        public final LibrarySectionFilter librarySectionFilter() {
            return new LibrarySectionFilter(EditionSummary::isLocalOrLocationEdition);
        }

        // The base version throws, so this is the only constant for which startSearchForLocation
        // and the suggestion lists work.
        @Override
        public final Integer getSearchSuggestType() {
            return 3;
        }

        @Override
        public final NavigationIntentBuilder getDetailIntentBuilder(Activity context) {
            // Unlike the base FavoritesDetailIntentBuilder, which takes the group in its
            // constructor, the V2 builder gets it through a field.
            FavoritesDetailIntentBuilderV2 intentBuilder = new FavoritesDetailIntentBuilderV2(context);
            intentBuilder.favoritesGroup = this;
            return intentBuilder;
        }

        @Override
        public final BaseSearchSuggestList getSearchSuggestList(
                Context context,
                boolean highlightSubscribedItems,
                boolean separateEditionOrPublisherItems) {
            // Always passes true as the third argument. The four-argument getSearchSuggestList
            // builds a second list with false when navigation to landing pages is not allowed.
            SearchLocationsList list = new SearchLocationsList(context, separateEditionOrPublisherItems, true);
            list.useManageLibraryGroupLayout = highlightSubscribedItems;
            return list;
        }

        @Override
        public final String getFirstItemSubtitle(Context context) {
            return context.getString(R.string.primary_location_subtitle);
        }

        @Override
        public final Integer getFirstItemBadgeDrawableResId() {
            return R.drawable.primary_location_badge;
        }

        @Override
        public final DotsShared$ClientLink getHelpCenterArticleLink() {
            DotsShared$ClientLink$Builder linkBuilder =
                    (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
            linkBuilder.setLinkText(
                    NSDepend.resources()
                            .getString(
                                    R.string
                                            .manage_locations_overflow_menu_help_center_item_title));
            DotsShared$ClientLink$UrlOptions$Builder urlOptionsBuilder =
                    (DotsShared$ClientLink$UrlOptions$Builder)
                            DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.createBuilder();
            urlOptionsBuilder.setHref(
                    NSDepend.resources()
                            .getString(
                                    R.string.help_local_news_locations_uri));
            // Store the URL options in the link's options oneof.
            linkBuilder.copyOnWrite();
            // The copyOnWrite call just before makes the builder's instance its own mutable copy,
            // so writing its fields directly does not touch a shared default instance.
            DotsShared$ClientLink link = (DotsShared$ClientLink) linkBuilder.instance;
            link.linkOptions_ = urlOptionsBuilder.build();
            // The case field must change together with linkOptions_. Setting only the value would
            // leave the oneof reporting its previous case.
            link.linkOptionsCase_ = 5;
            return (DotsShared$ClientLink) linkBuilder.build();
        }

        @Override
        public final View.OnClickListener getEmptyClickListener(final FragmentActivity activity) {
            return new SafeOnClickListener() {
                @Override
                public final void onClickSafely(View view, Activity context) {
                    // Unlike the base listener, this checks the account without first testing
                    // attemptedAction. A click that needs no sign-in opens the detail screen
                    // instead of search.
                    if (showSignInDialogForAttemptedLibraryAction()) {
                        SignInUpsellDialog.show$ar$edu(activity, attemptedAction);
                    } else {
                        getDetailIntentBuilder(context).start();
                    }
                }
            };
        }

        @Override
        public final int getFavoritesDetailViewEmptyTextResId() {
            return R.string.manage_locations_empty_subscribed_list_text;
        }

        @Override
        public final boolean shouldShowOverflowMenuForDetailV2() {
            return true;
        }

        @Override
        public final boolean supportsFavoritesDetailViewV2() {
            return true;
        }
    },
    /**
     * The only constant shown as a capped list (4 items) rather than a carousel, with dividers on
     * top and icons hidden, and it hides when empty. It has no empty button text, and its
     * attemptedAction of 0 skips the sign-in check in the base empty listener.
     */
    SAVED_SEARCHES(
            "saved_searches",
            R.string.favorites_cluster_title_searches,
            R.string.favorites_cluster_title_searches,
            null,
            null,
            CardSourceItem.LAYOUT_FAVORITES_DETAIL,
            CardSourceItem.LAYOUT_FAVORITES_DETAIL,
            true,
            false,
            true,
            R.string.favorites_cluster_empty_headline_searches,
            null,
            0,
            R.drawable.ic_empty_search,
            0,
            "[Favorites Detail] Saved Searches") {
        @Override
        public final LibrarySectionFilter librarySectionFilter() {
            return new LibrarySectionFilter(SearchEditionPredicate.INSTANCE);
        }

        @Override
        public final int getMaxItems() {
            return 4;
        }

        @Override
        public final boolean hideIfEmpty() {
            return true;
        }
    };

    /**
     * Builds a fresh chain on each call: the current account's library list, narrowed by this
     * constant's predicate and then by OnDeviceAppFilter. Callers add the card-making filter on
     * top.
     */
    private final DataList itemList() {
        return NSDepend.dataSources(NSDepend.prefs().getAccount())
                .libraryV4List()
                .filter(librarySectionFilter())
                .filter(new OnDeviceAppFilter(Queues.BIND_CPU));
    }

    /**
     * Also returned by getClusterKey and used as the carousel row's primary key.
     */
    public final String clusterKey;
    private final int titleResId;
    public final int detailViewV2TitleResId;
    private final Integer searchHintResId;
    public final Integer subscribedItemListTitleResId;
    public final int overviewCardLayoutResId;
    public final int detailCardLayoutResId;
    public final boolean showDividerBetweenCards;
    /**
     * Chooses the overview shape in getOverviewCardList: one carousel row when true, a capped
     * plain list when false.
     */
    private final boolean displayInCarousel;
    private final int emptyCardTextResId;
    private final Integer optEmptyCardButtonTextId;
    private final int deviceOnlyEmptyCardHeadlineResId;
    public final boolean hideIcon;
    public final int emptyDrawableResId;
    /**
     * Passed to the sign-in upsell dialog. The base empty listener treats 0 as "no sign-in check".
     */
    public final int attemptedAction;
    public final String detailScreenAnalyticsName;

    FavoritesFilteredGroup(
            String clusterKey,
            int titleResId,
            int detailViewV2TitleResId,
            Integer searchHintResId,
            Integer subscribedItemListTitleResId,
            int overviewCardLayoutResId,
            int detailCardLayoutResId,
            boolean showDividerBetweenCards,
            boolean displayInCarousel,
            boolean hideIcon,
            int emptyCardTextResId,
            Integer optEmptyCardButtonTextId,
            int deviceOnlyEmptyCardHeadlineResId,
            int emptyDrawableResId,
            int attemptedAction,
            String detailScreenAnalyticsName) {
        this.clusterKey = clusterKey;
        this.titleResId = titleResId;
        this.detailViewV2TitleResId = detailViewV2TitleResId;
        this.searchHintResId = searchHintResId;
        this.subscribedItemListTitleResId = subscribedItemListTitleResId;
        this.overviewCardLayoutResId = overviewCardLayoutResId;
        this.detailCardLayoutResId = detailCardLayoutResId;
        this.showDividerBetweenCards = showDividerBetweenCards;
        this.displayInCarousel = displayInCarousel;
        this.emptyCardTextResId = emptyCardTextResId;
        this.optEmptyCardButtonTextId = optEmptyCardButtonTextId;
        this.deviceOnlyEmptyCardHeadlineResId = deviceOnlyEmptyCardHeadlineResId;
        this.hideIcon = hideIcon;
        this.emptyDrawableResId = emptyDrawableResId;
        this.attemptedAction = attemptedAction;
        this.detailScreenAnalyticsName = detailScreenAnalyticsName;
    }

    @Override
    public final String getClusterKey() {
        return clusterKey;
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(titleResId);
    }

    public final String getSearchViewHint(Context context) {
        // Only LOCATIONS supplies a hint. Other groups yield an empty string rather than null.
        return searchHintResId != null ? context.getString(searchHintResId) : "";
    }

    /**
     * Only LOCATIONS overrides this and the three-argument getSearchSuggestList. For every other
     * constant both throw UnsupportedOperationException.
     */
    public Integer getSearchSuggestType() {
        throw new UnsupportedOperationException();
    }

    public BaseSearchSuggestList getSearchSuggestList(
            Context context,
            boolean highlightSubscribedItems,
            boolean separateEditionOrPublisherItems) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a {@link DataList} of items and generates cards from them.
     */
    @Override
    public final DataList getOverviewCardList(final Context context) {
        // Cards are made before the overview shape is chosen, so the carousel receives finished
        // card rows.
        DataList list =
                itemList()
                        .filter(
                                /* sorter= */ null,
                                BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
                                cardFilter(context, /* isDetailView= */ false));
        if (displayInCarousel) {
            return list.filter(
                    /* sorter= */ null,
                    BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
                    new BaseReadOnlyFilter(Queues.BIND_CPU) {
                        @Override
                        public final List<Data> transform(List<Data> input, RefreshTask task) {
                            // An empty shelf yields no rows rather than an empty carousel.
                            if (input.isEmpty()) {
                                return ImmutableList.of();
                            }
                            // The carousel footer opens this group's detail screen, and overview
                            // analytics are reported under "Favorites".
                            Data carousel =
                                    getEditionCarousel(context, input, ApplicationList.DK_EDITION, getFooterClickListener$ar$ds(), "Favorites");
                            // Set the key for the carousel.
                            carousel.putInternal(
                                    BaseCardListVisitor.DEFAULT_PRIMARY_KEY, clusterKey);
                            return ImmutableList.of(carousel);
                        }
                    });
        } else {
            // Non-carousel overviews are capped. SAVED_SEARCHES, the only such constant, keeps at
            // most 4 cards.
            return list.filter(maxItemsFilter(getMaxItems()));
        }
    }

    @Override
    public final String getEmptyText(Context context) {
        return context.getString(emptyCardTextResId);
    }

    /** Unpersonalized users see the same empty text, as on the library's other shelves. */
    @Override
    public final String getUnpersonalizedEmptyText(Context context) {
        return getEmptyText(context);
    }

    @Override
    public final String getEmptyButtonText(Context context) {
        // Null when the constant has no button text (SAVED_SEARCHES), rather than an empty string.
        String emptyButtonText =
                optEmptyCardButtonTextId != null
                        ? context.getString(optEmptyCardButtonTextId)
                        : null;
        return emptyButtonText;
    }

    @Override
    public View.OnClickListener getEmptyClickListener(final FragmentActivity activity) {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A zero attemptedAction (SAVED_SEARCHES) skips the account check and always goes
                // to search.
                if (attemptedAction != 0) {
                    if (showSignInDialogForAttemptedLibraryAction()) {
                        SignInUpsellDialog.show$ar$edu(activity, attemptedAction);
                        return;
                    }
                }
                // The click is logged as a button element marked with the search action type. That
                // event then becomes the search screen's referrer, so it must be built before the
                // intent.
                A2Path a2Path = A2Elements.create(DotsConstants$ElementType.BUTTON);
                NSDepend.a2Elements().setActionType$ar$ds$fb0f55b5_0(a2Path, DotsConstants$ActionType.SEARCH_ACTION);
                Trackable$ContextualAnalyticsEvent clickableMenuItemTrackable =
                        new ViewClickEvent()
                                .fromViewExtendedByA2Path(view, a2Path);
                clickableMenuItemTrackable.track(false);
                SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(activity);
                searchIntentBuilder.useFavoriteZeroState = true;
                searchIntentBuilder.overridePendingTransition$ar$ds(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                searchIntentBuilder.setReferrer(clickableMenuItemTrackable);
                searchIntentBuilder.start();
            }
        };
    }

    /**
     * Returns true if the current account is a Zwieback account, in which case an attempted
     * library action should show the sign-in dialog.
     */
    public static boolean showSignInDialogForAttemptedLibraryAction() {
        return SignedOutUtil.isZwiebackAccount(NSDepend.prefs().getAccount());
    }

    @Override
    public final String getDeviceOnlyEmptyHeadline(Context context) {
        return context.getString(deviceOnlyEmptyCardHeadlineResId);
    }

    @Override
    public final int getEmptyDrawableResId() {
        return emptyDrawableResId;
    }

    /**
     * Builds one standalone Data row that holds the whole carousel, with items identified by idKey
     * and moreClickListener as its footer action. The row gets no primary key here;
     * getOverviewCardList adds it.
     */
    static <K> Data getEditionCarousel(Context context,
                                       List<Data> items,
                                       Data$Key<K> idKey,
                                       View.OnClickListener moreClickListener,
                                       String analyticsScreenName) {
        Data itemData = new Data();
        CardCarousel.fillInData(
                context,
                itemData,
                CardCarousel.LAYOUT_FOR_CLUSTER,
                idKey,
                items,
                null,
                /*layoutSelector=*/null,
                moreClickListener,
                /*showDividerBetweenCards=*/false,
                analyticsScreenName,
                3,
                null);
        return itemData;
    }

    /**
     * Returns a {@link DataList} of items and generates cards from them.
     */
    public final DataList getDetailCardList(final Context context) {
        // Unlike the overview, the detail list is neither capped nor wrapped in a carousel.
        return itemList()
                .filter(
                        /* sorter= */ null,
                        BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
                        cardFilter(context, /* isDetailView= */ true));
    }

    /**
     * The detail list as the detail screens ask for it: each card may open its edition's landing
     * page.
     */
    public final DataList getDetailCardList(Context context, boolean allowNavigationToLandingPage) {
        // Goes through FavoritesFilteredGroup$CardGeneratingFilter rather than
        // CardGeneratingFilter. The navigation flag is passed as an extra argument between the V2
        // flag and the first-row values.
        return itemList()
                .filter(
                        /* sorter= */ null,
                        BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
                        new FavoritesFilteredGroup$CardGeneratingFilter(this, context, true,
                                supportsFavoritesDetailViewV2(), allowNavigationToLandingPage,
                                getFirstItemSubtitle(context), getFirstItemBadgeDrawableResId()));
    }

    /** The suggestions as the detail screens ask for them. */
    public final BaseSearchSuggestList getSearchSuggestList(
            Context context,
            boolean highlightSubscribedItems,
            boolean separateEditionOrPublisherItems,
            boolean allowNavigationToLandingPage) {
        // Throws UnsupportedOperationException for any constant but LOCATIONS.
        BaseSearchSuggestList list = getSearchSuggestList(
                context, highlightSubscribedItems, separateEditionOrPublisherItems);
        // The LOCATIONS list built above always allows navigation. When navigation must not be
        // allowed, a second list is built with false and the first is dropped, and the highlight
        // flag is copied onto the new list.
        if (list instanceof SearchLocationsList && !allowNavigationToLandingPage) {
            SearchLocationsList locations = new SearchLocationsList(
                    context, separateEditionOrPublisherItems, false);
            locations.useManageLibraryGroupLayout = highlightSubscribedItems;
            return locations;
        }
        return list;
    }

    /** Opens search for this group's kind of edition (its hint and suggestion type). */
    public final void startSearchForLocation(Activity activity, boolean allowNavigationToLandingPage) {
        SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(activity);
        searchIntentBuilder.hint = getSearchViewHint(activity);
        // Throws UnsupportedOperationException for any constant but LOCATIONS, before the search
        // screen starts.
        searchIntentBuilder.searchType = getSearchSuggestType();
        searchIntentBuilder.allowNavigationToLandingPage = allowNavigationToLandingPage;
        searchIntentBuilder.start();
    }

    /**
     * Returns a filter that generates cards from a list of items
     */
    private final Filter cardFilter(Context context, boolean isDetailView) {
        // The V2 flag and first-row values are passed in both views, and CardGeneratingFilter
        // decides when they apply.
        return new CardGeneratingFilter(this, context, isDetailView,
                supportsFavoritesDetailViewV2(), getFirstItemSubtitle(context),
                getFirstItemBadgeDrawableResId());
    }

    static Filter maxItemsFilter(final int maxItems) {
        return new BaseReadOnlyFilter(Queues.BIND_CPU) {
            @Override
            public final List<Data> transform(List<Data> items, RefreshTask task) {
                // With maxItems 4, six rows become the first four and three rows pass through
                // unchanged. A size equal to maxItems takes the subList path and keeps them all; a
                // trimmed result is a subList view of the input.
                return (items.size() >= maxItems) ? items.subList(0, maxItems) : items;
            }
        };
    }

    @Override
    public final View.OnClickListener getFooterClickListener$ar$ds() {
        return new SafeOnClickListener() {
            @Override
            public final void onClickSafely(View view, Activity context) {
                // Every group's carousel footer opens its detail screen through the overridable
                // builder, so for LOCATIONS it reaches the V2 screen.
                getDetailIntentBuilder(context).start();
            }
        };
    }

    NavigationIntentBuilder getDetailIntentBuilder(Activity context) {
        // LOCATIONS overrides this to use the V2 builder.
        return new FavoritesDetailIntentBuilder(context, this);
    }

    public static final Parcelable.Creator<FavoritesGroup> CREATOR =
            new Parcelable.Creator() {
                @Override
                public Object createFromParcel(Parcel in) {
                    // Reads back the ordinal written by writeToParcel. A value outside the range
                    // of the constants throws ArrayIndexOutOfBoundsException.
                    return FavoritesFilteredGroup.values()[in.readInt()];
                }

                @Override
                public FavoritesGroup[] newArray(int size) {
                    return new FavoritesGroup[size];
                }
            };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public int getMaxItems() {
        // In this file it is read only for non-carousel overviews. SAVED_SEARCHES lowers it to 4.
        return 6;
    }

    @Override
    public boolean hideIfEmpty() {
        // Only SAVED_SEARCHES overrides this to true.
        return false;
    }

    public int getFavoritesDetailViewEmptyTextResId() {
        // 0 indicates that no empty-result text is used.
        return 0;
    }

    public boolean supportsFavoritesDetailViewV2() {
        // Only LOCATIONS returns true. That selects FavoritesDetailItem cards in the detail view
        // and turns on the first-row subtitle and badge.
        return false;
    }

    /**
     * Every constant must supply its row predicate. itemList applies it before the on-device
     * filter.
     */
    public abstract LibrarySectionFilter librarySectionFilter();

    public boolean shouldShowOverflowMenuForDetailV2() {
        return false;
    }

    /**
     * Null leaves the first row's subtitle as filled in. Only LOCATIONS returns a value.
     */
    public String getFirstItemSubtitle(Context context) {
        return null;
    }

    public Integer getFirstItemBadgeDrawableResId() {
        return null;
    }

    /**
     * TOPICS, SOURCES and LOCATIONS each name their own element type. SAVED_SEARCHES gets this
     * null.
     */
    public A2Path getA2Path() {
        return null;
    }

    public DotsShared$ClientLink getHelpCenterArticleLink() {
        return null;
    }
}
