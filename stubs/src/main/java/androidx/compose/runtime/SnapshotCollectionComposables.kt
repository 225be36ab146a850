// Stand-in (Compose runtime): the Kotlin-form snapshot collection factories the revamp code calls.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateSet

fun <T> mutableStateSetOf(): SnapshotStateSet<T> = SnapshotStateSet()
