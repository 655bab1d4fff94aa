/*
 * Builds the tutorial screen from activity_tutorial. It checks that twelve views exist, keeps the
 * root and five of them in a TutorialBinding, and makes toolbar2 the action bar with a back-arrow
 * icon. The toolbar's navigation button, casting and menu each get a TutorialClickListener that
 * holds this activity and the code 0, 1 or 2. If any view is missing, creation stops with a
 * NullPointerException that names its resource.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvotro.Tvcasting.screenmirroring.R;

import dialog.CreateHook;

import databinding.TutorialBinding;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.TutorialClickListener;

import util.ViewUtils;

/**
 * Reaches its views only through binding, which stays null until all twelve lookups in onCreate
 * succeed.
 */
public class TutorialActivity extends BaseActivity {
    /**
     * Assigned once in onCreate, after the last lookup and just before setContentView.
     */
    public TutorialBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of the framework's creation steps.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // A null parent with attachToRoot false keeps the tree unattached until setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_tutorial, null, false);
        // It is assigned before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int missingId;
        // every view of the layout must be present; the first missing one leaves the block with its id
        lookup:
        {
            missingId = R.id.cardView;
            CardView cardView = (CardView) ViewUtils.findChildViewById(view, R.id.cardView);
            if (cardView == null) break lookup;
            missingId = R.id.cardView1;
            CardView cardView1 = (CardView) ViewUtils.findChildViewById(view, R.id.cardView1);
            if (cardView1 == null) break lookup;
            missingId = R.id.casting;
            ImageView casting = (ImageView) ViewUtils.findChildViewById(view, R.id.casting);
            if (casting == null) break lookup;
            missingId = R.id.greetText;
            // greetText and the image and text views checked from here on are only tested for
            // presence; the binding does not keep them.
            if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText) == null) break lookup;
            missingId = R.id.imageView;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView) == null) break lookup;
            missingId = R.id.imageView2;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView2) == null) break lookup;
            missingId = R.id.imageView3;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView3) == null) break lookup;
            missingId = R.id.menu;
            ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
            if (menu == null) break lookup;
            missingId = R.id.textView1;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView1) == null) break lookup;
            missingId = R.id.textView16;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView16) == null) break lookup;
            missingId = R.id.textView2;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView2) == null) break lookup;
            missingId = R.id.toolbar2;
            Toolbar toolbar2 = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
            if (toolbar2 == null) break lookup;

            // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new TutorialBinding(root, cardView, cardView1, casting, menu, toolbar2);
            setContentView(root);
            // This must precede the getSupportActionBar calls so that they configure toolbar2's
            // bar.
            setSupportActionBar(binding.toolbar2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow and home button are shown and the title is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            binding.toolbar2.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
            // Codes are navigation 0, casting 1 and menu 2; each view must keep its own code.
            binding.toolbar2.setNavigationOnClickListener(new TutorialClickListener(this, 0));

            binding.casting.setOnClickListener(new TutorialClickListener(this, 1));

            ((ImageView) binding.menu).setOnClickListener(new TutorialClickListener(this, 2));
            // Returning on success means the throw below runs only after a break.
            return;
        }
        // The resource name in package:type/name form identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
