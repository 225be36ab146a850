/*
 * Builds a client for the context manager (awareness) API, tied to the account current at
 * construction, and uses it to add or remove fences synchronously from background threads. The
 * constructor fills a GoogleApiClient$Builder by hand, builds one client per registered API, and
 * registers the resulting GoogleApiClientImpl in the global client set. Each fence call takes the
 * client's lock, connects blocking, then enqueues a single fence update request and waits on a
 * latch until its result callback fires. disconnect tears down the connection, listeners and
 * queued calls under that same lock, so it cannot interleave with a connect in progress.
 */
package com.google.apps.dots.android.modules.service.awareness;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.AwarenessOptions;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$AnyClientKey;
import com.google.android.gms.common.api.Api$BaseClientBuilder;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.ClientCallbacks;
import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.api.internal.GoogleApiClientStateHolder;
import com.google.android.gms.common.api.internal.InternalGoogleApiClient;
import com.google.android.gms.common.api.internal.InternalGoogleApiClient$InternalCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.fence.internal.AwarenessFenceApiImpl$1;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceRegistrationStub;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.UpdateFenceOperation;
import com.google.android.gms.signin.SignIn;
import com.google.android.gms.signin.SignInOptions;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class AwarenessApiWrapper implements GoogleApiClient$ConnectionCallbacks {

  public static final Logd LOGD = Logd.get(AwarenessApiWrapper.class);
  /**
   * Canonical class name, passed to AwarenessOptions as the module identifier; the constructor
   * checks it is not empty before use.
   */
  private static final String MODULE_ID = AwarenessApiWrapper.class.getCanonicalName();

  /**
   * Always the GoogleApiClientImpl built in the constructor; registerSynchronously and disconnect
   * cast it back to reach its lock, sign-in mode, inner client and work queue.
   */
  private final GoogleApiClient googleApiClient;
  private final AwarenessOptions options;

  public AwarenessApiWrapper(Context context) {
    // Read once, so the options keep the account that was current when this wrapper was created.
    Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
    Preconditions.checkNotEmpty$ar$ds$53872b7c_0(MODULE_ID);
    options = new AwarenessOptions(MODULE_ID, currentAccount);
    GoogleApiClient$Builder builder = new GoogleApiClient$Builder(context.getApplicationContext());

    // Registers the context manager API with its options and implied scopes.
    Api api = ContextManager.API;
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(api, "Api must not be null");
    // The context manager API is the only API this constructor adds, keyed to the options built
    // above.
    builder.mApis.put(api, options);
    Api$BaseClientBuilder baseClientBuilder = api.clientBuilder;
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(baseClientBuilder, "Base client builder must not be null");
    // The implied scopes go into both implied and required scopes, which keeps the two sets equal
    // for the scope check made when a sign-in API is present.
    List impliedScopes = baseClientBuilder.getImpliedScopes(options);
    builder.impliedScopes.addAll(impliedScopes);
    builder.requiredScopes.addAll(impliedScopes);
    context.getApplicationContext();

    // Builds the client from the builder state.
    Preconditions.checkArgument(!builder.mApis.isEmpty(), "must call addApi() to add at least one API");
    // Takes the sign-in options stored under SignIn.API when that API was added, otherwise the
    // defaults.
    SignInOptions signInOptions = builder.mApis.containsKey(SignIn.API)
        ? (SignInOptions) builder.mApis.get(SignIn.API)
        : SignInOptions.DEFAULT;
    ClientSettings settings = new ClientSettings(null, builder.requiredScopes, builder.optionalApis,
        builder.realClientPackageName, builder.realClientClassName, signInOptions);
    Map optionalApiSettings = settings.optionalApiSettingsMap;
    Map isOptionalMap = new ArrayMap<>();
    Map clients = new ArrayMap<>();
    ArrayList clientCallbacks = new ArrayList<>();
    Api signInApi = null;
    boolean hasPriorityOptions = false;
    // For each API, records whether it is optional (it has an entry in the optional settings map),
    // creates a ClientCallbacks that serves as both connection callback and failure listener, and
    // builds the client under its client key.
    for (Api clientApi : (Set<Api>) builder.mApis.keySet()) {
      Object apiOptions = builder.mApis.get(clientApi);
      boolean isOptional = optionalApiSettings.get(clientApi) != null;
      isOptionalMap.put(clientApi, isOptional);
      ClientCallbacks callbacks = new ClientCallbacks(clientApi, isOptional);
      clientCallbacks.add(callbacks);
      Api$AbstractClientBuilder clientBuilder = clientApi.clientBuilder;
      Preconditions.checkNotNull$ar$ds$ca384cd1_5(clientBuilder);
      Api$Client client = clientBuilder.buildClient(builder.context, builder.looper, settings, apiOptions,
          callbacks, callbacks);
      clients.put(clientApi.clientKey, client);
      // Only builders reporting priority 1 affect this flag, which records whether options were
      // supplied for that API.
      if (clientBuilder.getPriority() == 1) {
        hasPriorityOptions = apiOptions != null;
      }
      // At most one API may provide sign-in; finding a second throws, naming both APIs.
      if (client.providesSignIn()) {
        if (signInApi != null) {
          throw new IllegalStateException(clientApi.name + " cannot be used with " + signInApi.name);
        }
        signInApi = clientApi;
      }
    }
    // With a sign-in API present, options for a priority-1 API must not be set separately, and no
    // scopes beyond the implied ones may be required.
    if (signInApi != null) {
      if (hasPriorityOptions) {
        throw new IllegalStateException("With using " + signInApi.name
            + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
      }
      Preconditions.checkState(true,
          "Must not set an account in GoogleApiClient$Builder when using %s. Set account in GoogleSignInOptions.Builder instead",
          signInApi.name);
      Preconditions.checkState(builder.requiredScopes.equals(builder.impliedScopes),
          "Must not set scopes in GoogleApiClient$Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
          signInApi.name);
    }
    GoogleApiClientImpl.selectSignInModeAutomatically(clients.values(), true);
    // The new ReentrantLock passed here becomes impl.lock, which later guards both the blocking
    // connect and disconnect.
    GoogleApiClientImpl impl = new GoogleApiClientImpl(builder.context, new ReentrantLock(), builder.looper,
        settings, builder.apiAvailability, builder.signInApiBuilder, isOptionalMap, builder.connectedCallbacks,
        builder.onConnectionFailedListeners, clients, clientCallbacks);
    // allClients is a static set shared by every client, so additions are synchronized on it.
    synchronized (GoogleApiClient.allClients) {
      GoogleApiClient.allClients.add(impl);
    }
    googleApiClient = impl;
  }

  /**
   * Returns true only if the client connects and the fence update reports a successful status; it
   * returns false on a connection failure, a failed or timed-out update, or an interrupted wait.
   */
  public final boolean addFenceSynchronously(
      String key, AwarenessFence fence, PendingIntent intent) {
    return registerSynchronously(key, fence, intent, false);
  }

  /**
   * Removal needs only the key, so the fence and intent are passed as null.
   */
  public final void removeFenceSynchronously$ar$ds(String key) {
    registerSynchronously(key, null, null, true);
  }

  /**
   * Shared body of add and remove: it connects under the client lock, then builds one fence
   * operation and blocks until its result arrives. It must run off the main thread, since both the
   * connect and the latch wait block.
   */
  private final boolean registerSynchronously(
      String key, AwarenessFence fence, PendingIntent intent, boolean remove) {
    AsyncUtil.checkNotMainThread();
    // Second main-thread guard, which throws IllegalStateException through checkState.
    Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(),
        "blockingConnect must not be called on the UI thread");
    GoogleApiClientImpl impl = (GoogleApiClientImpl) googleApiClient;
    ConnectionResult result;
    // Connects while holding the client lock.
    impl.lock.lock();
    try {
      // Resolves the sign-in mode: under auto-manage it must already be set; if unset, it is
      // chosen from the clients; mode 2 is rejected because a blocking connect cannot use it.
      if (impl.autoManageId >= 0) {
        Preconditions.checkState(impl.signInMode != null,
            "Sign-in mode should have been set explicitly by auto-manage.");
      } else if (impl.signInMode == null) {
        impl.signInMode = GoogleApiClientImpl.selectSignInModeAutomatically(impl.mClients.values(), false);
      } else if (impl.signInMode.intValue() == 2) {
        throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
      }
      Integer signInMode = impl.signInMode;
      Preconditions.checkNotNull$ar$ds$ca384cd1_5(signInMode);
      int mode = signInMode;
      Integer currentMode = impl.signInMode;
      if (currentMode == null) {
        impl.signInMode = mode;
      } else if (currentMode.intValue() != mode) {
        throw new IllegalStateException("Cannot use sign-in mode: "
            + GoogleApiClientImpl.getSignInModeName(mode)
            + ". Mode was already set to "
            + GoogleApiClientImpl.getSignInModeName(impl.signInMode));
      }
      // The inner client is created lazily on the first connect and reused by later calls until
      // this wrapper is discarded.
      if (impl.apiClient == null) {
        boolean requiresSignIn = false;
        boolean providesSignIn = false;
        // ORs over all clients, so one client requiring or providing sign-in is enough to set each
        // flag.
        Iterator clientIterator = impl.mClients.values().iterator();
        while (clientIterator.hasNext()) {
          Api$Client client = (Api$Client) clientIterator.next();
          requiresSignIn |= client.requiresSignIn();
          providesSignIn |= client.providesSignIn();
        }
        boolean composite = false;
        // Mode 1 demands at least one client that requires sign-in and none that provides it. Mode
        // 2 switches to the composite client only when some client requires sign-in. Any other
        // mode uses the plain state holder.
        switch (impl.signInMode) {
          case 1:
            if (!requiresSignIn) {
              throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
            }
            if (providesSignIn) {
              throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            break;
          case 2:
            composite = requiresSignIn;
            break;
          default:
            break;
        }
        if (composite) {
          // Splits the clients into those that require sign-in and the rest.
          Map signInClients = new ArrayMap<>();
          Map otherClients = new ArrayMap<>();
          Api$Client signInProvider = null;
          Iterator entryIterator = impl.mClients.entrySet().iterator();
          while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Api$Client client = (Api$Client) entry.getValue();
            if (client.providesSignIn()) {
              signInProvider = client;
            }
            if (client.requiresSignIn()) {
              signInClients.put((Api$AnyClientKey) entry.getKey(), client);
            } else {
              otherClients.put((Api$AnyClientKey) entry.getKey(), client);
            }
          }
          Preconditions.checkState(!signInClients.isEmpty(),
              "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
          Map signInOptionalMap = new ArrayMap<>();
          Map otherOptionalMap = new ArrayMap<>();
          // Optional flags follow their API's client key into the matching group; an API whose key
          // is in neither map throws.
          for (Api api : (Set<Api>) impl.mIsOptionalMap.keySet()) {
            Api$ClientKey clientKey = api.clientKey;
            if (signInClients.containsKey(clientKey)) {
              signInOptionalMap.put(api, (Boolean) impl.mIsOptionalMap.get(api));
              continue;
            }
            if (!otherClients.containsKey(clientKey)) {
              throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }
            otherOptionalMap.put(api, (Boolean) impl.mIsOptionalMap.get(api));
          }
          ArrayList signInCallbacks = new ArrayList<>();
          ArrayList otherCallbacks = new ArrayList<>();
          // Callbacks are split by their API in the same way, so each group of clients gets
          // exactly its own callbacks.
          for (ClientCallbacks callbacks : (ArrayList<ClientCallbacks>) impl.clientCallbacks) {
            if (signInOptionalMap.containsKey(callbacks.mApi)) {
              signInCallbacks.add(callbacks);
              continue;
            }
            if (!otherOptionalMap.containsKey(callbacks.mApi)) {
              throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
            }
            otherCallbacks.add(callbacks);
          }
          impl.apiClient = new CompositeGoogleApiClient(impl.context, impl, impl.lock, impl.looper,
              impl.apiAvailability, signInClients, otherClients, impl.mClientSettings, impl.mSignInApiBuilder,
              signInProvider, signInCallbacks, otherCallbacks, signInOptionalMap, otherOptionalMap);
        } else {
          impl.apiClient = new GoogleApiClientStateHolder(impl.context, impl, impl.lock, impl.looper,
              impl.apiAvailability, impl.mClients, impl.mClientSettings, impl.mIsOptionalMap,
              impl.mSignInApiBuilder, impl.clientCallbacks, (InternalGoogleApiClient$InternalCallbacks) impl);
        }
      }
      // Callbacks are enabled before connecting; disconnect disables them again.
      impl.events.enableCallbacks();
      InternalGoogleApiClient apiClient = impl.apiClient;
      Preconditions.checkNotNull$ar$ds$ca384cd1_5(apiClient);
      // blockingConnect runs while impl.lock is held, and the finally block releases the lock even
      // if it throws.
      result = apiClient.blockingConnect();
    } finally {
      impl.lock.unlock();
    }
    // On failure the ConnectionResult is logged and no fence operation is enqueued.
    if (!result.isSuccess()) {
      LOGD.w("Could not connect Google API client: %s", result);
      return false;
    }
    // The AtomicBoolean and the one-count latch hand the asynchronous update status back to this
    // thread; the callback sets the flag before counting down, so the read after await sees it.
    final AtomicBoolean success = new AtomicBoolean();
    final CountDownLatch latch = new CountDownLatch(1);
    ArrayList operations = new ArrayList<>();
    // Removal builds an operation carrying only the key; adding builds one carrying a registration
    // and the pending intent, with no separate key.
    if (remove) {
      Preconditions.checkNotEmpty$ar$ds$53872b7c_0(key);
      operations.add(new UpdateFenceOperation(5, null, null, key));
    } else {
      com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkNotNull$ar$ds$ca384cd1_8(fence);
      com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkNotNull$ar$ds$ca384cd1_8(intent);
      Preconditions.checkNotEmpty$ar$ds$53872b7c_0(key);
      Preconditions.checkNotNull$ar$ds$ca384cd1_5(fence);
      Preconditions.checkNotNull$ar$ds$ca384cd1_5(intent);
      Preconditions.checkNotEmpty$ar$ds$53872b7c_0(key);
      Preconditions.checkNotNull$ar$ds$ca384cd1_5(fence);
      // The fence is cast to ContextFenceStub, so an AwarenessFence of any other type throws
      // ClassCastException here.
      ContextFenceRegistrationStub registration =
          new ContextFenceRegistrationStub(key, (ContextFenceStub) fence, 0L);
      operations.add(new UpdateFenceOperation(2, registration, intent, null));
    }
    Api$ClientKey clientKey = Awareness.CLIENT_KEY;
    GoogleApiClient client = this.googleApiClient;
    FenceUpdateRequestImpl fenceUpdateRequest = new FenceUpdateRequestImpl(operations);
    // With the five-second limit, the result callback still runs once time is up, receiving a
    // non-success status, so the latch is counted down even when no real result arrives.
    client.enqueue(new AwarenessFenceApiImpl$1(client, fenceUpdateRequest))
        .setResultCallback(updateResult -> {
          success.set(updateResult.getStatus().isSuccess());
          latch.countDown();
        }, 5L, TimeUnit.SECONDS);
    try {
      // Waits with no timeout of its own and relies on the callback above to release it; an
      // interrupt ends the wait and returns false.
      latch.await();
    } catch (InterruptedException e) {
      LOGD.w(e, "Unable to update fence");
      return false;
    }
    return success.get();
  }

  /**
   * Builds a preference key by prefixing the fence key, for example "home" becomes
   * "fenceWriteTime_home"; a null key throws NullPointerException from concat.
   */
  public static String getFenceTriggerTimePrefKey(String key) {
    return "fenceWriteTime_".concat(key);
  }

  // Not expected to be called: this wrapper is never registered as a connection callback.
  @Override
  public final void onConnected(Bundle connectionHint) {
    throw null;
  }

  /**
   * Ignored; a suspended connection leaves this wrapper's state unchanged.
   */
  @Override
  public final void onConnectionSuspended(int cause) {
  }

  /**
   * Can be called before any connect, because the inner client is only disconnected, and callbacks
   * only disabled, when it exists. It holds the same lock as connect, so a teardown cannot
   * interleave with a connection in progress.
   */
  public final void disconnect() {
    GoogleApiClientImpl impl = (GoogleApiClientImpl) googleApiClient;
    impl.lock.lock();
    try {
      impl.mUnconsumedApiCalls.release();
      InternalGoogleApiClient apiClient = impl.apiClient;
      if (apiClient != null) {
        apiClient.disconnect();
      }
      ListenerHolders listeners = impl.listeners;
      // Each listener holder is cleared before the list itself is emptied, so no holder keeps its
      // listener after disconnect.
      for (ListenerHolder holder : listeners.listeners) {
        holder.clear();
      }
      listeners.listeners.clear();
      // Cancels the calls still waiting in the work queue.
      Iterator iterator = impl.mWorkQueue.iterator();
      while (iterator.hasNext()) {
        BasePendingResult pendingCall = (BaseImplementation$ApiMethodImpl) iterator.next();
        // The consumed callback is detached before cancel, so cancelling a queued call does not
        // notify it.
        pendingCall.setResultConsumedCallback(null);
        pendingCall.cancel();
      }
      // The queue is emptied only after every entry has been cancelled, so no pending call is
      // dropped without a result.
      impl.mWorkQueue.clear();
      if (impl.apiClient != null) {
        impl.stopResumingLocked();
        impl.events.disableCallbacks();
      }
    } finally {
      impl.lock.unlock();
    }
  }
}
