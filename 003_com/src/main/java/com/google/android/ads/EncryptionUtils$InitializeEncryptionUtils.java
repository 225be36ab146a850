package com.google.android.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * {@code EncryptionUtils$InitializeEncryptionUtils} is a {@link Runnable} whose {@code run}
 * method initializes the internal data structures of {@link EncryptionUtils}.
 */
final class EncryptionUtils$InitializeEncryptionUtils implements Runnable {


    public EncryptionUtils$InitializeEncryptionUtils() {
    }

    /**
     * Initializes the internal data structures of {@link EncryptionUtils}.
     */
    @Override
    public final void run() {
        try {
            EncryptionUtils.hasher = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // If this algorithm is not present MD5 based hashing won't be able to be computed.
        } finally {
            // This is counted down in finally so that waiters in computeHash wake even when MD5 is
            // missing. In that case hasher stays null and they throw.
            EncryptionUtils.initLatch.countDown();
        }
    }
}
