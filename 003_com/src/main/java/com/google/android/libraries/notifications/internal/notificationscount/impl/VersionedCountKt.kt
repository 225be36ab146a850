/*
 * Kotlin builder for a versioned count. For example, versionedCount { count = 3; version = 7 }
 * starts from the default message, runs the block on a Dsl wrapping the builder, and builds the
 * result. Each setter calls copyOnWrite before it writes in place, and fields that are not set
 * read as 0.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl

/** Builds a [VersionedCount] from the fields that [block] sets. */
inline fun versionedCount(block: VersionedCountKt.Dsl.() -> Unit): VersionedCount =
  VersionedCountKt.Dsl(VersionedCount.DEFAULT_INSTANCE.createBuilder() as `VersionedCount$Builder`)
    .apply(block)
    .build()

object VersionedCountKt {
  class Dsl(private val builder: `VersionedCount$Builder`) {
    private val message: VersionedCount
      get() = builder.instance as VersionedCount

    fun build(): VersionedCount = builder.build() as VersionedCount

    var count: Long
      get() = message.count_
      set(value) {
        builder.copyOnWrite()
        message.count_ = value
      }

    var version: Long
      get() = message.version_
      set(value) {
        builder.copyOnWrite()
        message.version_ = value
      }
  }
}
