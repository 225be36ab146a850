package com.google.android.libraries.social.populous.storage;

import java.util.List;

/** Cached lookup results, by type and key. */
public interface RpcCacheDao {
  void insertAll(List rpcCaches);

  void clearData();
}
