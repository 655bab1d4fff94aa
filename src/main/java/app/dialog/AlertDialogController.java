/*
 * Holds everything an alert dialog shows (title, message, list, custom view, icon and three
 * buttons with their texts, icons and click messages), plus layout resources read once from the
 * theme's alert dialog style. The constructor reads those resources and turns off the window
 * title. setButton then fills the fields of one button. The static helpers are used while building
 * the views: they pick which panel view to use, toggle scroll indicators, centre a button in its
 * row and detect whether a view tree contains a text editor.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.ixvotro.Tvcasting.screenmirroring.R;
import styleables.StyleableIds;

public final class AlertDialogController {
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    public CharSequence title;
    public CharSequence message;
    public ListView listView;
    public View customView;
    public int viewLayoutResId;
    public Button positiveButton;
    public CharSequence positiveText;
    public Message positiveMessage;
    public Drawable positiveIcon;
    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;
    public Drawable negativeIcon;
    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;
    public Drawable neutralIcon;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    /**
     * Starts false and is not set anywhere in this class.
     */
    public boolean viewSpacingSpecified = false;
    public int iconId = 0;
    /**
     * Starts at -1, which is outside every valid list position.
     */
    public int checkedItem = -1;
    public final DialogClickListener clickListener = new DialogClickListener(0, this);
    public final Context context;
    public final AppCompatDialog dialog;
    public final Window window;
    public final ButtonHandler handler;
    /**
     * These six finals come from the style attributes in the constructor and cannot change
     * afterwards; a missing resource attribute yields 0.
     */
    public final int layoutResId;
    public final int listLayoutResId;
    public final int choiceItemLayoutResId;
    public final int itemLayoutResId;
    public final boolean showTitle;
    public final int buttonIconSize;

    /**
     * The style is looked up through the alertDialogStyle theme attribute with no default style
     * resource. Reading the resources needs a themed context.
     */
    public AlertDialogController(Context context, AppCompatDialog dialogInterface, Window window) {
        this.context = context;
        this.dialog = dialogInterface;
        this.window = window;
        this.handler = new ButtonHandler(dialogInterface);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, StyleableIds.attrGroupE, com.ixvotro.Tvcasting.screenmirroring.R.attr.alertDialogStyle, 0);
        this.layoutResId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        // Reads an attribute without keeping the result; the same happens for index 5 below.
        typedArrayObtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutResId = typedArrayObtainStyledAttributes.getResourceId(4, 0);
        typedArrayObtainStyledAttributes.getResourceId(5, 0);
        this.choiceItemLayoutResId = typedArrayObtainStyledAttributes.getResourceId(7, 0);
        this.itemLayoutResId = typedArrayObtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = typedArrayObtainStyledAttributes.getBoolean(6, true);
        this.buttonIconSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray has to be recycled once every value is read, so all reads come before
        // this call.
        typedArrayObtainStyledAttributes.recycle();
        // AppCompat accepts window features only before the dialog's content is installed, which
        // is why the request is made while the controller is still being built.
        dialogInterface.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Searches depth first and stops at the first view that reports itself as a text editor. A
     * group with no children, or any view that is not a group, yields false unless the view itself
     * is an editor.
     */
    public static boolean canTextInput(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Walks the children from last to first. The order only changes which match is found
        // first, not the result.
        while (childCount > 0) {
            childCount--;
            if (canTextInput(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    public static void centerButton(Button button) {
        // The button must sit in a LinearLayout; any other parent's params make this cast throw.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        // Gravity 1 is Gravity.CENTER_HORIZONTAL. With weight 0.5 the button takes half of any
        // spare width in its row.
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5F;
        button.setLayoutParams(layoutParams);
    }

    // Shows the top/bottom indicators only where the content can still scroll that way
    public static void manageScrollIndicators(View content, View topIndicator, View bottomIndicator) {
        if (topIndicator != null) {
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the indicator keeps its space in the
            // layout while hidden.
            topIndicator.setVisibility(content.canScrollVertically(-1) ? 0 : 4);
        }
        if (bottomIndicator != null) {
            bottomIndicator.setVisibility(content.canScrollVertically(1) ? 0 : 4);
        }
    }

    // Prefers the custom panel over the default one, inflating stubs and detaching the unused default
    public static ViewGroup resolvePanel(View customPanel, View defaultPanel) {
        // With no custom panel, the default is used; a ViewStub is inflated in place. If both
        // panels are null the result is null.
        if (customPanel == null) {
            return (ViewGroup) (defaultPanel instanceof ViewStub ? ((ViewStub) defaultPanel).inflate() : defaultPanel);
        }
        // The unused default panel is removed from its parent so it takes no space beside the
        // custom one.
        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultPanel);
            }
        }
        return (ViewGroup) (customPanel instanceof ViewStub ? ((ViewStub) customPanel).inflate() : customPanel);
    }

    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener onClickListener) {
        // A Message is built only when there is a listener, so a null listener leaves that button
        // with no click message.
        Message messageObtainMessage = onClickListener != null ? this.handler.obtainMessage(whichButton, onClickListener) : null;
        // The ids follow DialogInterface: -1 positive, -2 negative, -3 neutral. Setting a button
        // also clears any icon it had.
        if (whichButton == -3) {
            this.neutralText = text;
            this.neutralMessage = messageObtainMessage;
            this.neutralIcon = null;
        } else if (whichButton == -2) {
            this.negativeText = text;
            this.negativeMessage = messageObtainMessage;
            this.negativeIcon = null;
        } else {
            // Any id other than the three button ids throws, and no field is changed.
            if (whichButton != -1) {
                throw new IllegalArgumentException("Button does not exist");
            }
            this.positiveText = text;
            this.positiveMessage = messageObtainMessage;
            this.positiveIcon = null;
        }
    }
}
