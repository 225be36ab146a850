// Stand-in for androidx's WorkManager: enqueues work (by unique name or not) and cancels it.
// WorkManagerImpl runs it.
package androidx.work;

public abstract class WorkManager {
  /** The Kotlin companion, as Java sees it. */
  public static final WorkManager$Companion Companion = new WorkManager$Companion();

  public WorkManager() {}

  public abstract Operation enqueue(WorkRequest request);

  /** enqueueUniqueWork with the existing-work policy as a number (1 replace, 2 keep, 3 append). */
  public abstract Operation enqueueUniqueWork$ar$edu$a7af920e_0(String uniqueWorkName,
      int existingWorkPolicy, OneTimeWorkRequest request);

  /** enqueueUniquePeriodicWork with the policy as a number (1 replace, 2 keep). */
  public abstract Operation enqueueUniquePeriodicWork$ar$edu(String uniqueWorkName,
      int existingPeriodicWorkPolicy, PeriodicWorkRequest request);

  public abstract Operation cancelUniqueWork(String uniqueWorkName);

  public abstract Operation cancelAllWorkByTag(String tag);

  /**
   * cancelAllWorkByTag with the tag the shrinker folded away; the tag is not in the program, so
   * this cancels nothing.
   */
  public final void cancelAllWorkByTag$ar$ds() {}
}
