package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

/** The result of adding a circle. */
@Deprecated
public interface GcoreAddCircleResult extends GcoreResult {}
