package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.base.Function;
import com.google.internal.people.v2.GetPeopleResponse;

/** The people response a stored response holds (the default one when it holds none). */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda28 implements Function {
  @Override
  public final Object apply(Object obj) {
    GetPeopleResponse getPeopleResponse = ((StoredGetPeopleResponse) obj).getPeopleResponse_;
    return getPeopleResponse == null ? GetPeopleResponse.DEFAULT_INSTANCE : getPeopleResponse;
  }
}
