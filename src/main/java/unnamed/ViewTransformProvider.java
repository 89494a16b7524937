/*
 * Interface adding a single accessor, getTransformState, to BaseTransformable.
 */
package unnamed;

public interface ViewTransformProvider extends BaseTransformable {
    TransformState getTransformState();
}
