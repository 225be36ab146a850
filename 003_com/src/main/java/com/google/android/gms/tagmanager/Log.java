package com.google.android.gms.tagmanager;

/** Tag Manager's log: messages go to its DefaultLogger. */
final class Log {
    private static final Logger logger = new DefaultLogger();

    private Log() {}

    static void i(String message) {
        logger.i(message);
    }

    static void w(String message) {
        logger.w(message);
    }
}
