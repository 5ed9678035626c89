package androidx.room;

public final class j_2
implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public j_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.a = kind;
        this.b = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.d(this.b);
                return;
            case 1:
                QueryInterceptorStatement.e(this.b);
                return;
            case 2:
                QueryInterceptorStatement.b(this.b);
                return;
            case 3:
                QueryInterceptorStatement.a(this.b);
                return;
            default:
                QueryInterceptorStatement.c(this.b);
                return;
        }
    }
}
