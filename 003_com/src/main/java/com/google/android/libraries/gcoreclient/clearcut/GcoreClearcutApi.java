/*
 * Deprecated subtype of GcoreApi that adds no members, only a distinct type.
 */
package com.google.android.libraries.gcoreclient.clearcut;

import com.google.android.libraries.gcoreclient.common.api.GcoreApi;

@Deprecated
public interface GcoreClearcutApi<O> extends GcoreApi<O> {
}
