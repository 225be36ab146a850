package com.google.android.libraries.stitch.binder;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A registry of objects by key, usually their class. A key missing here is first asked of the
 * binder's root module, then of the parent binder. Each application has one root binder, whose
 * module is the generated {@code welrivio.root.RootModule$Generated} when the program holds it.
 */
public class Binder {
    static final String ROOT_MODULE_CLASS = "welrivio.root.RootModule$Generated";

    private static final Map<Context, Binder> rootBinders = new HashMap<>();

    private final Context context;
    private final Binder parent;
    private RootModule module;
    private final List<RootModule> modules = new ArrayList<>();
    private final Map<Object, Object> bindings = new HashMap<>();
    private final Map<Object, List<Object>> multiBindings = new HashMap<>();
    private final Set<Class<?>> configuredTypes = new HashSet<>();

    public Binder() {
        this(null, null);
    }

    public Binder(Context context) {
        this(context, null);
    }

    public Binder(Context context, Binder parent) {
        this.context = context;
        this.parent = parent;
    }

    /** The binder for a context: the root binder of its application. */
    public static Binder findBinder(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null
                    ? ((ContextWrapper) context).getBaseContext() : context;
        }
        synchronized (rootBinders) {
            Binder root = rootBinders.get(appContext);
            if (root == null) {
                root = new Binder(appContext);
                root.module = loadRootModule();
                rootBinders.put(appContext, root);
            }
            return root;
        }
    }

    private static RootModule loadRootModule() {
        try {
            return (RootModule) Class.forName(ROOT_MODULE_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            // The program was built without its generated module; bindings come only from bind().
            return null;
        }
    }

    public static <T> T get(Context context, Class<T> type) {
        return findBinder(context).get(type);
    }

    public static <T> T getOptional(Context context, Class<T> type) {
        return findBinder(context).getOptional(type);
    }

    public static <T> List<T> getAll(Context context, Class<T> type) {
        return findBinder(context).getAll(type);
    }

    /** The object bound to type; an unbound type is an error. */
    public final <T> T get(Class<T> type) {
        T value = getOptional(type);
        if (value == null) {
            throw new IllegalStateException("Unbound type: " + type.getName()
                    + "\nSearched binders: " + describe());
        }
        return value;
    }

    /** The object bound to type, or null. */
    @SuppressWarnings("unchecked")
    public final <T> T getOptional(Class<T> type) {
        Object value;
        synchronized (this) {
            configure(type);
            value = bindings.get(type);
            if (value == null) {
                value = bindings.get(type.getName());
            }
        }
        if (value == null && parent != null) {
            return parent.getOptional(type);
        }
        return (T) value;
    }

    /** Every object multi-bound to type, this binder's first, then its parents'. */
    @SuppressWarnings("unchecked")
    public final <T> List<T> getAll(Class<T> type) {
        List<T> all = new ArrayList<>();
        synchronized (this) {
            configure(type);
            List<Object> values = multiBindings.get(type);
            if (values != null) {
                for (Object value : values) {
                    all.add((T) value);
                }
            }
        }
        if (parent != null) {
            all.addAll(parent.getAll(type));
        }
        return Collections.unmodifiableList(all);
    }

    /** Binds value to type; a type binds once. */
    public final <T> Binder bind(Class<T> type, T value) {
        return bindKeyValue(type, value);
    }

    public final synchronized Binder bindKeyValue(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("Binding to null: " + key);
        }
        Object previous = bindings.get(key);
        if (previous != null && previous != value) {
            throw new IllegalStateException("Duplicate binding: " + key);
        }
        bindings.put(key, value);
        return this;
    }

    /** Adds value to the objects multi-bound to type. */
    public final synchronized <T> Binder multiBind(Class<T> type, T value) {
        List<Object> values = multiBindings.get(type);
        if (values == null) {
            values = new ArrayList<>();
            multiBindings.put(type, values);
        }
        values.add(value);
        return this;
    }

    /** Adds each of values to the objects multi-bound to type. */
    public final synchronized <T> Binder multiBind(Class<T> type, T[] values) {
        for (T value : values) {
            multiBind(type, value);
        }
        return this;
    }

    /** The form of {@link #multiBind(Class, Object[])} whose result the callers drop. */
    public final <T> void multiBind$ar$ds(Class<T> type, T[] values) {
        multiBind(type, values);
    }

    /**
     * Adds a module: asked, like the root module, once per type this binder is asked for and does
     * not hold yet.
     */
    public final synchronized Binder addModule(RootModule module) {
        if (module == null) {
            throw new NullPointerException("module");
        }
        modules.add(module);
        return this;
    }

    /** Asks the root module, then the added modules, once per type. */
    private void configure(Class<?> type) {
        if ((module != null || !modules.isEmpty()) && configuredTypes.add(type)) {
            if (module != null) {
                module.configure(context, type, this);
            }
            for (RootModule added : new ArrayList<>(modules)) {
                added.configure(context, type, this);
            }
        }
    }

    private String describe() {
        return parent == null ? toString() : toString() + " > " + parent.describe();
    }
}
