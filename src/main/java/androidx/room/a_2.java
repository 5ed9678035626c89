package androidx.room;

public final class a_2
implements Runnable {
    public final int a;
    public final AutoCloser b;

    public a_2(AutoCloser autoCloser, int kind) {
        this.a = kind;
        this.b = autoCloser;
    }

    @Override
    public final void run() {
        // the kind given to the constructor picks the task
        switch (this.a) {
            case 0:
                AutoCloser.a(this.b);
                return;
            default:
                AutoCloser.b(this.b);
                return;
        }
    }
}
