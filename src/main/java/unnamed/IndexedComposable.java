/*
 * Wraps stored content as a two-argument callable that takes a Composer and an int flags word,
 * then either renders the content or skips its group. Every index, including the default branch,
 * runs the same check. shouldExecute gets the flags' low bit and whether bits 0-1 differ from the
 * pattern 2. Then render(0, composer) or skipToGroupEnd runs, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedComposable implements SuspendFunction2 {
    /**
     * Picks the switch branch in invoke; because all branches are identical, its value does not
     * change the outcome.
     */
    public final int index;
    public final ComposeContent content;

    public IndexedComposable(ComposeContent composeContent, int i) {
        this.index = i;
        this.content = composeContent;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ComposeContent content = this.content;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (index) {
            case 0:
                // For flags 2 the second argument is false; for 0 or 3 it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
