package social.graph.autocomplete;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

/**
 * Collection basis of the AutocompleteExtension log proto (written here: the first commit
 * lacks it; the proto id is not known, so 0).
 */
public final class AutocompleteExtensionCollectionBasisHelper$AutocompleteExtension extends BaseProtoCollectionBasis {
    public AutocompleteExtensionCollectionBasisHelper$AutocompleteExtension() {
        super(0);
    }
}
