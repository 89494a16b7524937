/*
 * Adds nothing to ListEffect; the constructor passes its state and list straight up.
 */
package unnamed;

import java.util.List;

public final class ListContentEffect extends ListEffect {

    public ListContentEffect(EffectState state, List list) {
        super(state, list);
    }
}
