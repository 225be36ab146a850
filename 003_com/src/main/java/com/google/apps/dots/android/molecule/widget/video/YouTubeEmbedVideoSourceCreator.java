/*
 * Serves as CREATOR for YouTubeEmbedVideoSource, rebuilding each one through its Parcel
 * constructor and allocating typed arrays of the requested size.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.os.Parcel;
import android.os.Parcelable;

final class YouTubeEmbedVideoSourceCreator implements Parcelable.Creator<YouTubeEmbedVideoSource> {
	
  @Override
  public YouTubeEmbedVideoSource createFromParcel(Parcel source) {
	return new YouTubeEmbedVideoSource(source);
  }

  @Override
  public YouTubeEmbedVideoSource[] newArray(int size) {
	return new YouTubeEmbedVideoSource[size];
  }
}
