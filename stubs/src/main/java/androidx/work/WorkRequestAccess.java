// Gives the WorkManager stand-in's runner the package-private parts of a WorkRequest.
package androidx.work;

public final class WorkRequestAccess {
  private WorkRequestAccess() {}

  public static Data inputData(WorkRequest request) {
    return request.inputData;
  }

  public static Class<? extends ListenableWorker> workerClass(WorkRequest request) {
    return request.workerClass;
  }

  public static long initialDelayMillis(WorkRequest request) {
    return request.initialDelayMillis;
  }

  /** The wait before attempt (1 based): linear or doubling from the backoff delay. */
  public static long backoffMillis(WorkRequest request, int attempt) {
    long base = request.backoffDelayMillis;
    long delay = request.linearBackoff ? base * attempt : base << Math.min(attempt - 1, 20);
    return Math.min(delay, 5 * 60 * 60 * 1000L);
  }

  public static long intervalMillis(PeriodicWorkRequest request) {
    return request.intervalMillis;
  }
}
