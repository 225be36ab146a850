/*
 * Collects a component's provided types, dependencies, name, factory and set flag, then build
 * turns them into a Component. The constructors put the first provided type in place, add checks
 * each dependency against the provided types, and build requires that a factory has been set.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds a Component: what it provides, what it needs and its factory. */
public final class ComponentBuilder {
    public String name;
    public ComponentFactory factory;
    private final Set<Qualified> provided = new HashSet<>();
    private final List<Dependency> dependencies = new ArrayList<>();
    /**
     * False unless intoSet() is called, and passed as it stands to the built component.
     */
    private boolean intoSet;

    public ComponentBuilder(Class<?> type) {
        provided.add(new Qualified(Qualified.Unqualified.class, type));
    }

    public ComponentBuilder(Qualified type) {
        provided.add(type);
    }

    public void add(Dependency dependency) {
        // The dependency's type is looked up in its unqualified form among the provided types, and
        // a match throws before anything is added.
        if (provided.contains(new Qualified(Qualified.Unqualified.class, dependency.type))) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
    }

    public void intoSet() {
        intoSet = true;
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        // The unmodifiable wrappers are views over this builder's own set and list, not copies.
        return new Component(name, Collections.unmodifiableSet(provided), Collections.unmodifiableList(dependencies), factory, intoSet);
    }
}
