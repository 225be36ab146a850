/*
 * Derives a compact disk cache key for a store request and remembers it per request. getKey runs
 * entirely under one lock. It clears the remembered keys when the account differs from the last
 * one seen and requires a cached client config for that account. It then fills in the request's
 * canonical id if absent, hashes the request's inputs with MD5 and keeps the first eight bytes.
 * The config's cache version for the request's link type is part of the hash, so a new version in
 * the config yields new keys for that kind of request.
 */
package com.google.apps.dots.android.modules.store.request;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.exceptions.MissingClientConfigException;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$CacheVersion;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import java.util.WeakHashMap;

/** Creates a DiskCacheKey for a StoreRequest. */
public final class StoreRequestKeyCreator {

  private final AccountNameManager accountNameManager;
  private final ConfigUtil configUtil;
  private final ExperimentsUtil experimentsUtil;
  private final ServerUris serverUris;

  /**
   * Guards cacheAccount and keyCache; getKey holds it for the whole lookup, reset and creation, so
   * callers never see a half-cleared table.
   */
  private final Object lock = new Object();
  /**
   * Account whose keys are currently held in keyCache; null until the first getKey call.
   */
  private Account cacheAccount;
  /**
   * Maps StoreRequest to its DiskCacheKey; as a WeakHashMap, an entry disappears once its request
   * is no longer strongly reachable elsewhere, so remembering keys does not keep requests alive.
   */
  private final WeakHashMap keyCache = new WeakHashMap<>();

  public StoreRequestKeyCreator(AccountNameManager accountNameManager, ConfigUtil configUtil, ExperimentsUtil experimentsUtil, ServerUris serverUris) {
    this.accountNameManager = accountNameManager;
    this.configUtil = configUtil;
    this.experimentsUtil = experimentsUtil;
    this.serverUris = serverUris;
  }
  
  /** Picks the cache version from the config that applies to the link type, by its ordinal. */
  private static int getRelevantVersion(DotsShared$ClientConfig config, ProtoEnum$LinkType linkType) {
    // A missing cacheVersion message falls back to the default instance instead of failing.
    DotsShared$ClientConfig$CacheVersion cacheVersion = config.cacheVersion_ == null ? DotsShared$ClientConfig$CacheVersion.DEFAULT_INSTANCE : config.cacheVersion_;
    // Ordinals 4 and 6 select the attachment and collection versions, 10 selects the config's
    // current layout version, and every other link type uses the blob version.
    switch (linkType.ordinal()) {
      case 4:
        return cacheVersion.attachmentVersion_;
      case 6:
        return cacheVersion.collectionVersion_;
      case 10:
        return config.currentLayoutVersion_;
      default:
        return cacheVersion.blobVersion_;
    }
  }

  /** Returns the DiskCacheKey for the accountName and storeRequest. */
  public final DiskCacheKey getKey(Account cacheAccount, StoreRequest storeRequest) {
    synchronized (lock) {
      // Calling equals on the argument lets the first call, while the field is still null, also
      // take this branch.
      if (!cacheAccount.equals(this.cacheAccount)) {
        // Throw away all keys when the account changes.
        keyCache.clear();
        this.cacheAccount = cacheAccount;
      }
      DiskCacheKey storeRequestKey = (DiskCacheKey) keyCache.get(storeRequest);
      if (storeRequestKey != null) {
        return storeRequestKey;
      }
      // Make sure config is present otherwise we can't key properly
      DotsShared$ClientConfig cachedConfig = configUtil.getCachedConfig(cacheAccount);
      if (cachedConfig == null) {
        // sneakyThrow always throws, so the outer throw is never reached; it lets the checked
        // MissingClientConfigException leave a method that declares none.
        throw sneakyThrow(new MissingClientConfigException(storeRequest.id()));
      }

      String canonicalId = storeRequest.canonicalId;
      if (Platform.stringIsNullOrEmpty(canonicalId)) {
        if (storeRequest.linkType() == ProtoEnum$LinkType.COLLECTION_ROOT) {
          // Strip the scheme and authority from collection URIs.
          canonicalId = Uri.parse(storeRequest.id()).buildUpon().scheme(null).authority(null).toString();
        } else {
          canonicalId = storeRequest.id();
        }
        // Storing the id on the request lets later calls reuse it, even after an account change
        // clears the table.
        storeRequest.canonicalId = canonicalId;
      }
      
      TraceCompat.beginSection("StoreRequest-hashing-key");
      try {

        int relevantCacheVersionNumber = getRelevantVersion(cachedConfig, storeRequest.linkType());
        
        // We only want the first 8 bytes (64 bits) of the key
        byte[] keyBytes = new byte[8];
        HashFunction hashFunction = Hashing.md5();
        Hasher hasher = hashFunction.newHasher();
        if (storeRequest.linkType() == ProtoEnum$LinkType.COLLECTION_ROOT) {
          // The account name and the active experiment overrides are part of the key for collection requests.
          hasher.putUnencodedChars(accountNameManager.getOriginalName(cacheAccount));
          hasher.putUnencodedChars(experimentsUtil.getActiveExperimentOverrideQueryParam(cacheAccount));
        }
        FifeTransform transform = storeRequest.transform();
        if (transform != null) {
          hasher.putUnencodedChars(transform.toString());
        }
        // The order of these inputs is part of the key; reordering or adding inputs changes every
        // key produced, so entries written earlier are no longer found.
        hasher.putInt(storeRequest.linkType().ordinal());
        hasher.putUnencodedChars(canonicalId);
        hasher.putInt(relevantCacheVersionNumber);
        hasher.putUnencodedChars(storeRequest.locale().toString());
        // The base URI is hashed only when it is non-standard, so keys for the standard server do
        // not depend on its value.
        if (!serverUris.hasStandardBaseUri(cacheAccount)) {
          hasher.putUnencodedChars(serverUris.getBaseUri(cacheAccount).toString());
        }
        HashCode hashCode = hasher.hash();
        
        // MD5 yields 128 bits, so 128 / 8 = 16 bytes are available and min(8, 16) = 8 are copied.
        int numCharsToExtract = Math.min(keyBytes.length, hashCode.bits() / 8);
        Preconditions.checkPositionIndexes(0, numCharsToExtract, keyBytes.length);
        System.arraycopy(hashCode.asBytes(), 0, keyBytes, 0, numCharsToExtract);
        DiskCacheKey key = DiskCacheKey.of(cacheAccount, storeRequest.linkType(), canonicalId, keyBytes);

        // The key embeds cacheAccount, so this table is only valid for that account, which the
        // reset at the top enforces.
        keyCache.put(storeRequest, key);
        return key;
      } finally {
        // Runs even when hashing throws, keeping trace sections balanced.
        TraceCompat.endSection();
      }
    }
  }

  /** Throws the given exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
