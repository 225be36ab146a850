// Stand-in for the IMA SDK's stream player interface (the SDK is not in this program): the player a
// stream display container holds; no member of it is called here.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoStreamPlayer {
}
