package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutApi$Builder;

/** The binder's {@link GcoreClearcutApi$Builder}. */
final class GcoreClearcutApiImpl$Builder implements GcoreClearcutApi$Builder {
}
