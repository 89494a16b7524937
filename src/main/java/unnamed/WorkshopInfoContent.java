/*
 * Holds the arguments for one settings item and, when invoked with a composer, passes all of them
 * on to SettingsPageKt.SettingsItem.
 */
package unnamed;

import kotlin.Unit;

public final class WorkshopInfoContent implements TwoArgFunction {
    public final IconKind activity;
    public final long primaryValue;
    public final long secondaryValue;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Callback onClick;
    public final Modifier modifier;

    public WorkshopInfoContent(IconKind workshopDetailActivity, long j, long j2, String str, String str2, String str3, Callback callback, Modifier modifier, int i) {
        this.activity = workshopDetailActivity;
        this.primaryValue = j;
        this.secondaryValue = j2;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.onClick = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int flags are read but not passed on; fixed flags from changedFlags(28087)
        // go to the call instead, and the stored modifier is cast to so4.
        SettingsPageKt.SettingsItem(this.activity, this.primaryValue, this.secondaryValue, this.title, this.subtitle, this.detail, this.onClick, (so4) this.modifier, (Composer) obj, ResultKt.changedFlags(28087));
        return Unit.INSTANCE;
    }
}
