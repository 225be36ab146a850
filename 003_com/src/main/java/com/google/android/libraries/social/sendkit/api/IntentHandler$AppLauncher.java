/*
 * A Parcelable pairing an app's display name with the Android component that launches it. equals
 * and hashCode both use the name plus the component's package and class names, so equal launchers
 * hash alike. Both fields must be non-null for these methods to work.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntentHandler$AppLauncher implements Parcelable {
    public static final Parcelable.Creator<IntentHandler$AppLauncher> CREATOR = new IntentHandler$AppLauncher$1();
    public final String appName;
    public final ComponentName componentName;

    public IntentHandler$AppLauncher(String appName, ComponentName componentName) {
        this.appName = appName;
        this.componentName = componentName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares the component by its package and class strings, not by ComponentName identity,
        // so two separate ComponentName objects naming the same activity match.
        if (obj instanceof IntentHandler$AppLauncher) {
            IntentHandler$AppLauncher appLauncher = (IntentHandler$AppLauncher) obj;
            String otherAppName = appLauncher.appName;
            String packageName = appLauncher.componentName.getPackageName();
            String className = appLauncher.componentName.getClassName();
            if (this.appName.equals(otherAppName) && this.componentName.getPackageName().equals(packageName) && this.componentName.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three strings that equals compares, keeping hashing consistent with
        // equality.
        return Arrays.hashCode(new Object[]{this.appName, this.componentName.getPackageName(), this.componentName.getClassName()});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appName);
        // Written after the name because the creator reads the name first.
        parcel.writeParcelable(this.componentName, 0);
    }
}
