/*
 * Turns an integer client code into a ClientId and returns the ClientConfig with that id from the
 * array given to the constructor. The code is shifted down by one before the switch, so an input
 * of 15 becomes 14 and selects PHOTOS_EASY_SHARING_CONFIG. Any shifted value without a case falls
 * to PEOPLE_PLAYGROUND. The chosen id is then compared by equality against array entries 0 and 1
 * only, and if neither matches, an IllegalArgumentException is raised.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.icumessageformat.impl.ICUData;

import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientId;

public final class DataLayerUtil {
    /**
     * The array is kept as passed in. The lookup reads indexes 0 and 1 directly, so it needs at
     * least two non-null entries, or it throws before any match is tried.
     */
    private final ClientConfig[] populousConfigArray;

    public final ClientConfig getPopulousClientConfig$ar$ds$ar$edu(int i) {
        // Input codes start at 1 and the case labels use the shifted value, so input 19 reaches
        // case 18 and MAPS_LOCATION_SHARING.
        int i2 = i - 1;
        // Zero has no client and goes to the throw null at the end, which raises a
        // NullPointerException.
        if (i != 0) {
            ClientId clientId;
            switch (i2) {
                case 14:
                    clientId = ClientId.PHOTOS_EASY_SHARING_CONFIG;
                    break;
                case 18:
                    clientId = ClientId.MAPS_LOCATION_SHARING;
                    break;
                case 24:
                    clientId = ClientId.NEWS;
                    break;
                case 27:
                    clientId = ClientId.GOOGLE_HOME;
                    break;
                case 31:
                    clientId = ClientId.GALLERY_SHARE;
                    break;
                case 36:
                    clientId = ClientId.MAPS_OTHER_SHARING;
                    break;
                case 39:
                    clientId = ClientId.MAPS_OTHER_IN_APP_SHARING;
                    break;
                case 42:
                    clientId = ClientId.JAMBOARD;
                    break;
                case 43:
                    clientId = ClientId.PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG;
                    break;
                case 53:
                    clientId = ClientId.KEEP;
                    break;
                case 54:
                    clientId = ClientId.GMAIL_COMPOSE_EXCHANGE;
                    break;
                case 78:
                    clientId = ClientId.ASSISTANT_OPA_CREATE_EVENT;
                    break;
                case 79:
                    clientId = ClientId.ASSISTANT_OPA_A4W_COMMUNICATIONS;
                    break;
                case 81:
                    clientId = ClientId.ASSISTANT_HOUSEHOLD_CONTACTS_PICKER;
                    break;
                case 86:
                    clientId = ClientId.MAPS_MERCHANT_SHARING;
                    break;
                case 97:
                    clientId = ClientId.NEWS_NO_IANTS;
                    break;
                case 98:
                    clientId = ClientId.DRIVE_MENTION;
                    break;
                case 100:
                    clientId = ClientId.BETTERBUG;
                    break;
                case 109:
                    clientId = ClientId.RECORDER;
                    break;
                case 113:
                    clientId = ClientId.PHOTOS_PARTNER_SHARING;
                    break;
                case 116:
                    clientId = ClientId.PHOTOS_SHARING;
                    break;
                case 119:
                    clientId = ClientId.DIGITAL_CAR_KEY;
                    break;
                case 123:
                    clientId = ClientId.DOCS_TASKS;
                    break;
                case 133:
                    clientId = ClientId.PLAY_MOVIES;
                    break;
                case 135:
                    clientId = ClientId.CLOSE_CONNECTIONS;
                    break;
                // Unknown codes are not rejected here. They map to PEOPLE_PLAYGROUND, so the
                // search below fails only if neither of the first two configs has that id.
                default:
                    clientId = ClientId.PEOPLE_PLAYGROUND;
                    break;
            }
            ClientConfig[] clientConfigs = this.populousConfigArray;
            // Only the first two configs are searched.
            for (int index = 0; index < 2; index++) {
                ClientConfig clientConfig = clientConfigs[index];
                if (clientConfig.getClientId().equals(clientId)) {
                    return clientConfig;
                }
            }
            // The shifted code i2, not the caller's argument, is passed to the message builder:
            // input 25 looks up NEWS and, on a miss, reports 24.
            throw new IllegalArgumentException(ICUData.ICUData$ar$MethodOutlining$dc56d17a_6(i2, "Populous client config not found for Client Id: "));
        }
        throw null;
    }

    public DataLayerUtil(ClientConfig[] clientConfigArr) {
        this.populousConfigArray = clientConfigArr;
    }
}
