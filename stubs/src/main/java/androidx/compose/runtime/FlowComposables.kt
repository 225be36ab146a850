// Stand-in (Compose runtime, grown): a flow read as state holds the flow's value when read (a StateFlow's
// current value, else the initial one); composition runs once, so later values are not followed.
@file:JvmName("FlowComposablesKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = mutableStateOf(value)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    mutableStateOf(initial)

/** The block's value now, as one flow value (composition runs once, so no later snapshot is watched). */
fun <T> snapshotFlow(block: () -> T): Flow<T> = kotlinx.coroutines.flow.flowOf(block())
