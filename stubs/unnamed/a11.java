package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its obfuscated name: b the class's
 * annotations, then per element c its name, e its descriptor, f its annotations, g whether it is optional.
 */
public final class a11 {
   public List b = new ArrayList();
   public final ArrayList c = new ArrayList();
   public final ArrayList e = new ArrayList();
   public final ArrayList f = new ArrayList();
   public final ArrayList g = new ArrayList();
}
