/*
 * Builds the two PeopleKit configurations for Photos sharing, one for partner sharing and one for
 * suggested sharing. Each factory starts from a fresh PeopleKitConfigImpl builder and copies in
 * the caller's account name, account OID, in-app label and visual element path. Both set the same
 * Photos icon and an UNKNOWN entry point, and they differ only in the client id and the display
 * flags they switch on.
 */
package com.google.android.libraries.social.peoplekit.configs.clients;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl$Builder;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;

public final class PhotosConfig {
    public static PeopleKitConfig getPhotosPartnerSharingConfig(String accountName, String accountOid, String inAppLabel, VisualElementPath visualElementPath) {
        PeopleKitConfigImpl$Builder builder = PeopleKitConfigImpl.newBuilder();
        builder.accountName = accountName;
        builder.accountOid = accountOid;
        // clientId$ar$edu is given the result of forNumber$ar$edu$814991a4_0 for the number of
        // PHOTOS_EASY_SHARING, not the enum constant itself.
        builder.clientId$ar$edu = ClientId.forNumber$ar$edu$814991a4_0(ClientId.PHOTOS_EASY_SHARING.getNumber());
        builder.inAppLabel = inAppLabel;
        builder.iconResId = R.mipmap.quantum_logo_photos_color_24;
        // Partner sharing turns on Gaia lookups and the Gmail-account filter and hides in-app
        // targets and phone numbers. Any flag not assigned here keeps whatever value newBuilder()
        // gave it.
        builder.doGaiaLookups = true;
        builder.filterToGmailAccounts = true;
        builder.displayInAppTargets = false;
        builder.displayPhoneNumbers = false;
        builder.entryPoint = EntryPoint.UNKNOWN;
        builder.setVisualElementPath$ar$ds(visualElementPath);
        return builder.build();
    }

    public static PeopleKitConfig getPhotosSuggestedSharingConfig(String accountName, String accountOid, String inAppLabel, VisualElementPath visualElementPath) {
        PeopleKitConfigImpl$Builder builder = PeopleKitConfigImpl.newBuilder();
        builder.accountName = accountName;
        builder.accountOid = accountOid;
        builder.clientId$ar$edu = ClientId.forNumber$ar$edu$814991a4_0(ClientId.PHOTOS_SUGGESTED_SHARING.getNumber());
        builder.inAppLabel = inAppLabel;
        builder.iconResId = R.mipmap.quantum_logo_photos_color_24;
        // Suggested sharing turns on contact name controls and, further down, the send button in
        // the action bar. The partner-sharing flags are left as newBuilder() set them.
        builder.showContactNameControls = true;
        builder.entryPoint = EntryPoint.UNKNOWN;
        builder.setVisualElementPath$ar$ds(visualElementPath);
        builder.sendButtonInActionBar = true;
        return builder.build();
    }
}
