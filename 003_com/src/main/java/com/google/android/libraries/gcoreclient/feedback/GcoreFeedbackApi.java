/*
 * Deprecated subtype of GcoreApi with no members, giving feedback APIs their own type.
 */
package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.common.api.GcoreApi;

@Deprecated
public interface GcoreFeedbackApi<O> extends GcoreApi<O> {
}
