package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import com.google.common.flogger.android.AndroidFluentLogger;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * The task of one scheduled Chime RPC: finds the account its job was scheduled for, makes the call
 * and hands the answer to the RPC's callback. A retryable error is a transient failure, so the job
 * runs again later; any other error ends the job.
 */
abstract class ScheduledRpcHandler implements ChimeTask {
  /** The job parameters naming the account (its id and type) and the reason of the call. */
  static final String EXTRA_ACCOUNT_SPECIFIC_ID = "account_specific_id";
  static final String EXTRA_ACCOUNT_TYPE = "account_type";
  static final String EXTRA_REASON = "reason";

  static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final ChimeRpcHelper chimeRpcHelper;
  final GnpAccountStorage gnpAccountStorage;
  private final Provider<Map<String, ScheduledRpcCallback>> callbacks;
  private final String key;
  private final String callbackKey;

  ScheduledRpcHandler(ChimeRpcHelper chimeRpcHelper, GnpAccountStorage gnpAccountStorage, Provider<Map<String, ScheduledRpcCallback>> callbacks, String key, String callbackKey) {
    this.chimeRpcHelper = chimeRpcHelper;
    this.gnpAccountStorage = gnpAccountStorage;
    this.callbacks = callbacks;
    this.key = key;
    this.callbackKey = callbackKey;
  }

  /** Makes the RPC for the account, with the job's parameters. */
  abstract ChimeRpc call(GnpAccount account, Bundle extras);

  /** The job's key: the name the app component's job map holds it under. */
  @Override
  public final String getKey() {
    return key;
  }

  @Override
  public final long getPeriodMs() {
    return 0;
  }

  /** A scheduled RPC runs once. */
  @Override
  public final boolean isPeriodic() {
    return false;
  }

  @Override
  public Result handleTask(Bundle extras) {
    GnpAccount account;
    try {
      account = account(extras);
    } catch (GnpAccountNotFoundException e) {
      logger.atWarning().withCause(e).log("%s: the account is no longer stored.", key);
      return Result.permanentFailure(e);
    }
    return dispatch(account, call(account, extras));
  }

  /** The stored account the job's parameters name. */
  final GnpAccount account(Bundle extras) throws GnpAccountNotFoundException {
    return gnpAccountStorage.getAccountByAccountRepresentationThrowsExceptionOnAccountNotFound(
        GnpAccount.builder()
            .setAccountType(extras.getInt(EXTRA_ACCOUNT_TYPE))
            .setAccountSpecificId(extras.getString(EXTRA_ACCOUNT_SPECIFIC_ID))
            .build()
            .getAccountRepresentation());
  }

  /** Hands the call's answer to the RPC's callback; the result tells the job whether to run again. */
  final Result dispatch(GnpAccount account, ChimeRpc rpc) {
    ScheduledRpcCallback callback = callbacks.get().get(callbackKey);
    if (rpc.getError() == null) {
      if (callback != null) {
        callback.onSuccess(account, rpc.getRequest(), rpc.getResponse());
      }
      return Result.SUCCESS;
    }
    logger.atWarning().withCause(rpc.getError()).log("%s failed (retryable: %b).", key, rpc.getIsRetryableError());
    if (callback != null) {
      callback.onFailure(account, rpc.getRequest(), rpc.getError());
    }
    return rpc.getIsRetryableError() ? Result.transientFailure(rpc.getError()) : Result.permanentFailure(rpc.getError());
  }

  /** Runs a suspending call of the RPC helper to its end on the job's thread. */
  static Object blocking(Function1<Continuation<Object>, Object> call) {
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
