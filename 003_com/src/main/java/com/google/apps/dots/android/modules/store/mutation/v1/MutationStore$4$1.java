/*
 * Handles the outcome of one batch upload of stored mutations. On success it logs, clears the
 * batch's in-memory cache entry and deletes the mutation log file. On failure it clears the cache
 * entry with the flag set and works out an HTTP status. It then either gives up, deleting the file
 * and clearing the store cache for the request, or appends a higher try count and the failure time
 * to the file for a later attempt. Either way the original failure is rethrown.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.auth.AuthException;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsClient$MutationLog$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class MutationStore$4$1 implements FTransform {
  final String batchUri;
  final Account account;
  final File mutLogFile;
  /**
   * Copy of the stored log after the pre-upload action edits; only its try count is read here, in
   * the give-up test.
   */
  final DotsClient$MutationLog$Builder builder;
  /**
   * The log as read from disk; its try count is the base for the count written back on retry.
   */
  final DotsClient$MutationLog mutationLog;
  final StoreRequest storeRequest;
  final MutationStore$4 task;

  public MutationStore$4$1(MutationStore$4 task, String str,
      Account account2, File file2, DotsClient$MutationLog$Builder builder2,
      DotsClient$MutationLog mutationLog2, StoreRequest storeRequest2) {
    this.batchUri = str;
    this.account = account2;
    this.mutLogFile = file2;
    this.builder = builder2;
    this.mutationLog = mutationLog2;
    this.storeRequest = storeRequest2;
    this.task = task;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    Logd logd = MutationStore.LOGD;
    String str = batchUri;
    logd.i("%s: upload successful", str);
    task.store.clearMemoryCacheForId(account, str, false);
    // After a successful upload the log file is no longer kept, and the returned future holds
    // null.
    mutLogFile.delete();
    return Futures.immediateFuture(null);
  }

  @Override
  public final ListenableFuture fallback(Throwable th) {
    Integer valueOf;
    Logd logd = MutationStore.LOGD;
    logd.w(th);
    MutationStore mutationStore = task.store;
    Account account2 = account;
    String str = batchUri;
    mutationStore.clearMemoryCacheForId(account2, str, true);
    // Only HttpSyncException carries a status; every other failure leaves valueOf null, so the
    // file is left untouched and the failure is just rethrown.
    if (th instanceof HttpSyncException) {
      valueOf = ((HttpSyncException) th).responseStatus;
      // A missing status caused by an AuthException becomes 401, which the 4xx rule below turns
      // into giving up.
      if (valueOf == null && (th.getCause() instanceof AuthException)) {
        logd.w("Auth exception: %s. Treating as HTTP 401 Unauthorized.", th.getMessage());
        valueOf = 401;
      }
      logd.w("Status %s", valueOf);
    } else {
      valueOf = null;
    }
    // Example: status 503 on a log with 2 tries gives 503 / 100 = 5 and 2 + 1 = 3 < 12, so it
    // retries. A 404 gives up at once. A 429 keeps retrying until the try count plus one reaches
    // 12.
    if (valueOf != null) {
      int intValue = valueOf.intValue();
      DotsClient$MutationLog build = this.builder.build();
      // Client errors other than 429 (Too Many Requests) and exhausted retries are permanent.
      if ((intValue / 100 == 4 && intValue != 429) || build.numTries_ + 1 >= 12) {
        logd.ll("%s: Giving up with HTTP %s on attempt %d.", str, Integer.valueOf(intValue), Integer.valueOf(mutationLog.numTries_));
        mutLogFile.delete();
        mutationStore.storeCache$ar$class_merging.clear(account2, storeRequest);
      } else {
        // The retry record is a fresh message that sets only the try count (has-bit 16) and the
        // failure time (has-bit 8).
        DotsClient$MutationLog$Builder builder2 = DotsClient$MutationLog.DEFAULT_INSTANCE.createBuilder();
        int i = mutationLog.numTries_ + 1;
        builder2.copyOnWrite();
        DotsClient$MutationLog mutationLog2 = builder2.instance;
        mutationLog2.bitField0_ |= 16;
        mutationLog2.numTries_ = i;
        long currentTimeMillis = System.currentTimeMillis();
        builder2.copyOnWrite();
        DotsClient$MutationLog mutationLog3 = builder2.instance;
        mutationLog3.bitField0_ |= 8;
        mutationLog3.lastHttpFailureTime_ = currentTimeMillis;
        try {
          logd.ll("%s: received HTTP %d, bumping num tries to %d", str, Integer.valueOf(intValue), Integer.valueOf(builder2.instance.numTries_));
          // Appending the retry state merges it into the stored mutation log.
          OutputStream fileOutputStream = new FileOutputStream(mutLogFile, true);
          try {
            ProtoUtil.writeToStream(builder2.build(), fileOutputStream, mutationStore.bytePool);
          } catch (Throwable th2) {
            try {
              fileOutputStream.close();
            } catch (Throwable th3) {
              th2.addSuppressed(th3);
            }
            throw th2;
          }
          fileOutputStream.close();
        } catch (IOException e) {
          MutationStore.LOGD.ll("%s: trouble updating mutation log, deleting.", batchUri);
          task.store.storeCache$ar$class_merging.clear(account, storeRequest);
          mutLogFile.delete();
        }
      }
    }
    // Reached on every failure path, whether a retry was recorded or not, so the returned future
    // still fails with the original throwable.
    throw sneakyThrow(th);
  }

  // Rethrows the original failure unchanged, whatever its checked type.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape without a throws clause; the declared
    // return value is never produced.
    throw (T) thrown;
  }
}
