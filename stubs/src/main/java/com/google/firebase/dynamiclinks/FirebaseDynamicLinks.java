// Stand-in for Firebase Dynamic Links: resolving a link needs Play services, absent here, so an
// intent never carries a dynamic link (the task ends with no link data).
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public Task<Object> getDynamicLink$ar$ds(Intent intent) {
    return Tasks.forResult(null);
  }

  public Task<Object> getDynamicLink(Intent intent) {
    return getDynamicLink$ar$ds(intent);
  }
}
