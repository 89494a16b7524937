package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in for a kotlinx.serialization exception under a renamed name: a SerializationException with its message. */
public class ValueError extends SerializationException {
   public ValueError(String message, SerialDescriptor first, SerialDescriptor second) {
      super(message);
   }
}
