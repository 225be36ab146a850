package com.google.android.libraries.social.peoplekit.common.dataservice;

/**
 * Carries no fields or methods; only the type itself is used.
 */
public final class PreviouslyInvitedPeople {}
