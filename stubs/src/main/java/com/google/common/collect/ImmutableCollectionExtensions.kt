// Stand-in for the Kotlin extensions of Guava's immutable collections (not in the served Guava
// artifact): copies the elements into an ImmutableSet, in iteration order.
@file:JvmName("ImmutableCollectionExtensions")

package com.google.common.collect

fun <E : Any> Iterable<E>.toImmutableSet(): ImmutableSet<E> = ImmutableSet.copyOf(this)
