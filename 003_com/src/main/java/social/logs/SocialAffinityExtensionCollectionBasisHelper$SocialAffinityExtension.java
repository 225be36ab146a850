package social.logs;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

/**
 * Collection basis of the SocialAffinityExtension log proto (written here: the first commit
 * lacks it; the proto id is not known, so 0).
 */
public final class SocialAffinityExtensionCollectionBasisHelper$SocialAffinityExtension extends BaseProtoCollectionBasis {
    public SocialAffinityExtensionCollectionBasisHelper$SocialAffinityExtension() {
        super(0);
    }
}
