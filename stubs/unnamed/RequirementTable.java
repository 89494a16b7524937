package unnamed;

/** Stand-in for kotlin-reflect's VersionRequirementTable under a renamed name (see DeserializerComponents). */
public interface RequirementTable {
}
