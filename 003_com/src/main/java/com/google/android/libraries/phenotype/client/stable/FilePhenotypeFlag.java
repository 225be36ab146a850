// Stand-in for the Phenotype client library's FilePhenotypeFlag: a process-stable flag, read through
// the PhenotypeContext.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

public interface FilePhenotypeFlag<T> {
    T get();

    T get(Context context);
}
