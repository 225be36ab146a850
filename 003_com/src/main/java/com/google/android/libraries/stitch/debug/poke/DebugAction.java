package com.google.android.libraries.stitch.debug.poke;

/**
 * Declares no members, so instances carry no state or behaviour.
 */
public class DebugAction {}
