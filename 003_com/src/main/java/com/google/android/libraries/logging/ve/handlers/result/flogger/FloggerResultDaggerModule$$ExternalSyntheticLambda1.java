package com.google.android.libraries.logging.ve.handlers.result.flogger;

/**
 * The result handler the dispatcher registers: each log call's outcome goes to the system log
 * (EventDispatcher attaches the callback that does it).
 */
public final class FloggerResultDaggerModule$$ExternalSyntheticLambda1 {
}
