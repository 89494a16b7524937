package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** Stand-in for kotlin-reflect's lambda `{ it.returnType.desc }` under a renamed name: a method's return type as a JVM descriptor. */
public final class MethodDescriptorTransform implements Function1 {
   public static final MethodDescriptorTransform INSTANCE = new MethodDescriptorTransform();

   @Override
   public Object invoke(Object method) {
      return ReflectClassUtilKt.getDesc(((Method) method).getReturnType());
   }
}
