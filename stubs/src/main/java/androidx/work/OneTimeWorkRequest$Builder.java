// Stand-in for androidx's OneTimeWorkRequest.Builder under the flattened name the program uses.
package androidx.work;

public final class OneTimeWorkRequest$Builder extends WorkRequestNames.Builder {
  public OneTimeWorkRequest$Builder(Class<? extends ListenableWorker> workerClass) {
    super(workerClass);
  }

  @Override
  public WorkRequest build() {
    return new OneTimeWorkRequest(this);
  }
}
