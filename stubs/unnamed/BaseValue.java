package unnamed;

/** Stand-in for a kotlin-reflect base class under a renamed name (NamedValueBase, the constant values' base, extends it). */
public abstract class BaseValue {
}
