package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stand-in for R8-merged Intrinsics and kotlinx.serialization builtins helpers under a renamed name. */
public final class EqualityKt {
   private EqualityKt() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Compose UI's DelegatableNode.requireOwner()
   public static Object requireOwner(Object node) {
      return ((OwnedNode) node).requireOwner();
   }

   public static KSerializer nullable(KSerializer serializer) {
      return BuiltinSerializersKt.getNullable(serializer);
   }

   // kotlinx.serialization's createMarkedEnumSerializer(serialName, values, names, entryAnnotations)
   public static kotlinx.serialization.KSerializer createEnumSerializer(String serialName, Enum[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
      return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
   }
}
