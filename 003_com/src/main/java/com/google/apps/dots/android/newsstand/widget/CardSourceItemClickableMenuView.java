/*
 * Overflow menu for source and edition cards, reached either as a bottom sheet or as a popup.
 * onDataChanged turns the bound bag into an EditionSummary, the search query and an optional
 * filter, and hides the view when the edition keys are missing. onPrepareMenu then inflates the
 * menu and shows the follow, follow-before, follow-after, read-now and store items that apply to
 * that summary, and onMenuItemSelected acts on the chosen item. The popup callbacks reuse these
 * two methods, so both paths share one set of rules, and nothing is offered or done while no
 * summary is bound.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.android.apps.magazines.R;
import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import unnamed.A2Tracker;
import unnamed.AccountLookup;
import unnamed.AccountManagerProvider;
import unnamed.ActionSheetBuilder;
import unnamed.ActionSheetFactory;
import unnamed.AppSummary;
import unnamed.Asserts;
import unnamed.BaseActivity;
import com.google.android.libraries.bind.data.BoundHelper;
import unnamed.BottomSheetBuilder;
import unnamed.ClickEvent;
import unnamed.ContextMenuController;
import com.google.android.libraries.bind.data.DataList;
import unnamed.EditionActionBuilder;
import unnamed.EditionActionBuilderImpl;
import unnamed.EditionActionSheet;
import unnamed.EditionActions;
import unnamed.EditionKind;
import unnamed.EditionStatus;
import unnamed.EditionSummaryFactory;
import unnamed.FilterKeys;
import unnamed.FollowingStateProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.LoggableEvent;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.MenuActionHelper;
import unnamed.PathBuilder;
import unnamed.PathProto;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import unnamed.ProtoMessage;
import unnamed.ProtoMessageBuilder;
import unnamed.ScreenContext;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import unnamed.SourceSummary;
import unnamed.SubscriptionsProvider;
import unnamed.SuggestBindable;
import unnamed.SuggestClickHandler;
import unnamed.SuggestFilter;
import unnamed.SummaryPropertyKeys;
import com.google.common.util.concurrent.Futures;

public final class CardSourceItemClickableMenuView
    extends Hilt_CardSourceItemClickableMenuView implements SuggestBindable {

  private static final Logd logger = Logd.get(CardSourceItemClickableMenuView.class);

  /**
   * Holds the search query the card was bound with; onDataChanged requires it whenever edition
   * data is present.
   */
  public static final Data$Key searchQueryKey =
      new Data$Key(R.id.card_popup_menu_view_search_query_key);
  /**
   * Holds the SuggestFilter that decides which followed entries count for follow-before and
   * follow-after; without it neither item is offered.
   */
  public static final Data$Key filterKey = new Data$Key(
      R.id.card_popup_menu_view_filter_key);
  public static final Data$Key unusedKey =
      new Data$Key(R.id.card_popup_menu_view_unused_key);
  /** Bound-data keys the source cards put for this menu: screen name, description, library filter. */
  public static final Data$Key DK_ANALYTICS_SCREEN_NAME =
      new Data$Key(R.id.CardSourceItemClickableMenuView_analyticsScreenName);
  public static final Data$Key DK_CONTENT_DESCRIPTION =
      new Data$Key(R.id.CardSourceItemClickableMenuView_contentDescription);
  /** The menu's content description key, under the name the edition cards use. */
  public static final Data$Key contentDescriptionKey = DK_CONTENT_DESCRIPTION;
  public static final Data$Key DK_LIBRARY_SECTION_FILTER =
      new Data$Key(R.id.CardSourceItemClickableMenuView_librarySectionFilter);

  /**
   * True only for a non-null bag holding all three of edition, type and article; missing any one
   * hides the view and unbinds the summary.
   */
  public static boolean hasEditionData(Data bindingValues) {
    return bindingValues != null && bindingValues.containsKey(SummaryPropertyKeys.EDITION_KEY)
        && bindingValues.containsKey(SummaryPropertyKeys.TYPE_KEY)
        && bindingValues.containsKey(SummaryPropertyKeys.ARTICLE_KEY);
  }

  /** Whether a card with this bag shows the menu: only with the edition data (hasEditionData). */
  public static boolean showMenu(Data bindingValues) {
    return hasEditionData(bindingValues);
  }

  /**
   * Set only by onDataChanged; null means unbound, so the menu stays empty and selections are
   * ignored.
   */
  private EditionSummary editionSummary;
  private String query;
  private SuggestFilter filter;

  @Override
  protected final void onMenuItemSelected(MenuItem item) {
    // A selection can arrive after the view was rebound without edition data, so it is logged and
    // dropped.
    if (editionSummary == null) {
      logger.warn(null, "Bottom sheet action selected when not bound for ID: %d",
          item.getItemId());
      return;
    }
    BaseActivity activity = BaseActivity.findFrom(this);
    if (activity == null) {
      logger.warn(null, "Bottom sheet action selected for detached menu view.");
      return;
    }
    int menuItemId = item.getItemId();
    Account account = AccountManagerProvider.current().account;

    // Follow, follow-before and follow-after each show a snackbar with a duration of 3000 and then
    // follow the summary's app id; they differ in the message and in the third argument passed to
    // follow.
    if (menuItemId == R.id.follow_menu_item) {
      snackbarHelper.showSnackbar(activity, activity.getString(
          2131952796, editionSummary.title(activity)),
          null, 3000);
      NSInject.get(FollowingStateProvider.class).follow(account,
          editionSummary.appSummary.appId_,
          null);
      return;
    } else if (menuItemId == R.id.follow_before_menu_item) {
      snackbarHelper.showSnackbar(activity, activity.getString(
          2131952411, editionSummary.title(activity)),
          null, 3000);
      NSInject.get(FollowingStateProvider.class).follow(account,
          editionSummary.appSummary.appId_,
          null);
      return;
    } else if (menuItemId == R.id.follow_after_menu_item) {
      snackbarHelper.showSnackbar(activity, activity.getString(
              2131952412, editionSummary.title(activity)),
              null, 3000);
      FollowingStateProvider followingStateProvider = NSInject.get(FollowingStateProvider.class);
      String appId = editionSummary.appSummary.appId_;
      // The list comes from the current account's provider; an empty list passes null, as a plain
      // follow does, while a list of four entries passes the fourth entry's edition id.
      DataList followedList =
              NSInject.get(account, SubscriptionsProvider.class).getSubscriptionList();
      // Place the new entry after the last followed one, if any.
      followingStateProvider.follow(account,
              appId,
              !followedList.isEmpty()
                  ? followedList.getData(followedList.getCount() - 1)
                      .get(SummaryPropertyKeys.EDITION_ID_KEY)
                  : null);
      return;
    } else if (menuItemId == R.id.read_now_menu_follow_item) {
      FollowingStateProvider followingStateProvider =
          NSInject.get(FollowingStateProvider.class);
      // The read-now item runs the summary's edition action through FollowingStateProvider, with
      // its click source, marked as from a menu and without a dismiss option, instead of following
      // directly.
      EditionActionBuilder eaBuilder = EditionActions.createBuilder();
      eaBuilder.setAccount(account);
      ((EditionActionBuilderImpl) eaBuilder).editionSummary = editionSummary;
      eaBuilder.setClickSource(NSInject.get(FollowingStateProvider.class).getClickSource());
      eaBuilder.setHideDismissOption(true);
      eaBuilder.setFromMenu(true);
      followingStateProvider.performAction(eaBuilder.build(), activity);
      return;
    }

    Edition edition = editionSummary.edition;
    ScreenContext screen = activity.getScreenTracker().getCurrentScreen();
    // Any other item is first offered to MenuActionHelper with the edition; only when that returns
    // false and the item is the store item is the action sheet shown, and with no edition on the
    // summary nothing happens.
    if ((edition != null && !MenuActionHelper.handleMenuItem(item, Futures.immediateFuture(edition), this, screen))
        && menuItemId == R.id.open_in_play_store_menu_item) {
      Edition clickedEdition = editionSummary.edition;
      String queryForClick = query;
      SuggestClickHandler suggestClickHandler =
          new SuggestClickHandler(queryForClick, clickedEdition, 2131558753);
      A2Elements a2Elements = NSInject.get(A2Elements.class);
      // The path records the edition id as the clicked item; the click event built from it is
      // logged before the sheet opens and is also handed to the sheet.
      A2Path path = A2Tracker.createPath();
      PathBuilder pathBuilder = path.getBuilder();
      ProtoMessageBuilder infoBuilder = (ProtoMessageBuilder) ProtoMessage.DEFAULT_INSTANCE.m();
      String editionId = clickedEdition.getEditionId();
      infoBuilder.B();
      ProtoMessage info = (ProtoMessage) infoBuilder.b;
      info.bitField |= 2;
      info.editionId = editionId;
      pathBuilder.B();
      PathProto pathProto = (PathProto) pathBuilder.b;
      pathProto.clickedItem = (ProtoMessage) infoBuilder.y();
      pathProto.bitField |= 4;

      ClickEvent clickEvent =
          suggestClickHandler.createClickEvent(this, path);
      ((LoggableEvent) clickEvent).log(0L, false);

      ActionSheetFactory actionSheetFactory = NSInject.get(ActionSheetFactory.class);

      ActionSheetBuilder actionSheet = actionSheetFactory
          .create(activity);
      ((EditionActionSheet) actionSheet).edition = clickedEdition;
      actionSheet.setEditionSummary(editionSummary);
      ((EditionActionSheet) actionSheet).setMetadata(editionSummary.getMetadata());
      actionSheet.setClickEvent(clickEvent);

      ((BottomSheetBuilder) actionSheet).show(false, false, 0);
    }
  }

  /** The popup's menu, prepared as the sheet's menu is (onPrepareMenu), in the view's activity. */
  @Override
  protected final void onPreparePopupMenu(PopupMenu popupMenu) {
    // The controller wraps the popup's own menu, so onPrepareMenu inflates into and edits the
    // popup.
    onPrepareMenu(new ContextMenuController(BaseActivity.findFrom(this), popupMenu.getMenu()));
  }

  /** A popup item is handled as the sheet's (onMenuItemSelected). */
  @Override
  protected final boolean onPopupMenuItemClick(MenuItem menuItem) {
    onMenuItemSelected(menuItem);
    // Returning true reports every popup click as handled, whether or not onMenuItemSelected acted
    // on it.
    return true;
  }

  @Override
  protected final void onPrepareMenu(ContextMenuController menuBuilder) {
    // We only have the information to do the menu if we have the data, otherwise just leave it
    // blank.
    if (editionSummary != null) {
      // The controller holds the activity by reference; if it is gone the menu is not inflated,
      // while the item lookups below still run against the menu.
      Activity activity = menuBuilder.activityRef.get();
      if (activity != null) {
        MenuInflater menuInflater = activity.getMenuInflater();
        Menu menu = menuBuilder.menu;
        menuInflater.inflate(2131689472, menu);
      }
      Menu menu = menuBuilder.menu;
      Edition edition = editionSummary.edition;
      // Follow, follow-before, follow-after and read-now are set up only for news editions; other
      // editions get just the follow hiding and the store item below.
      if (edition instanceof NewsEdition) {
        if (editionSummary.canFollowDirectly()) {
          menu.findItem(R.id.follow_menu_item).setVisible(true);
        } else {
          Account account = NSInject.get(AccountLookup.class).getAccountState().getAccount();
          // Offer "follow before" if a matching entry precedes this edition.
          if (filter != null) {
            DataList keys =
                NSInject.get(account, SubscriptionsProvider.class).getSubscriptionList();
            // Follow-before is shown when any entry at an index below this edition's matches the
            // filter; an index of 0 or less leaves the loop empty.
            int followedCardIndex = FilterKeys.indexOf(keys, editionSummary.edition);
            for (int i = 0; i < followedCardIndex; i++) {
              if (filter.matches(keys.getData(i))) {
                menu.findItem(R.id.follow_before_menu_item).setVisible(true);
                break;
              }
            }
          }
          // Offer "follow after" if a matching entry follows this edition.
          if (filter != null) {
            DataList keys =
                NSInject.get(account, SubscriptionsProvider.class).getSubscriptionList();
            // Follow-after scans from the entry after this edition to the end of the list; if
            // indexOf returns -1, the scan starts at 0 and covers the whole list.
            int followedCardIndex = FilterKeys.indexOf(keys, editionSummary.edition) + 1;
            for (int i =  followedCardIndex; i < keys.getCount(); i++) {
                if (filter.matches(keys.getData(i))) {
                    menu.findItem(R.id.follow_after_menu_item).setVisible(true);
                    break;
                }
            }
          }
        }
          // Update "read now" card menu item.
        MenuItem readNowItem = menu.findItem(R.id.read_now_menu_follow_item);
        // A missing source summary or an unrecognized kind number falls back to UNKNOWN.
        EditionKind kind =
                editionSummary.sourceSummary != null
                    ? EditionKind.forNumber(editionSummary.sourceSummary.kind) : null;
        if (kind == null) {
            kind = EditionKind.UNKNOWN;
        }
        int ordinal = kind.ordinal();
        // Kind ordinals 3 and 12 share one label, 5 and 6 each have their own, and every other
        // ordinal, UNKNOWN included, gets the remaining one; e.g. ordinal 6 picks the resource
        // written second.
        int labelId = ordinal != 3 && ordinal != 12
                ? ordinal != 5 ? ordinal != 6 ? 2131952743 : 2131952741 : 2131952742 : 2131952744;
        String menuItemText = getContext().getResources().getString(labelId);
        readNowItem.setTitle(menuItemText).setVisible(true);
        MenuItem readNowItemIcon = menu.findItem(R.id.read_now_menu_follow_item);
        readNowItemIcon.getIcon().setTint(getContext().getColor(
                2131099694));
        MenuActionHelper.prepareMenu(menu, edition);
      }

      if (editionSummary.sourceSummary != null) {
        // Because && binds tighter than ||, the follow items are hidden when either the app's
        // status maps to 3 or the source is already followed; this runs after the news-edition
        // branch, so it overrides the visibility set there.
        int status = EditionStatus.fromValue(editionSummary.appSummary.getStatusValue());
        if (status != 0 && status == 3
            || NSInject.get(FollowingStateProvider.class).isSubscribed(
                editionSummary.sourceSummary.sourceId)) {
          menu.findItem(R.id.follow_menu_item).setVisible(false);
          menu.findItem(R.id.follow_before_menu_item).setVisible(false);
          menu.findItem(R.id.follow_after_menu_item).setVisible(false);
        }
      }

      // Always show the store item.
      menu.findItem(R.id.open_in_play_store_menu_item) //
          .setVisible(true) //
          .setTitle(getResources().getString(2131952784, editionSummary.appSummary.title_));
    }
  }

  @Override
  public final void onDataChanged(Data bindingValues) {
    // The binding helper is given every bag first, including ones without edition data.
    bindHelper.updateBoundData(bindingValues);

    if (hasEditionData(bindingValues)) {
      Edition edition = bindingValues.get(SummaryPropertyKeys.EDITION_KEY);
      setVisibility(View.VISIBLE);
      editionSummary = EditionSummaryFactory.create(edition,
          bindingValues.get(SummaryPropertyKeys.TYPE_KEY),
          bindingValues.get(SummaryPropertyKeys.ARTICLE_KEY));
      Asserts.checkNotNull(editionSummary);
      // The query is read only with edition data; without it the previous query stays in the
      // field.
      String boundQuery = (String) bindingValues.get(searchQueryKey);
      Asserts.checkNotNull(boundQuery);
      query = boundQuery;
    } else {
      setVisibility(View.GONE);
      editionSummary = null;
    }
    // The filter is read independently of the edition data and cleared when its key is missing, so
    // each bind replaces it.
    if (bindingValues != null && bindingValues.containsKey(filterKey)) {
      filter = (SuggestFilter) bindingValues.get(filterKey);
    } else {
      filter = null;
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Closing the popup here keeps it from staying open for a view that is leaving the window;
    // onStartTemporaryDetach does the same.
    dismissPopupMenuIfNeeded();
    super.onDetachedFromWindow();
  }

  @Override
  public final void onStartTemporaryDetach() {
    dismissPopupMenuIfNeeded();
    super.onStartTemporaryDetach();
  }

  private final BoundHelper bindHelper;
  /**
   * Used by the three follow actions; this class never assigns it.
   */
  public SnackbarUtil snackbarHelper;

  public CardSourceItemClickableMenuView(Context context) {
    this(context, null);
  }

  public CardSourceItemClickableMenuView(
      Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardSourceItemClickableMenuView(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Every constructor chains to this one, so bindHelper is always created.
    bindHelper = new BoundHelper(context, attrs, this);
  }
}
