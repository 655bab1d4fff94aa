package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A built dialog. Once shown, its window's root view carries it as its tag, so a view inside can
 * close it.
 */
public final class ContentDialog {

    public final AlertDialog dialog;

    public ContentDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        dialog.show();
        // Set after show. A view inside reads its root view's tag to reach this dialog and dismiss
        // it.
        dialog.getWindow().getDecorView().setTag(this);
    }

    public final View findView(int id) {
        return dialog.findViewById(id);
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}
