package com.google.android.libraries.notifications.registration.impl;

/**
 * Stand-in for the notifications library's UnregistrationHandler, which this program does not
 * hold: its Dagger factory (UnregistrationHandler_Factory) makes it with no arguments, so the app
 * component can be built; unregistering from the notifications server is not rebuilt here.
 */
public final class UnregistrationHandler {
}
