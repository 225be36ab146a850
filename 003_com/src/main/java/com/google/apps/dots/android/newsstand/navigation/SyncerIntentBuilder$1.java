package com.google.apps.dots.android.newsstand.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.newsstand.service.AsyncService;

/**
 * Completes a sync's future from the syncer service's reply: success sets the reply's data,
 * an exception fails the future with the reported message. Replies arrive on the given handler.
 */
public final class SyncerIntentBuilder$1 extends ResultReceiver {
  private final NSSettableFuture future;

  public SyncerIntentBuilder$1(Handler handler, NSSettableFuture future) {
    super(handler);
    this.future = future;
  }

  @Override
  protected final void onReceiveResult(int resultCode, Bundle resultData) {
    if (resultCode == AsyncService.RESULT_CODE_SUCCESS) {
      future.set(resultData);
    } else if (resultCode == AsyncService.RESULT_CODE_EXCEPTION) {
      future.setException(new Exception(resultData.getString(AsyncService.RESULT_EXCEPTION_MESSAGE)));
    }
  }
}
