package com.google.android.ads;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Obfuscator {
    private static final Object cipherLock = new Object();
    private static Cipher cipher;
    private static final Object cipherInitializationLock = new Object();

    /**
     * Single checked exception for every failure in this class, with or without the underlying
     * cause.
     */
    public static final class ObfuscatorException extends Exception {
        public ObfuscatorException() {
        }

        public ObfuscatorException(Throwable cause) {
            super(cause);
        }
    }

    private static final Cipher getCipher() throws NoSuchAlgorithmException,
            NoSuchPaddingException {
        Cipher obfuscatorCipher;
        synchronized (cipherInitializationLock) {
            // Created on first use only; the lock makes every caller get the same instance even
            // when the first calls race.
            if (cipher == null)
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); //$NON-NLS-1$
            obfuscatorCipher = cipher;
        }
        return obfuscatorCipher;
    }

    public final byte[] decryptData(byte[] randomBytes, String data) throws ObfuscatorException {
        byte[] rawData;
        int numAESComponents = randomBytes.length;

        try {
            rawData = AndroidBase64Encoder.decode$ar$ds$a5441410_0(data);
            int rawDataLength = rawData.length;

            // The first 16 bytes hold the IV, so there must be data after them
            if (rawDataLength <= 16) {
                throw new ObfuscatorException();
            }

            // Example: 48 decoded bytes give a 16-byte IV and 32 bytes of ciphertext; flip rewinds
            // the buffer so the reads start at byte 0.
            ByteBuffer buffer = ByteBuffer.allocate(rawDataLength);
            buffer.put(rawData);
            buffer.flip();
            byte[] iv = new byte[16];
            byte[] encryptedData = new byte[rawDataLength - 16];
            buffer.get(iv);
            buffer.get(encryptedData);

            // An empty key makes SecretKeySpec throw IllegalArgumentException, caught below; a
            // length AES rejects fails later at init as InvalidKeyException.
            SecretKeySpec aesKey = new SecretKeySpec(randomBytes, "AES"); //$NON-NLS-1$
            // Init and doFinal must run under the same lock, or another thread's init could swap
            // the key and IV before this doFinal.
            synchronized (cipherLock) {
                getCipher().init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(iv));
                return getCipher().doFinal(encryptedData);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new ObfuscatorException(e);
        } catch (InvalidKeyException e) {
            throw new ObfuscatorException(e);
        } catch (IllegalBlockSizeException e) {
            throw new ObfuscatorException(e);
        } catch (NoSuchPaddingException e) {
            throw new ObfuscatorException(e);
        } catch (BadPaddingException e) {
            throw new ObfuscatorException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new ObfuscatorException(e);
        } catch (IllegalArgumentException e) {
            throw new ObfuscatorException(e);
        }
    }

    public final String encryptData(byte[] randomBytes, byte[] dataToEncrypt)
            throws ObfuscatorException {
        String encryptedFingerprint = null;

        int numAESComponents = randomBytes.length;
        try {
            SecretKeySpec aesKey = new SecretKeySpec(randomBytes, "AES"); //$NON-NLS-1$

            byte[] encryptedData;

            byte[] iv;

            synchronized (cipherLock) {
                Cipher cipher = getCipher();
                // No IV is passed, so for encryption the cipher generates its own; getIV below
                // reads it back while the lock is still held, so it belongs to this call.
                cipher.init(Cipher.ENCRYPT_MODE, aesKey, (SecureRandom) null);
                encryptedData = cipher.doFinal(dataToEncrypt);
                cipher = getCipher();
                iv = cipher.getIV();
            }

            // Output is the IV followed by the ciphertext
            int combinedLength = encryptedData.length + iv.length;
            // Example: 20 input bytes pad to 32 bytes of ciphertext, plus the 16-byte IV, for 48
            // bytes before base64.
            ByteBuffer buffer = ByteBuffer.allocate(combinedLength);
            buffer.put(iv).put(encryptedData);
            buffer.flip();
            byte[] combined = new byte[combinedLength];
            buffer.get(combined);
            encryptedFingerprint = AndroidBase64Encoder.encode(combined, false);

            return encryptedFingerprint;
        } catch (NoSuchAlgorithmException e) {
            throw new ObfuscatorException(e);
        } catch (InvalidKeyException e) {
            throw new ObfuscatorException(e);
        } catch (IllegalBlockSizeException e) {
            throw new ObfuscatorException(e);
        } catch (NoSuchPaddingException e) {
            throw new ObfuscatorException(e);
        } catch (BadPaddingException e) {
            throw new ObfuscatorException(e);
        }
    }
}
