package com.google.frameworks.client.logging.android.flogger;

import com.google.common.flogger.LoggingApi;

/** A custom {@link LoggingApi} for {@link AndroidAccountLogger}. */
public interface AndroidAccountLogger$Api extends LoggingApi<AndroidAccountLogger$Api> {}
