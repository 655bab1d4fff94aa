/*
 * Routes process lifecycle events to AppOpenManager, forwarding only ON_START, which it passes to
 * onMoveToForeground.
 */
package com.ixvotro.tvcasting.screenmirroring.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to the annotated methods of AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event owner, boolean hasLastCall, MethodCallsLogger MethodCallsLogger) {
        boolean hasLogger = MethodCallsLogger != null;
        // The last-call pass is ignored, since this receiver has no handler for it.
        if (hasLastCall) return;
        if (owner == Lifecycle.Event.ON_START) {
            // With a logger, approveCall lets onMoveToForeground run at most once for each event
            // delivery, even when it is dispatched more than once.
            if (!hasLogger || MethodCallsLogger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
        }
    }
}
