// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (Jetpack Compose runtime): only what the
// revamp feed calls. A plain mutable list; no snapshot observation (the stand-in composes once). Like Compose's,
// it keeps identity equality (equals/hashCode are not delegated), so copies sharing one list compare equal.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> private constructor(private val list: ArrayList<T>) : MutableList<T> by list, RandomAccess {
  constructor() : this(ArrayList())

  override fun toString(): String = "SnapshotStateList(value=$list)"
}
