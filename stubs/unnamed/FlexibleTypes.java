package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType under a renamed name. */
public final class FlexibleTypes {
   private FlexibleTypes() {
   }

   public static UnwrappedType create(SimpleType lowerBound, SimpleType upperBound) {
      return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
   }
}
