package com.google.firebase.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A component factory that wraps the creation of a component in a trace section
 *
 * @param <T> The component type
 */
public final class ComponentMonitorFactory<T> implements ComponentFactory<T>
{
	/**
	 * Constructor
	 *
	 * @param tracing_name The tracing name
	 * @param forComponent The component
	 */
	public ComponentMonitorFactory(String tracing_name, Component<T> forComponent)
	{
		super();

		// Remember the values
		name = tracing_name;
		component = forComponent;
	}

	/**
	 * The name (of the trace section)
	 */
	public final String name;

	/**
	 * The component
	 */
	public final Component<T> component;

	/**
	 * Create an instance of the component type, 
	 * tracing its creation
	 * 
	 * @param container The container that contains the given (dependencies) to create the instance with
	 * @return The created instance, or throws
	 */
	@Override
	public T create(ComponentContainer container)
	{
		// Remember the values
		var name = this.name;
		var component = this.component;
		int noOp = ComponentMonitor.ComponentMonitor$ar$NoOp;

		// Trace the creation with the component's factory
		try {
			// The section is opened before the factory runs and closed in finally, so it is ended
			// even when creation throws.
			Trace.beginSection(name);
			// Delegates to the wrapped component's own factory; its result or exception passes
			// through unchanged.
			return component.factory.create(container);
		}
		finally {
			// Ends the most recently begun section on this thread, so every begin must pair with
			// exactly one end here.
			Trace.endSection();
		}
	}
}
