package ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What a DialogBuilder's dialog shows: a title, a message, two buttons, a single-choice list or a
 * layout of its own.
 */
public final class DialogParams {

    /**
     * Fields left null or at their defaults are simply not shown.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    /**
     * -1 means no item starts checked.
     */
    public int checkedItem = -1;
    /**
     * When true, items show as a single-choice list and onClickListener gets the picked index.
     */
    public boolean singleChoice;
    public int layoutResId;

    public DialogParams(Context context) {
        this.context = context;
    }
}
