package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Json settings of the checkpoint index: fields that a newer index adds are ignored when read.
 */
public final class JsonInitializer implements Function1 {
   public final int kind;

   public JsonInitializer(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object builder) {
      ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   }
}
