package unnamed;

/** Stand-in for kotlin-reflect's ModuleDescriptorImpl as JvmBuiltInsCustomizer reads it: X is its built-ins. */
public final class ModuleBuiltIns {
   public final BuiltInsTypes X;

   public ModuleBuiltIns(BuiltInsTypes builtIns) {
      this.X = builtIns;
   }
}
