/*
 * Stores one scan's time and parallel arrays of MAC addresses and RSSIs, and converts the scan to
 * and from a compact byte form. toBytes writes big-endian: an 8-byte time, a 4-byte count, then 12
 * bytes per access point. fromBytes reads the same layout back and returns null when the count is
 * out of range or the data ends early.
 */
package com.google.android.gms.location;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * A wifi scan attached to a location: when it was taken and, per access point, its MAC address and
 * signal strength. Travels in a Location's extras as the bytes toBytes writes.
 */
public final class WifiScan {
    private final long elapsedRealtimeMs;
    private final long[] macAddresses;
    private final int[] rssis;

    public WifiScan(long elapsedRealtimeMs, long[] macAddresses, int[] rssis) {
        // Index i of both arrays describes the same access point, so their lengths must match.
        if (macAddresses.length != rssis.length) {
            throw new IllegalArgumentException("one rssi per access point");
        }
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        // Copies keep later edits to the caller's arrays out of this scan.
        this.macAddresses = macAddresses.clone();
        this.rssis = rssis.clone();
    }

    public long getElapsedRealtimeMs() { return elapsedRealtimeMs; }
    public int size() { return macAddresses.length; }
    public long getMacAddress(int i) { return macAddresses[i]; }
    public int getRssi(int i) { return rssis[i]; }

    public static byte[] toBytes(WifiScan scan) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(scan.elapsedRealtimeMs);
            out.writeInt(scan.macAddresses.length);
            for (int i = 0; i < scan.macAddresses.length; i++) {
                out.writeLong(scan.macAddresses[i]);
                out.writeInt(scan.rssis[i]);
            }
        } catch (IOException e) {
            // Writes go to an in-memory stream, so the checked exception is only rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Null for bytes that are not a scan toBytes wrote. */
    public static WifiScan fromBytes(byte[] data) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            long time = in.readLong();
            int n = in.readInt();
            // Each entry takes 12 bytes, so a count above length/12 cannot fit. For example, a
            // 36-byte scan with 2 entries passes, since 36/12 is 3. The check runs before the
            // arrays are allocated.
            if (n < 0 || n > data.length / 12) {
                return null;
            }
            long[] macs = new long[n];
            int[] rssis = new int[n];
            for (int i = 0; i < n; i++) {
                macs[i] = in.readLong();
                rssis[i] = in.readInt();
            }
            return new WifiScan(time, macs, rssis);
        } catch (IOException e) {
            // Data that ends early raises EOFException, which lands here and returns null.
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WifiScan && ((WifiScan) o).elapsedRealtimeMs == elapsedRealtimeMs
                && Arrays.equals(((WifiScan) o).macAddresses, macAddresses) && Arrays.equals(((WifiScan) o).rssis, rssis);
    }

    @Override
    public int hashCode() {
        // Combines only the time and the MAC addresses; equal scans still hash alike, because
        // equals compares those too.
        return Long.hashCode(elapsedRealtimeMs) * 31 + Arrays.hashCode(macAddresses);
    }
}
