// Stand-in for androidx's OneTimeWorkRequest: work that runs once (again after a retry).
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
  OneTimeWorkRequest(WorkRequest$Builder builder) {
    super(builder);
  }

  public static OneTimeWorkRequest from(Class<? extends ListenableWorker> workerClass) {
    return (OneTimeWorkRequest) new OneTimeWorkRequest$Builder(workerClass).build();
  }
}
