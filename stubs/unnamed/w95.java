package unnamed;

/** Stand-in for Compose ui's ParentDataModifierNode under its obfuscated name: d(density, parentData) = modifyParentData. */
public interface w95 {
   Object d(mq1 density, Object parentData);
}
