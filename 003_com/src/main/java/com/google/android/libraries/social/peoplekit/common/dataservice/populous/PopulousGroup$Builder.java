package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.populous.Group;

/** Builder for {@link PopulousGroup}: the Populous group it wraps. */
public final class PopulousGroup$Builder {
  public Group group;
}
