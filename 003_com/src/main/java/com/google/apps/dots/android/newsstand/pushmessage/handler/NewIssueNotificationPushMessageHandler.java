/*
 * A final class with no fields, constructors or methods declared here.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

public final class NewIssueNotificationPushMessageHandler {
}
