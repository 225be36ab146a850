/*
 * Component-registrar processor whose only content is a no-op marker constant of 0.
 */
package com.google.firebase.tracing;

import com.google.firebase.components.ComponentRegistrarProcessor;

public final class ComponentMonitor implements ComponentRegistrarProcessor {
	public static final int ComponentMonitor$ar$NoOp = 0;
}
