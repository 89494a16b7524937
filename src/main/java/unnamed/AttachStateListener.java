/*
 * Lets one View.OnAttachStateChangeListener class serve two behaviours chosen by kind. Kind 0 ties
 * a ComponentCallbacksHolder's registration on the application context to the view's attach and
 * detach. Every other kind acts only on detach, calling e() on an o1 target unless a
 * pooling-container tag is found. The holder's registered flag keeps register and unregister
 * paired, so repeated attaches or detaches make no extra calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Iterator;

import top.meltador.taixu.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks. 0 expects target to be a ComponentCallbacksHolder and
     * any other value expects an o1; a mismatch fails with ClassCastException when the cast runs.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void noOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) this.target;
                Context context = view.getContext();
                // The flag stops the same callbacks from being registered twice when the view is
                // attached again without a detach in between.
                if (!componentCallbacksHolder.registered) {
                    // Registration goes through the application context, so the matching
                    // unregister in onViewDetachedFromWindow must use the same application context
                    // to remove them.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.registerComponentCallbacks(componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.registered = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) this.target;
                Context context = view.getContext();
                if (componentCallbacksHolder.registered) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.unregisterComponentCallbacks(componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.registered = false;
                    return;
                }
                return;
            default:
                // Non-zero kinds do nothing on attach; on detach they reach this branch whatever
                // their value.
                o1 obj = (o1) this.target;
                Iterator it = x05.J(obj).iterator();
                // Skip when any ancestor is flagged as a pooling container.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!(next instanceof View)) {
                        continue;
                    }
                    View view2 = (View) next;
                    Object tag = view2.getTag(R.id.is_pooling_container_tag);
                    // A missing or non-Boolean tag counts as false, so only an explicit TRUE on
                    // some element stops the call to e().
                    Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                    if (bool != null && bool.booleanValue()) {
                        return;
                    }
                }
                obj.e();
                return;
        }
    }
}
