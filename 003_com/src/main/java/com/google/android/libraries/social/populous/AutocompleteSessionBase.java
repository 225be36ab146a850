package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An autocomplete session: the queries a user types for one pick, the results handed to its
 * listeners, and what the user then did with them.
 */
public interface AutocompleteSessionBase extends Parcelable {
  void addListener(AutocompletionListener listener);

  /** Runs the query; results arrive at the listeners, possibly in several callbacks. */
  void setQuery(String query);

  /** The device contacts in A-Z order. */
  ListenableFuture getAZDeviceContacts();

  void reportContactMethodName(Object autocompletion, String contactMethodName);

  void reportSelection(Object autocompletion);

  void reportDeselection(Object autocompletion);

  void reportDisplay(Object autocompletion);

  void reportProceed(Object[] autocompletions);

  /** Ends the session for the given reason (see the close reasons of the logging). */
  void close$ar$edu(int reason, Object[] autocompletions);
}
