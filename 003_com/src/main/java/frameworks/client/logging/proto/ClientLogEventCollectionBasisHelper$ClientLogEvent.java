/*
 * Declares the consent collection basis for client log events by pairing a fixed numeric
 * identifier with a bundled raw resource.
 */
package frameworks.client.logging.proto;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

public final class ClientLogEventCollectionBasisHelper$ClientLogEvent extends BaseProtoCollectionBasis {
    public ClientLogEventCollectionBasisHelper$ClientLogEvent() {
        super(71415400, R.raw.frameworks_client_logging_proto_client_log_event_collection_basis_library);
    }
}
