// Stand-in for the IMA SDK's data class of the device identifiers an ad request carries: its fields are read
// by nothing here (no ad script runs), so it holds none.
package com.google.ads.interactivemedia.v3.impl.data;

public final class IdentifierInfo {}
