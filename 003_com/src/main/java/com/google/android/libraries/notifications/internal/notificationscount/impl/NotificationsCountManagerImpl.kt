/*
 * Keeps notification counts for each account in a data store: one overall count and a map of
 * per-tag counts, each stored with a version. Updates run as a single updateData transform on the
 * given executor. That transform writes only the entries whose stored version is lower than the
 * incoming one. If anything was written, the record is read back and passed on to the optional
 * listener. The get, update and clear calls all use the same per-account store and wrap any thrown
 * exception into a GnpResult.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl

import com.google.android.libraries.notifications.api.notificationscount.NotificationsCount
import com.google.android.libraries.notifications.internal.notificationscount.NotificationsCountManager
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.`toGnpResult$ar$edu`
import com.google.android.libraries.notifications.proxy.NotificationsCountListener
import com.google.common.base.Optional
import com.google.common.util.concurrent.ListeningExecutorService
import kotlinx.coroutines.guava.await

class NotificationsCountManagerImpl(
    private val dataStoreFactory: NotificationsCountDataStoreFactory,
    private val executor: ListeningExecutorService,
    private val notificationsCountListener: Optional<NotificationsCountListener>
) : NotificationsCountManager {

    suspend fun getCachedCounts(account: GnpAccount): GnpResult<NotificationsCount> {
        return runCatching {
            val data = dataStoreFactory.create(account).getData().await()
            // Stays 0 when the record holds no overall count.
            var countResult = 0L
            if (data.hasNotificationsCount()) {
                countResult = data.notificationsCount.count
            }
            // Keeps only the count from each tag entry and drops its version.
            val taggedCountsMap = data.getTaggedNotificationCountsMap().mapValues { (_, versionedCount) ->
                versionedCount.count
            }
            NotificationsCount(countResult, taggedCountsMap)
        }.`toGnpResult$ar$edu`(19)
    }

    suspend fun notifyListener(account: GnpAccount) {
        val result = getCachedCounts(account)
        if (result is Success) {
            // The listener is optional, so an absent one means a successful read has no further
            // effect.
            notificationsCountListener.orNull()?.let { listener ->
                val success = result as Success<NotificationsCount>
                val count = success.value.count
                val tagged = success.value.taggedNotificationsCounts
                listener.`onNotificationsCountChanged$ar$ds`()
            }
        }
    }

    override suspend fun updateCachedCounts(
        account: GnpAccount,
        version: Long,
        count: Long,
        taggedNotificationCountUpdates: Map<String, Long>
    ): GnpResult<Unit> {
        return runCatching {
            // The flag is set inside the transform and read only after await. This means the
            // listener fires only once the write has completed.
            var hasCacheBeenUpdated = false
            dataStoreFactory.create(account).updateData({ existingRecord: StoredNotificationsCount ->
                val recordBuilder = existingRecord.toBuilder() as `StoredNotificationsCount$Builder`
                val versionedCount = existingRecord.notificationsCount
                // Only a newer version replaces the cached value.
                if (versionedCount.version < version) {
                    hasCacheBeenUpdated = true
                    // For example, if the stored version is 3, an incoming version of 5 replaces
                    // the count, while an incoming version of 3 leaves it unchanged.
                    recordBuilder.notificationsCount = versionedCount {
                        this.count = count
                        this.version = version
                    }
                }

                for ((tag, tagCount) in taggedNotificationCountUpdates) {
                    // A tag not yet stored falls back to the default instance, whose version is 0.
                    // Any update with a version above 0 therefore adds the tag.
                    val currentTaggedCount = recordBuilder.taggedNotificationCountsMap[tag] ?: VersionedCount.getDefaultInstance()
                    if (currentTaggedCount.version < version) {
                        hasCacheBeenUpdated = true
                        recordBuilder.putTaggedNotificationCounts(
                            tag,
                            versionedCount {
                                this.count = tagCount
                                this.version = version
                            }
                        )
                    }
                }
                recordBuilder.build() as StoredNotificationsCount
            }, executor).await()

            if (hasCacheBeenUpdated) {
                // notifyListener reads the store again, so the listener sees the persisted counts
                // rather than the update arguments.
                notifyListener(account)
            }
        }.`toGnpResult$ar$edu`(19)
    }

    override suspend fun clearCachedCounts(account: GnpAccount): GnpResult<Unit> {
        return runCatching {
            // Replaces the whole record with an empty default, whatever it held before. Unlike an
            // update, it does not notify the listener.
            dataStoreFactory.create(account).updateData(
                { StoredNotificationsCount.getDefaultInstance() },
                executor
            ).await()
            Unit
        }.`toGnpResult$ar$edu`(19)
    }
}
