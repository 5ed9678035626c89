package androidx.room;

public final class h_2
implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public h_2(QueryInterceptorDatabase queryInterceptorDatabase, String text, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = text;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.k(this.b, this.c);
                return;
            default:
                QueryInterceptorDatabase.i(this.b, this.c);
                return;
        }
    }
}
