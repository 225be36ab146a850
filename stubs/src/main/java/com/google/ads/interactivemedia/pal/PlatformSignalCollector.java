// Stand-in for the PAL library's platform signal collector: the signals a platform gives an ad
// request.
package com.google.ads.interactivemedia.pal;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public interface PlatformSignalCollector {
  Task<Map<String, String>> collectSignals(Context context, ExecutorService executor);
}
