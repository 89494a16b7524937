package unnamed;

/** Stand-in for kotlinx.coroutines' Flow under its obfuscated name. */
public interface wj6 extends kotlinx.coroutines.flow.Flow {
}
