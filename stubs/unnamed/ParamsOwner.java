package unnamed;

/** Stand-in for kotlin-reflect's KDeclarationContainerImpl under a renamed name: the class or package whose members are visited. */
public interface ParamsOwner {
}
