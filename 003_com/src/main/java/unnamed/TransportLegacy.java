package unnamed;

/** Qualifies the transport factory of the legacy backend. */
public @interface TransportLegacy {}
