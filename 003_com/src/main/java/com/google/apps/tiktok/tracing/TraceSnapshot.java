/*
 * Declares an empty public final class with no members.
 */
package com.google.apps.tiktok.tracing;

public final class TraceSnapshot {}
