// Stand-in for protobuf's Kotlin util extensions: a Timestamp message as a java.time.Instant.
package com.google.protobuf.util.kotlin

import com.google.protobuf.Timestamp
import java.time.Instant

fun Timestamp.toJavaInstant(): Instant = Instant.ofEpochSecond(seconds_, nanos_.toLong())
