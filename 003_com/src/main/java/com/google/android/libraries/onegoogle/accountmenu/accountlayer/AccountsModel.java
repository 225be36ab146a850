package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The accounts the account menu shows: the available accounts, the selected one and the two
 * accounts selected before it (the recents). Accounts are matched by the converter's identifier.
 * Any thread may change the model; observers hear of changes on the thread that made them.
 */
public final class AccountsModel<T> implements AccountsModelInterface<T>, AccountsModelNames {
  private final AccountConverter<T> accountConverter;
  private final CopyOnWriteArrayList<AccountsModel$Observer<T>> observers = new CopyOnWriteArrayList<>();
  private final CopyOnWriteArrayList<AvailableAccountsModelObserver> availableAccountsObservers =
      new CopyOnWriteArrayList<>();
  private ImmutableList<T> availableAccounts = ImmutableList.of();
  private boolean modelLoaded;

  /** The selected account first, then up to two recents; empty when none is selected. */
  public final List<T> selectedAndRecents = new ArrayList<>();

  /** The part through which the app sets the selection it keeps itself. */
  public final AvailableAccountsModel availableAccountsModel = new AvailableAccountsModel();

  public AccountsModel(AccountConverter<T> accountConverter) {
    this.accountConverter = accountConverter;
  }

  public AccountsModel() {
    this(null);
  }

  /** Sets the selection as the app keeps it, so the app's own observers are heard too. */
  public final class AvailableAccountsModel {
    public void setSelectedAccountInternal$ar$edu$ar$ds(T account) {
      setSelectedAccount(account);
    }
  }

  public synchronized ImmutableList<T> getAvailableAccounts() {
    return availableAccounts;
  }

  public int getAvailableAccountsSize() {
    return getAvailableAccounts().size();
  }

  @Override
  public synchronized T getSelectedAccount() {
    return selectedAndRecents.isEmpty() ? null : selectedAndRecents.get(0);
  }

  public boolean hasSelectedAccount() {
    return getSelectedAccount() != null;
  }

  public synchronized T getFirstRecent() {
    return selectedAndRecents.size() > 1 ? selectedAndRecents.get(1) : null;
  }

  public synchronized T getSecondRecent() {
    return selectedAndRecents.size() > 2 ? selectedAndRecents.get(2) : null;
  }

  @Override
  public synchronized boolean isModelLoaded() {
    return modelLoaded;
  }

  public void registerObserver(AccountsModel$Observer<T> observer) {
    observers.addIfAbsent(observer);
  }

  public void unregisterObserver(AccountsModel$Observer<T> observer) {
    observers.remove(observer);
  }

  @Override
  public void registerObserver(AvailableAccountsModelObserver observer) {
    availableAccountsObservers.addIfAbsent(observer);
  }

  @Override
  public void unregisterObserver(AvailableAccountsModelObserver observer) {
    availableAccountsObservers.remove(observer);
  }

  /**
   * Replaces the available accounts. The selected and recent accounts that are still available
   * stay (as their new instances); the others are dropped.
   */
  public void setAvailableAccounts(List<T> accounts) {
    ImmutableList<T> newAccounts = ImmutableList.copyOf(accounts);
    boolean firstLoad;
    boolean selectionChanged;
    synchronized (this) {
      firstLoad = !modelLoaded;
      modelLoaded = true;
      availableAccounts = newAccounts;
      List<T> kept = new ArrayList<>();
      for (T account : selectedAndRecents) {
        T current = find(newAccounts, account);
        if (current != null) {
          kept.add(current);
        } else if (kept.isEmpty() && account == selectedAndRecents.get(0)) {
          // The selected account is gone: no account is selected, and the recents go with it.
          break;
        }
      }
      selectionChanged = !kept.equals(selectedAndRecents);
      selectedAndRecents.clear();
      selectedAndRecents.addAll(kept);
    }
    for (AccountsModel$Observer<T> observer : observers) {
      observer.onAvailableAccountsSet$ar$ds$f16dc46c_0(newAccounts);
    }
    for (AvailableAccountsModelObserver observer : availableAccountsObservers) {
      observer.onAvailableAccountsSet(newAccounts);
      observer.onAvailableAccountsChanged(newAccounts);
      observer.onAvailableAccountsChanged(this);
    }
    if (selectionChanged) {
      notifySelectedAndRecentAccountsChanged();
    }
    if (firstLoad) {
      for (AvailableAccountsModelObserver observer : availableAccountsObservers) {
        observer.onModelLoaded();
      }
    }
  }

  /**
   * Selects the account (null selects none and drops the recents). Otherwise the previous
   * selection becomes the first recent and the previous first recent the second.
   */
  public void setSelectedAccount(T account) {
    synchronized (this) {
      T selected = account == null ? null : find(availableAccounts, account);
      if (account != null && selected == null) {
        // Not one of the available accounts (yet): it is selected as given.
        selected = account;
      }
      if (sameAccount(selected, getSelectedAccount())) {
        return;
      }
      List<T> updated = new ArrayList<>();
      if (selected != null) {
        updated.add(selected);
      }
      for (T recent : selectedAndRecents) {
        if (selected != null && updated.size() < 3 && !sameAccount(recent, selected)) {
          updated.add(recent);
        }
      }
      selectedAndRecents.clear();
      selectedAndRecents.addAll(updated);
    }
    notifySelectedAndRecentAccountsChanged();
  }

  /** Selection made by the user in the account menu. */
  public void setSelectedAccountOneGoogleUiInteraction(T account) {
    setSelectedAccount(account);
  }

  /** Tells every observer the current selected and recent accounts. */
  public void notifySelectedAndRecentAccountsChanged() {
    T selected;
    T firstRecent;
    T secondRecent;
    int selectedIndex;
    synchronized (this) {
      selected = getSelectedAccount();
      firstRecent = getFirstRecent();
      secondRecent = getSecondRecent();
      selectedIndex = selected == null ? -1 : availableAccounts.indexOf(selected);
    }
    for (AccountsModel$Observer<T> observer : observers) {
      observer.onSelectedAndRecentAccountsChanged(selected, firstRecent, secondRecent);
    }
    for (AvailableAccountsModelObserver observer : availableAccountsObservers) {
      observer.onSelectedAccountChanged(selected);
      observer.onSelectedAccountChanged(selectedIndex, this);
    }
  }

  private T find(List<T> accounts, T account) {
    for (T candidate : accounts) {
      if (sameAccount(candidate, account)) {
        return candidate;
      }
    }
    return null;
  }

  private boolean sameAccount(T first, T second) {
    if (first == null || second == null) {
      return first == second;
    }
    if (accountConverter == null) {
      return first.equals(second);
    }
    return Objects.equals(
        accountConverter.getAccountIdentifier(first), accountConverter.getAccountIdentifier(second));
  }
}
