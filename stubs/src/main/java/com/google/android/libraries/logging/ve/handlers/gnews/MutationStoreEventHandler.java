package com.google.android.libraries.logging.ve.handlers.gnews;

/**
 * Stand-in for the visual-element logging library's MutationStoreEventHandler, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class MutationStoreEventHandler {
}
