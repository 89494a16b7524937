package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under a renamed name. */
public class GeneratedSerialDescriptor extends PluginGeneratedSerialDescriptor {
   public GeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
      super(serialName, generatedSerializer, elementsCount);
   }

   // addElement under its obfuscated name
   public void k(String name, boolean isOptional) {
      addElement(name, isOptional);
   }
}
