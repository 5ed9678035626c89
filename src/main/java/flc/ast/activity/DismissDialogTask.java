/*
 * Runnable that calls dismissDialog() on the activity it was built with. Each constructor fixes
 * kind (8 for AlbumManageActivity, 9 for PrivateManageActivity), and run() casts activity back to
 * that type.
 */
package flc.ast.activity;

public final class DismissDialogTask
        implements Runnable {
    public final int kind;
    public final Object activity;

    @Override
    public final void run() {
        // the kind given to the constructor picks the task
        switch (this.kind) {
            // Only the two constructors set kind, so these two cases cover every instance.
            case 8:
                ((AlbumManageActivity) this.activity).dismissDialog();
                return;
            case 9:
                ((PrivateManageActivity) this.activity).dismissDialog();
                return;
        }
    }

    public DismissDialogTask(AlbumManageActivity activity) {
        this.kind = 8;
        this.activity = activity;
    }

    public DismissDialogTask(PrivateManageActivity activity) {
        this.kind = 9;
        this.activity = activity;
    }

}
