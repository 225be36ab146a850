package com.google.apps.dots.android.modules.app.blocking;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppBlock;
import unnamed.AppBlockingFragmentStateCreator;
import unnamed.ProtoParcelUtil;

public class AppBlockingFragmentState
  implements Parcelable
{
  public static final Parcelable.Creator<AppBlockingFragmentState> CREATOR = new AppBlockingFragmentStateCreator();
  public AppBlock block;

  public AppBlockingFragmentState() {}

  @Override
  public final int describeContents(){
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Only block is written.
    ProtoParcelUtil.writeToParcel(block, parcel);
  }

  /**
   * The argument is ignored; block stays null.
   */
  public AppBlockingFragmentState(int i) {}
}
