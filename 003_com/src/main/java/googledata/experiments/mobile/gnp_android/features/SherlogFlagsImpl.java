/*
 * Backs SherlogFlags with one static String flag from a private factory; the accessor casts the
 * flag's raw value to String.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class SherlogFlagsImpl implements SherlogFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * Created with a String default, so this flag holds text rather than a parsed message.
     */
    public static final ProcessStablePhenotypeFlag androidIdentitySignature = FACTORY.createFlagRestricted("Sherlog__android_identity_signature", "");

    @Override
    public final String androidIdentitySignature() {
        return (String) androidIdentitySignature.get();
    }
}
