package unnamed;

import com.google.firebase.components.ComponentFactory;

import java.util.List;
import java.util.Set;

/** A Firebase component as a registrar builds it: what it provides, needs, and whether it joins a set. */
public final class Component<T> extends com.google.firebase.components.Component<T> {
    public final String name;
    public final Set<Qualified> provided;
    public final List<Dependency> dependencies;
    public final boolean intoSet;

    Component(String name, Set<Qualified> provided, List<Dependency> dependencies, ComponentFactory<T> factory, boolean intoSet) {
        super(factory);
        this.name = name;
        this.provided = provided;
        this.dependencies = dependencies;
        this.intoSet = intoSet;
    }
}
