/*
 * Wires the signature screen's clear button to its pad.
 */
package listeners;

import android.view.View;

import com.ixvotro.tvcasting.screenmirroring.Activities.SignatureActivity;

import net.appitiza.android.drawingpad.drawpad.views.SignatureView;

/**
 * The signature screen's clear button: clears the pad.
 */
public final class ClickAction implements View.OnClickListener {

    public final SignatureActivity activity;

    /**
     * The action argument is not stored; only the activity is kept.
     */
    public ClickAction(int action, SignatureActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts m to SignatureView, so the binding's m must be that view or the tap throws a
     * ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((SignatureView) activity.binding.m).clear();
    }
}
