/*
 * Wraps a Play services FileTeleporter built from attachment content, MIME type and file name; the
 * options builder unwraps it for async attachments.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.FileTeleporter;

@Deprecated
public final class GcoreFileTeleporterImpl {
    public final FileTeleporter fileTeleporter;

    GcoreFileTeleporterImpl(byte[] content, String mimeType, String fileName) {
        this.fileTeleporter = new FileTeleporter(content, mimeType, fileName);
    }
}
