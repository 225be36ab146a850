package social.logs.eng.sendkit;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

/**
 * Collection basis of the SendKitExtension log proto (written here: the first commit lacks
 * it; the proto id is not known, so 0, as for the AutocompleteExtension's).
 */
public final class SendKitExtensionCollectionBasisHelper$SendKitExtension extends BaseProtoCollectionBasis {
    public SendKitExtensionCollectionBasisHelper$SendKitExtension() {
        super(0);
    }
}
