/*
 * Composable content with two variants over one SubagentState. Variant 0 draws a surface in the
 * themed surface color whose content is a new variant 1 instance; any other variant draws the
 * state's text in the onSurface color.
 */
package unnamed;

import kotlin.Unit;

public final class MessageContent implements ThreeArgFunction {
    public final int variant;
    public final SubagentState state;

    public MessageContent(SubagentState subagentState, int i) {
        this.variant = i;
        this.state = subagentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SubagentState subagentState = this.state;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The body runs only if shouldExecute allows it, given bit 0 and whether the flags
                // masked by 17 differ from 16; for example, flags 16 pass false and flags 17 pass
                // true. Otherwise skipToGroupEnd skips the group.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ResultKt.surface(null, ((AppDimens) composer.consume(AppSpacing.LOCAL)).surface, 0L, null, null, Builders.composableLambda(875992530, new MessageContent(subagentState, 1), composer), composer, 196608, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    AppText.text(subagentState.text, null, ((AppDimens) composer2.consume(AppSpacing.LOCAL)).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
