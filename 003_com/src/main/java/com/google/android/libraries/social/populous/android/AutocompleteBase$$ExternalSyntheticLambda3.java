/*
 * Builds a LeanGetPeopleByIdImpl from the base's already loaded account data and owner avatar. The
 * database and RPC lookup providers share the base's executor, metric logger and avatar. Each call
 * makes new providers, and the locator, client version, custom providers map, executor and factory
 * captured at construction are passed through unchanged.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.AutocompletionFactory;
import com.google.android.libraries.social.populous.LeanGetPeopleByIdImpl;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.lookup.DatabaseLookupProvider;
import com.google.android.libraries.social.populous.lookup.RpcCacheWriterImpl;
import com.google.android.libraries.social.populous.lookup.RpcLookupProvider;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * The people-by-id lookup, once the account and owner avatar are known: the on-device cache
 * first, then the back end, whose answers are written to the cache.
 */
public final class AutocompleteBase$$ExternalSyntheticLambda3 implements Callable {
  public final AutocompleteBase f$0;
  public final DependencyLocatorImpl f$1;
  public final ClientVersion f$2;
  public final ImmutableMap f$3;
  public final ExecutorService f$4;
  public final AutocompletionFactory f$5;

  public AutocompleteBase$$ExternalSyntheticLambda3(AutocompleteBase base, DependencyLocatorImpl locator,
      ClientVersion clientVersion, ImmutableMap customResultProviders, ExecutorService executor,
      AutocompletionFactory factory) {
    this.f$0 = base;
    this.f$1 = locator;
    this.f$2 = clientVersion;
    this.f$3 = customResultProviders;
    this.f$4 = executor;
    this.f$5 = factory;
  }

  @Override
  public final Object call() throws Exception {
    AutocompleteBase base = f$0;
    // Futures.getDone throws if a future is not yet done and rethrows its failure, so this must
    // only run after both futureAccountData and futureGoogleOwnerAvatar have completed.
    AccountData accountData = (AccountData) Futures.getDone(base.futureAccountData);
    Optional avatar = (Optional) Futures.getDone(base.futureGoogleOwnerAvatar);
    DatabaseLookupProvider database = new DatabaseLookupProvider(base.databaseManager,
        base.listeningExecutorService, base.metricLogger, avatar);
    // The RPC provider writes its answers through an RpcCacheWriterImpl over the same
    // databaseManager the database provider reads from.
    RpcLookupProvider rpc = new RpcLookupProvider(f$2, f$1, accountData, base.listeningExecutorService,
        base.metricLogger, new RpcCacheWriterImpl(base.databaseManager, base.metricLogger),
        avatar);
    // f$3 is the map of custom result providers, f$4 the executor and f$5 the autocompletion
    // factory, all handed to the lookup as they are.
    return new LeanGetPeopleByIdImpl(base.clientConfigInternal, database, rpc, f$3, f$4,
        base.metricLogger, f$5);
  }
}
