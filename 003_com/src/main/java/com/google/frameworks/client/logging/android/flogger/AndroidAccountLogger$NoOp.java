package com.google.frameworks.client.logging.android.flogger;

import com.google.common.flogger.LoggingApi;
import com.google.common.flogger.LoggingApi$NoOp;

/** A custom {@code NoOp} implementation for the extended {@link AndroidAccountLogger$Api}. */
final class AndroidAccountLogger$NoOp extends LoggingApi$NoOp<AndroidAccountLogger$Api>
    implements LoggingApi<AndroidAccountLogger$Api>, AndroidAccountLogger$Api {}
