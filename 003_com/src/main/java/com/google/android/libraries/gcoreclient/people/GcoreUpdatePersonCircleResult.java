package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

/** The result of changing a person's circles. */
@Deprecated
public interface GcoreUpdatePersonCircleResult extends GcoreResult {}
