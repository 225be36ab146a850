/*
 * Serves store resources with locally recorded mutations applied on top, and records new mutations
 * per account and resource before starting their upload. Reads fetch the base snapshot from
 * NSStore. For ids under a whitelisted path, the per-resource MutationLog is read from ProtoStore
 * and its actions are applied by the backend simulator. Writes append the action to that same log
 * on the disk queue and, once stored, start an upload under a lock keyed by the log's storage key.
 * Any upload result with a backoff schedules a delayed retry, with one task reused per log key.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import com.google.android.libraries.bind.async.DelayedRunnable
import com.google.android.libraries.storage.protostore.ProtoDataStore
import com.google.apps.dots.android.modules.async.AsyncLock
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.async.doOnSuccess
import com.google.apps.dots.android.modules.async.transform
import com.google.apps.dots.android.modules.async.transformAsync
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate
import com.google.apps.dots.android.modules.auth.AccountNameManager
import com.google.apps.dots.android.modules.model.`ProtoEnum$LinkType` as LinkType
import com.google.apps.dots.android.modules.provider.`DatabaseConstants$NSStoreUris` as NSStoreUris
import com.google.apps.dots.android.modules.server.ServerUris
import com.google.apps.dots.android.modules.store.BackendSimulatorShim
import com.google.apps.dots.android.modules.store.MutationResponse
import com.google.apps.dots.android.modules.store.MutationRetryPolicy
import com.google.apps.dots.android.modules.store.MutationStoreShim
import com.google.apps.dots.android.modules.store.NSStore
import com.google.apps.dots.android.modules.store.StoreMutation
import com.google.apps.dots.android.modules.store.StoreRequestFactory
import com.google.apps.dots.android.modules.store.StoreResponse
import com.google.apps.dots.android.modules.store.`StoreResponse$ProtoReader` as ProtoReader
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest as StoreRequestImpl
import com.google.apps.dots.android.modules.store.protostore.ProtoStore
import com.google.apps.dots.android.modules.store.request.RequestPriority
import com.google.apps.dots.android.modules.store.request.StoreRequest
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.apps.dots.proto.`DotsClient$MutationLog$Builder` as MutationLogBuilder
import com.google.apps.dots.proto.`DotsClient$MutationLogOrBuilder` as MutationLogOrBuilder
import com.google.apps.dots.proto.`DotsClient$MutationStoreJournal` as MutationStoreJournal
import com.google.apps.dots.proto.`DotsClient$MutationStoreJournal$Builder` as MutationStoreJournalBuilder
import com.google.apps.dots.proto.`DotsSyncV3$ClientActionLog` as ClientActionLog
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.google.common.flogger.GoogleLogger
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import googledata.experiments.mobile.newsstand_android.features.MutationStoreV2 as MutationStoreV2Flags
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements MutationStoreShim and listens for account changes, but the account callback and
 * cleanup request are no-ops, so per-key locks and retry tasks are never reset from outside.
 */
class MutationStoreV2(
    val context: Context,
    val nsStore: NSStore,
    private val protoStore: ProtoStore,
    val backendSimulator: BackendSimulatorShim,
    impl: StoreCacheImpl,
    val eventNotifier: UriEventNotifier,
    val storeRequestFactory: StoreRequestFactory,
    val nsStoreUris: NSStoreUris,
    val retryPolicy: MutationRetryPolicy?,
    accountManagerDelegate: AccountManagerDelegate,
    accountNameManager: AccountNameManager,
    serverUris: ServerUris,
) : MutationStoreShim, OnAccountsUpdateListener {
    val logger = GoogleLogger.forEnclosingClass()
    /**
     * Memoized, so the directory is built once, on the first get, and then reused.
     */
    val mutationStoreV1LogsDir: Supplier<File> =
        Suppliers.memoize { File(getDiskCacheDirPath(context)) }
    /**
     * Resolved on first access. Ids are matched by substring, so an id such as "x/abc/y" counts as
     * whitelisted if any entry, for example "abc", appears anywhere inside it.
     */
    val whitelistedPaths: Lazy<Set<String>> = lazy { MutationWhitelistedPaths }

    /**
     * get and mutate both build their MutationLogKey from this helper's log id, so a read and a
     * write for the same account and id reach the same log.
     */
    val helper = MutationStoreHelper(accountNameManager)

    /**
     * Holds one retry task per log key; scheduleRetry reuses an existing entry instead of adding
     * another.
     */
    val cleanupTasks: ConcurrentHashMap<MutationLogKey, DelayedRunnable> = ConcurrentHashMap()

    /**
     * An asynchronous lock that is specific to a particular storage key. This allows other operations to ensure
     * mutations are not being actively uploaded from a particular local store.
     */
    private val lockSpace: LoadingCache<String, AsyncLock> =
        CacheBuilder.newBuilder().weakValues().build(
            object : CacheLoader<String, AsyncLock>() {
                // Runs on a cache miss, so the first uploader for a storage key creates its lock.
                // Values are weak, so an unreferenced lock can be dropped and the next lookup
                // builds a fresh one.
                override fun load(key: String): AsyncLock = AsyncLock()
            })

    /**
     * Does nothing, so account changes leave cached locks and retry tasks in place.
     */
    override fun onAccountsUpdated(accounts: Array<Account>?) {}

    /**
     * The version and StoreResponse in the result always come from the base store, even when the
     * log rewrites the root. A failure in the base fetch, the proto read or the log read fails the
     * returned future.
     */
    override fun get(token: AsyncToken, request: StoreRequest): ListenableFuture<MutationResponse> {
        val account = token.account
        val id = (request as StoreRequestImpl).id
        val key = MutationLogKey(
            account, id, helper.getMutationLogId(account, id)
        )
        // We first ensure that the object exists in the base store, then we apply all the mutations
        // that are stored in the log to the snapshot.
        val baseSnapshot: ListenableFuture<StoreResponse> = nsStore.submit(token, request)
        // The !! throws if the base store completes with null, which fails the returned future.
        return baseSnapshot.transformAsync(Queues.cpu()) { storeResponse ->
            storeResponse!!.protoReaderFuture.transformAsync(Queues.cpu()) { protoReader ->
                val root = (protoReader as ProtoReader).root
                // This is the same substring test that mutate uses. Ids outside every whitelisted
                // path never open the log and get the base root unchanged.
                if (whitelistedPaths.value.any { request.id().contains(it) }) {
                    // Goes through the upgrade path, so even a read writes the journal flag before
                    // the log is opened.
                    getMutationLogProtoStoreWithUpgrade(token.account, key).transformAsync(
                        Queues.cpu()
                    ) { logStore: ProtoDataStore<MutationLog> ->
                        logStore.data.transform(Queues.cpu()) { log: MutationLog ->
                            MutationResponse(
                                backendSimulator.applyActionsTo(root, log),
                                storeResponse.version,
                                storeResponse,
                            )
                        }
                    }
                } else {
                    // Returns an already-completed future, so there is no further queue hop.
                    Futures.immediateFuture(
                        MutationResponse(root, storeResponse.version, storeResponse),
                    )
                }
            }
        }
    }

    /**
     * The get* variants differ only in the freshness or priority set on a COLLECTION_ROOT request.
     * All of them go through get, so mutations are applied the same way in each.
     */
    override fun getAny(token: AsyncToken, dotsResource: String?): ListenableFuture<MutationResponse> {
        return get(
            token,
            storeRequestFactory
                .make(dotsResource, LinkType.COLLECTION_ROOT)
                .run {
                    anyVersion()
                },
        )
    }

    override fun getAvailable(token: AsyncToken, dotsResource: String): ListenableFuture<MutationResponse> {
        return get(
            token,
            storeRequestFactory
                .make(dotsResource, LinkType.COLLECTION_ROOT)
                .run {
                    availableVersion()
                },
        )
    }

    override fun getFresh(
        token: AsyncToken,
        dotsResource: String,
    ): ListenableFuture<MutationResponse> {
        return get(
            token,
            storeRequestFactory
                .make(dotsResource, LinkType.COLLECTION_ROOT)
                .run {
                    freshVersion()
                },
        )
    }

    override fun getFresh(
        token: AsyncToken,
        dotsResource: String,
        priority: Int,
    ): ListenableFuture<MutationResponse> {
        return get(
            token,
            storeRequestFactory
                .make(dotsResource, LinkType.COLLECTION_ROOT)
                .run {
                    // The priority is set on the same request after fresh version is chosen.
                    freshVersion().setPriority(priority)
                },
        )
    }

    override fun getReallyFresh(
        token: AsyncToken,
        dotsResource: String,
    ): ListenableFuture<MutationResponse> {
        return get(
            token,
            storeRequestFactory
                .make(dotsResource, LinkType.COLLECTION_ROOT)
                .run {
                    reallyFreshVersion()
                },
        )
    }

    /**
     * The future from getFresh is discarded, but the request still runs.
     */
    override fun `getFresh$ar$ds`(token: AsyncToken, dotsResource: String) {
        getFresh(token, dotsResource)
    }

    override fun `getFresh$ar$edu$ar$ds`(token: AsyncToken, dotsResource: String): ListenableFuture<MutationResponse> {
        // Same as the three-argument getFresh, with the priority fixed to BACKGROUND.
        return getFresh(token, dotsResource, RequestPriority.BACKGROUND)
    }

    override fun getReallyFreshWithoutConsistencyTokenInRequestHeader(
        token: AsyncToken,
        dotsResource: String,
    ): ListenableFuture<MutationResponse> {
        // Works on a builder so the consistency-token header can be switched off before build()
        // produces the request.
        val builder = storeRequestFactory.make(dotsResource, LinkType.COLLECTION_ROOT).toBuilder()
        builder.`setIncludeConsistencyTokenInHeader$ar$ds`(false)
        return get(token, builder.reallyFreshVersion().build())
    }

    /**
     * Each call rewrites the journal before handing out the log store, so no caller gets a log
     * store until isV1Upgraded has been written. If the journal write fails, the returned future
     * fails and no log store is returned.
     */
    fun getMutationLogProtoStoreWithUpgrade(
        account: Account,
        key: MutationLogKey
    ): ListenableFuture<ProtoDataStore<MutationLog>> {
        val store: ProtoDataStore<MutationStoreJournal> =
            protoStore.getLocalStore(
                account,
                MutationStoreJournal.getDefaultInstance(),
                MUTATION_STORE_JOURNAL_KEY,
            )
        // The journal update runs on the disk queue. The following transform only opens the log
        // store, on the cpu queue.
        return updateDataAsync(store, Queues.disk()) { builder: MutationStoreJournalBuilder ->
            // Records that this store has taken over from the V1 mutation store.
            builder.isV1Upgraded = true
        }
            .transform(
                Queues.cpu()
            ) {
                logProtoStore(account, key)
            }
    }

    /**
     * Opens the log without touching the journal. uploadMutationLog uses this, so uploads do not
     * rewrite the upgrade flag.
     */
    fun logProtoStore(account: Account, key: MutationLogKey): ProtoDataStore<MutationLog> {
        return protoStore.getLocalStore(account, MutationLog.getDefaultInstance(), key.logStorageKey)
    }

    /**
     * The returned future completes once the action is appended to the log, not when it is
     * uploaded. Upload outcomes never reach the caller.
     */
    override fun mutate(account: Account, mutation: StoreMutation): ListenableFuture<*> {
        val isWhitelisted = whitelistedPaths.value.any { mutation.id.contains(it) }
        // The exception is raised inside a block handed to the main thread, not returned through
        // the future. The code below still runs, so the action is logged either way.
        if (MutationStoreV2Flags.INSTANCE.get().crashOnBlacklistedMutation() && !isWhitelisted) {
            AsyncUtil.runOnMainThread {
                throw IllegalStateException("Mutation outside of the whitelisted paths: " + mutation.id)
            }
        }

        val mutationLogKey =
            MutationLogKey(
                account,
                mutation.id,
                helper.getMutationLogId(account, mutation.id),
            )

        // Each call appends one action. Two mutations of the same account and id therefore end up
        // in one log, which get later reads back.
        val mutationResult =
            getMutationLogProtoStoreWithUpgrade(account, mutationLogKey)
                .transformAsync(Queues.cpu()) { mutationLogStore: ProtoDataStore<MutationLog> ->
                    updateDataAsync(mutationLogStore, Queues.disk()) { builder: MutationLogBuilder ->
                        builder.addAction(mutation.action)
                    }
                }

        // The upload starts only after a successful write. If the write fails, nothing is uploaded
        // and the failure is returned.
        mutationResult.doOnSuccess(Queues.BIND_IMMEDIATE) {
            uploadMutationLog(account, mutationLogKey)
        }
        return mutationResult
    }

    /**
     * The first call for a key creates a DelayedRunnable on the main-thread handler, and later
     * calls post that same runnable with the new delay. The task calls uploadMutationLog, which
     * may schedule it again if its result carries another backoff.
     */
    fun scheduleRetry(account: Account, mutationLogKey: MutationLogKey, retryInMillis: Long) {
        val retryTask =
            cleanupTasks.getOrPut(mutationLogKey) {
                DelayedRunnable(AsyncUtil.mainThreadHandler()) {
                    uploadMutationLog(account, mutationLogKey)
                }
            }!!
        retryTask.`postDelayed$ar$ds$5208d74f_0`(
            retryInMillis,
            retryInMillis,
            2,
        )
    }

    /**
     * Always completes at once with null.
     */
    override fun uploadLibraryMutations(account: Account?): ListenableFuture<Long?> {
        return Futures.immediateFuture(null)
    }

    /**
     * The log is read inside the block passed to this key's lock, and
     * MaybePerformMutationLogUpload turns it into a MutationLogUploadResult. A non-null
     * backoffTimeMs, such as 5000, reschedules uploadMutationLog for this key after that many
     * milliseconds. A null backoff leaves nothing scheduled.
     */
    fun uploadMutationLog(account: Account, mutationLogKey: MutationLogKey): ListenableFuture<*> {
        val queue = Queues.cpu()
        return lockSpace.getUnchecked(mutationLogKey.logStorageKey).with {
            val logStore = logProtoStore(account, mutationLogKey)
            logStore.data.transformAsync(queue, MaybePerformMutationLogUpload(this, account))
                .transform(queue) { result: MutationLogUploadResult ->
                    result.backoffTimeMs?.let { scheduleRetry(account, mutationLogKey, it) }
                    result
                }
        }
    }

    /**
     * Matching logs return normally. If either the stored batch endpoint or the stored account
     * differs from the expected value, it logs at severe level and throws.
     */
    fun verifyMutationLog(
        builder: MutationLogOrBuilder,
        expectedBatchEndpointUri: String,
        expectedAccount: String,
    ) {
        if (builder.batchEndpointUri != expectedBatchEndpointUri || builder.account != expectedAccount) {
            logger.atSevere().log("Found inconsistent mutation log")
            throw InconsistentMutationLogException(
                builder.batchEndpointUri + " expected, got " + expectedBatchEndpointUri
            )
        }
    }

    /**
     * Ignores the delay, and no cleanup is scheduled.
     */
    override fun requestCleanup(delayMs: Long) {}

    /**
     * The possible outcomes of one pass through MaybePerformMutationLogUpload.
     */
    enum class ResultStatus {
        NOTHING_TO_UPLOAD,
        REQUIRES_BACKOFF,
        ATTEMPTED_UPLOAD,
    }

    /**
     * Of these fields, uploadMutationLog reads only backoffTimeMs. A non-null value means retry
     * after that many milliseconds.
     */
    data class MutationLogUploadResult(
        val resultStatus: ResultStatus,
        val mutationLog: MutationLog? = null,
        private val actionLog: ClientActionLog? = null,
        private val storeResponse: StoreResponse? = null,
        val backoffTimeMs: Long? = null,
    )

    class InconsistentMutationLogException(message: String) :
        RuntimeException(message)

    /**
     * As a data class, equality covers all three fields, which is what cleanupTasks relies on as
     * its key. Two keys that differ only in account stay distinct.
     */
    data class MutationLogKey(
        val account: Account, val collectionId: String, val logStorageKey: String,
    )

    companion object {
        /**
         * Storage key for the journal. It is always opened together with an account, so each
         * account gets its own journal.
         */
        const val MUTATION_STORE_JOURNAL_KEY: String = "_mutation_store_journal"
    }
}
