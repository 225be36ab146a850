package com.google.android.libraries.hats20;

import android.content.Context;
import android.content.Intent;

/** The survey controller's side that tells the app how a site's download ended. */
public final class HatsControllerImpl {
    /** The broadcast a finished download sends, with the site id and the response code as extras. */
    public static final String ACTION_BROADCAST_SURVEY_DOWNLOADED =
        "com.google.android.libraries.hats20.SURVEY_DOWNLOADED";

    private HatsControllerImpl() {
    }

    /** Tells the app, within its own package, that the site's survey download ended with the code. */
    public static void sendBroadcast(Context context, String siteId, int responseCode) {
        Intent intent = new Intent(ACTION_BROADCAST_SURVEY_DOWNLOADED);
        intent.putExtra("SiteId", siteId);
        intent.putExtra("ResponseCode", responseCode);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
