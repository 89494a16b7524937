package unnamed;

/** Stand-in for kotlin-reflect's ClassId under its obfuscated name: a top-level class's package and name. Nothing in the app loads one (CdpDebugger's kotlin-reflect constructor no app code calls). */
public final class t01 {
   private final em2 packageFqName;
   private final it4 name;

   public t01(em2 packageFqName, it4 name) {
      this.packageFqName = packageFqName;
      this.name = name;
   }

   // getOuterClassId(): a top-level class has none
   public t01 e() {
      return null;
   }

   // getShortClassName()
   public it4 f() {
      return this.name;
   }

   // asSingleFqName()
   public em2 a() {
      String pkg = this.packageFqName.a.a;
      return new em2(pkg.isEmpty() ? this.name.b() : pkg + "." + this.name.b());
   }

   // asString(): the package with slashes, then the class
   public String b() {
      String pkg = this.packageFqName.a.a;
      return pkg.isEmpty() ? this.name.b() : pkg.replace('.', '/') + "/" + this.name.b();
   }
}
