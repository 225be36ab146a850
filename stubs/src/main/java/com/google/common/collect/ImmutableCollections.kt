// Stand-in for the Kotlin helpers over Guava's immutable collections (com.google.common.collect):
// the member the program calls (toImmutableList).
package com.google.common.collect

/** An ImmutableList of the elements, in iteration order. */
fun <E : Any> Iterable<E>.toImmutableList(): ImmutableList<E> = ImmutableList.copyOf(this)
