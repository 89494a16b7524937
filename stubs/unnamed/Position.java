package unnamed;

/** Stand-in for a library position type under a renamed name (OffsetCalculator's from and to); none of its members is called. */
public interface Position {
}
