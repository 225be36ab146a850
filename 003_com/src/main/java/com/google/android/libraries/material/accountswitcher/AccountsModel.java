package com.google.android.libraries.material.accountswitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The account switcher's accounts: the available accounts (null until first set) and the selected
 * account followed by up to two recent ones. Observers hear of both lists' changes.
 */
public class AccountsModel<T> {
  /** Told when the account list or the selected and recent accounts change. */
  public interface Observer<T> {
    default void onAccountListRangeInserted$514KIAAM0() {}

    default void onAccountListRangeRemoved$514KIAAM0() {}

    default void onAccountListRangeChanged$514KIAAM0() {}

    void onSelectedAndRecentAccountsChanged(T selected, T firstRecent, T secondRecent);
  }

  public List<T> availableAccounts;
  /** The selected account, then the first and second recent ones. */
  public final List<T> selectedAndRecents = new ArrayList<>();
  private final List<Observer<T>> observers = new ArrayList<>();

  public void registerObserver(Observer<T> observer) {
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  public void unregisterObserver(Observer<T> observer) {
    observers.remove(observer);
  }

  /** Sets the available accounts; returns whether they changed, after telling the observers. */
  public boolean setAvailableAccounts(List<T> accounts) {
    if (availableAccounts != null && availableAccounts.equals(accounts)) {
      return false;
    }
    availableAccounts = accounts != null ? new ArrayList<>(accounts) : null;
    for (Observer<T> observer : new ArrayList<>(observers)) {
      observer.onAccountListRangeChanged$514KIAAM0();
    }
    return true;
  }

  public T getSelectedAccount() {
    return selectedAndRecents.size() > 0 ? selectedAndRecents.get(0) : null;
  }

  public T getFirstRecent() {
    return selectedAndRecents.size() > 1 ? selectedAndRecents.get(1) : null;
  }

  public T getSecondRecent() {
    return selectedAndRecents.size() > 2 ? selectedAndRecents.get(2) : null;
  }

  public boolean hasSelectedAccount() {
    return getSelectedAccount() != null;
  }

  public boolean hasFirstRecent() {
    return getFirstRecent() != null;
  }

  public boolean hasSecondRecent() {
    return getSecondRecent() != null;
  }

  /** Tells the observers the selected and recent accounts now in selectedAndRecents. */
  public void notifySelectedAndRecentAccountsChange() {
    T selected = getSelectedAccount();
    T firstRecent = getFirstRecent();
    T secondRecent = getSecondRecent();
    for (Observer<T> observer : new ArrayList<>(observers)) {
      observer.onSelectedAndRecentAccountsChanged(selected, firstRecent, secondRecent);
    }
  }
}
