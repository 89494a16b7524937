package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in for kotlinx.serialization.internal.AbstractPolymorphicSerializer under a renamed name:
 * encoding and decoding hand on to the library's PolymorphicSerializer for the same base class.
 */
public abstract class BaseSerializer implements KSerializer {
   public abstract KClassRef getBaseClass();

   @Override
   public final void serialize(Encoder encoder, Object value) {
      new PolymorphicSerializer(getBaseClass().kclass).serialize(encoder, value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return new PolymorphicSerializer(getBaseClass().kclass).deserialize(decoder);
   }
}
