/*
 * Kotlin builder DSL for ThreadStateUpdate. threadStateUpdate makes a builder from the default
 * instance, runs the block on a Dsl wrapping it, then builds and casts the result.
 */
package com.google.notifications.frontend.data.common

/** The Kotlin builder of [ThreadStateUpdate]: `threadStateUpdate { }` makes one. */
object ThreadStateUpdateKt {
  class Dsl(@PublishedApi internal val builder: `ThreadStateUpdate$Builder`) {
    @PublishedApi internal fun build(): ThreadStateUpdate = builder.build() as ThreadStateUpdate
  }
}

inline fun threadStateUpdate(block: ThreadStateUpdateKt.Dsl.() -> Unit): ThreadStateUpdate =
  ThreadStateUpdateKt.Dsl(ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder() as `ThreadStateUpdate$Builder`)
    .apply(block)
    .build()
