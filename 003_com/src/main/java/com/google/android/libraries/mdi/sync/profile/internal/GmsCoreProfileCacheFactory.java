/*
 * Builds each account's profile cache once and hands back that same cache on later calls with an
 * equal account. Under the factory's lock, getOrCreate makes the account's proto store file, a
 * photo opener on the shared executor and storage, and a runnable that invalidates the store by
 * signalling its uri, then keeps the result in the map. The signal service and executor are shared
 * by every cache the factory makes.
 */
package com.google.android.libraries.mdi.sync.profile.internal;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.mdi.sync.internal.logging.MdiSyncClearcutLoggerFactory;
import com.google.android.libraries.mdi.sync.internal.storage.pds.PdsStorage;
import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.mdi.sync.profile.internal.photo.MobstorePersonPhotoOpener;
import com.google.android.libraries.mdi.sync.profile.internal.sync.GmsCoreClientWrapper;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.protostore.AutoValue_ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.MultiAppIntentSignalService;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.SignallingConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Gives each account one profile cache: the account's stored people response (a signalling proto
 * store, so a write in another process reaches it), the photo opener over the file storage, and
 * the client of the GmsCore sync.
 */
public final class GmsCoreProfileCacheFactory implements ProfileCacheFactory {
  private final Context context;
  private final ExecutorService executor;
  private final SynchronousFileStorage storage;
  private final ProtoDataStoreFactory protoDataStoreFactory;
  private final MdiSyncClearcutLoggerFactory clearcutLoggerFactory;
  /**
   * Public because the invalidation runnable reads it to signal a store's uri.
   */
  public final MultiAppIntentSignalService signalService;
  /**
   * Keyed by Account equality and written only in getOrCreate; no entry is ever removed, so each
   * cache lives as long as the factory.
   */
  private final Map<Account, ProfileCache> caches = new HashMap<>();

  public GmsCoreProfileCacheFactory(Context context, ExecutorService executor,
      SynchronousFileStorage storage, ProtoDataStoreFactory protoDataStoreFactory,
      MdiSyncClearcutLoggerFactory clearcutLoggerFactory, MultiAppIntentSignalService signalService) {
    this.context = context;
    this.executor = executor;
    this.storage = storage;
    this.protoDataStoreFactory = protoDataStoreFactory;
    this.clearcutLoggerFactory = clearcutLoggerFactory;
    this.signalService = signalService;
  }

  /**
   * Synchronized so two threads asking for the same account cannot each build a cache and store a
   * second one over the first.
   */
  @Override
  public final synchronized ProfileCache getOrCreate(Account account) {
    ProfileCache cache = caches.get(account);
    if (cache == null) {
      // One store file per account, in the module of the sync library.
      AndroidUri$Builder uriBuilder = new AndroidUri$Builder(context);
      uriBuilder.setModule$ar$ds("mdi_sync");
      uriBuilder.setAccount$ar$ds(account);
      uriBuilder.setRelativePath$ar$ds("profile_cache.pb");
      Uri uri = uriBuilder.build();
      ProtoDataStoreConfig$Builder configBuilder = ProtoDataStoreConfig.builder();
      // The uri is module, account and relative path together, so two accounts never share a store
      // file.
      configBuilder.setUri$ar$ds$cf5d3404_0(uri);
      // The stored response's default instance gives the store the message type it parses the file
      // into.
      configBuilder.setSchema$ar$ds(StoredGetPeopleResponse.DEFAULT_INSTANCE);
      ((AutoValue_ProtoDataStoreConfig$Builder) configBuilder).variantConfig = new SignallingConfig(signalService);
      // The config must be complete, including the signalling variant set above, before build();
      // the store it yields is wrapped for the cache.
      PdsStorage peopleResponseStorage =
          new PdsStorage(protoDataStoreFactory.getOrCreateInternal(configBuilder.build()));
      // The runnable captures this uri, so invalidating one account's cache signals only that
      // account's store.
      cache = new GmsCoreProfileCache(new GmsCoreClientWrapper(context, account), context,
          new MobstorePersonPhotoOpener(executor, storage, context), peopleResponseStorage,
          new GmsCoreProfileCacheFactory$$ExternalSyntheticLambda7(this, uri));
      // Stored before returning, so the next call for this account finds it and skips building.
      caches.put(account, cache);
    }
    return cache;
  }
}
