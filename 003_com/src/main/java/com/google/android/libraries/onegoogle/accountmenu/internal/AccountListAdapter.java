/*
 * Shows accounts and menu actions in a RecyclerView and keeps two parallel lists: every item in a
 * fixed order (accounts first, then the incognito item when configured, then account-menu actions,
 * then app-specific actions) and the subset whose visibility handler says visible. Attaching to a
 * RecyclerView fills both lists, subscribes to the accounts model and to each item's visibility
 * handler. Later account-list or visibility changes edit the visible list in place and send the
 * matching RecyclerView notifications. Detaching unsubscribes everything and empties both lists.
 * Work arriving off the main thread is posted to the RecyclerView, or dropped when none is
 * attached.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolder;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter.AccountSelectedListener;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.IncognitoModel;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionVisibilityHandler;
import com.google.android.libraries.onegoogle.accountmenu.features.IncognitoFeature;
import com.google.android.libraries.onegoogle.accountmenu.features.obake.ObakeBadgeApplier$1$$Lambda$0;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Internal adapter responsible for showing the list of accounts and ActionSpecs for the AccountMenu
 * views.
 */
public final class AccountListAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

  /**
   * Account items must use 0, because AccountAccountMenuItem returns the literal 0 and
   * getNumberOfAccounts finds the account prefix by this value.
   */
  static final int VIEW_TYPE_ACCOUNT = 0;
  static final int VIEW_TYPE_ACTION = 1;
  static final int VIEW_TYPE_APP_SPECIFIC = 2;
  static final int VIEW_TYPE_INCOGNITO_ACTION = 3;

  /**
   * List containing all AccountMenuItems (accounts, incognito and actions), independent of their
   * visibility state. Lifecycle is attached to adapter lifecycle.
   */
  public final List<AccountMenuItem> allAccountMenuItems = new ArrayList<>();

  /**
   * List containing the visible AccountMenuItems (accounts, incognito and actions), as shown in the
   * RecyclerView. Lifecycle is attached to adapter lifecycle.
   */
  public final List<AccountMenuItem> visibleAccountMenuItems = new ArrayList<>();

  private final Context context;
  private final AvatarImageLoader<T> avatarImageLoader;
  private final AccountConverter<T> accountConverter;
  private final AccountsModel<T> model;
  public final Optional<IncognitoModel> incognitoModel;
  public final OneGoogleEventLogger<T> logger;
  private final Class<T> accountClass;
  private final ObakeBadgeApplier$1$$Lambda$0 badgeRetriever;
  private final boolean allowRings;
  /**
   * Built once in the constructor, so the same item objects are attached again on each attach to a
   * RecyclerView.
   */
  private final ImmutableList<AccountMenuItem> accountMenuActionItems;
  private final ImmutableList<AccountMenuItem> appSpecificActionItems;
  public final AccountMenuEventHandler accountMenuEventHandler;
  public final OnegoogleMobileEvent.OneGoogleMobileEvent loggingContext;
  private final AccountMenuStyle accountMenuStyle;
  private final IncognitoFeature incognitoFeature;
  /**
   * One setter is shared by all account rows; it binds an account to a holder and releases it in
   * onViewRecycled.
   */
  private final AccountListItemViewHolderSetter<T> accountListItemViewHolderSetter;

  /**
   * Maps an account menu item to its potential
   * ActionVisibilityHandler.Observer. This allows us to unregister the right observer when an item
   * is removed from the adapter.
   */
  private final HashMap<AccountMenuItem, ActionVisibilityHandler.OnVisibilityChangedListener>
      accountMenuItemToObserverMap = new HashMap<>();
  /**
   * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView, so it marks
   * whether off-main-thread work can still be posted.
   */
  private RecyclerView recyclerView;

  public AccountListAdapter(
      Context context,
      AccountMenuManager<T> accountMenuManager,
      List<ActionSpec> accountMenuActionSpecs,
      List<ActionSpec> appSpecificActionSpecs,
      AccountSelectedListener<T> accountSelectedListener,
      AccountMenuEventHandler accountMenuEventHandler,
      OnegoogleMobileEvent.OneGoogleMobileEvent loggingContext) {
    // checkNotNull throws NullPointerException here, so a missing dependency fails at construction
    // rather than during binding.
    this.context = checkNotNull(context);
    this.avatarImageLoader = checkNotNull(accountMenuManager.avatarImageLoader());
    this.accountConverter = checkNotNull(accountMenuManager.accountConverter());
    this.model = checkNotNull(accountMenuManager.accountsModel());
    this.incognitoModel = checkNotNull(accountMenuManager.incognitoModel());
    this.logger = checkNotNull(accountMenuManager.oneGoogleEventLogger());
    this.accountClass = checkNotNull(accountMenuManager.accountClass());
    this.badgeRetriever = accountMenuManager.badgeRetriever$ar$class_merging();
    this.allowRings = accountMenuManager.configuration().allowRings();
    this.accountMenuEventHandler = accountMenuEventHandler;
    this.loggingContext = checkNotNull(loggingContext);
    this.accountMenuActionItems = actionItems(accountMenuActionSpecs, VIEW_TYPE_ACTION);
    this.appSpecificActionItems = actionItems(appSpecificActionSpecs, VIEW_TYPE_APP_SPECIFIC);
    this.accountMenuStyle = new AccountMenuStyle(context);
    this.incognitoFeature =
        (IncognitoFeature) accountMenuManager.features().incognitoFeature().orNull();
    this.accountListItemViewHolderSetter =
        new AccountListItemViewHolderSetter<>(
            model, logger, loggingContext, accountMenuManager.visualElements(),
            accountSelectedListener);
    // The incognito model and the incognito feature must both be present or both absent: the
    // incognito row needs the feature to build its view and the model to switch state. A mismatch
    // throws IllegalArgumentException.
    checkArgument(incognitoModel.isPresent() == (incognitoFeature != null));
  }

  /**
   * Helper method for creating lists of ActionAccountMenuItems.
   */
  private static ImmutableList<AccountMenuItem> actionItems(
      List<ActionSpec> actionSpecList, int viewType) {
    ImmutableList.Builder<AccountMenuItem> builder = new ImmutableList.Builder<>();
    // An empty spec list yields an empty immutable list; the check only skips the loop.
    if (!actionSpecList.isEmpty()) {
      for (ActionSpec actionSpec : actionSpecList) {
        // Spec order is kept, and every item gets the view type passed in.
        builder.add$ar$ds$4f674a09_0(new ActionAccountMenuItem(actionSpec, viewType));
      }
    }
    return builder.build();
  }

  /**
   * Attaches adapter as an observer to visibility changes.
   *
   * <p>When the visibility is changed it adds/removes the item from the visible
   * accountMenuItems list and notifies the adapter about the change.
   *
   * @param accountMenuItem AccountMenuItem that is being attached
   */
  private void attachAccountMenuItem(AccountMenuItem accountMenuItem) {
    ActionVisibilityHandler visibilityHandler = accountMenuItem.getVisibilityHandler();
    // Items without a handler, such as the incognito item, are never observed and count as always
    // visible.
    if (visibilityHandler != null) {
      // The observer is registered only after onAttach, so callers read isVisible right after this
      // method to decide whether the item starts in the visible list.
      visibilityHandler.onAttach();
      ActionVisibilityHandler.OnVisibilityChangedListener observer =
          visible -> runOnUiThreadIfRecyclerViewSet(() -> {
            // Position equals the number of visible items before it in the full list. Example: all
            // items [A0, A1, Incognito, X], A1 hidden, X becoming visible: indexInAll is 3, A0 and
            // Incognito count, so X goes to position 2.
            if (visible) {
              // Insert after all visible items that precede it in the full list.
              int indexInAll = allAccountMenuItems.indexOf(accountMenuItem);
              int position = 0;
              for (int i = 0; i < indexInAll; i++) {
                if (isVisible(allAccountMenuItems.get(i))) {
                  position++;
                }
              }
              visibleAccountMenuItems.add(position, accountMenuItem);
              notifyItemInserted(position);
              return;
            }
            // The item's current index is looked up so the same position is removed and reported
            // to the RecyclerView.
            int position = visibleAccountMenuItems.indexOf(accountMenuItem);
            visibleAccountMenuItems.remove(position);
            notifyItemRemoved(position);
          });
      // Storing the exact lambda lets detach unregister that same instance; a newly created lambda
      // would not match it.
      accountMenuItemToObserverMap.put(accountMenuItem, observer);
      visibilityHandler.registerObserver(observer);
    }
  }

  /**
   * Detaches observer from visibility changes.
   *
   * @param accountMenuItem AccountMenuItem that is being removed
   */
  private void detachAccountMenuItem(AccountMenuItem accountMenuItem) {
    ActionVisibilityHandler visibilityHandler = accountMenuItem.getVisibilityHandler();
    if (visibilityHandler != null) {
      visibilityHandler.onDetach();
      ActionVisibilityHandler.OnVisibilityChangedListener observer =
          accountMenuItemToObserverMap.remove(accountMenuItem);
      visibilityHandler.unregisterObserver(observer);
    }
  }

  @Override
  public final int getItemCount() {
    // The RecyclerView sees only visible items, so positions always refer to
    // visibleAccountMenuItems.
    return visibleAccountMenuItems.size();
  }

  @Override
  public final int getItemViewType(int position) {
    return visibleAccountMenuItems.get(position).getViewType();
  }

  /**
   * Returns the number of account views.
   *
   * <p>This only works if all accounts are grouped together in the list, and the ordering list is
   * never broken. In our implementation we prepend the account list on a change.
   */
  private static int getNumberOfAccounts(List<AccountMenuItem> accountMenuItems) {
    int i;
    // Counts leading account-type items and stops at the first other type. For [acct, acct,
    // incognito, action] it returns 2; an empty list returns 0.
    for (i = 0; i < accountMenuItems.size(); i++) {
      if (accountMenuItems.get(i).getViewType() != VIEW_TYPE_ACCOUNT) {
        break;
      }
    }
    return i;
  }

  public static boolean isVisible(AccountMenuItem accountMenuItem) {
    ActionVisibilityHandler visibilityHandler = accountMenuItem.getVisibilityHandler();
    // A null handler means the item is always shown.
    return visibilityHandler == null || visibilityHandler.visible;
  }

  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    // The model observer is registered before the first account load so later account changes
    // reach updateAccountList.
    model.registerObserver(modelObserver);

    if (incognitoModel.isPresent()) {
      allAccountMenuItems.add(new IncognitoActionAccountMenuItem());
    }

    // Items are appended, so attaching again without a detach in between would duplicate them.
    allAccountMenuItems.addAll(accountMenuActionItems);
    allAccountMenuItems.addAll(appSpecificActionItems);

    // This initial fill sends no notifications; the account rows are inserted and notified by the
    // updateAccountList call below.
    for (AccountMenuItem accountMenuItem : allAccountMenuItems) {
      attachAccountMenuItem(accountMenuItem);
      if (isVisible(accountMenuItem)) {
        visibleAccountMenuItems.add(accountMenuItem);
      }
    }

    // Prepends the model's current accounts ahead of the non-account items.
    updateAccountList(model.getAvailableAccounts());
  }

  public final void onBindViewHolder(ViewHolder holder, int position) {
    // The holder class decides the binding; incognito holders need no per-position data and are
    // not bound here.
    if (holder instanceof AccountListItemViewHolder) {
      AccountListItemViewHolder accountHolder = (AccountListItemViewHolder) holder;
      // The cast holds because only account holders are created for view type 0, and only
      // AccountAccountMenuItem reports that type.
      AccountAccountMenuItem<T> accountAccountMenuItem =
          (AccountAccountMenuItem<T>) visibleAccountMenuItems.get(position);
      accountListItemViewHolderSetter.set(accountHolder, accountAccountMenuItem.account);
    } else if (holder instanceof ActionViewHolderWithDismiss) {
      ActionViewHolderWithDismiss actionViewHolder = (ActionViewHolderWithDismiss) holder;
      ActionAccountMenuItem actionMenuItem =
          (ActionAccountMenuItem) visibleAccountMenuItems.get(position);
      actionViewHolder.setActionSpec(actionMenuItem.actionSpec);
    }
  }

  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewType == VIEW_TYPE_ACCOUNT) {
      AccountParticle accountParticle =
          (AccountParticle)
              LayoutInflater.from(viewGroup.getContext())
                  .inflate(R.layout.account_list_item, viewGroup, false);
      // Adds the avatar start margin to the existing start padding; relative padding keeps the
      // layout correct in right-to-left locales.
      ViewCompat.setPaddingRelative(
          accountParticle,
          ViewCompat.getPaddingStart(accountParticle)
              + accountParticle
                  .getResources()
                  .getDimensionPixelSize(R.dimen.account_particle_avatar_margin_start),
          accountParticle.getPaddingTop(),
          ViewCompat.getPaddingEnd(accountParticle),
          accountParticle.getPaddingBottom());
      return new AccountListItemViewHolder(
          accountParticle,
          accountConverter,
          avatarImageLoader,
          accountClass,
          badgeRetriever,
          allowRings);
    }
    if (viewType == VIEW_TYPE_INCOGNITO_ACTION) {
      return new IncognitoActionViewHolder(
          context,
          incognitoFeature,
          viewGroup,
          accountMenuStyle,
          v -> {
            // Logs the event on a copy of the logging context, then turns incognito on.
            GeneratedMessageLite.Builder builder =
                (GeneratedMessageLite.Builder) loggingContext.dynamicMethod$ar$edu(5);
            // Merging loggingContext into a fresh builder works on a copy, so setting the event
            // below leaves the shared context unchanged.
            builder.internalMergeFrom$ar$ds$1b16a77c_0(loggingContext);
            OnegoogleMobileEvent.OneGoogleMobileEvent.Builder eventBuilder =
                (OnegoogleMobileEvent.OneGoogleMobileEvent.Builder) builder;
            OnegoogleEventCategory.OneGoogleMobileEventCategory category =
                OnegoogleEventCategory.OneGoogleMobileEventCategory.WILL_TURN_ON_INCOGNITO_EVENT;
            // An already-built builder is copied before writing so a built message is not changed.
            if (eventBuilder.isBuilt) {
              eventBuilder.copyOnWriteInternal();
              eventBuilder.isBuilt = false;
            }
            OnegoogleMobileEvent.OneGoogleMobileEvent instance = eventBuilder.instance;
            instance.event_ = category.value;
            // Sets the event value together with its presence bit in bitField0_.
            instance.bitField0_ |= 1;
            // The event is logged before incognito is turned on, and the menu is dismissed last.
            logger.recordEventAnonymous(eventBuilder.build());
            incognitoModel.get().setIncognitoState(true);
            accountMenuEventHandler.dismiss();
          });
    }
    // Every other view type, account-menu action or app-specific, gets an action holder that can
    // dismiss the menu.
    return new ActionViewHolderWithDismiss(
        context,
        viewGroup,
        accountMenuEventHandler,
        accountMenuStyle);
  }

  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Unregistering first stops further account updates; clearing recyclerView makes later
    // off-main-thread runnables be dropped.
    model.unregisterObserver(modelObserver);
    this.recyclerView = null;

    // Every item is detached, accounts included, so their model observers are removed before the
    // lists are cleared without notifications.
    for (AccountMenuItem accountMenuItem : allAccountMenuItems) {
      detachAccountMenuItem(accountMenuItem);
    }

    visibleAccountMenuItems.clear();
    allAccountMenuItems.clear();
  }

  public final void onViewRecycled(ViewHolder holder) {
    // Only account rows hold resources that the setter must release.
    if (holder instanceof AccountListItemViewHolder) {
      AccountListItemViewHolder accountHolder = (AccountListItemViewHolder) holder;
      accountListItemViewHolderSetter.onViewRecycled(accountHolder);
    }
  }

  public final void runOnUiThreadIfRecyclerViewSet(Runnable runnable) {
    // On the main thread the runnable runs at once even when no RecyclerView is attached; from
    // other threads it is posted only while one is attached.
    if (ThreadUtil.isMainThread()) {
      runnable.run();
      return;
    }
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView != null) {
      recyclerView.post(runnable);
    }
  }

  public final void updateAccountList(List<T> availableAccounts) {
    // Remove [0, oldItemCount) positions from the list.
    List<AccountMenuItem> accountItemsToRemove =
        allAccountMenuItems.subList(0, getNumberOfAccounts(allAccountMenuItems));
    for (AccountMenuItem item : accountItemsToRemove) {
      // Old items are detached first so their model observers and visibility listeners are
      // released.
      detachAccountMenuItem(item);
    }
    accountItemsToRemove.clear();

    List<AccountMenuItem> accountItems = new ArrayList<>(availableAccounts.size());
    for (T account : availableAccounts) {
      // Each account gets a new item and a new visibility handler on every update.
      AccountAccountMenuItem<T> item =
          new AccountAccountMenuItem<>(account, model, AccountListAdapter.this);
      accountItems.add(item);
    }
    // Prepending keeps accounts as the prefix that getNumberOfAccounts relies on.
    allAccountMenuItems.addAll(0, accountItems);

    List<AccountMenuItem> addedVisibleItems = new ArrayList<>(accountItems.size());
    for (AccountMenuItem item : accountItems) {
      // Attaching happens after insertion into allAccountMenuItems because the visibility listener
      // places items using indexOf in that list. An account item starts hidden when it is the
      // selected account.
      attachAccountMenuItem(item);
      if (isVisible(item)) {
        addedVisibleItems.add(item);
      }
    }

    // This drops and refills the first range of accounts.
    int numAccountsNew = addedVisibleItems.size();
    // Counted before the visible list is edited, so this is the old number of visible account
    // rows.
    int numAccountsPrevious = getNumberOfAccounts(visibleAccountMenuItems);
    visibleAccountMenuItems.subList(0, numAccountsPrevious).clear();
    visibleAccountMenuItems.addAll(0, addedVisibleItems);

    // Example: 3 old rows and 2 new ones give delta -1, so position 0 is removed and 2 rows from 0
    // are marked changed. 1 old row and 3 new ones insert 2 at 0 and mark 1 changed at position 2.
    int countDelta = numAccountsNew - numAccountsPrevious;
    if (countDelta > 0) {
      notifyItemRangeInserted(0, countDelta);
    } else if (countDelta < 0) {
      notifyItemRangeRemoved(0, -countDelta);
    }
    int changeCount = Math.min(numAccountsNew, numAccountsPrevious);
    if (changeCount > 0) {
      notifyItemRangeChanged(Math.max(countDelta, 0), changeCount);
    }
  }

  private final AccountsModel.Observer<T> modelObserver =
      new AccountsModel.Observer<T>() {
        @Override
        public void onAvailableAccountsSet$ar$ds$f16dc46c_0(
            List<T> availableAccounts) {
          // The model may call back on any thread, so the update is routed to the main thread or
          // dropped when detached.
          runOnUiThreadIfRecyclerViewSet(() -> updateAccountList(availableAccounts));
        }
      };
}
