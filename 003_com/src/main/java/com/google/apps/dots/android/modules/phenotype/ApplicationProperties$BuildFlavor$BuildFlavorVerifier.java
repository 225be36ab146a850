/*
 * Protobuf's range check for the buildFlavor field: a number counts as valid when forNumber maps
 * it to a nonzero form.
 */
package com.google.apps.dots.android.modules.phenotype;

import com.google.protobuf.Internal$EnumVerifier;

final class ApplicationProperties$BuildFlavor$BuildFlavorVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new ApplicationProperties$BuildFlavor$BuildFlavorVerifier();

    private ApplicationProperties$BuildFlavor$BuildFlavorVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // With forNumber as shown, 0 maps to 1 and passes, while 3 maps to 0 and fails.
        return ApplicationProperties$BuildFlavor.forNumber$ar$edu$cee85b0e_0(number) != 0;
    }
}
