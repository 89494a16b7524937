/*
 * A CancellationCause that also exposes a path through getPath.
 */
package unnamed;

public interface PathSource extends CancellationCause {
    ob3 getPath();
}
