// Stand-in for the Android TV ads library's signal collector: the TV ads framework is not on this
// device, so it collects no signals.
package com.google.android.tv.ads;

import android.content.Context;
import com.google.ads.interactivemedia.pal.PlatformSignalCollector;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class SignalCollector implements PlatformSignalCollector {
  @Override
  public Task<Map<String, String>> collectSignals(Context context, ExecutorService executor) {
    return Tasks.forResult(Collections.emptyMap());
  }
}
