package com.google.crypto.tink;

/**
 * Primitive type for streaming authenticated encryption with associated data (AEAD).
 */
public interface StreamingAead {}
