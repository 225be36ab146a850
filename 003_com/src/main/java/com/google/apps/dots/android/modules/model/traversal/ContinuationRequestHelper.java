/*
 * Turns a continuation summary into a server URI and, off the main thread, looks up the cached
 * collection root stored at that URI. Both methods build the URI through ServerUris;
 * getContinuationUri takes the account from global preferences, while getCachedContinuation$ar$ds
 * takes it from the caller's AsyncToken. The cached lookup then wraps the URI in a StoreRequest
 * and reads it through the shared MutationStoreShim.
 */
package com.google.apps.dots.android.modules.model.traversal;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;

public final class ContinuationRequestHelper {
    private final ServerUris serverUris;
    private final Preferences prefs;
    public final MutationStoreShim mutationStore;
    
    public ContinuationRequestHelper(ServerUris serverUris, 
    		Preferences prefs, 
    		MutationStoreShim mutationStore) {
    	this.serverUris = serverUris;
    	this.prefs = prefs;
    	this.mutationStore = mutationStore;
    }
    
    /**
     * Returns null at once for a null summary; otherwise the MutationStoreShim future is resolved
     * through AsyncUtil.nullingGet and cast to MutationResponse. The main-thread check comes
     * first, so calling this from the UI thread fails even when the summary is null.
     */
    public final MutationResponse getCachedContinuation$ar$ds(AsyncToken token, 
            DotsShared$ContinuationSummary continuationSummary) {
    	AsyncUtil.checkNotMainThread();
    	if (continuationSummary == null)
    		return null;

    	// The second argument to getContinuationUri is null here; only the token's account is
    	// supplied.
    	String continuationUri = this.serverUris.getContinuationUri(token.account, null, continuationSummary);
    	// Only reveals the uri in log messages when dogfood logging is enabled.
    	Object loggableUri = new Object() {
    		@Override
    		public String toString() {
    			// The flag is read in toString, so it is checked only when a message is actually
    			// formatted, not when the URI is built.
    			if (NSInject.get(ResourceConfigUtil.class).enableDogfoodLogging()) {
    				return continuationUri;
    			}
    			return "[redacted]";
    		}
    	};

    	// Relative results such as "/continuation" fail here, and the failure message shows the
    	// URI only through loggableUri.
    	Preconditions.checkArgument(continuationUri.startsWith("http"), "continuationUri must be absolute: %s", new Object[] { loggableUri });

    	StoreRequest$Builder builder = StoreRequest.builder();

    	builder.setId$ar$ds$a16d38d9_0(continuationUri);
    	builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    	builder.availableVersion$ar$ds();
    	StoreRequest storeRequest = builder.build();
    	return (MutationResponse)AsyncUtil.nullingGet$ar$ds$80c6e2d6_0(this.mutationStore.get(token, storeRequest));
    }
    
    /**
     * The account string goes into the second slot of ServerUris.getContinuationUri, beside the
     * current account from global preferences. A null result is passed back as null rather than
     * handed to Uri.parse.
     */
    public final Uri getContinuationUri(String account, 
    		DotsShared$ContinuationSummary continuationSummary) {
    	Account currentAccount = this.prefs.global().getCurrentAccount();
    	String continuationUri = this.serverUris.getContinuationUri(currentAccount, account, continuationSummary);
    	if (continuationUri == null)
    		return null;
    	return Uri.parse(continuationUri);
    }
}
