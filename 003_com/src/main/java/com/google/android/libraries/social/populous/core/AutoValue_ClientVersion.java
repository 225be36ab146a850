/*
 * Parcelable client version made of a client name, a version, a package name and a platform,
 * written and read in that order. forContext fills them from the Android package manager for the
 * app the context belongs to, using the package name as both the client name and the package name.
 */
package com.google.android.libraries.social.populous.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ClientVersion extends $AutoValue_ClientVersion {
  public static final Parcelable.Creator<AutoValue_ClientVersion> CREATOR =
      new Parcelable.Creator<AutoValue_ClientVersion>() {
        @Override
        public AutoValue_ClientVersion createFromParcel(Parcel in) {
          // Reads the three strings and then the int in the same order writeToParcel writes them.
          return new AutoValue_ClientVersion(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_ClientVersion[] newArray(int size) {
          return new AutoValue_ClientVersion[size];
        }
      };

  public AutoValue_ClientVersion(String clientName, String clientVersion, String packageName, int platform) {
    super(clientName, clientVersion, packageName, platform);
  }

  /** The version of the app the context belongs to, on Android. */
  public static ClientVersion forContext(Context context) {
    String packageName = context.getPackageName();
    // Stays empty when the package is not found or reports no version name, so forContext never
    // returns a null version.
    String versionName = "";
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
      versionName = info.versionName == null ? "" : info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Unknown version: left empty.
    }
    // Unlike the Parcel path, which reads the platform back, this path fixes the platform at 1.
    return new AutoValue_ClientVersion(packageName, versionName, packageName, 1);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(clientName);
    dest.writeString(clientVersion);
    dest.writeString(packageName);
    dest.writeInt(platform$ar$edu);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
