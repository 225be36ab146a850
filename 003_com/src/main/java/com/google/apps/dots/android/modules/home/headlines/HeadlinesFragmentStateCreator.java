/*
 * Recreates HeadlinesFragmentState from a Parcel without reading any data from it, so every
 * restored state is a fresh default instance, and newArray returns an array of nulls.
 */
package com.google.apps.dots.android.modules.home.headlines;

import android.os.Parcel;
import android.os.Parcelable;

final class HeadlinesFragmentStateCreator implements Parcelable.Creator {
      @Override
      public HeadlinesFragmentState createFromParcel(Parcel source) {
        return new HeadlinesFragmentState();
      }

      @Override
      public HeadlinesFragmentState[] newArray(int size) {
        return new HeadlinesFragmentState[size];
      }
    }
