// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateSet (Jetpack Compose runtime): a plain mutable set,
// insertion-ordered; no snapshot observation (the stand-in composes once). Identity equality, as Compose's.
package androidx.compose.runtime.snapshots

class SnapshotStateSet<T> private constructor(private val set: LinkedHashSet<T>) : MutableSet<T> by set {
  constructor() : this(LinkedHashSet())

  override fun toString(): String = "SnapshotStateSet(value=$set)"
}
