/*
 * Callback that, once the stored URL map loads, preloads the AMP document for each value whose key
 * passes the predicate; a null result does nothing.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.proto.DotsClient$NotificationPrefetchAmpUrls;
import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class NotificationPrefetchAmpUrlStore$1 extends NullingCallback {
    final NotificationPrefetchAmpUrlStore store;
    final Predicate val$predicate;

    public NotificationPrefetchAmpUrlStore$1(NotificationPrefetchAmpUrlStore notificationPrefetchAmpUrlStore, Predicate predicate) {
        this.store = notificationPrefetchAmpUrlStore;
        this.val$predicate = predicate;
    }

    @Override // com.google.apps.dots.android.modules.async.NullingCallback
    public final void onSuccess(Object result) {
        DotsClient$NotificationPrefetchAmpUrls notificationPrefetchAmpUrls = (DotsClient$NotificationPrefetchAmpUrls) result;
        if (notificationPrefetchAmpUrls != null) {
            // A set, so each URL is preloaded once even when several keys map to it: for keys a to
            // u1, b to u1 and c to u2 with only a and b passing, the set is {u1} and one preload
            // runs.
            HashSet hashSet = new HashSet();
            for (Object item : Collections.unmodifiableMap(notificationPrefetchAmpUrls.url_).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (true == this.val$predicate.apply(entry.getKey())) {
                    hashSet.add(entry.getValue());
                }
            }
            // Drops a null value so no preload is started for it.
            hashSet.remove(null);
            NotificationPrefetchAmpUrlStore.LOGD.d("fetch all urls. Size: %d", Integer.valueOf(hashSet.size()));
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                this.store.ampHtmlStore.preloadIfNecessary(NSAsyncScope.userToken(), (String) it.next());
            }
        }
    }
}
