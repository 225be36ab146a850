package com.google.apps.dots.android.modules.store.exceptions;

/** A request needed the client config, which has not been fetched; the message is the request id. */
public class MissingClientConfigException extends SyncException {
  public MissingClientConfigException(String id) {
    super(id);
  }
}
