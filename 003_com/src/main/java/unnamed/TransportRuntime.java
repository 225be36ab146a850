package unnamed;

import android.content.Context;

/**
 * The event transport runtime: set up once with the app's context, it makes transport factories.
 * This machine has no event backend, so its factories name the local one.
 */
public final class TransportRuntime {
    private static volatile TransportRuntime instance;
    private final Context context;

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext());
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public TransportFactory newFactory() {
        return () -> "local";
    }
}
