// Stand-in for the Phenotype client library's constants: the Phenotype content provider's address
// for a configuration package, and the per-app name of a shared configuration package.
package com.google.android.libraries.phenotype.client;

import android.content.Context;
import android.net.Uri;

public final class PhenotypeConstants {
    private PhenotypeConstants() {
    }

    public static Uri getContentProviderUri(String configurationPackageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(configurationPackageName));
    }

    public static String getSubpackagedName(Context context, String configurationPackageName) {
        return configurationPackageName + "#" + context.getPackageName();
    }
}
