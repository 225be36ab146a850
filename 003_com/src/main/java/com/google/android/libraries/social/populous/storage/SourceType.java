package com.google.android.libraries.social.populous.storage;

/**
 * Nine source kinds, declared as plain constants with no fields or behaviour.
 */
public enum SourceType {
   GROUP,
   CONTACT_LABEL,
   EMAIL,
   PHONE,
   IN_APP_NOTIFICATION_TARGET,
   IN_APP_EMAIL,
   IN_APP_PHONE,
   IN_APP_GAIA,
   PROFILE_ID;
}
