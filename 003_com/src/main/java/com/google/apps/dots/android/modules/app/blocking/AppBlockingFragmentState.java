/*
 * Holds the blocked-app config shown by the blocking fragment and writes it to a parcel as a
 * single proto through ParcelUtil.
 */
package com.google.apps.dots.android.modules.app.blocking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;

public class AppBlockingFragmentState
  implements Parcelable
{
  public static final Parcelable.Creator<AppBlockingFragmentState> CREATOR = new AppBlockingFragmentState$1();
  public DotsShared$AppBlockedConfig block;

  public AppBlockingFragmentState() {}

  @Override
  public final int describeContents(){
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    ParcelUtil.writeProtoToParcel(block, parcel);
  }

  /**
   * The int argument is ignored and block stays null, so a fresh fragment binds nothing until a
   * config is set.
   */
  public AppBlockingFragmentState(int i) {}
}
