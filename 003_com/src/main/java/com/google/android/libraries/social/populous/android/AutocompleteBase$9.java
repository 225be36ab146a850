/*
 * Holds a pending people-by-id request, the ids and the listener, until the lookup future
 * resolves, and then forwards it to that lookup.
 */
package com.google.android.libraries.social.populous.android;

import android.util.Log;
import com.google.android.libraries.social.populous.LeanGetPeopleByIdImpl;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.common.util.concurrent.FutureCallback;
import java.util.List;

/** Runs a people-by-id lookup once the lookup is ready. */
final class AutocompleteBase$9 implements FutureCallback {
  private final List peopleIds;
  private final PeopleLookupListener listener;

  AutocompleteBase$9(List peopleIds, PeopleLookupListener listener) {
    this.peopleIds = peopleIds;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Object lookup) {
    ((LeanGetPeopleByIdImpl) lookup).getPeopleById(peopleIds, listener);
  }

  /**
   * When the lookup cannot be made, this only logs: the listener receives no call for these ids.
   */
  @Override
  public void onFailure(Throwable t) {
    Log.e("Autocomplete", "People lookup unavailable", t);
  }
}
