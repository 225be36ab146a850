package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

/** Where the A-Z list of device contacts comes from: the contacts provider, through ContactUtil. */
public final class AZDeviceContactProviderImpl {}
