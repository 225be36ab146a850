// Stand-in for androidx's CoroutineWorker (work-runtime's Kotlin worker; not served here), with only the members the
// project calls: a worker whose work is a suspending function, run on the worker's background executor.
package androidx.work

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    /** The work; its result ends the run. */
    abstract suspend fun doWork(): `ListenableWorker$Result`

    final override fun startWork(): ListenableFuture<`ListenableWorker$Result`> {
        val future = SettableFuture.create<`ListenableWorker$Result`>()
        backgroundExecutor.execute {
            try {
                future.set(runBlocking { doWork() })
            } catch (t: Throwable) {
                future.setException(t)
            }
        }
        return future
    }
}
