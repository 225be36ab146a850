// Stand-in for androidx's ListenableWorker.Result under the flattened name part of the program
// uses: how a run of work ended. The nested name ListenableWorker.Result (ListenableWorkerNames)
// extends it; its Success, Failure and Retry are what success(), failure() and retry() give.
package androidx.work;

public abstract class ListenableWorker$Result {
  ListenableWorker$Result() {}

  public static ListenableWorker$Result success() {
    return ListenableWorkerNames.Result.success();
  }

  public static ListenableWorker$Result success(Data outputData) {
    return ListenableWorkerNames.Result.success(outputData);
  }

  public static ListenableWorker$Result failure() {
    return ListenableWorkerNames.Result.failure();
  }

  public static ListenableWorker$Result retry() {
    return ListenableWorkerNames.Result.retry();
  }

  public abstract Data getOutputData();
}
