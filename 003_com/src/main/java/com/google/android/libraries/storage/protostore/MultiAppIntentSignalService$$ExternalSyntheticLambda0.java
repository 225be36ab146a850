/*
 * Registers a receiver that lets another process trigger a local listener for one uri. Given the
 * uri, it builds a filter for the MULTI_APP action with the uri's scheme, any authority, and
 * either the uri's own path or a murmur3_32 hash of that path. It then registers a
 * CallbackBroadcastReceiver that wraps the runnable, using the service's permission and handler,
 * and finally records the runnable in the service's channelMap under the service lock so
 * invalidateNow can also run it in-process.
 */
package com.google.android.libraries.storage.protostore;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.google.common.base.Function;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final /* synthetic */ class MultiAppIntentSignalService$$ExternalSyntheticLambda0 implements Function {
    public final /* synthetic */ MultiAppIntentSignalService f$0;
    public final /* synthetic */ Runnable f$1;

    public /* synthetic */ MultiAppIntentSignalService$$ExternalSyntheticLambda0(final MultiAppIntentSignalService service, final Runnable runnable) {
        this.f$0 = service;
        this.f$1 = runnable;
    }

    public final Object apply(final Object o) {
        final MultiAppIntentSignalService service = this.f$0;
        final Runnable runnable = this.f$1;
        final Uri uri = (Uri) o;
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.libraries.storage.protostore.MULTI_APP");
        intentFilter.addDataScheme(uri.getScheme());
        intentFilter.addDataPath(uri.getPath(), 0);
        // The hex text of the path's hash becomes a second accepted path, so an incoming intent
        // matches by either form of the path.
        final String string = Hashing.murmur3_32_fixed().hashString((CharSequence)uri.getPath(), StandardCharsets.UTF_8).toString();
        final Uri build = uri.buildUpon().path(string).build();
        intentFilter.addDataPath(build.getPath(), 0);
        intentFilter.addDataAuthority("*", (String)null);
        final MultiAppIntentSignalService$CallbackBroadcastReceiver receiver = new MultiAppIntentSignalService$CallbackBroadcastReceiver(runnable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.context.registerReceiver(receiver, intentFilter, service.broadcastPermission, service.handler, 2);
        }
        else {
            service.context.registerReceiver(receiver, intentFilter, service.broadcastPermission, service.handler);
        }
        // Receiver registration comes first and the map entry second; each call adds another
        // receiver and another list entry, even for a uri already present.
        synchronized (service.lock) {
            service.channelMap.put(uri, runnable);
            return null;
        }
    }
}
