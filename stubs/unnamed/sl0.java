package unnamed;

import java.util.Set;

/** Stand-in for kotlinx.serialization's CachedNames under its obfuscated name: b the element names as a set. */
public interface sl0 {
   Set b();
}
