// Stand-in (Compose runtime): the Kotlin-form mutation policy API the revamp code calls. The stand-in's states are
// plain holders (no snapshots), so a policy given to mutableStateOf is not consulted.
package androidx.compose.runtime

interface SnapshotMutationPolicy<T> {
  /** Whether two values count as the same (a write of an equivalent value changes nothing). */
  fun equivalent(a: T, b: T): Boolean
}

private object StructuralEquality : SnapshotMutationPolicy<Any?> {
  override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

/** Values are the same when they are equal (==). */
@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEquality as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value)
