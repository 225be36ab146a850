/*
 * Reads the mutation log left in v1 format for an account's collection, if any, and deletes that
 * file after parsing it.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey
import com.google.apps.dots.android.newsstand.file.FileUtil
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.protobuf.GeneratedMessageLite
import java.io.File
import java.util.concurrent.Callable

// Perform need-to-upgrade check.
internal class UpgradeMutationLogIfNeededCallable(
  private val mutationStore: MutationStoreV2,
  private val account: Account,
  private val logKey: MutationLogKey
) : Callable<MutationLog> {
  override fun call(): MutationLog {
    // Does file I/O, so it must run off the main thread.
    AsyncUtil.checkNotMainThread()
    // The v1 file is named from the helper's log ID plus a mut extension.
    val v1LogFile = File(
      mutationStore.mutationStoreV1LogsDir.get(),
      String.format(
        "%s.%s",
        mutationStore.helper.getMutationLogId(account, logKey.collectionId),
        "mut"
      )
    )
    // With no v1 file, the default empty log is returned.
    var log = MutationLog.getDefaultInstance()
    if (v1LogFile.exists()) {
      val v1LogHeap = FileUtil.readBytes(v1LogFile)
      log = GeneratedMessageLite.parseFrom(MutationLog.getDefaultInstance(), v1LogHeap)
      FileUtil.removeFile(v1LogFile)
    }
    return log
  }
}
