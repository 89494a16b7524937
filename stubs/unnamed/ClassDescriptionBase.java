package unnamed;

/** Stand-in for an R8-merged library base class under a renamed name (kotlin-reflect's JVM signature markers extend it); none of its members is called by them. */
public abstract class ClassDescriptionBase {
}
