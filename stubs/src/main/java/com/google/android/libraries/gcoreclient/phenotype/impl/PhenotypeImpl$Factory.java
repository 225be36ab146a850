// Stand-in (see PhenotypeImpl): makes the gcore Phenotype client.
package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory;

@Deprecated
public final class PhenotypeImpl$Factory implements Phenotype$Factory {
  @Override
  public Phenotype create() {
    return new PhenotypeImpl();
  }
}
