/*
 * Declares a consent-verifier collection basis for one logged proto extension. It hands the
 * superclass a fixed numeric identifier and a raw resource that holds the basis library.
 */
package logs.proto.identity_boq;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

public final class OauthIntegrationsClientExtensionCollectionBasisHelper$OAuthIntegrationsClientExtension extends BaseProtoCollectionBasis {
  public OauthIntegrationsClientExtensionCollectionBasisHelper$OAuthIntegrationsClientExtension() {
    super(-1232518371, R.raw.logs_proto_identity_boq_oauth_integrations_client_extension_collection_basis_library);
  }
}
