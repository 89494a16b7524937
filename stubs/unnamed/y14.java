package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name: j() is its lifecycle. */
public interface y14 {
   Object j();
}
