/*
 * Creates and releases drawing layers for one view, with both under a single lock. If the view is
 * already attached, the component callbacks are registered on the application context at once, and
 * an attach-state listener is added in every case.
 */
package unnamed;

import android.content.Context;

public final class ViewDrawingPool implements bt2 {
    public final jj view;
    public final Object lock;
    public final hl callbacks;
    public boolean callbacksRegistered;

    public ViewDrawingPool(jj view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new hl();
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            // The callbacksRegistered flag keeps the callbacks from being registered on the
            // application context twice.
            if (!this.callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.callbacksRegistered = true;
            }
        }
        // The listener is added even when the view is already attached, so later attach-state
        // changes still reach it.
        view.addOnAttachStateChangeListener(new il(0, this));
    }

    @Override
    public final void a(dt2 layer) {
        synchronized (this.lock) {
            // The s flag makes release happen once: b runs on a layer only the first time a is
            // called with it.
            if (!layer.s) {
                layer.s = true;
                layer.b();
            }
        }
    }

    @Override
    public final dt2 b() {
        synchronized (this.lock) {
            this.view.getUniqueDrawingId();
            // Each call creates a new layer around a new jt2; nothing is reused from earlier
            // calls.
            jt2 layerImpl = new jt2();
            return new dt2(layerImpl);
        }
    }
}
