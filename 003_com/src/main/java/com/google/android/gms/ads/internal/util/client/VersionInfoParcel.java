package com.google.android.gms.ads.internal.util.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** What VersionInfoParcelCreator reads and writes. */
public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();

    public final String afmaVersion;
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;
    public final boolean isLiteSdk;

    /** The version of a client: its jar version, the Play services ads apk it talks to, and whether it is the client jar. */
    public VersionInfoParcel(int buddyApkVersion, int clientJarVersion, boolean isClientJar) {
        this("afma-sdk-a-v" + clientJarVersion + "." + buddyApkVersion + "." + (isClientJar ? "0" : "1"),
                buddyApkVersion, clientJarVersion, isClientJar, false);
    }

    public VersionInfoParcel(String afmaVersion, int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.afmaVersion = afmaVersion;
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
        this.isLiteSdk = isLiteSdk;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        VersionInfoParcelCreator.writeToParcel(this, out, flags);
    }
}
