package com.google.android.libraries.social.account;

import java.util.Comparator;
import java.util.List;

/**
 * An object that manages and holds the application's view of accounts.
 * <p>
 * An account is a collection of string -> value mappings.
 */
public interface AccountStore {

  /**
   * A comparator that orders accounts by their device order.
   */
  Comparator<Account> DEVICE_ORDER_COMPARATOR = new Comparator<Account>() {
    // Stateless, so the one shared instance can be used for any number of sorts.
    @Override
    public int compare(Account lhs, Account rhs) {
      // An account without "device_index" gets Integer.MAX_VALUE and sorts after every indexed
      // account. For example, indexes 2, missing and 0 sort as 0, 2, missing.
      int leftInt = lhs.getInt("device_index", Integer.MAX_VALUE);
      int rightInt = rhs.getInt("device_index", Integer.MAX_VALUE);
      // The result is compared directly rather than computed as leftInt - rightInt, because
      // subtraction can overflow. For example, -2 - Integer.MAX_VALUE wraps to a positive number
      // and would place -2 after an account with no index. Two accounts with equal or missing
      // indexes compare as 0, so a stable sort such as Collections.sort keeps their input order.
      return leftInt < rightInt ? -1 : leftInt == rightInt ? 0 : 1;
    }
  };

  /**
   * Create a new account in the store, identified by the provided name.
   */
  AccountEditor createAccount(String name);

  /**
   * Edit an existing account.
   */
  AccountEditor editAccount(int accountId);

  /**
   * Attach an observer to the account store.
   */
  void addObserver(AccountStoreObserver observer);

  /**
   * Detach a previously-attached observer.
   */
  void removeObserver(AccountStoreObserver observer);

  /**
   * Get the given account.
   */
  Account getAccount(int accountId);

  /**
   * Retrieve a list of all known accounts.
   */
  List<Integer> getAccounts();

  /**
   * Retrieve a list of all known accounts satisfies the filters.
   *
   * @param keys the keys to evaluate on the input accounts.
   */
  List<Integer> filterAccounts(String... keys);

  /**
   * Remove the given account.
   */
  void removeAccount(int accountId);

  /**
   * Find an account.
   *
   * @param accountId The account name.
   * @return The matching account ID.
   */
  int findAccount(String accountId);

  /**
   * Determine whether the given account ID is valid.
   */
  boolean isValidAccount(int accountId);

  /**
   * Dump the contents of the store to a string.
   */
  String dumpToString();

  /**
   * Extraction of only account read operations.
   */
  interface Account {
    /**
     * Retrieve a value that's a string.
     */
    String getString(String key);

    /**
     * Retrieve a value that's an int (or return a default if the property is not found).
     */
    int getInt(String key, int def);

    /**
     * Retrieve the specified key, returning a default value if the pair isn't found.
     */
    long getLong(String key, long def);

    /**
     * Retrieve the specified key.
     */
    boolean getBoolean(String key);

    /**
     * Retrieve the specified key, returning the provided default value if the pair doesn't exist.
     */
    boolean getBoolean(String key, boolean def);

    /**
     * Determine whether a key exists in this account.
     */
    boolean contains(String key);
  }

  /**
   * An account writer.  This only operates on a single account.
   */
  interface AccountWriter extends Account {
    /**
     * Associate a string value with a string key.
     * @param key The key to store an associated value to.
     * @param value The value to associate with the key.
     * @return The writer, with this pair added to it.
     */
    AccountWriter putString(String key, String value);

    /**
     * Associate an int value with a string key.
     * @param key The key to store an associated value to.
     * @param value The value to associate with the key.
     * @return The writer, with this pair added to it.
     */
    AccountWriter putInt(String key, int value);

    /** Boolean setter. */
    AccountWriter putBoolean(String key, boolean value);

    /**
     * Remove an edge from this account (string -> value).
     */
    AccountWriter remove(String key);
  }

  /**
   * An editor representing a pending set of changes to an account.
   */
  interface AccountEditor extends AccountWriter {

    /**
     * Associate a string value with a string key.
     * @param key The key to store an associated value to.
     * @param value The value to associate with the key.
     * @return The editor, with this pair added to it.
     */
    AccountEditor putString(String key, String value);
    /**
     * Associate an int value with a string key.
     * @param key The key to store an associated value to.
     * @param value The value to associate with the key.
     * @return The editor, with this pair added to it.
     */
    AccountEditor putInt(String key, int value);
    /**
     * Associate a long value with a string key.
     * @param key The key to store an associated value to.
     * @param value The value to associate with the key.
     * @return The editor, with this pair added to it.
     */
    AccountEditor putLong(String key, long value);
    /**
     * Associate a boolean value with a string key.
     *
     * @param key The key to store an associated value to.
     * @param value The value to associate with the key.
     * @return The editor, with this pair added to it.
     */
    AccountEditor putBoolean(String key, boolean value);
    /**
     * Remove an edge from an account (string -> value).
     * @param key The key to remove.
     * @return The editor, with this removal added to it.
     */
    AccountEditor remove(String key);

    /**
     * Commit the edits made in this editor.
     */
    int commit();
  }

  /**
   * Thrown when there's an attempt to create an account with an existing name (i.e. duplicate
   * accounts).
   */
  final class DuplicateAccountException extends IllegalArgumentException {
    /**
     * Unchecked. Because it extends IllegalArgumentException, any caller catching
     * IllegalArgumentException also catches a duplicate-name failure.
     */
    public DuplicateAccountException(String message) {
      super(message);
    }
  }

  /**
   * Thrown when there's an attempt to do something to a missing account.
   */
  final class AccountNotFoundException extends IllegalArgumentException {
    /**
     * Unchecked, and also caught by handlers for IllegalArgumentException, so it cannot be told
     * apart there without an instanceof check.
     */
    public AccountNotFoundException(String message) {
      super(message);
    }
  }
}
