/*
 * Checked exception that records a sync response's result code and request context, both as public
 * fields and in the message built with Objects.toStringHelper.
 */
package com.google.apps.dots.android.dotslib.http;

import com.google.common.base.Objects;
import com.google.protos.dots.DotsSync;

public class BlastApiException extends Exception {
  public final DotsSync.SyncResponseHeader.Result result;
  public final String context;

  public BlastApiException(SyncResponseData response) {
    super(Objects.toStringHelper(BlastApiException.class)
        .add("Result", response.getResult())
        .add("Context", response.getRequestContext()).toString());
    this.result = response.getResult();
    this.context = response.getRequestContext();
  }
}
