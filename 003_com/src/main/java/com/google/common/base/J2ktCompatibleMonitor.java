package com.google.common.base;

import java.io.Serializable;

/**
 * Empty placeholder for Monitor.
 */
public final class J2ktCompatibleMonitor implements Serializable {

}
