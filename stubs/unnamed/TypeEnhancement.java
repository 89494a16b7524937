package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** Stand-in for kotlin-reflect's TypeWithEnhancementKt under a renamed name. */
public final class TypeEnhancement {
   private TypeEnhancement() {
   }

   public static UnwrappedType wrapEnhancement(UnwrappedType type, KotlinType enhancement) {
      return TypeWithEnhancementKt.wrapEnhancement(type, enhancement);
   }

   public static KotlinType getEnhancement(KotlinType type) {
      return TypeWithEnhancementKt.getEnhancement(type);
   }
}
