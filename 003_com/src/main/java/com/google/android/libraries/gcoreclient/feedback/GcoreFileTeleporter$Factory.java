package com.google.android.libraries.gcoreclient.feedback;

/**
 * Makes the file attachments of a feedback report (content, MIME type, file name).
 */
public interface GcoreFileTeleporter$Factory {
    void newInstance$ar$class_merging$3bdcd854_0$ar$ds(byte[] content, String mimeType, String fileName);
}
