// Stand-in for streamz (a metrics back end): an uploader that drops every metric.
package com.google.android.libraries.streamz;

public final class NoopStreamzLogger extends ClearcutStreamzLogger {}
