package com.google.android.exoplayer.upstream;

/** Stand-in for ExoPlayer's TransferListener: told as data is transferred (no caller here). */
public interface TransferListener {
}
