/*
 * Wraps a server StoreResponse in a MutationLogUploadResult marked ATTEMPTED_UPLOAD, carrying
 * along the mutation log and the action log that was sent. MaybePerformMutationLogUpload passes it
 * to transform, so it runs on the CPU queue once the upload future completes.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.android.modules.store.StoreResponse
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogUploadResult
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.ResultStatus
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.apps.dots.proto.`DotsSyncV3$ClientActionLog` as ClientActionLog

internal class ClientActionLogUploadResult(
    private val mutationLog: MutationLog,
    private val actionLog: ClientActionLog
)
    : Function1<StoreResponse, MutationLogUploadResult> {
    /**
     * The status is ATTEMPTED_UPLOAD for every response, because this method never inspects
     * storeResponse.
     */
    override fun invoke(storeResponse: StoreResponse): MutationLogUploadResult {
        return MutationLogUploadResult(
                resultStatus = ResultStatus.ATTEMPTED_UPLOAD,
                mutationLog = mutationLog,
                actionLog = actionLog,
                storeResponse = storeResponse)
    }
}
