@file:JvmName("Durations")

package unnamed

import kotlin.time.Duration

/** A duration's whole milliseconds, for Java callers (which can't name Duration's own). */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

/** A duration's whole seconds, for Java callers. */
@JvmName("inWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds
