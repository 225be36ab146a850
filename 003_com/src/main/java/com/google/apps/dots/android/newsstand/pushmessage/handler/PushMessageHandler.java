package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Handles one type of push message for the router. The future completes with whether the message
 * was handled (Boolean).
 */
public interface PushMessageHandler {
  ListenableFuture<Boolean> handleMessage(DotsPushMessage$PushMessage message, Account account);
}
