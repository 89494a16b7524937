/*
 * Maps anchor keys to float positions and answers lookups against them: the position of a key, the
 * smallest position, the key nearest a position, and the nearest key on one side of a position.
 * Equality, hashing and text all come from the wrapped map. Each query walks the values in the
 * map's own iteration order, and empty maps yield NaN or null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    /**
     * Values must be Floats, because positionOf casts them and the other queries read them as
     * Numbers.
     */
    public final Map anchors;

    public MapDraggableAnchors(Map anchors) {
        this.anchors = anchors;
    }

    public final float positionOf(Object value) {
        Float positionObj = (Float) this.anchors.get(value);

        // A key with no entry, or with a null value, gives NaN rather than throwing.
        return positionObj != null ? positionObj.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }

        Map<Object, Float> auxAnchors = ((MapDraggableAnchors) other).anchors;
        return this.anchors.equals(auxAnchors);
    }

    @Override
    public final int hashCode() {
        // Hashes from the map alone, which agrees with equals comparing only the maps.
        return this.anchors.hashCode() * 31;
    }

    public final float minPosition() {
        Float min = null;
        Iterable iterable = this.anchors.values();
        iterable.getClass();

        Iterator iterator = iterable.iterator();
        // An empty map skips the loop, leaves min null and returns NaN; a NaN value spreads
        // through Math.min into the result.
        if (iterator.hasNext()) {
            float curMin = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                float currentValue = ((Number) iterator.next()).floatValue();
                curMin = Math.min(curMin, currentValue);
            }
            min = curMin;
        }

        if (min != null) {
            return min.floatValue();
        }
        return Float.NaN;
    }

    /**
     * Picks the entry with the smallest absolute distance to position and returns its key, or null
     * when the map is empty.
     */
    public final Object closestAnchor(float position) {
        Iterator iterator = anchors.entrySet().iterator();

        Map.Entry entry;
        if (!iterator.hasNext()) {
            entry = null;
        } else {
            Map.Entry element = (Map.Entry) iterator.next();

            if (!iterator.hasNext()) {
                // Only one element, so select it
                entry = element;
            } else {
                // More than one element, need to check delta to each
                float min = Math.abs(position - ((Number) element.getValue()).floatValue());
                float curMin = min;

                do {
                    Map.Entry minItem = element;
                    element = (Map.Entry) iterator.next();
                    min = Math.abs(position - ((Number) element.getValue()).floatValue());

                    // The strict comparison keeps the earlier entry on ties, so for position 5
                    // with anchors a=0 and b=10 both are 5 away and a wins; Float.compare ranks
                    // NaN above everything, so a NaN distance never replaces the current choice.
                    if (Float.compare(curMin, min) > 0) {
                        minItem = element;
                        curMin = min;
                    }

                    element = minItem;
                } while (iterator.hasNext());

                entry = element;
            }
        }
        Map.Entry elementChoice = (Map.Entry) entry;

        if (elementChoice != null) {
            return elementChoice.getKey();
        }
        return null;

    }

    /**
     * Looks only at anchors on one side: with isDirectionUp at or above distance, otherwise at or
     * below it. For distance 5 going up with anchors 0, 4, 8 and 12, the gaps are infinity,
     * infinity, 3 and 4, so the key for 8 is returned. A lone entry is returned whatever side it
     * lies on.
     */
    public final Object closestAnchorDirectional(float distance, boolean isDirectionUp) {
        Iterator iterator = anchors.entrySet().iterator();

        Map.Entry entry;
        if (!iterator.hasNext()) {
            entry = null;
        } else {
            Map.Entry element = (Map.Entry) iterator.next();

            if (!iterator.hasNext()) {
                // Only one element, so select it
                entry = element;
            } else {
                // More than one element, need to check delta to each
                float anchorDistance = ((Number) element.getValue()).floatValue();
                float min;
                if (isDirectionUp) {
                    min = anchorDistance - distance;
                } else {
                    min = distance - anchorDistance;
                }

                // An anchor on the wrong side gets infinite distance, so it only stays chosen when
                // nothing lies on the right side, and then the first entry is kept.
                if (min < 0.0f) {
                    min = Float.POSITIVE_INFINITY;
                }

                float curMin = min;
                do {
                    Map.Entry minItem = element;
                    element = (Map.Entry) iterator.next();
                    anchorDistance = ((Number)element.getValue()).floatValue();
                    if (isDirectionUp) {
                        min = anchorDistance - distance;
                    } else {
                        min = distance - anchorDistance;
                    }

                    if (min < 0f) {
                        min = Float.POSITIVE_INFINITY;
                    }

                    if (Float.compare(curMin, min) > 0) {
                        minItem = element;
                        curMin = min;
                    }

                    element = minItem;
                } while (iterator.hasNext());

                entry = element;
            }
        }
        Map.Entry elementChoice = (Map.Entry) entry;

        if (elementChoice != null) {
            return elementChoice.getKey();
        }

        return null;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ')';
    }
}
