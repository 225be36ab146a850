/*
 * Wraps a people-graph circles load result so callers can treat it as a GcoreResult. The
 * GcoreResultImpl superclass, which receives the delegate, supplies all behavior.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Graph$LoadCirclesResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;

@Deprecated
final class GcoreLoadCirclesResultImpl extends GcoreResultImpl implements GcoreResult {
  public GcoreLoadCirclesResultImpl(Graph$LoadCirclesResult delegate) {
    super(delegate);
  }
}
