// Stand-in for androidx's WorkManager Configuration: the factory of workers. An application that
// implements Configuration.Provider gives WorkManager its configuration.
package androidx.work;

public final class Configuration {
  final WorkerFactory workerFactory;

  Configuration(WorkerFactory workerFactory) {
    this.workerFactory = workerFactory;
  }

  /** The configuration a builder's fields describe (the application sets them directly). */
  public Configuration(Builder builder) {
    this(builder.workerFactory);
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
    public WorkerFactory workerFactory = WorkerFactory.getDefaultWorkerFactory();
    /** The least android.util.Log priority WorkManager logs; 4 is Log.INFO. */
    public int minLoggingLevel = 4;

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
