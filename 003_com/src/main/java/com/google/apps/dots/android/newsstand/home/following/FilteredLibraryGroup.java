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
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Filter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.newsstand.home.library.favorites.SearchLocationsList;
import com.google.apps.dots.android.newsstand.navigation.ManageLibraryGroupIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ManageLibraryGroupIntentBuilderV2;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions$Builder;

import java.util.List;

/**
 * The library's shelves of followed editions, one per section of the library list (topics,
 * sources, locations, saved searches). Each shelf shows an overview card list and opens a manage
 * screen for its section.
 */
public enum FilteredLibraryGroup implements Parcelable, LibraryGroup {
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
      R.string.favorites_cluster_empty_text_topics,
      R.string.favorites_empty_button_text_topics,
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
      R.string.favorites_cluster_empty_text_sources,
      R.string.favorites_empty_button_text_sources,
      R.drawable.ic_empty_source,
      4,
      "[Favorites Detail] Sources") {
    @Override
    public final LibrarySectionFilter librarySectionFilter() {
      return new LibrarySectionFilter(EditionSummary::isPublisherEdition);
    }

    @Override
    public final A2Path getA2Path() {
      return A2Elements.create(DotsConstants$ElementType.NEWS_SUBSCRIPTIONS);
    }
  },
  /**
   * The only shelf with a search hint, a subscribed-list title, search suggestions, a first-item
   * badge, a help link and the V2 manage screen.
   */
  LOCATIONS(
      "locations",
      R.string.favorites_cluster_title_local,
      R.string.manage_locations_title,
      R.string.manage_favorites_search_locations_hint,
      R.string.your_local_news_title,
      CardSourceItem.LAYOUT_FAVORITES_OVERVIEW,
      CardSourceItem.LAYOUT_FAVORITES_DETAIL,
      false,
      true,
      R.string.favorites_cluster_empty_text_locations,
      R.string.favorites_empty_button_text_locations,
      R.drawable.ic_empty_local,
      5,
      "[Favorites Detail] Locations") {
    @Override
    public final LibrarySectionFilter librarySectionFilter() {
      return new LibrarySectionFilter(EditionSummary::isLocalOrLocationEdition);
    }

    @Override
    public final A2Path getA2Path() {
      return A2Elements.create(DotsConstants$ElementType.LOCAL_NEWS_SUBSCRIPTIONS);
    }

    @Override
    public final Integer getSearchSuggestType() {
      return 3;
    }

    @Override
    public final BaseSearchSuggestList getSearchSuggestList(Context context,
        boolean highlightSubscribedItems, boolean separateEditionOrPublisherItems,
        boolean allowNavigationToLandingPage) {
      SearchLocationsList list = new SearchLocationsList(context, separateEditionOrPublisherItems,
          allowNavigationToLandingPage);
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

    /** A new link on every call; its text and address come from string resources. */
    @Override
    public final DotsShared$ClientLink getHelpCenterArticleLink() {
      DotsShared$ClientLink$UrlOptions$Builder urlOptionsBuilder =
          (DotsShared$ClientLink$UrlOptions$Builder)
              DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.createBuilder();
      urlOptionsBuilder.copyOnWrite();
      DotsShared$ClientLink$UrlOptions urlOptions =
          (DotsShared$ClientLink$UrlOptions) urlOptionsBuilder.instance;
      urlOptions.href_ = NSDepend.resources().getString(R.string.help_local_news_locations_uri);
      urlOptions.bitField0_ |= 1;
      DotsShared$ClientLink$Builder linkBuilder =
          (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
      linkBuilder.copyOnWrite();
      DotsShared$ClientLink link = (DotsShared$ClientLink) linkBuilder.instance;
      link.linkText_ = NSDepend.resources()
          .getString(R.string.manage_locations_overflow_menu_help_center_item_title);
      link.bitField0_ |= 2;
      // The URL options go in the link's options oneof.
      link.linkOptions_ = urlOptionsBuilder.build();
      link.linkOptionsCase_ = 5;
      return (DotsShared$ClientLink) linkBuilder.build();
    }

    /** Asks to sign in when needed, else opens the manage screen (not search). */
    @Override
    public final View.OnClickListener getEmptyClickListener(final FragmentActivity activity) {
      return new SafeOnClickListener$1((view, context) -> {
        if (shouldShowSignInDialogForAttemptedLibraryAction()) {
          showSignInDialogForAttemptedLibraryAction(activity);
        } else {
          getManageLibraryGroupIntentBuilder(context).start();
        }
      });
    }

    @Override
    NavigationIntentBuilder getManageLibraryGroupIntentBuilder(Activity activity) {
      ManageLibraryGroupIntentBuilderV2 intentBuilder = new ManageLibraryGroupIntentBuilderV2(activity);
      intentBuilder.libraryGroup = this;
      return intentBuilder;
    }

    @Override
    public final int getManageLibraryGroupEmptyTextResId() {
      return R.string.manage_locations_empty_subscribed_list_text;
    }

    @Override
    public final boolean shouldShowOverflowMenuForManageLibraryGroupV2() {
      return true;
    }

    @Override
    public final boolean supportsManageLibraryGroupV2View() {
      return true;
    }
  },
  /**
   * No empty-card button, and no library action to sign in for (attempted action 0). Not shown as
   * a carousel: the overview is capped by getMaxItems.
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
      R.string.favorites_cluster_empty_headline_searches,
      null,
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

  public final String clusterKey;
  public final int titleResId;
  public final int manageLibraryGroupV2TitleResId;
  private final Integer searchHintResId;
  public final Integer subscribedItemListTitleResId;
  public final int overviewCardLayoutResId;
  public final int manageLibraryGroupLayoutResId;
  public final boolean showDividerBetweenCards;
  private final boolean displayInCarousel;
  private final int emptyCardTextResId;
  private final Integer optEmptyCardButtonTextId;
  public final int emptyDrawableResId;
  /** The library action a signed-out user is asked to sign in for; 0 when there is none. */
  public final int attemptedAction$ar$edu;
  public final String manageLibraryGroupScreenAnalyticsName;

  FilteredLibraryGroup(
      String clusterKey,
      int titleResId,
      int manageLibraryGroupV2TitleResId,
      Integer searchHintResId,
      Integer subscribedItemListTitleResId,
      int overviewCardLayoutResId,
      int manageLibraryGroupLayoutResId,
      boolean showDividerBetweenCards,
      boolean displayInCarousel,
      int emptyCardTextResId,
      Integer optEmptyCardButtonTextId,
      int emptyDrawableResId,
      int attemptedAction,
      String manageLibraryGroupScreenAnalyticsName) {
    this.clusterKey = clusterKey;
    this.titleResId = titleResId;
    this.manageLibraryGroupV2TitleResId = manageLibraryGroupV2TitleResId;
    this.searchHintResId = searchHintResId;
    this.subscribedItemListTitleResId = subscribedItemListTitleResId;
    this.overviewCardLayoutResId = overviewCardLayoutResId;
    this.manageLibraryGroupLayoutResId = manageLibraryGroupLayoutResId;
    this.showDividerBetweenCards = showDividerBetweenCards;
    this.displayInCarousel = displayInCarousel;
    this.emptyCardTextResId = emptyCardTextResId;
    this.optEmptyCardButtonTextId = optEmptyCardButtonTextId;
    this.emptyDrawableResId = emptyDrawableResId;
    this.attemptedAction$ar$edu = attemptedAction;
    this.manageLibraryGroupScreenAnalyticsName = manageLibraryGroupScreenAnalyticsName;
  }

  /** Each shelf's items: the current account's library list, narrowed to the shelf's section. */
  private DataList itemList() {
    return NSDepend.dataSources(NSDepend.prefs().getAccount())
        .libraryV4List()
        .filter(librarySectionFilter());
  }

  /** The predicate that picks the shelf's items from the library list. */
  public abstract LibrarySectionFilter librarySectionFilter();

  @Override
  public final String getClusterKey() {
    return clusterKey;
  }

  @Override
  public final String getTitle(Context context) {
    return context.getString(titleResId);
  }

  /** An empty string when the shelf has no search hint. */
  public final String getSearchViewHint(Context context) {
    return searchHintResId != null ? context.getString(searchHintResId) : "";
  }

  /** Only shelves with search suggestions (LOCATIONS) answer; the others throw. */
  public Integer getSearchSuggestType() {
    throw new UnsupportedOperationException();
  }

  public BaseSearchSuggestList getSearchSuggestList(Context context,
      boolean highlightSubscribedItems, boolean separateEditionOrPublisherItems,
      boolean allowNavigationToLandingPage) {
    throw new UnsupportedOperationException();
  }

  /**
   * The shelf's cards: every item becomes a card, then the cards are either folded into one
   * carousel or capped at getMaxItems.
   */
  @Override
  public final DataList getOverviewCardList(Context context) {
    DataList cards = itemList().filter(cardFilter(context, false, false));
    if (displayInCarousel) {
      return cards.filter(new FilteredLibraryGroupCarouselFilter(this, Queues.BIND_CPU, context));
    }
    return cards.filter(maxItemsFilter$ar$class_merging(getMaxItems()));
  }

  /** The cards of the manage screen; rows open their edition only when navigation is allowed. */
  public final DataList getDetailCardList(Context context, boolean allowNavigationToLandingPage) {
    return itemList().filter(cardFilter(context, true, allowNavigationToLandingPage));
  }

  private Filter cardFilter(Context context, boolean isManageLibraryGroupView,
      boolean allowNavigationToLandingPage) {
    return new FilteredLibraryGroup$CardGeneratingFilter(this, context, isManageLibraryGroupView,
        supportsManageLibraryGroupV2View(), allowNavigationToLandingPage,
        getFirstItemSubtitle(context), getFirstItemBadgeDrawableResId());
  }

  /** Keeps the first maxItems entries; a shorter list passes through unchanged. */
  public static Filter maxItemsFilter$ar$class_merging(final int maxItems) {
    return new BaseReadOnlyFilter(Queues.BIND_CPU) {
      @Override
      public final List<Data> transform(List<Data> items, RefreshTask task) {
        return items.size() >= maxItems ? items.subList(0, maxItems) : items;
      }
    };
  }

  @Override
  public final String getEmptyText(Context context) {
    return context.getString(emptyCardTextResId);
  }

  /** Users without personalization see the same empty text. */
  @Override
  public final String getUnpersonalizedEmptyText(Context context) {
    return getEmptyText(context);
  }

  /** Null when the shelf has no empty-card button, as SAVED_SEARCHES. */
  @Override
  public final String getEmptyButtonText(Context context) {
    return optEmptyCardButtonTextId != null ? context.getString(optEmptyCardButtonTextId) : null;
  }

  @Override
  public View.OnClickListener getEmptyClickListener(FragmentActivity activity) {
    return new FilteredLibraryGroupOnClickListener(this, activity);
  }

  @Override
  public final int getEmptyDrawableResId() {
    return emptyDrawableResId;
  }

  /** The shelves have no description of their own for the "View all" footer. */
  @Override
  public final String getViewAllContentDescription(Context context) {
    return null;
  }

  /** "View all" opens the shelf's manage screen. */
  @Override
  public final View.OnClickListener getFooterClickListener$ar$ds() {
    return new SafeOnClickListener$1(
        (view, activity) -> getManageLibraryGroupIntentBuilder(activity).start());
  }

  /** The manage screen; LOCATIONS opens the V2 one. */
  NavigationIntentBuilder getManageLibraryGroupIntentBuilder(Activity activity) {
    return new ManageLibraryGroupIntentBuilder(activity, this);
  }

  /** True when the current account is signed out, so a library action asks to sign in first. */
  public static boolean shouldShowSignInDialogForAttemptedLibraryAction() {
    return SignedOutUtil.isZwiebackAccount(NSDepend.prefs().getAccount());
  }

  public final void showSignInDialogForAttemptedLibraryAction(FragmentActivity activity) {
    SignInUpsellDialog.show$ar$edu(activity, attemptedAction$ar$edu);
  }

  public int getMaxItems() {
    return 6;
  }

  @Override
  public boolean hideIfEmpty() {
    return false;
  }

  /** 0: no text for an empty subscribed list. */
  public int getManageLibraryGroupEmptyTextResId() {
    return 0;
  }

  public boolean supportsManageLibraryGroupV2View() {
    return false;
  }

  public boolean shouldShowOverflowMenuForManageLibraryGroupV2() {
    return false;
  }

  public String getFirstItemSubtitle(Context context) {
    return null;
  }

  public Integer getFirstItemBadgeDrawableResId() {
    return null;
  }

  /** Null when the shelf has no analytics path of its own (SAVED_SEARCHES). */
  public A2Path getA2Path() {
    return null;
  }

  public DotsShared$ClientLink getHelpCenterArticleLink() {
    return null;
  }

  public static final Parcelable.Creator<FilteredLibraryGroup> CREATOR =
      new Parcelable.Creator<FilteredLibraryGroup>() {
        @Override
        public FilteredLibraryGroup createFromParcel(Parcel in) {
          return FilteredLibraryGroup.values()[in.readInt()];
        }

        @Override
        public FilteredLibraryGroup[] newArray(int size) {
          return new FilteredLibraryGroup[size];
        }
      };

  @Override
  public final int describeContents() {
    return 0;
  }

  /** Only the ordinal is written; createFromParcel reads it back. */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(ordinal());
  }
}
