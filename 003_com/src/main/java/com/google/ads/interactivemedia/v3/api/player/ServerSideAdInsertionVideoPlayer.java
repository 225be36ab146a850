package com.google.ads.interactivemedia.v3.api.player;

/**
 * A video player for streams with server-side ad insertion.
 */
public interface ServerSideAdInsertionVideoPlayer extends ContentProgressProvider {
  /**
   * Called when an ad break ends.
   */
  void onAdBreakEnded();

  /**
   * Called when an ad break starts.
   */
  void onAdBreakStarted();

  /**
   * An interface to notify timed meta data that's parsed from the stream played by the player.
   */
  interface ServerSideAdInsertionVideoPlayerCallback {
    /**
     * Notifies user text extracted from meta data from the stream that has been sent to the player.
     * @param text The meta data text from the stream.
     */
    void onUserTextReceived(String text);
  }

  /**
   * Add a callback used to notify events from the stream, including timed meta data.
   */
  void addCallback(ServerSideAdInsertionVideoPlayerCallback callback);

  /**
   * Load the stream URL to be played.
   *
   * @param url The stream's URL.
   */
  void loadUrl(String url);

  /**
   * Removes a {@link ServerSideAdInsertionVideoPlayerCallback} that was previously added via
   * {@link #addCallback(ServerSideAdInsertionVideoPlayerCallback)}.
   */
  void removeCallback(ServerSideAdInsertionVideoPlayerCallback callback);
}
