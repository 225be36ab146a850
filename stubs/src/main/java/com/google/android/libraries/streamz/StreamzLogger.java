// Stand-in for streamz (a metrics back end): what uploads a metric factory's metrics.
package com.google.android.libraries.streamz;

public interface StreamzLogger {}
