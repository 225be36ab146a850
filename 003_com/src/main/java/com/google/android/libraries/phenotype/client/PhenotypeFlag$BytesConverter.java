// Stand-in for the Phenotype client library's converter of a bytes flag's stored value.
package com.google.android.libraries.phenotype.client;

import java.io.IOException;

public interface PhenotypeFlag$BytesConverter {
    Object convert(byte[] bytes) throws IOException;
}
