package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for kotlin.collections.builders.MapBuilder (what buildMap fills) under its obfuscated name. */
public final class xc4<K, V> extends LinkedHashMap<K, V> {
}
