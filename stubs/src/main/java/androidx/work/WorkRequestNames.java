// Carrier of the nested names of the WorkRequest stand-in: WorkRequest.Builder reaches callers by
// inheritance, so the flattened WorkRequest$Builder can be a class of its own.
package androidx.work;

public interface WorkRequestNames {
  /** The nested name of WorkRequest$Builder. */
  abstract class Builder extends WorkRequest$Builder {
    Builder(Class<? extends ListenableWorker> workerClass) {
      super(workerClass);
    }
  }
}
