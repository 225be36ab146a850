package com.google.android.libraries.gcoreclient.common.api.impl;

import com.google.android.libraries.gcoreclient.common.api.GcoreScope$Builder;

/** The binder's {@link GcoreScope$Builder}. */
final class GcoreScopeImpl$Builder implements GcoreScope$Builder {
}
