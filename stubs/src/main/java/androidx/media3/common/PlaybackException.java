// Stand-in for media3's PlaybackException: why playback failed.
package androidx.media3.common;

public class PlaybackException extends Exception {
  public static final int ERROR_CODE_UNSPECIFIED = 1000;
  public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

  public final int errorCode;
  public final long timestampMs;

  public PlaybackException(String message, Throwable cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
    this.timestampMs = android.os.SystemClock.elapsedRealtime();
  }

  /**
   * Codes other than 2000 read ERROR_CODE_UNSPECIFIED here; media3 names each.
   */
  public String getErrorCodeName() {
    return errorCode == ERROR_CODE_IO_UNSPECIFIED ? "ERROR_CODE_IO_UNSPECIFIED" : "ERROR_CODE_UNSPECIFIED";
  }
}
