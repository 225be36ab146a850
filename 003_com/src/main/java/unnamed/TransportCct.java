package unnamed;

/** Qualifies the transport factory of the CCT backend. */
public @interface TransportCct {}
