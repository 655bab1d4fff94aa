/*
 * Gathers dialog settings in a params object, which create turns into an appcompat AlertDialog
 * wrapped in a ContentDialog.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import ui.ContentDialog;
import ui.DialogParams;

/**
 * Builds a dialog from its params; appcompat's AlertDialog shows it.
 */
public final class DialogBuilder {

    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public final ContentDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener);
        // The choice list is added only when singleChoice is set; a checkedItem of -1 leaves every
        // row unchecked.
        if (params.singleChoice) {
            builder.setSingleChoiceItems(params.items, params.checkedItem, params.onClickListener);
        }
        // A resource id is never 0, so 0 here means no custom layout.
        if (params.layoutResId != 0) {
            builder.setView(params.layoutResId);
        }
        return new ContentDialog(builder.create());
    }
}
