package com.google.apps.dots.android.modules.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a HomeTab back from the type HomeTab.writeToParcel wrote, as one of the shared tab
 * instances; a type with no shared tab throws, as HomeTab.getTypeName does.
 */
final class HomeTabCreator implements Parcelable.Creator<HomeTab> {

  @Override
  public HomeTab createFromParcel(Parcel source) {
    switch (source.readInt()) {
      case 8:
        return HomeTab.home;
      case 1:
        return HomeTab.following;
      case 9:
        return HomeTab.listen;
      case 5:
        return HomeTab.nativeStore;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public HomeTab[] newArray(int size) {
    return new HomeTab[size];
  }
}
