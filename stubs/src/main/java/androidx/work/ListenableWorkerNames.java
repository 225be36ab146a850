// Carrier of the nested names of the ListenableWorker stand-in: ListenableWorker.Result reaches
// callers by inheritance, so the flattened ListenableWorker$Result can be a class of its own.
package androidx.work;

public interface ListenableWorkerNames {
  /** The nested name of ListenableWorker$Result. */
  abstract class Result extends ListenableWorker$Result {
    Result() {}

    public static Result success() {
      return new Success();
    }

    public static Result success(Data outputData) {
      return new Success(outputData);
    }

    public static Result failure() {
      return new Failure();
    }

    public static Result retry() {
      return new Retry();
    }

    /** The work is done. */
    public static final class Success extends Result {
      private final Data outputData;

      public Success() {
        this(Data.EMPTY);
      }

      public Success(Data outputData) {
        this.outputData = outputData;
      }

      @Override
      public Data getOutputData() {
        return outputData;
      }

      @Override
      public String toString() {
        return "Success {mOutputData=" + outputData + '}';
      }
    }

    /** The work failed for good. */
    public static final class Failure extends Result {
      public Failure() {}

      @Override
      public Data getOutputData() {
        return Data.EMPTY;
      }
    }

    /** The work is to run again after its backoff. */
    public static final class Retry extends Result {
      public Retry() {}

      @Override
      public Data getOutputData() {
        return Data.EMPTY;
      }
    }
  }
}
