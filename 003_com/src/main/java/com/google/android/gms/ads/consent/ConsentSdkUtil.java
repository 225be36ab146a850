/*
 * Hands a consent-information request to the internal consent SDK: it gets an
 * InternalConsentSdkUtil instance from the application context and passes it the vendor ID map and
 * callback. The four int constants are the error values that onFailure can report.
 */
package com.google.android.gms.ads.consent;

import android.content.Context;

import com.google.android.gms.ads.internal.consent.client.InternalConsentSdkUtil;

import java.util.Map;

/**
 *
 * Requests consent information through the internal consent SDK.
 * 
 *@hide
 *
 */
public class ConsentSdkUtil {

	/**
	 * @hide
	 */
    public static final int NO_GMSCORE_CONNECTION = 1;
    
    /**
	 * @hide
	 */
    public static final int RETRIEVING_TIME_OUT = 2;
    
    /**
	 * @hide
	 */
    public static final int INTERNAL_ERROR = 3;
    
    /**
	 * @hide
	 */
    public static final int SERVICE_DISABLED = 4;


    /**
	 * @hide
	 */
    public static void requestConsentInformation(Context context,
                                                 Map<String, String> pubVendorIdsMap,
                                                 ConsentSdkUtil$ConsentInformationCallback callback) {

        // The application context is used so that an Activity passed in by the caller is not
        // handed to the internal SDK.
        InternalConsentSdkUtil internalConsentSdkUtil = InternalConsentSdkUtil.getInstance(context.getApplicationContext());
        // The method returns nothing, so the result only reaches the caller through the callback.
        internalConsentSdkUtil.requestConsentResponse(pubVendorIdsMap, callback);


    }

    /**
     * The private constructor stops instantiation, so the class is used only through its static
     * members.
     */
    private ConsentSdkUtil() {
    }
}
