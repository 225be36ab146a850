/*
 * Cronet logger that probes for the MD5 digest when the class loads and rejects invalid sample
 * rates when constructed.
 */
package com.google.net.cronet.telemetry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.impl.CronetLogger;

public class CronetLoggerImpl extends CronetLogger {
    private static final String TAG = CronetLoggerImpl.class.getSimpleName();
    private static final String md5 = "MD5";

    static {
        // An absent MD5 algorithm is caught and ignored, so the class still loads.
        try {
            MessageDigest.getInstance(md5);
        } catch (NoSuchAlgorithmException e) {
        }
    }

    private final AtomicInteger mUploadPeriodMillis = new AtomicInteger();

    public CronetLoggerImpl(int samplesPerSecond) {
        // A rate of 0 or any negative value throws, while 1 is accepted.
        if (samplesPerSecond <= 0) {
            // Should give at least one sample every second.
            throw new IllegalArgumentException("Expect sample rate to be > 0 sample(s) per second");
        }
    }
}
