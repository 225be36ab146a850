/*
 * Shares one logger, used by GdiResultCompletion, and a scope list holding only swg_entitlements.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.common.flogger.GoogleLogger;

/**
 * Wrapper for the SWG library.
 */
public final class SwgPsvClient {

  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public static final String[] SCOPES = new String[] {"swg_entitlements"};
}
