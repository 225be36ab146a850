/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

public final class NotificationAutoDismissWorker_AssistedFactory_Impl {}
