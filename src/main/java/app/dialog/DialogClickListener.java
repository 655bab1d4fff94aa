package app.dialog;

/**
 * A dialog's button listener, for the controller it belongs to.
 */
public final class DialogClickListener {

    /**
     * type and target are stored as given and never changed.
     */
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
