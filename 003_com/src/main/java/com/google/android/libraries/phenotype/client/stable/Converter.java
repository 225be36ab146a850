// Stand-in for the Phenotype client library's converter of a bytes flag's value.
package com.google.android.libraries.phenotype.client.stable;

import java.io.IOException;

public interface Converter {
    Object convert(Object bytes) throws IOException;
}
