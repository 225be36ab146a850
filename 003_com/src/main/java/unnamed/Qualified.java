package unnamed;

import java.util.Objects;

/** A type a component provides, told apart from others of that type by a qualifier annotation. */
public final class Qualified {
    /** The qualifier of a type provided without one. */
    public @interface Unqualified {}

    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified) o).qualifier == qualifier && ((Qualified) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
