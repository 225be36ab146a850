/*
 * Parcelable creator for AppBlockingFragmentState. createFromParcel builds an empty state and
 * fills its block field with an AppBlockedConfig proto read back from the parcel. newArray
 * allocates an AppBlockingFragmentState array of the requested length.
 */
package com.google.apps.dots.android.modules.app.blocking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;
import com.google.protobuf.Parser;

final class AppBlockingFragmentState$1 implements Parcelable.Creator {
    public AppBlockingFragmentState$1() {}

    @Override
    public final Object[] newArray(int i) {
        return new AppBlockingFragmentState[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        AppBlockingFragmentState appBlockingFragmentState = new AppBlockingFragmentState();
        // The value taken from the proto's default instance is cast to Parser, and ParcelUtil uses
        // it to rebuild the config from the parcel bytes.
        appBlockingFragmentState.block = (DotsShared$AppBlockedConfig) ParcelUtil.readProtoFromParcel(parcel, (Parser) DotsShared$AppBlockedConfig.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        return appBlockingFragmentState;
    }
}
