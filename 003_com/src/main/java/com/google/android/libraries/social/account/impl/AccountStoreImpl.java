/*
 * Stores accounts as prefixed keys in one preferences file and gives out readers and editors over
 * them. An account counts as present only while its "id.account_name" key exists. Readers go back
 * to the preferences on every read, and an Editor lays its pending changes over them until commit
 * writes them together. Id handout, listing, removal and commit lock on the store, and observers
 * are called after the lock is released.
 */
package com.google.android.libraries.social.account.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.account.AccountStoreObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account store, kept in the app's shared preferences: each account is an id and its key/value
 * pairs (stored as "id.key"), the account's name under "account_name". Ids are handed out in
 * order and never reused. Observers hear of every committed change.
 */
final class AccountStoreImpl implements AccountStore {

  private static final String NAME_KEY = "account_name";
  /**
   * This key has no "<id>." prefix, so removeAccount's prefix scan and dumpToString never take it
   * for an account key. Ids start at 0.
   */
  private static final String NEXT_ID_KEY = "next_account_id";

  private final SharedPreferences prefs;
  /**
   * Copy-on-write, so notifyObservers can iterate while an observer adds or removes itself,
   * without a lock.
   */
  private final List<AccountStoreObserver> observers = new CopyOnWriteArrayList<>();

  AccountStoreImpl(Context context) {
    this.prefs = context.getSharedPreferences("accounts", Context.MODE_PRIVATE);
  }

  @Override
  public synchronized AccountEditor createAccount(String name) {
    // Duplicate names are refused by comparing with every valid account's stored name.
    if (findAccount(name) != -1) {
      throw new DuplicateAccountException("Account already exists: " + name);
    }
    int accountId = prefs.getInt(NEXT_ID_KEY, 0);
    // The counter is committed before the editor exists, so the id is spent even if the editor
    // never commits. On an empty store this account gets 0 and the counter becomes 1.
    prefs.edit().putInt(NEXT_ID_KEY, accountId + 1).commit();
    Editor editor = new Editor(accountId);
    // The name is only pending: the account is not valid, and observers hear nothing, until the
    // caller commits this editor.
    editor.putString(NAME_KEY, name);
    return editor;
  }

  @Override
  public AccountEditor editAccount(int accountId) {
    checkValid(accountId);
    return new Editor(accountId);
  }

  @Override
  public void addObserver(AccountStoreObserver observer) {
    observers.add(observer);
  }

  @Override
  public void removeObserver(AccountStoreObserver observer) {
    observers.remove(observer);
  }

  @Override
  public Account getAccount(int accountId) {
    checkValid(accountId);
    return new StoredAccount(accountId);
  }

  @Override
  public synchronized List<Integer> getAccounts() {
    List<Integer> accounts = new ArrayList<>();
    int nextId = prefs.getInt(NEXT_ID_KEY, 0);
    // Walks every id ever handed out and keeps those that still hold a name. For example, with
    // next id 3 and account 1 removed, the result is [0, 2].
    for (int accountId = 0; accountId < nextId; accountId++) {
      if (isValidAccount(accountId)) {
        accounts.add(accountId);
      }
    }
    return accounts;
  }

  @Override
  public List<Integer> filterAccounts(String... keys) {
    List<Integer> accounts = new ArrayList<>();
    for (int accountId : getAccounts()) {
      Account account = new StoredAccount(accountId);
      boolean matches = true;
      // Keeps an account only if every key holds a stored Boolean true. Missing or non-Boolean
      // values count as false, and an empty key list matches every account.
      for (String key : keys) {
        matches &= account.getBoolean(key);
      }
      if (matches) {
        accounts.add(accountId);
      }
    }
    return accounts;
  }

  @Override
  public void removeAccount(int accountId) {
    synchronized (this) {
      checkValid(accountId);
      SharedPreferences.Editor editor = prefs.edit();
      // The dot keeps ids apart: prefix "1." does not match account 10's keys, which start with
      // "10.".
      String prefix = accountId + ".";
      for (String key : prefs.getAll().keySet()) {
        if (key.startsWith(prefix)) {
          editor.remove(key);
        }
      }
      editor.commit();
    }
    // Observers are told after the lock is released, and only when the account existed, because
    // checkValid throws first otherwise.
    notifyObservers();
  }

  @Override
  public int findAccount(String accountId) {
    // The argument is matched against each valid account's name. The lowest matching id is
    // returned; null or no match gives -1.
    for (int id : getAccounts()) {
      if (accountId != null && accountId.equals(prefs.getString(id + "." + NAME_KEY, null))) {
        return id;
      }
    }
    return -1;
  }

  @Override
  public boolean isValidAccount(int accountId) {
    return prefs.contains(accountId + "." + NAME_KEY);
  }

  @Override
  public String dumpToString() {
    StringBuilder dump = new StringBuilder();
    Map<String, ?> all = new TreeMap<>(prefs.getAll());
    for (int accountId : getAccounts()) {
      dump.append("Account ").append(accountId).append(":\n");
      String prefix = accountId + ".";
      for (Map.Entry<String, ?> entry : all.entrySet()) {
        if (entry.getKey().startsWith(prefix)) {
          dump.append("  ").append(entry.getKey().substring(prefix.length())).append(" = ")
              .append(entry.getValue()).append('\n');
        }
      }
    }
    return dump.toString();
  }

  private void checkValid(int accountId) {
    if (!isValidAccount(accountId)) {
      throw new AccountNotFoundException("No account with id " + accountId);
    }
  }

  private void notifyObservers() {
    for (AccountStoreObserver observer : observers) {
      observer.onAccountsChanged();
    }
  }

  /** One stored account, read through to the preferences. */
  private class StoredAccount implements Account {
    final int accountId;

    StoredAccount(int accountId) {
      this.accountId = accountId;
    }

    Object value(String key) {
      // Reads the committed preferences anew on every call, so a reader sees later commits.
      return prefs.getAll().get(accountId + "." + key);
    }

    @Override
    public String getString(String key) {
      Object value = value(key);
      return value == null ? null : value.toString();
    }

    @Override
    public int getInt(String key, int def) {
      Object value = value(key);
      // Stored Integers and Longs both count, a Long being narrowed by intValue. Any other type
      // gives the default.
      return value instanceof Number ? ((Number) value).intValue() : def;
    }

    @Override
    public long getLong(String key, long def) {
      Object value = value(key);
      return value instanceof Number ? ((Number) value).longValue() : def;
    }

    @Override
    public boolean getBoolean(String key) {
      return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
      Object value = value(key);
      return value instanceof Boolean ? (Boolean) value : def;
    }

    @Override
    public boolean contains(String key) {
      return value(key) != null;
    }
  }

  /** Changes to one account, read back before they are committed and written on commit. */
  private final class Editor extends StoredAccount implements AccountEditor {
    /** Pending values by key; a null value removes the key. */
    private final Map<String, Object> changes = new HashMap<>();

    Editor(int accountId) {
      super(accountId);
    }

    @Override
    Object value(String key) {
      // Uses containsKey rather than a null check, so a pending remove reads as absent instead of
      // falling back to the committed value.
      return changes.containsKey(key) ? changes.get(key) : super.value(key);
    }

    @Override
    public AccountEditor putString(String key, String value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public AccountEditor putInt(String key, int value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public AccountEditor putLong(String key, long value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public AccountEditor putBoolean(String key, boolean value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public AccountEditor remove(String key) {
      changes.put(key, null);
      return this;
    }

    @Override
    public int commit() {
      synchronized (AccountStoreImpl.this) {
        // All changes go into one preferences edit, which the single commit call writes together.
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Object> change : changes.entrySet()) {
          String key = accountId + "." + change.getKey();
          Object value = change.getValue();
          if (value == null) {
            editor.remove(key);
          } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
          } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
          } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
          } else {
            editor.putString(key, (String) value);
          }
        }
        editor.commit();
        // Cleared so the same editor can be reused without writing old changes again.
        changes.clear();
      }
      // Observers are told after every commit, even one with no changes. The return value is the
      // account's id.
      notifyObservers();
      return accountId;
    }
  }
}
