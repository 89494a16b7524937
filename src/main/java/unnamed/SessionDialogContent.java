/*
 * Composable lambda for the session dialog. It skips when the composer reports nothing to do.
 * Otherwise it keeps one SessionDialogContentAction in a composer slot, rebuilt only when a
 * captured input changes, and passes it as the click handler to ft2.q with the shared button
 * content.
 */
package unnamed;

import java.util.List;

public final class SessionDialogContent implements mp2 {
    public final cs4 titleState;
    public final y57 pagerState;
    public final cs4 subtitleState;
    public final List items;
    public final boolean showSettings;
    public final boolean isDismissable;
    public final ip2 onDismiss;

    public SessionDialogContent(y57 pager, boolean settings, cs4 title, cs4 subtitle, List list, ip2 callback, boolean dismissable) {
        this.pagerState = pager;
        this.showSettings = settings;
        this.titleState = title;
        this.subtitleState = subtitle;
        this.items = list;
        this.onDismiss = callback;
        this.isDismissable = dismissable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        // V gets bit 0 and whether the two low bits differ from 2; false means this call can be
        // skipped, so the else branch calls Y instead of emitting anything.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            y57 pager = this.pagerState;
            boolean pagerChanged = composer.g(pager);
            boolean settings = this.showSettings;
            boolean settingsChanged = pagerChanged | composer.h(settings);
            cs4 title = this.titleState;
            boolean titleChanged = settingsChanged | composer.g(title);
            cs4 subtitle = this.subtitleState;
            boolean subtitleChanged = titleChanged | composer.g(subtitle);
            List list = this.items;
            // The list is compared with i rather than g, and the flag is compared with h; each
            // result is ORed in, so one changed input is enough.
            boolean itemsChanged = subtitleChanged | composer.i(list);
            ip2 callback = this.onDismiss;
            boolean changed = itemsChanged | composer.g(callback);
            Object action = composer.Q();
            // w81.a marks an empty slot, so the action is also built on first composition when
            // nothing has changed yet.
            if (changed || action == w81.a) {
                action = new SessionDialogContentAction(pager, settings, callback, title, subtitle, list);
                composer.n0(action);
            }
            xo2 onClick = (xo2) action;
            i61 content = SessionDialogSingletons.buttonContent;
            // isDismissable is passed straight to the call rather than into the cached action, so
            // changing it needs no rebuild.
            ft2.q(onClick, null, this.isDismissable, false, null, null, null, null, content, composer, 100663296, 250);
        } else {
            composer.Y();
        }
        return p88.a;
    }
}
