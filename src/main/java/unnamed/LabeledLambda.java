/*
 * Two-argument composable callback. switchingField selects one of five ways to render the strings
 * str and str2. The first argument is the Composer, and the second argument is an Integer of
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
public final class LabeledLambda implements SuspendFunction2 {
    public final int switchingField;
    public final String str;
    public final String str2;

    public LabeledLambda(String str, String str2, int i) {
        this.switchingField = i;
        this.str = str;
        this.str2 = str2;
    }

    /**
     * This constructor ignores its first int; the second int selects the case.
     */
    public LabeledLambda(int i, int i2, String str, String str2) {
        this.switchingField = i2;
        this.str = str;
        this.str2 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        String str = this.str2;
        String str2 = this.str;
        switch (this.switchingField) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The arguments passed to composer.V come from the flags: bit 0, and whether the
                // low two bits differ from 2. For example, flags of 2 give (0, false). When V
                // returns false, the group is skipped.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // Renders text such as "Name: Bob", using the style taken from
                    // LocalTypography.
                    Text.Text(StateNames.join(str2, ": ", str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKey.LocalTypography)).style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj3;
            case 1:
                ((Integer) obj2).intValue();
                SectionHeader.render(str2, str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return obj3;
            case 2:
                ((Integer) obj2).intValue();
                SectionBody.render(str2, str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return obj3;
            case 3:
                ((Integer) obj2).intValue();
                SectionFooter.render(str2, str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return obj3;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Renders text such as "Label (detail)".
                    AppText.Text(str2 + " (" + str + ")", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return obj3;
        }
    }
}
