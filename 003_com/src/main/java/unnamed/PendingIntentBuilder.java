package unnamed;

import android.content.Context;

/** The context, request code and flags of a pending intent to be made. */
public final class PendingIntentBuilder {
  public final Context context;
  public int requestCode;
  public int flags;

  public PendingIntentBuilder(Context context) {
    this.context = context;
  }
}
