// Stand-in for Guava's MultimapBuilder: chooses the key map, then the value collections.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

public class MultimapBuilder<K0> {
  private final Supplier<Map<Object, Object>> keys;

  private MultimapBuilder(Supplier<Map<Object, Object>> keys) {
    this.keys = keys;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static MultimapBuilder<Comparable> treeKeys() {
    return new MultimapBuilder<>(() -> new TreeMap<>((Comparator) Comparator.naturalOrder()));
  }

  public static <K0> MultimapBuilder<K0> treeKeys(Comparator<K0> comparator) {
    // A null comparator is not rejected here, and TreeMap then falls back to natural ordering;
    // Guava's treeKeys(comparator) throws NullPointerException for null.
    return new MultimapBuilder<>(() -> new TreeMap<>((Comparator<Object>) (Comparator<?>) comparator));
  }

  public static MultimapBuilderWithKeys<Object> hashKeys() {
    return new MultimapBuilderWithKeys<>(HashMap::new);
  }

  public static MultimapBuilder<Object> linkedHashKeys() {
    return new MultimapBuilder<>(LinkedHashMap::new);
  }

  public ListBuilder<K0, Object> arrayListValues() {
    return new ListBuilder<>(ArrayList::new);
  }

  public SetMultimapBuilder<K0, Object> hashSetValues() {
    return new SetMultimapBuilder<>(HashSet::new);
  }

  public SetMultimapBuilder<K0, Object> linkedHashSetValues() {
    return new SetMultimapBuilder<>(LinkedHashSet::new);
  }

  /** Guava's name for the builder with its keys chosen, which hashKeys() returns. */
  public static final class MultimapBuilderWithKeys<K0> extends MultimapBuilder<K0> {
    MultimapBuilderWithKeys(Supplier<Map<Object, Object>> keys) {
      super(keys);
    }
  }

  /** Builds list multimaps with the chosen keys. */
  public final class ListBuilder<K1 extends K0, V0> {
    private final Supplier<List<Object>> values;

    ListBuilder(Supplier<List<Object>> values) {
      this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <K extends K1, V extends V0> ListMultimap<K, V> build() {
      Map<K, Collection<V>> map = (Map<K, Collection<V>>) (Map<?, ?>) keys.get();
      return new AbstractListMultimap<K, V>(map) {
        @Override
        List<V> createCollection() {
          return (List<V>) values.get();
        }
      };
    }
  }

  /** Builds set multimaps with the chosen keys. */
  public final class SetMultimapBuilder<K1 extends K0, V0> {
    private final Supplier<Set<Object>> values;

    SetMultimapBuilder(Supplier<Set<Object>> values) {
      this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <K extends K1, V extends V0> SetMultimap<K, V> build() {
      Map<K, Collection<V>> map = (Map<K, Collection<V>>) (Map<?, ?>) keys.get();
      return new AbstractSetMultimap<K, V>(map) {
        @Override
        Set<V> createCollection() {
          return (Set<V>) values.get();
        }
      };
    }
  }
}
