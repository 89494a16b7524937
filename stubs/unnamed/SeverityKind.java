package unnamed;

/** Stand-in for a library's severity enum under a renamed name, most severe first. */
public enum SeverityKind {
   ERROR,
   WARNING,
   INFO,
   DEBUG;
}
