package com.google.android.libraries.gcoreclient.common.api.support;

/** Marks the gcore APIs built on a Play services API. */
@Deprecated
public interface BaseGcoreApi {}
