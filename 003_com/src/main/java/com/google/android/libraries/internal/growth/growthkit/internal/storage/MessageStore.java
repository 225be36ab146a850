package com.google.android.libraries.internal.growth.growthkit.internal.storage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Map;

/** The messages of one kind stored for one account, by string key. */
public interface MessageStore {
  /** Completes with a map of every stored key to its message. */
  ListenableFuture getAll();

  ListenableFuture put(String key, MessageLite message);

  ListenableFuture remove(String key);

  ListenableFuture clearAll();

  /** Replaces every stored message with the given ones. */
  ListenableFuture clearAndPutAll(Map messages);
}
