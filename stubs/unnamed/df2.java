package unnamed;

/** Stand-in for okio's FileSystem under its obfuscated name: hands on to okio's; e is the system's. */
public class df2 {
   public static final em3 e = new em3();

   public final okio.FileSystem fileSystem;

   public df2(okio.FileSystem fileSystem) {
      this.fileSystem = fileSystem;
   }

   // exists(path)
   public boolean Z(va5 path) throws java.io.IOException {
      return fileSystem.exists(path.path);
   }

   // source(path)
   public okio.Source f0(va5 path) throws java.io.IOException {
      return fileSystem.source(path.path);
   }

   // createDirectories(dir)
   public void C(va5 dir) throws java.io.IOException {
      fileSystem.createDirectories(dir.path);
   }

   // sink(path, mustCreate)
   public v17 e0(va5 path, boolean mustCreate) throws java.io.IOException {
      return new v17(fileSystem.sink(path.path, mustCreate));
   }

   // atomicMove(source, target)
   public void u(va5 source, va5 target) throws java.io.IOException {
      fileSystem.atomicMove(source.path, target.path);
   }

   // delete(path)
   public void R(va5 path) throws java.io.IOException {
      fileSystem.delete(path.path);
   }
}
