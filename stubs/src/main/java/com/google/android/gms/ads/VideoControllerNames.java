// Part of the Mobile Ads stand-ins: the dotted name VideoController.VideoLifecycleCallbacks for the flat type.
package com.google.android.gms.ads;

public interface VideoControllerNames {
  abstract class VideoLifecycleCallbacks extends VideoController$VideoLifecycleCallbacks {}
}
