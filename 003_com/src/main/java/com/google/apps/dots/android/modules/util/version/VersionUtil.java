/*
 * Turns the app's package version into ClientVersionData and orders two such values.
 * getVersionName and getVersionCode read the package info once and cache it in static fields.
 * getClientVersionData(Context) feeds the cached name into the string parser, and
 * compareClientVersionData orders the results field by field. The parser accepts dotted strings
 * with at least three numeric segments, maps the "unknown" sentinel to zero major, minor and
 * revision, and returns null for anything else.
 */
package com.google.apps.dots.android.modules.util.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsClientVersion$ClientVersionData;
import com.google.apps.dots.proto.DotsClientVersion$ClientVersionData$Builder;
import com.google.apps.dots.proto.DotsClientVersion$Platform;
import com.google.common.base.Platform;

public final class VersionUtil {

  private static final Logd LOGD = Logd.get(VersionUtil.class);

  public static final int NO_OP = 0;

  /**
   * Returns -1,0,1 if the first client version data was found to be older than, equal to, or newer
   * than the second respectively. Note: the significant values of ClientVersionData follow the
   * form of : [major, minor, revision, patch]
   */
  public static int compareClientVersionData(DotsClientVersion$ClientVersionData first,
      DotsClientVersion$ClientVersionData second) {

    Preconditions.checkNotNull$ar$ds$ca384cd1_6(first);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(second);

    // A platform value that maps to no known platform is treated as platform 1.
    int firstPlatform = DotsClientVersion$Platform.forNumber$ar$edu$fcbdaa15_0(first.platform_);
    if (firstPlatform == 0) {
      firstPlatform = 1;
    }
    int secondPlatform = DotsClientVersion$Platform.forNumber$ar$edu$fcbdaa15_0(second.platform_);
    if (secondPlatform == 0) {
      secondPlatform = 1;
    }
    // Versions from different platforms are not ordered, so platforms that still differ after the
    // mapping above fail this argument check instead of returning a result.
    Preconditions.checkArgument(firstPlatform == secondPlatform);

    // Compare the first number
    if (first.majorVersion_ < second.majorVersion_) {
      return -1;
    } else if (first.majorVersion_ > second.majorVersion_) {
      return 1;
    }
    // If first numbers are the same, compare the second number
    if (first.minorVersion_ < second.minorVersion_) {
      return -1;
    } else if (first.minorVersion_ > second.minorVersion_) {
      return 1;
    }
    // The first two numbers are the same, compare the third number
    if (first.revision_ < second.revision_) {
      return -1;
    } else if (first.revision_ > second.revision_) {
      return 1;
    }
    // The first three numbers are the same, compare the last number
    if (first.patchLevel_ < second.patchLevel_) {
      return -1;
    } else if (first.patchLevel_ > second.patchLevel_) {
      return 1;
    }
    return 0;
  }

  /**
   * Looks up this app's own package with no extra flags; throws NameNotFoundException if the
   * package manager does not know the name.
   */
  private static PackageInfo getPackageInfo(Context context)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager()
        .getPackageInfo(context.getPackageName(), 0);
  }

  /**
   * Cached across calls; 0 means not loaded yet, so a failed lookup leaves it 0 and the next call
   * tries again.
   */
  private static int versionCode;
  /**
   * "unknown" is the not-yet-loaded sentinel that getVersionName checks and getClientVersionData
   * turns into a zero version.
   */
  private static String versionName = "unknown";

  public static int getVersionCode(Context context) {
    if (versionCode > 0) {
      return versionCode;
    }
    try {
      versionCode = getPackageInfo(context).versionCode;
    } catch (PackageManager.NameNotFoundException error) {
    }
    return versionCode;
  }

  public static String getVersionName(Context context) {
    if (versionName.equals("unknown")) {
      try {
        final PackageInfo mWInfo = getPackageInfo(context);
        // A null package version name keeps the sentinel, so the lookup is repeated on later
        // calls.
        if (mWInfo.versionName != null) {
          versionName = mWInfo.versionName;
        }
      } catch (PackageManager.NameNotFoundException ex) {
      }
    }
    return versionName;
  }

  public static DotsClientVersion$ClientVersionData getClientVersionData(Context context) {
    // If the name could not be read, the "unknown" sentinel reaches the parser, so this gives a
    // zero version rather than null in that case.
    return getClientVersionData(getVersionName(context));
  }

  public static DotsClientVersion$ClientVersionData getClientVersionData(
      String majorMinorRevisionPatchLevel) {
    // Null or empty input yields null, the same as a malformed string.
    if (Platform.stringIsNullOrEmpty(majorMinorRevisionPatchLevel)) {
      return null;
    }
    if (majorMinorRevisionPatchLevel.equals("unknown")) {
      DotsClientVersion$ClientVersionData$Builder builder =
          (DotsClientVersion$ClientVersionData$Builder)
              DotsClientVersion$ClientVersionData.DEFAULT_INSTANCE.createBuilder();
      // Each field write first calls copyOnWrite and then re-reads builder.instance, since the
      // builder may swap in a fresh copy before mutating; the OR into bitField0_ marks that field
      // as set.
      builder.copyOnWrite();
      DotsClientVersion$ClientVersionData instance =
          (DotsClientVersion$ClientVersionData) builder.instance;
      instance.bitField0_ |= 2;
      instance.majorVersion_ = 0;
      builder.copyOnWrite();
      instance = (DotsClientVersion$ClientVersionData) builder.instance;
      instance.bitField0_ |= 4;
      instance.minorVersion_ = 0;
      builder.copyOnWrite();
      instance = (DotsClientVersion$ClientVersionData) builder.instance;
      instance.bitField0_ |= 8;
      instance.revision_ = 0;
      builder.copyOnWrite();
      DotsClientVersion$ClientVersionData._$$Nest$msetPatchLevel$ar$ds(
          (DotsClientVersion$ClientVersionData) builder.instance);
      builder.copyOnWrite();
      instance = (DotsClientVersion$ClientVersionData) builder.instance;
      instance.platform_ = 2;
      instance.bitField0_ |= 1;
      return (DotsClientVersion$ClientVersionData) builder.build();
    }
    String[] numbers = majorMinorRevisionPatchLevel.split("\\.");

    try {
      DotsClientVersion$ClientVersionData$Builder builder =
          (DotsClientVersion$ClientVersionData$Builder)
              DotsClientVersion$ClientVersionData.DEFAULT_INSTANCE.createBuilder();
      int majorVersion = Integer.parseInt(numbers[0]);
      builder.copyOnWrite();
      DotsClientVersion$ClientVersionData instance =
          (DotsClientVersion$ClientVersionData) builder.instance;
      instance.bitField0_ |= 2;
      instance.majorVersion_ = majorVersion;
      int minorVersion = Integer.parseInt(numbers[1]);
      builder.copyOnWrite();
      instance = (DotsClientVersion$ClientVersionData) builder.instance;
      instance.bitField0_ |= 4;
      instance.minorVersion_ = minorVersion;
      // With "5.12" there is no third segment, so this read throws ArrayIndexOutOfBoundsException,
      // a subclass of the caught IndexOutOfBoundsException, and the method returns null.
      int revision = Integer.parseInt(numbers[2]);
      builder.copyOnWrite();
      instance = (DotsClientVersion$ClientVersionData) builder.instance;
      instance.bitField0_ |= 8;
      instance.revision_ = revision;
      // The patch level is not parsed from the string.
      builder.copyOnWrite();
      DotsClientVersion$ClientVersionData._$$Nest$msetPatchLevel$ar$ds(
          (DotsClientVersion$ClientVersionData) builder.instance);
      builder.copyOnWrite();
      instance = (DotsClientVersion$ClientVersionData) builder.instance;
      instance.platform_ = 2;
      instance.bitField0_ |= 1;
      return (DotsClientVersion$ClientVersionData) builder.build();
    } catch (IndexOutOfBoundsException | NumberFormatException e) {
      // Non-numeric segments such as "5.x.3" and too-short strings both end here; they are logged
      // and the caller gets null.
      LOGD.di("Trying to parse a non-clientVersion string as a Client Version: %s",
          majorMinorRevisionPatchLevel);
      return null;
    }
  }
}
