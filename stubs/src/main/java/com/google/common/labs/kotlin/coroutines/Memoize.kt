// Stand-in for Guava labs' coroutine Memoize: MemoizedFunction runs its suspending block once and keeps the result.
package com.google.common.labs.kotlin.coroutines

object Memoize {
  class MemoizedFunction<T>(private val block: suspend () -> T) : suspend () -> T {
    private var value: Any? = UNSET
    override suspend fun invoke(): T {
      if (value === UNSET) value = block()
      @Suppress("UNCHECKED_CAST") return value as T
    }
    private object UNSET
  }
}
