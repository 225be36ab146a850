/*
 * Wraps a people-graph people load result so callers can treat it as a GcoreResult. The
 * GcoreResultImpl superclass, which receives the delegate, supplies all behavior.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Graph$LoadPeopleResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;

@Deprecated
final class GcoreLoadPeopleResultImpl extends GcoreResultImpl implements GcoreResult {
  public GcoreLoadPeopleResultImpl(Graph$LoadPeopleResult delegate) {
    super(delegate);
  }
}
