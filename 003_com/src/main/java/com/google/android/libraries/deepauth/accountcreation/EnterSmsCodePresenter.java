/*
 * Holds the SMS verification request so it can outlive a single activity instance. verifySmsCode
 * starts one task and keeps its future. The listener learns the result either when the future
 * completes on the UI thread executor, or when a listener is attached after completion.
 * getVerifySmsCodeResponse reads the future without blocking.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.support.annotation.Nullable;

import com.google.android.libraries.deepauth.EnterSmsCodeCompletionState;
import com.google.android.libraries.deepauth.EnterSmsCodeCompletionState$VerifySmsCodeTask;
import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.android.libraries.deepauth.GDIExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Presenter of EnterSmsCodeActivity, which takes care of the verification of the SMS code. */
public final class EnterSmsCodePresenter {
  public final EnterSmsCodeCompletionState enterSmsCodeCompletionState;
  /**
   * Null until the first verifySmsCode call; once set it is never replaced, so later calls with
   * other codes are ignored.
   */
  @Nullable private ListenableFuture<GDI$TokenResponse> verifySmsCodeFuture;
  @Nullable public EnterSmsCodePresenter$Listener listener;

  public EnterSmsCodePresenter(EnterSmsCodeCompletionState enterSmsCodeCompletionState) {
    this.enterSmsCodeCompletionState = enterSmsCodeCompletionState;
  }

  /** Sets the listener and notifies if appropriate. */
  public final void setListener(@Nullable EnterSmsCodePresenter$Listener listener) {
    this.listener = listener;
    if (listener != null && getVerifySmsCodeResponse() != null) {
      listener.onSmsCodeVerified(getVerifySmsCodeResponse());
    }
  }

  public final void verifySmsCode(String smsCode) {
    if (verifySmsCodeFuture == null) {
      EnterSmsCodeCompletionState$VerifySmsCodeTask verifySmsCodeTask =
          new EnterSmsCodeCompletionState$VerifySmsCodeTask(enterSmsCodeCompletionState, smsCode);
      verifySmsCodeTask.execute();
      verifySmsCodeFuture = verifySmsCodeTask.resultFuture;
      // The callback runs on the UI thread and reads listener at that moment. While no activity is
      // attached nothing is delivered, and the result waits for the next setListener.
      verifySmsCodeFuture.addListener(
          () -> {
            if (listener != null) {
              listener.onSmsCodeVerified(getVerifySmsCodeResponse());
            }
          },
          GDIExecutors.getUiThreadExecutor());
    }
  }

  /** Returns the result if the SMS code is verified, null otherwise. */
  @Nullable
  final GDI$TokenResponse getVerifySmsCodeResponse() {
    try {
      // Returns null while the future is unset or still running. A failed verification comes out
      // as a RuntimeException wrapping the ExecutionException, both here and in the callbacks that
      // call this.
      return verifySmsCodeFuture != null && verifySmsCodeFuture.isDone()
          ? Futures.getDone(verifySmsCodeFuture)
          : null;
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    }
  }
}
