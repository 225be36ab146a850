package unnamed;

/** What a component needs: a type, how many (0 optional, 1 required, 2 a set) and how it is handed in. */
public final class Dependency {
    public final Class<?> type;
    public final int required;
    public final int injection;

    public Dependency(Class<?> type, int required, int injection) {
        this.type = type;
        this.required = required;
        this.injection = injection;
    }
}
