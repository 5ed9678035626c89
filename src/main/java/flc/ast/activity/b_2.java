package flc.ast.activity;

public final class b_2
        implements Runnable {
    public final int a;
    public final Object b;

    @Override
    public final void run() {
        // the kind given to the constructor picks the task
        switch (this.a) {
            case 8:
                ((AlbumManageActivity) this.b).dismissDialog();
                return;
            case 9:
                ((PrivateManageActivity) this.b).dismissDialog();
                return;
        }
    }

    public b_2(AlbumManageActivity activity) {
        this.a = 8;
        this.b = activity;
    }

    public b_2(PrivateManageActivity activity) {
        this.a = 9;
        this.b = activity;
    }

}
