// Stand-in for Play services' FileTeleporter: a file attachment (bytes, MIME type, file name) that
// a feedback report carries. There is no feedback service on this machine; it only holds the file.
package com.google.android.gms.feedback;

public class FileTeleporter {
  public final byte[] content;
  public final String mimeType;
  public final String fileName;

  public FileTeleporter(byte[] content, String mimeType, String fileName) {
    this.content = content;
    this.mimeType = mimeType;
    this.fileName = fileName;
  }
}
