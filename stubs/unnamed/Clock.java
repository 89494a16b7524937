package unnamed;

/** The clock TimestampSync is given: none of its members is read. */
public interface Clock {
}
