/*
 * Source-retained marker annotation for int consent error codes; discarded after compilation.
 */
package com.google.android.gms.ads.consent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConsentSdkUtil$ConsentSdkErrorCode {
    }
