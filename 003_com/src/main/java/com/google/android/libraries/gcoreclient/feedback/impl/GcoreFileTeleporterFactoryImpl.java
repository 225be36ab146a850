/*
 * Factory that constructs a GcoreFileTeleporterImpl, and through it a platform FileTeleporter,
 * from attachment bytes, a MIME type and a file name.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.GcoreFileTeleporter$Factory;

@Deprecated
final class GcoreFileTeleporterFactoryImpl implements GcoreFileTeleporter$Factory {
    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFileTeleporter$Factory
    public final void newInstance$ar$class_merging$3bdcd854_0$ar$ds(byte[] content, String mimeType, String fileName) {
        new GcoreFileTeleporterImpl(content, mimeType, fileName);
    }
}
