// Stand-in for Play Core's InstallState: the progress of an in-app update.
package com.google.android.play.core.install;

/**
 * Play Core's InstallState is abstract and also reports an error code and package name.
 */
public final class InstallState {
  private final int installStatus;
  private final long bytesDownloaded;
  private final long totalBytesToDownload;

  public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
    this.installStatus = installStatus;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
  }

  public int installStatus() {
    return installStatus;
  }

  public long bytesDownloaded() {
    return bytesDownloaded;
  }

  public long totalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  public String toString() {
    return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded
        + ", totalBytesToDownload=" + totalBytesToDownload + "}";
  }
}
