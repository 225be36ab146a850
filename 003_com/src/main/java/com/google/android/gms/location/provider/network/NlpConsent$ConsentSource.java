/*
 * Source-only type-use annotation for int consent-source values, such as the source parameter of
 * markUpdatedNlpConsentViewed.
 */
package com.google.android.gms.location.provider.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.SOURCE)
public @interface NlpConsent$ConsentSource {
  int CONSENT_SOURCE_SUW = 1;
}
