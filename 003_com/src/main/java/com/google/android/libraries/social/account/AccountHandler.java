package com.google.android.libraries.social.account;

/**
 * A provider of an account within the app that provides perspective as to the validity of the
 * wrapped account to the app.
 */
public interface AccountHandler {

  /**
   * The states of an account in the system.
   */
  enum AccountHandlerState {
    /**
     * An unknown state.  We lack sufficient information to determine whether this account can be
     * used.
     */
    UNKNOWN,

    /**
     * The account is invalid and requires user input to fix.
     */
    INVALID,

    /**
     * The account is valid and can be used.
     */
    VALID
  }

  /**
   * An observer of account state.
   */
  interface AccountHandlerStateListener {
    /**
     * Notification that the account handler has transitioned states.
     * @param from The state that the handler was in.
     * @param to The state that the handler is in.
     * @param fromStateValue A enum-specific value for the from state.
     * @param toStateValue A enum-specific value for the to state.
     * @param error Whether the transition was caused accidentally, as a result of an error.
     */
    void onAccountHandlerStateTransition(
        boolean error,
        AccountHandlerState from, AccountHandlerState to,
        int fromStateValue, int toStateValue);
  }

  /**
   * Retrieve the corresponding account ID.
   */
  int getAccountId();
}
