/*
 * Empty class; ThreadState.externalStorage has this type and is always null.
 */
package com.google.apps.tiktok.tracing;

final class TraceStorage {}
