package unnamed;

/** Stand-in for kotlin-reflect's KPropertyImpl.Accessor marker under a renamed name: a property's getter or setter. */
public interface ServiceScope {
}
