package unnamed;

/** Whose failures LoggingExceptionHandler logs. */
public interface FailureReporter {
}
