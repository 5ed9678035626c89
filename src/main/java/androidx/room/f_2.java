package androidx.room;

public final class f_2
implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.h(this.b);
                return;
            case 1:
                QueryInterceptorDatabase.c(this.b);
                return;
            case 2:
                QueryInterceptorDatabase.b(this.b);
                return;
            case 3:
                QueryInterceptorDatabase.l(this.b);
                return;
            case 4:
                QueryInterceptorDatabase.g(this.b);
                return;
            default:
                QueryInterceptorDatabase.f(this.b);
                return;
        }
    }
}
