// Stand-in for the ad shield program cache: downloaded programs under the app's "pccache" folder
// (one folder per architecture, a temporary one beside it) and their metadata in shared preferences
// (latest and fallback, Base64 of the metadata message), read back as stored.
package com.google.android.gms.gass.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.android.adshield.proto.ProgramMetadata;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.File;

public class ProgramCache {
  public final SharedPreferences sharedPreferences;
  public final File tempRootDir;
  final String architectureId;
  private final File rootDir;

  public ProgramCache(Context context, int architecture) {
    architectureId = String.valueOf(architecture);
    sharedPreferences = context.getSharedPreferences("adshield_programs", Context.MODE_PRIVATE);
    rootDir = new File(context.getDir("pccache", Context.MODE_PRIVATE), architectureId);
    tempRootDir = new File(context.getDir("pccache_tmp", Context.MODE_PRIVATE), architectureId);
  }

  public File getRootDir() {
    rootDir.mkdirs();
    return rootDir;
  }

  public String getLatestProgramMetadataKey() {
    return "latest_program_" + architectureId;
  }

  public String getFallbackProgramMetadataKey() {
    return "fallback_program_" + architectureId;
  }

  public static String encodeProgramMetadata(ProgramMetadata metadata) {
    return Base64.encodeToString(metadata.toByteArray(), Base64.NO_WRAP);
  }

  /** The latest (1) or fallback (2) program's metadata, null when none is stored or it is bad. */
  public ProgramMetadata getProgramMetadata$ar$edu(int which) {
    return readMetadata(sharedPreferences, which == 1 ? getLatestProgramMetadataKey() : getFallbackProgramMetadataKey());
  }

  static ProgramMetadata readMetadata(SharedPreferences preferences, String key) {
    String encoded = preferences.getString(key, null);
    if (encoded == null) {
      return null;
    }
    try {
      return GeneratedMessageLite.parseFrom(ProgramMetadata.DEFAULT_INSTANCE, Base64.decode(encoded, Base64.NO_WRAP), ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      return null;
    }
  }
}
