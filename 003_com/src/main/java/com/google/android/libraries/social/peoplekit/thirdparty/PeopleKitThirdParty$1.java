package com.google.android.libraries.social.peoplekit.thirdparty;

import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeVersion;
import com.google.common.base.Supplier;

/** The third-party tray has no data layer: its flags are the picker's own. */
final class PeopleKitThirdParty$1 implements Supplier<PhenotypeVersion> {
  @Override
  public PhenotypeVersion get() {
    return PhenotypeVersion.PEOPLEKIT;
  }
}
