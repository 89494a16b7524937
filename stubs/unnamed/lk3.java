package unnamed;

/** Stand-in for kotlin-reflect's JvmBuiltInsCustomizer under its obfuscated name: e is its module. Nothing in the app builds one. */
public final class lk3 {
   public final ModuleBuiltIns e;

   public lk3(ModuleBuiltIns module) {
      this.e = module;
   }
}
