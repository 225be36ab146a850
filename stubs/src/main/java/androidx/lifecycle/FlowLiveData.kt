// Stand-in for androidx.lifecycle's Kotlin extension (lifecycle-livedata-ktx, FlowLiveData.kt; not served):
// LiveData.asFlow(). The flow observes the live data forever while it is collected (each value set is sent, the
// current one first when set), and removes its observer when the collection ends.
@file:JvmName("FlowLiveDataConversions")
package androidx.lifecycle

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
  val observer = Observer<T> { trySend(it) }
  observeForever(observer)
  awaitClose { removeObserver(observer) }
}
