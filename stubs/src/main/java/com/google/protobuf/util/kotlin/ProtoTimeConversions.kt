// Stand-in for protobuf's Kotlin util extensions: a Timestamp message as a java.time.Instant.
package com.google.protobuf.util.kotlin

import com.google.protobuf.Timestamp
import com.google.protobuf.util.JavaTimeConversions
import java.time.Instant

fun Timestamp.toJavaInstant(): Instant = JavaTimeConversions.toJavaInstant(this)
