/*
 * Shows every available account except the selected one, with accounts that have a critical alert
 * listed first. Attaching registers a model observer, snapshots the selected and available
 * accounts, starts observing alert changes and builds the first list. Model changes and alert
 * changes all lead to updateAccountList, which rebuilds the list, diffs it against the rows shown
 * and dispatches the changes. Once the user has clicked an account, updates stop and the list
 * stays as it was. Detaching undoes the registrations and empties the list. Binding adds each
 * holder's own alert observer, and recycling removes it.
 */
package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.DiffUtil$Callback;
import android.support.v7.util.DiffUtil$DiffResult;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.Interaction$Builder;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.common.AccountSnapshot;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.account.particle.ObservableAccountInformation;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Adapter backing the {@link RecyclerView} that lists an accounts data. */
public final class AccountsAdapter extends RecyclerView$Adapter {

  /**
   * Not read by the adapter itself; it is only handed to each new holder.
   */
  public final Optional deactivatedAccountsFeature;
  public final AccountConverter accountConverter;
  private final AccountListItemViewHolderSetter accountListItemViewHolderSetter;
  /**
   * Both callbacks rebuild the list only when the value really changed, which avoids a needless
   * diff on repeated notifications.
   */
  private final AvailableAccountsModelObserver modelObserver =
      new AvailableAccountsModelObserver() {
        @Override
        public void onAvailableAccountsChanged(ImmutableList newAvailableAccounts) {
          // List equality, so an equal list in a new instance causes no update.
          if (!availableAccounts.equals(newAvailableAccounts)) {
            availableAccounts = newAvailableAccounts;
            updateAccountList();
          }
        }

        @Override
        public void onSelectedAccountChanged(Object newSelectedAccount) {
          // Either newSelectedAccount or selectedAccount may be null.
          if (!Objects.equals(newSelectedAccount, selectedAccount)) {
            selectedAccount = newSelectedAccount;
            updateAccountList();
          }
        }
      };
  private final AvatarImageLoader avatarImageLoader;
  private final int additionalHorizontalPadding;
  /**
   * Backing data for getItemCount and onBindViewHolder; updateAccountList replaces its whole
   * content on each run.
   */
  private final List<Object> visibleAvailableAccounts = new ArrayList<>();
  private final AdditionalAccountInformation additionalAccountInformation;
  private final ClickRunnables clickRunnables;

  private final AccountsModelInterface model;
  private final boolean shouldStopUpdatesToAccountListAfterSelectingAccount;


  /**
   * Null until onAttachedToRecyclerView fills it from the model.
   */
  public ImmutableList availableAccounts;
  public Object selectedAccount;
  /**
   * Set by the click callback built in the constructor; nothing shown here resets it to false.
   */
  public boolean didUserClickAccount = false;
  private final OneGoogleVisualElements visualElements;
  private final Observer criticalAlertObserver;

  public AccountsAdapter(
      AccountManagementSpec accountManagementSpec,
      AccountListItemViewHolderSetter$AccountSelectedListener accountSelectedListener,
      ClickRunnables clickRunnables,
      OnegoogleMobileEvent$OneGoogleMobileEvent baseEvent,
      OneGoogleVisualElements visualElements,
      int additionalHorizontalPadding,
      AdditionalAccountInformation additionalAccountInformation) {
    // Requires the spec to be the AutoValue implementation; any other implementation makes this
    // cast throw ClassCastException.
    AutoValue_AccountManagementSpec autoValue_AccountManagementSpec =
        (AutoValue_AccountManagementSpec) accountManagementSpec;
    this.avatarImageLoader = autoValue_AccountManagementSpec.avatarImageLoader;
    this.accountConverter = autoValue_AccountManagementSpec.accountConverter;
    // The emitted value is ignored and the whole list is rebuilt, because an alert change can move
    // accounts between the alerted and non-alerted groups.
    this.criticalAlertObserver = healthResult -> updateAccountList();

    this.model = autoValue_AccountManagementSpec.accountsModel;
    this.deactivatedAccountsFeature = autoValue_AccountManagementSpec.deactivatedAccountsFeature;
    this.visualElements = visualElements;
    this.additionalAccountInformation = additionalAccountInformation;
    this.clickRunnables = clickRunnables;
    // requireNonNull makes a null baseEvent fail here, at construction, rather than later when an
    // event is logged.
    this.accountListItemViewHolderSetter =
        new AccountListItemViewHolderSetter(
            model,
            autoValue_AccountManagementSpec.oneGoogleEventLogger,
            Objects.requireNonNull(baseEvent),
            visualElements,
            account -> {
              // The flag is set before the listener runs, so any updateAccountList caused by the
              // selection returns early.
              didUserClickAccount = true;
              accountSelectedListener.onAccountSelected(account);
            });
    this.additionalHorizontalPadding = additionalHorizontalPadding;
    // Always true, so the first account click freezes the list.
    this.shouldStopUpdatesToAccountListAfterSelectingAccount = true;
  }

  @Override
  public int getItemCount() {
    return visibleAvailableAccounts.size();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Registering before reading the model's state means a change made after these reads still
    // reaches the observer.
    model.registerObserver(modelObserver);

    selectedAccount = model.getSelectedAccount();
    // Copied into an immutable snapshot, which the observer's equals check compares later lists
    // against; this requires the model to be an AccountsModel.
    availableAccounts = ImmutableList.copyOf(((AccountsModel) model).getAvailableAccounts());

    // Tied to the lifecycle owner, so LiveData delivers only while that owner is active.
    if (additionalAccountInformation.observableAccountInformation.isPresent() && additionalAccountInformation.observableAccountInformation.get().criticalAlertFeature.isPresent()) {
      ((LiveData) additionalAccountInformation.observableAccountInformation.get().criticalAlertFeature.get()).observe(additionalAccountInformation.observableAccountInformation.get().lifecycleOwner, criticalAlertObserver);
    }

    // On a fresh attach the shown list is empty, so this diff inserts every row.
    updateAccountList();
  }

  @Override
  public void onBindViewHolder(RecyclerView$ViewHolder viewHolder, int position) {
    // onCreateViewHolder only creates this type, so the cast holds for every position.
    AccountListItemViewHolder holder = (AccountListItemViewHolder) viewHolder;
    Object account = visibleAvailableAccounts.get(position);
    AccountParticle item = holder.accountParticle;

    item.setIsVisualElementBindingEnabled(true);
    item.bind(holder.visualElements);

    // Set before the observer is added below, because LiveData may call an observer right away
    // with its current value and the observer reads lastAccount.
    holder.lastAccount = account;

    // The email is inserted into the accessibility string for the row.
    item.setAccount(account, email -> {
      return holder.itemView.getContext().getString(R.string.og_use_account_a11y_no_period, email);
    });
    // The willSwitch event is recorded before the listener runs and the hasSwitched event after
    // it, so each reads the selected account at that moment and the two can differ.
    item.setOnClickListener(
        view -> {
          AccountListItemViewHolderSetter setter = accountListItemViewHolderSetter;
          OneGoogleEventLogger logger = setter.logger;
          logger.recordEvent(setter.model.getSelectedAccount(), setter.willSwitchEvent);
          setter.visualElements.logInteraction(new Interaction$Builder(5), view);
          setter.accountSelectedListener.onAccountSelected(account);
          logger.recordEvent(setter.model.getSelectedAccount(), setter.hasSwitchedEvent);
        });

    // Every bind restores full opacity, clears the avatar's color filter and hides the
    // deactivated-account tooltip, so no look is carried over from a row's earlier use.
    item.getPrimaryTextView().setAlpha(1.0f);
    item.getSecondaryTextView().setAlpha(1.0f);
    AccountParticleDisc disc = item.getAccountDiscView();
    disc.setAlpha(1.0f);
    disc.avatarView.setColorFilter(null);
    View helpTooltipButton = item.findViewById(R.id.og_account_deactivated_help_tooltip);
    helpTooltipButton.setVisibility(View.GONE);

    // LiveData ignores a repeat observe of the same observer with the same owner, so binding a
    // holder again does not add a second copy.
    if (holder.observableAccountInformation.isPresent() && ((ObservableAccountInformation) holder.observableAccountInformation.get()).criticalAlertFeature.isPresent()) {
      ((LiveData) ((ObservableAccountInformation) holder.observableAccountInformation.get()).criticalAlertFeature.get()).observe(((ObservableAccountInformation) holder.observableAccountInformation.get()).lifecycleOwner, holder.onHealthAlertsObserverForAccount);
    }
  }

  @Override
  public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AccountListItemViewHolder(
        parent, accountConverter, avatarImageLoader, deactivatedAccountsFeature, additionalAccountInformation,
        additionalHorizontalPadding, visualElements, clickRunnables);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // After this, model and alert changes no longer reach the adapter.
    model.unregisterObserver(modelObserver);

    if (additionalAccountInformation.observableAccountInformation.isPresent() && additionalAccountInformation.observableAccountInformation.get().criticalAlertFeature.isPresent()) {
      ((LiveData) additionalAccountInformation.observableAccountInformation.get().criticalAlertFeature.get()).removeObserver(criticalAlertObserver);
    }

    // Emptying the list makes a later attach start from zero rows, so its first diff inserts
    // everything again.
    visibleAvailableAccounts.clear();
  }

  @Override
  public void onViewRecycled(RecyclerView$ViewHolder viewHolder) {
    AccountListItemViewHolder holder = (AccountListItemViewHolder) viewHolder;
    AccountParticle item = holder.accountParticle;

    // Reverses the bind steps in the opposite order.
    item.unbind(holder.visualElements);
    item.setIsVisualElementBindingEnabled(false);

    // Stops a recycled holder from redrawing alerts for the account it showed before.
    if (holder.observableAccountInformation.isPresent() && ((ObservableAccountInformation) holder.observableAccountInformation.get()).criticalAlertFeature.isPresent()) {
      ((LiveData) ((ObservableAccountInformation) holder.observableAccountInformation.get()).criticalAlertFeature.get()).removeObserver(holder.onHealthAlertsObserverForAccount);
    }
  }

  public void updateAccountList() {
    // After a click, the list is frozen even if the model or the alerts change later.
    if (didUserClickAccount && shouldStopUpdatesToAccountListAfterSelectingAccount) {

      return;
    }
    // It changes the adapter's data and sends change notifications, so it must run on the main
    // thread.
    ThreadUtil.ensureMainThread();

    // A snapshot of the rows shown now, used as the old side of the diff.
    final List<Object> oldList = new ArrayList<>(visibleAvailableAccounts);

    ImmutableList sortedAccountsBasedOnAlerts = availableAccounts;

    // Accounts with a critical alert are listed first.
    if (additionalAccountInformation.observableAccountInformation.isPresent() && additionalAccountInformation.observableAccountInformation.get().criticalAlertFeature.isPresent()) {
      // A stable split into two groups, e.g. [A, B, C] with only C alerted becomes [C, A, B], and
      // each group keeps its original order.
      ImmutableList$Builder accountsWithAlerts = new ImmutableList$Builder();
      ImmutableList$Builder accountsWithoutAlerts = new ImmutableList$Builder();

      final Iterator availableAccountsIter =
          sortedAccountsBasedOnAlerts.listIterator();

      while (availableAccountsIter.hasNext()) {
        Object availableAccount = availableAccountsIter.next();
        Object firstAlert =
            additionalAccountInformation.observableAccountInformation.get().criticalAlertFeature.get().getFirstAlertForAccount(availableAccount);
        // A null first alert counts as no alert.
        if (firstAlert != null) {
          accountsWithAlerts.add$ar$ds$4f674a09_0(availableAccount);
        } else {
          accountsWithoutAlerts.add$ar$ds$4f674a09_0(availableAccount);
        }
      }

      ImmutableList$Builder accountCombinedListBuilder = new ImmutableList$Builder();
      accountCombinedListBuilder.addAll$ar$ds$2104aa48_0(accountsWithAlerts.build());
      accountCombinedListBuilder.addAll$ar$ds$2104aa48_0(accountsWithoutAlerts.build());

      sortedAccountsBasedOnAlerts = accountCombinedListBuilder.build();
    }

    // A mutable copy so the selected account can be removed, e.g. [C, A, B] with A selected gives
    // [C, B]; if the selected account is not in the list, nothing changes.
    List<Object> newList = new ArrayList<>(sortedAccountsBasedOnAlerts);
    if (selectedAccount != null) {
      newList.remove(selectedAccount);
    }
    // calculateDiff detects moves, so an account that changes group is dispatched as a move rather
    // than as a removal plus an insertion.
    final DiffUtil$DiffResult diffResult =
        DiffUtil.calculateDiff(
            new DiffUtil$Callback() {

              @Override
              public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldAccount = oldList.get(oldItemPosition);
                Object newAccount = newList.get(newItemPosition);
                // Compare accounts' badged content.
                return AccountSnapshot.from(oldAccount, accountConverter)
                    .equals(AccountSnapshot.from(newAccount, accountConverter));
              }

              @Override
              @SuppressWarnings("EqualsIncompatibleType")
              public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Compare accounts' identifiers.
                return accountConverter.getAccountIdentifier(oldList.get(oldItemPosition))
                    .equals(accountConverter.getAccountIdentifier(newList.get(newItemPosition)));
              }

              @Override
              public int getNewListSize() {
                return newList.size();
              }

              @Override
              public int getOldListSize() {
                return oldList.size();
              }
            });

    // The backing list is replaced before dispatch, so rows rebound in response to the
    // notifications read the new data.
    visibleAvailableAccounts.clear();
    visibleAvailableAccounts.addAll(newList);
    diffResult.dispatchUpdatesTo(this);
  }
}
