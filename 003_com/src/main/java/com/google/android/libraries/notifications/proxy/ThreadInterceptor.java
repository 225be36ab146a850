package com.google.android.libraries.notifications.proxy;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

/**
 * The app's say on a thread before it is shown: returns a {@link ThreadInterceptor$InterceptionResult}
 * that lets it through or drops it, with the reason.
 */
public interface ThreadInterceptor {
  Object shouldInterceptAsync$ar$ds(GnpAccount account, ChimeThread thread);
}
