package com.google.android.libraries.notifications.registration.impl;

/**
 * The notifications library's unregistration handler. Nothing in the program unregisters an account
 * (the registration API that would call it holds no members), so it has no member of its own; the
 * removal of a target runs through ChimeScheduledRpcHelper.removeTarget when scheduled.
 */
public final class UnregistrationHandler {
}
