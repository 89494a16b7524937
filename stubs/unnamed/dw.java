package unnamed;

/** Stand-in for androidx.loader's LoaderManager owner (a ViewModelStoreOwner) under its obfuscated name: g its store. */
public interface dw {
   qd8 g();
}
