// Stand-in for kotlinx-coroutines-play-services' Task.await(): the library calls Play services' Task by its
// published member names, the tree's Task carries the shrunk ones (addOnCompleteListener$ar$ds$6dfdfa2c_0).
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Awaits the task's completion without blocking a thread: its result, or its exception thrown. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T {
  if (isComplete) {
    val e = exception ?: if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else return result as T
    throw e
  }
  return suspendCancellableCoroutine { cont ->
    `addOnCompleteListener$ar$ds$6dfdfa2c_0`(Executor { it.run() }, OnCompleteListener { task ->
      val e = task.exception
      if (e != null) cont.resumeWithException(e)
      else if (task.isCanceled) cont.cancel()
      else cont.resume(task.result as T)
    })
  }
}
