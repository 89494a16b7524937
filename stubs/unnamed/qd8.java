package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelStore under its obfuscated name. */
public class qd8 extends androidx.lifecycle.ViewModelStore {
}
