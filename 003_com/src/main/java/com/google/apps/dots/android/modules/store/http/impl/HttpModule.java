/*
 * Builds HTTP clients on demand: plain HttpURLConnections, a Cronet-backed network client and a
 * webview HTTP client, each returned as a future. The network client needs two setup tasks, a
 * provider install and a Cronet install, and is built only after both finish. One
 * CronetEngineWrapper is created lazily under the instance lock and shared by every client built
 * here. Most of the work runs on the disk queue, and the getters here check that they are not on
 * the main thread.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.HttpURLConnectionFactory;
import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClientFactory;
import com.google.apps.dots.android.modules.store.http.NetworkClientFactory;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.store.http.cronet.CronetEngineWrapper;
import com.google.apps.dots.android.modules.store.http.cronet.CronetNetworkClient;
import com.google.apps.dots.android.modules.store.http.security.ProviderInstallerUtil;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.io.IOException;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpModule implements HttpURLConnectionFactory, NetworkClientFactory, NSWebviewHttpClientFactory {
   public final Context appContext;
   public final Lazy networkConnectionManager;
   public final NSDefaultCookieManager defaultCookieManager;
   public final AuthHelper authHelper;
   /**
    * Read once at construction and passed unchanged to each CronetNetworkClient.
    */
   public final boolean enableExtraNetworkClientLogging;
   private final ServerUris serverUris;
   /**
    * Null until the first getCronetEngineWrapper call, then reused. The lock on this instance
    * guards its creation.
    */
   private CronetEngineWrapper cronetEngineWrapper;

   public HttpModule(Context appContext, ServerUris serverUris, NSDefaultCookieManager defaultCookieManager, AuthHelper authHelper, Lazy networkConnectionManager, ResourceConfigUtil resourceConfigUtil) {
      this.appContext = appContext;
      this.serverUris = serverUris;
      this.defaultCookieManager = defaultCookieManager;
      this.authHelper = authHelper;
      this.networkConnectionManager = networkConnectionManager;
      this.enableExtraNetworkClientLogging = resourceConfigUtil.enableExtraNetworkClientLogging();
   }

   public final CronetEngineWrapper getCronetEngineWrapper() {
      // A precondition, enforced by this check: callers must be off the main thread.
      AsyncUtil.checkNotMainThread();
      TraceCompat.beginSection("HttpModule-getCronetEngineWrapper");

      // Without the lock, two threads arriving together could each build a wrapper, so clients
      // would no longer share one engine.
      synchronized(this) {
         if (this.cronetEngineWrapper == null) {
            this.cronetEngineWrapper = new CronetEngineWrapper(this.appContext);
         }
      }

      TraceCompat.endSection();
      return this.cronetEngineWrapper;
   }

   public final HttpURLConnection provideHttpURLConnection(URL url) throws IOException {
      AsyncUtil.checkNotMainThread();
      // Runs the provider install step on every call, before the connection is opened.
      ProviderInstallerUtil.installIfNeeded();
      return (HttpURLConnection)url.openConnection();
   }

   public final ListenableFuture provideNetworkClientFuture(final Account account) {
      // Queued on the disk queue, so it can run alongside the Cronet install task below; the
      // client waits for both.
      ListenableFuture future1 = (new QueueTask(Queues.disk()) {
         protected final void doInBackground() {
            ProviderInstallerUtil.installIfNeeded();
         }
      }).execute();
      ListenableFuture future2 = new CronetInstallTask(Queues.disk()).execute();
      ProtoEnum$ServerEnvironment serverEnvironment = this.serverUris.getServerEnvironment(account);
      ProtoEnum$ServerEnvironment environment = ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT;
      int timeoutMultiplier;
      // Picks a timeout multiplier from the account's environment ordinal. With the 15000 ms base,
      // ordinal 1 gives 15000 ms, ordinal 2 gives 30000 ms, and any other ordinal gives 75000 ms.
      switch(serverEnvironment.ordinal()) {
      case 1:
         timeoutMultiplier = 1;
         break;
      case 2:
         timeoutMultiplier = 2;
         break;
      default:
         timeoutMultiplier = 5;
      }

      // Builds the client on the disk queue, not on the caller's thread, only after both setup
      // futures are done. The first build may create the shared engine wrapper.
      return Async.transform(Async.whenAllDone(future2, future1), new Function() {
         public final Object apply(Object input) {
            // The same 15000 × multiplier value goes to both timeout arguments.
            return new CronetNetworkClient(Queues.nsClientPrivate(), HttpModule.this.getCronetEngineWrapper(), 15000 * timeoutMultiplier, 15000 * timeoutMultiplier, HttpModule.this.enableExtraNetworkClientLogging);
         }
      }, Queues.disk());
   }

   /**
    * Builds a new client for each call on the disk queue, using the shared cookie manager and the
    * caller's cookie policy and account.
    */
   public final ListenableFuture provideWebviewHttpClient(final CookiePolicy cookiePolicy, final Account account) {
      return Queues.disk().submit(() -> {
         Context context = HttpModule.this.appContext;
         AuthHelper helper = HttpModule.this.authHelper;
         NSDefaultCookieManager cookieManager = HttpModule.this.defaultCookieManager;
         Lazy connectionManager = HttpModule.this.networkConnectionManager;
         // The connection manager is only resolved here, on the disk queue, so it is never created
         // during construction.
         return new NSWebviewHttpClientImpl(context, helper, cookiePolicy, cookieManager, (NetworkConnectionManager)connectionManager.get(), account);
      });
   }
}
