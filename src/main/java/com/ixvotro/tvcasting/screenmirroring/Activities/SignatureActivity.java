/*
 * Builds the drawing screen from activity_signature. After it finds all six views, it wraps them
 * with the root in an ActivitySignatureBinding and makes the Toolbar held in the binding the
 * action bar. The Toolbar's navigation button and two ImageViews get SignatureClickListener codes
 * 0, 1 and 2, and the ImageButton gets a ClickAction with code 3. The SignatureView reports its
 * events to this activity, whose three callbacks have empty bodies. A missing view throws a
 * NullPointerException that carries its resource name.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import databinding.ActivitySignatureBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvotro.Tvcasting.screenmirroring.R;

import dialog.CreateHook;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.SignatureClickListener;

import net.appitiza.android.drawingpad.drawpad.views.SignatureView;

import listeners.ClickAction;

import signature.SignatureListener;

import util.ViewUtils;

/**
 * Drawing screen: inflates activity_signature into its binding and receives signature events
 * as the SignatureListener.
 */
public class SignatureActivity extends BaseActivity
        implements SignatureListener {

    /**
     * Set once in onCreate after every lookup succeeds; its fields are read back through casts to
     * view types.
     */
    public ActivitySignatureBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of the framework's creation steps.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // A null parent with attachToRoot false keeps the tree unattached until setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_signature, null, false);
        int missingId;
        // every view of the layout must be present; the first missing one leaves the block with its id
        lookup:
        {
            missingId = R.id.btnClear;
            ImageButton btnClear = (ImageButton) ViewUtils.findChildViewById(view, R.id.btnClear);
            if (btnClear == null) break lookup;
            missingId = R.id.casting;
            ImageView casting = (ImageView) ViewUtils.findChildViewById(view, R.id.casting);
            if (casting == null) break lookup;
            missingId = R.id.greetText;
            AppCompatTextView greetText = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText);
            if (greetText == null) break lookup;
            missingId = R.id.menu;
            ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
            if (menu == null) break lookup;
            missingId = R.id.signature_view;
            SignatureView signatureView = (SignatureView) ViewUtils.findChildViewById(view, R.id.signature_view);
            if (signatureView == null) break lookup;
            missingId = R.id.toolbar2;
            Toolbar toolbar2 = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
            if (toolbar2 == null) break lookup;

            // The argument order decides which binding field holds which view, and the casts below
            // rely on that order; swapping views of the same type still compiles.
            binding = new ActivitySignatureBinding((ConstraintLayout) view, btnClear, casting, greetText, menu, signatureView, toolbar2);
            // The cast requires binding.h to hold a ConstraintLayout; otherwise ClassCastException
            // is thrown before any content is set.
            setContentView((ConstraintLayout) binding.h);
            // This must come before the getSupportActionBar calls below so that they refer to the
            // bar backed by this Toolbar.
            setSupportActionBar((Toolbar) binding.n);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow and home button are shown and the title is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            ((Toolbar) binding.n).setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
            ((Toolbar) binding.n).setNavigationOnClickListener(new SignatureClickListener(this, 0));
            ((ImageView) binding.j).setOnClickListener(new SignatureClickListener(this, 1));
            ((ImageView) binding.l).setOnClickListener(new SignatureClickListener(this, 2));

            ((ImageButton) binding.i).setOnClickListener(new ClickAction(3, this));

            ((SignatureView) binding.m).setOnSignedListener(this);
            // Returning on success means the throw below is reached only by a break out of lookup.
            return;
        }
        // The resource name comes in package:type/name form, which identifies the view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Empty body: the start of a stroke changes nothing in this activity.
     */
    @Override
    public final void onSignStart() {

    }

    /**
     * Empty body: clearing the pad updates nothing here.
     */
    @Override
    public final void onSignCleared() {

    }

    /**
     * Empty body, like the two above, so no signature event registered in onCreate has any visible
     * effect in this activity.
     */
    @Override
    public final void onSigned() {

    }
}
