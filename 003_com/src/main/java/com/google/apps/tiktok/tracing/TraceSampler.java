/*
 * Declares an empty tracing sampler type with no state or behaviour.
 */
package com.google.apps.tiktok.tracing;

public final class TraceSampler {}
