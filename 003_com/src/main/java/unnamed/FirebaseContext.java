package unnamed;

import android.content.Context;

/**
 * The app's default Firebase context (the debug FCM card's {@code FirebaseContext}): set up once
 * with the application context by {@link #initialize}, then handed to
 * {@code FirebaseInstanceId.getInstance(FirebaseContext)}, which reads it.
 */
public final class FirebaseContext {
  private static FirebaseContext defaultContext;

  public final Context context;

  private FirebaseContext(Context context) {
    this.context = context;
  }

  /** Sets up the default context; a later call keeps the first one. */
  public static synchronized void initialize(Context context) {
    if (defaultContext == null) {
      defaultContext = new FirebaseContext(context);
    }
  }

  /** The default context; it must have been set up by {@link #initialize} first. */
  public static synchronized FirebaseContext getDefault() {
    if (defaultContext == null) {
      throw new IllegalStateException("Default FirebaseContext is not initialized");
    }
    return defaultContext;
  }
}
