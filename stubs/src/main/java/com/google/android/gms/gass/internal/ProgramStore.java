// Stand-in for the ad shield program store: programs under the app's "pccache" folder per
// architecture, their metadata in shared preferences as the program cache keeps it, and its
// latencies through the latency logger.
package com.google.android.gms.gass.internal;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.adshield.proto.GassProgram;
import com.google.android.adshield.proto.ProgramMetadata;
import java.io.File;

public class ProgramStore {
  public static final Object FILE_SHARED_PREFERENCES_LOCK = new Object();

  public final Context context;
  public final String architectureId;
  public final SharedPreferences sharedPreferences;
  private final EventLogger latencyLogger;

  public ProgramStore(Context context, int architecture, EventLogger latencyLogger, boolean emptyRegistry) {
    this.context = context;
    this.architectureId = String.valueOf(architecture);
    this.latencyLogger = latencyLogger;
    this.sharedPreferences = context.getSharedPreferences("adshield_programs", Context.MODE_PRIVATE);
  }

  public String getLatestProgramMetadataKey() {
    return "latest_program_" + architectureId;
  }

  public String getFallbackProgramMetadataKey() {
    return "fallback_program_" + architectureId;
  }

  public File getProgramDir(String vmChecksum) {
    return new File(new File(context.getDir("pccache", Context.MODE_PRIVATE), architectureId), vmChecksum);
  }

  public static String getEncodedMetadata(GassProgram program) {
    return ProgramCache.encodeProgramMetadata(program.metadata_);
  }

  /** The latest (1) or fallback (2) program's metadata, null when none is stored or it is bad. */
  public ProgramMetadata getProgramMetadata$ar$edu(int which) {
    return ProgramCache.readMetadata(sharedPreferences, which == 1 ? getLatestProgramMetadataKey() : getFallbackProgramMetadataKey());
  }

  public void logLatency(int eventCode, long startTimeMillis) {
    latencyLogger.logLatency(eventCode, startTimeMillis);
  }

  public void logLatencyDebugInfo(int eventCode, long startTimeMillis, String debugInfo) {
    latencyLogger.logLatencyDebugInfo(eventCode, startTimeMillis, debugInfo);
  }
}
