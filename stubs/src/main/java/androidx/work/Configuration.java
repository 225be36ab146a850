// Stand-in for androidx's WorkManager Configuration: the factory of workers. An application that
// implements Configuration.Provider gives WorkManager its configuration.
package androidx.work;

public final class Configuration {
  final WorkerFactory workerFactory;

  Configuration(WorkerFactory workerFactory) {
    this.workerFactory = workerFactory;
  }

  public WorkerFactory getWorkerFactory() {
    return workerFactory;
  }

  /** Gives WorkManager its configuration. */
  public interface Provider {
    Configuration getWorkManagerConfiguration();
  }

  /** Builds a Configuration. */
  public static final class Builder {
    private WorkerFactory workerFactory = WorkerFactory.getDefaultWorkerFactory();

    public Builder() {}

    public Builder setWorkerFactory(WorkerFactory workerFactory) {
      this.workerFactory = workerFactory;
      return this;
    }

    public Configuration build() {
      return new Configuration(workerFactory);
    }
  }
}
