package unnamed;

/** Stand-in for an R8-merged library base class under a renamed name (kotlin-reflect's JVM signature markers extend it); none of its members is called by them. */
public abstract class ClassDescriptionBase {

   // Compose ui's requireView on a modifier node (UI host): modifier nodes are applied to views, never attached to a layout node
   public static android.view.View requireView(ro4 node) {
      throw new IllegalStateException("the UI host attaches no modifier node to a layout node");
   }

   // asString() of kotlin-reflect's fake Java annotation constructor signature (MethodSignatureList gives it)
   public String describeConstructors() {
      throw new UnsupportedOperationException("describeConstructors");
   }
}
