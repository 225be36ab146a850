// Stand-in for the Kotlin companion of androidx's WorkManager under the flattened name the program
// calls.
package androidx.work;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class WorkManager$Companion {
  WorkManager$Companion() {}

  public static WorkManager getInstance$ar$ds$3993f69d_0(Context context) {
    return WorkManagerImpl.getInstance(context);
  }
}
