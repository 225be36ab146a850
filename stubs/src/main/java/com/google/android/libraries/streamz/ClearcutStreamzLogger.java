// Stand-in for streamz (a metrics back end): the uploader of metrics; nothing is uploaded.
package com.google.android.libraries.streamz;

public class ClearcutStreamzLogger {}
