package unnamed;

/** Stand-in for a renamed enum whose constants the first commit does not hold: valueOf finds none. */
public enum Severity {
   ;
}
