package com.google.android.ads;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.ads.afma.proto2api.AfmaSignals$SignalVault;
import com.google.ads.afma.proto2api.AfmaSignals$SignalVault$Builder;
import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * {@code EncryptionUtils} contains functions to help prepare an AFMA request.
 * <ul>
 * <li>Encrypt: Encrypt data with the rounds of the {@link Encryptor} followed by
 * RC4 with a key of at most 32 characters.</li>
 * <li>Hash: 128-bit MD5 hash.</li>
 * </ul>
 */
final class EncryptionUtils {

    /**
     * The message digest that produces the hash, or null if there was an error
     * in instantiating it.
     */
    public static MessageDigest hasher = null;

    /**
     * An object to hold a lock on {@link #hasher}.
     */
    private static final Object hasherLock = new Object();

    /**
     * An object to hold a lock on {@link #initializationStarted}.
     */
    private static final Object hasherInitializationLock = new Object();

    /**
     * True when the initialization of EncryptionUtils has been started.
     */
    static boolean initializationStarted = false;

    /**
     * A {@link CountDownLatch} which is set when the initialization task of
     * {@link EncryptionUtils} is finished.
     */
    final static CountDownLatch initLatch = new CountDownLatch(1);

    /**
     * Computes a hash with the given hasher.
     *
     * @param data data to hash.
     * @throws NoSuchAlgorithmException
     */
    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        // The lock serializes use of the one shared digest, whose reset, update and digest calls
        // would otherwise mix input from concurrent callers.
        synchronized (hasherLock) {
          // Only the first call starts the lookup thread; later calls just wait on the same latch.
          initAsync();
          MessageDigest hasherForThisThread = null;
          try {
              // Wait at most two seconds for the initialization.
              if (initLatch.await(2L, TimeUnit.SECONDS)) {
                  // After the initLatch is unlocked, we know hasher can be safely used.
                  if (null != hasher) {
                      hasherForThisThread = hasher;
                  }
              }
          } catch (InterruptedException e) {
              // Treating this as a failure to initialize.
          }

          // Reached when the wait times out, is interrupted, or the lookup found no MD5 digest.
          if (null == hasherForThisThread) {
              throw new NoSuchAlgorithmException("Cannot compute hash");
          }

          // Reset clears any state a previous call left in the shared digest.
          hasherForThisThread.reset();
          hasherForThisThread.update(data);
          return hasher.digest();
      }
    }

    /**
     * Encrypts one block with the rounds of the {@link Encryptor} and, if a key
     * is given, with RC4.
     *
     * @param data data to encrypt.
     * @param key key for the encryption.
     * @param prependHash Hash of the padded data is prepended before encryption if set to true.
     * @return The encrypted data.
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    public static byte[] encryptDataWithBitSlicerAndRC4(byte[] data, String key, boolean prependHash)
        throws UnsupportedEncodingException, NoSuchAlgorithmException {
      /**
       * Maximum length of the message in the block being encrypted. When the
       * hash is prepended, 16 bytes of the 256 byte block are left for it.
       */
      int maxMsgLen = (true == prependHash)
              ? 239
              : 255;

      // Data too long for one block is replaced by the error-code proto, so the block keeps its
      // fixed size and the caller gets no exception.
      if (data.length > maxMsgLen) {
          data = getEmptyAfmaSignalPbWithErrorCode().toByteArray();
      }
      // One leading byte holds the message length. That gives 1 + 255 = 256 bytes without the
      // hash, or 1 + 239 = 240 with it, which leaves 16 bytes for the MD5 hash.
      byte[] buffer = new byte[maxMsgLen + 1];

      int length = data.length;
      byte[] encryptBuff = new byte[256];

      // If the message is shorter than the buffer size append random padding to
      // the END of the message.
      if (length < maxMsgLen) {
          byte[] padding = new byte[maxMsgLen - length];
          new SecureRandom().nextBytes(padding);
          ByteBuffer b = ByteBuffer.allocate(buffer.length);
          // The length fits in one byte because it is at most 255. For example, 100 bytes of data
          // get 155 random bytes of padding when no hash is prepended.
          buffer = b.put((byte) length).put(data).put(padding).array();
      } else {
          ByteBuffer b = ByteBuffer.allocate(buffer.length);
          // Data of exactly maxMsgLen bytes fills the buffer with no padding.
          buffer = b.put((byte) length).put(data).array();
      }

      // Optionally prepend the hash of the padded message.
      if (prependHash) {
        // The hash covers the length byte, the data and the padding. Its 16 bytes plus the
        // 240-byte buffer make exactly 256.
        byte[] hash = computeHash(buffer);
        ByteBuffer b = ByteBuffer.allocate(256);
        buffer = b.put(hash).put(buffer).array();
      } 
      
      // Apply the first 12 rounds of the encryptor.
      Encryptor r = new Encryptor();
      Encryptor$Round[] rounds = r.rounds;
      // Rounds 0 to 11 run in order on buffer and encryptBuff. encryptBuff is what this method
      // returns.
      for (int k = 0; k < 12; k++) {
          rounds[k].apply(buffer, encryptBuff);
      }
      // RC4 encryption with a key of at most 32 characters.
      if (key != null && key.length() > 0) {
          // The limit counts characters, so the UTF-8 key can be longer than 32 bytes. A non-empty
          // key always gives at least one byte, so the modulo below never divides by zero.
          if (key.length() > 32) {
              key = key.substring(0, 32);
          }
          byte[] keyBuf = key.getBytes("UTF-8");
          byte[] box = new byte[256];
          for (int i = 0; i < 256; i++) {
              box[i] = (byte) i;
          }
          // In the key schedule, u and the sum wrap at 256 through & 0xff, so signed byte values
          // give the same indices as unsigned ones.
          int u = 0;
          for (int i = 0; i < 256; i++) {
              byte t = box[i];
              u = (u + t + keyBuf[i % keyBuf.length]) & 0xff;
              box[i] = box[u];
              box[u] = t;
          }

          int i = 0;
          u = 0;
          // One keystream byte is XORed into each of the 256 output bytes.
          for (int k = 0; k < 256; k++) {
              i = (i + 1) & 0xff;
              byte t = box[i];
              u = (u + t) & 0xff;
              box[i] = box[u];
              box[u] = t;
              byte t1 = box[i];
              encryptBuff[k] = (byte) (encryptBuff[k] ^ box[(t1 + t) & 0xff]);
          }
      }

      // Without a key, the output has had only the Encryptor rounds.
      return encryptBuff;
    }

    /**
     * Splits the input data into 255 byte blocks and encrypts each block with
     * the given key.
     *
     * @param data data to be encrypted
     * @param key key used to encrypt
     * @return encrypted data in a SignalVault builder
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    static AfmaSignals$SignalVault$Builder generateSignalVaultPb(byte[] data,
            String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {

        // Null means the input was empty, and no vault is built then.
        Vector<byte[]> dataArray = splitDataIntoFixedLengthChunks(data);
        if (dataArray == null || dataArray.isEmpty()) {
            // Error case.
            return null;
        }

        // Encrypt each block and add it to the vault.
        AfmaSignals$SignalVault$Builder svPbBd =
                (AfmaSignals$SignalVault$Builder) AfmaSignals$SignalVault.DEFAULT_INSTANCE.createBuilder();
        // Blocks are encrypted without a prepended hash, so each can hold up to 255 bytes.
        for (byte[] block : dataArray) {
            svPbBd.addEncryptedBlobs$ar$ds(ByteString.copyFrom(encryptDataWithBitSlicerAndRC4(block, key, false)));
        }
        // The hash covers the whole input, not the individual blocks.
        ByteString hash = ByteString.copyFrom(computeHash(data));
        svPbBd.copyOnWrite();
        AfmaSignals$SignalVault vault = (AfmaSignals$SignalVault) svPbBd.instance;
        // Bit 1 marks the hash field as set.
        vault.bitField0_ |= 1;
        vault.hash_ = hash;
        return svPbBd;
    }

    /**
     * Generate an empty AFMASignal Protocol Buffer with only the PSN value
     * set to an error code.
     * @return A {@link AfmaSignals$AFMASignals} proto buffer containing
     * only a PSN value.
     */
    static AfmaSignals$AFMASignals getEmptyAfmaSignalPbWithErrorCode() {
        AfmaSignals$AFMASignals$Builder afmaSignalsBuilder =
                (AfmaSignals$AFMASignals$Builder) AfmaSignals$AFMASignals.DEFAULT_INSTANCE.createBuilder();
        afmaSignalsBuilder.copyOnWrite();
        AfmaSignals$AFMASignals afmaSignals = (AfmaSignals$AFMASignals) afmaSignalsBuilder.instance;
        // Bit 0x80000 marks the PSN field as set.
        afmaSignals.bitField0_ |= 0x80000;
        afmaSignals.psnSignal_ = 4096L;
        return (AfmaSignals$AFMASignals) afmaSignalsBuilder.build();
    }

    /**
     * Spawns a thread to initialize EncryptionUtils.
     */
    static void initAsync() {
        // The lock makes the check and the set of initializationStarted one atomic step, so at
        // most one initialization thread ever starts.
        synchronized (hasherInitializationLock) {
          if (!initializationStarted) {
            initializationStarted = true;
            Runnable initializationTask = new EncryptionUtils$InitializeEncryptionUtils();
            Thread taskThread = new Thread(initializationTask);
            taskThread.start();
          }
        }
    }
    
    /**
     * Splits input data into chunks of 255 bytes. The last chunk holds the
     * remaining bytes and may be shorter.
     *
     * @param data input data buffer to be chunked
     * @return a Vector containing the chunks of the input data, or null if the
     * data is empty.
     */
    static Vector<byte[]> splitDataIntoFixedLengthChunks(byte[] data) {
        int dataLen = data.length;
        if (dataLen <= 0) {
            return null;
        }
        Vector<byte[]> dataArray = new Vector<byte[]>();
        int blockLen = 255;
        // This rounds up. For example, 600 bytes give (600 + 254) / 255 = 3 blocks of 255, 255 and
        // 90 bytes.
        int requiredBlocks = (dataLen + blockLen - 1) / blockLen;
        try {
            for (int i = 0; i < requiredBlocks; ++i) {
                int copyFrom = i * blockLen;
                // The last block ends at data.length, and every other block ends blockLen bytes
                // after its start.
                int copyTo = data.length;
                if (copyTo - copyFrom > blockLen) {
                    copyTo = copyFrom + blockLen;
                }
                dataArray.add(Arrays.copyOfRange(data, copyFrom, copyTo));
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        return dataArray;
    }
}
