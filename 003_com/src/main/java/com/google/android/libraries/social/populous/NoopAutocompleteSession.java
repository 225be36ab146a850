/*
 * Gives AutocompleteSessionBase callers a session with no results. setQuery sends each registered
 * listener an empty array with callback info that marks it last and echoes the query. Device
 * contacts come back as an already completed empty result, report and close calls do nothing, and
 * parceling stores no state, so a restored session starts with no listeners.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.common.collect.RegularImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** An implementation of {@link AutocompleteSessionBase} that returns no results. */
final class NoopAutocompleteSession implements AutocompleteSessionBase {
  private final Executor executor = new AndroidAutocompletionCallbackExecutor();
  /**
   * Only addListener adds to this list, and no method removes entries, so listeners stay for the
   * session's lifetime.
   */
  public final List<AutocompletionListener> listeners = new ArrayList<>();

  public NoopAutocompleteSession() {}

  @Override
  public final void addListener(AutocompletionListener listener) {
    listeners.add(listener);
  }

  @Override
  public final void setQuery(String query) {
    // One empty array is shared by every listener for this query.
    Autocompletion[] autocompletions = new Autocompletion[] {};
    CallbackError.createIfError$ar$edu(11, 4);
    AutocompletionCallbackMetadata.builder().build();
    // The callback info carries 0, the last-callback flag and the query, so listeners can match
    // the empty answer to the query they asked for.
    AutocompletionCallbackInfo info = new AutocompletionCallbackInfo(0, /*isLastCallback=*/ true, query);
    // Delivery runs later on the callback executor, and the listener list is read when the task
    // runs, not when setQuery is called.
    executor.execute(
        () -> {
          for (AutocompletionListener listener : listeners) {
            listener.onAutocompletionsAvailable(autocompletions, info);
          }
        });
  }

  @Override
  public final ListenableFuture<AZDeviceContactsResult> getAZDeviceContacts() {
    // An already completed result with count 0 and an empty list.
    return Futures.immediateFuture(new AZDeviceContactsResult(0, RegularImmutableList.EMPTY));
  }

  @Override
  @SuppressWarnings("unusedvariable")
  public final void reportContactMethodName(Object autocompletion, String contactMethodName) {}

  @Override
  @SuppressWarnings("unusedvariable")
  public final void reportSelection(Object autocompletion) {}

  @Override
  @SuppressWarnings("unusedvariable")
  public final void reportProceed(Object[] autocompletions) {}

  @Override
  @SuppressWarnings("unusedvariable")
  public final void reportDeselection(Object autocompletion) {}

  @Override
  @SuppressWarnings("unusedvariable")
  public final void reportDisplay(Object autocompletion) {}

  @Override
  public final void close$ar$edu(int reason, Object[] autocompletions) {}

  public static final Parcelable.Creator<NoopAutocompleteSession> CREATOR =
      new Parcelable.Creator<NoopAutocompleteSession>() {
        @Override
        public NoopAutocompleteSession createFromParcel(Parcel source) {
          // writeToParcel writes nothing, so the parcel is not read and each restore yields a
          // fresh session.
          return new NoopAutocompleteSession();
        }

        @Override
        public NoopAutocompleteSession[] newArray(int size) {
          return new NoopAutocompleteSession[size];
        }
      };

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  @SuppressWarnings("unusedvariable")
  public final void writeToParcel(Parcel dest, int flags) {}
}
