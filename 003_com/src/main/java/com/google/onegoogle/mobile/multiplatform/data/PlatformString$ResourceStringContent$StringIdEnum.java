package com.google.onegoogle.mobile.multiplatform.data;

/** A shared string id; the enum says how many arguments it takes. */
public interface PlatformString$ResourceStringContent$StringIdEnum {}
