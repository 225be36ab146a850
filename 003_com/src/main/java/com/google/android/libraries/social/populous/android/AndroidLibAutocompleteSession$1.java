package com.google.android.libraries.social.populous.android;

import com.google.common.util.concurrent.FutureCallback;
import java.util.List;

/** Once the owner fields are known, they join the session context and the query runs. */
final class AndroidLibAutocompleteSession$1 implements FutureCallback {
  private final AndroidLibAutocompleteSession session;
  private final String query;

  AndroidLibAutocompleteSession$1(AndroidLibAutocompleteSession session, String query) {
    this.session = session;
    this.query = query;
  }

  @Override
  public void onSuccess(Object ownerFields) {
    for (Object field : (List) ownerFields) {
      if (!session.sessionContextBuilder.ownerFields.contains(field)) {
        session.sessionContextBuilder.ownerFields.add((com.google.android.libraries.social.populous.core.ContactMethodField) field);
      }
    }
    AndroidLibAutocompleteSession.access$101(session, query);
  }

  @Override
  public void onFailure(Throwable t) {
    // Without owner fields the query still runs; owner fields are just not filtered.
    AndroidLibAutocompleteSession.access$101(session, query);
  }
}
