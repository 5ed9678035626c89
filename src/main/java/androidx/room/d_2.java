package androidx.room;

public final class d_2
implements Runnable {
    public final int a;
    public final MultiInstanceInvalidationClient b;

    public d_2(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.a = kind;
        this.b = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                MultiInstanceInvalidationClient.a(this.b);
                return;
            default:
                MultiInstanceInvalidationClient.b(this.b);
                return;
        }
    }
}
