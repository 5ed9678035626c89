package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class g_2
implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public g_2(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = supportSQLiteQuery;
        this.d = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.j(this.b, this.c, this.d);
                return;
            default:
                QueryInterceptorDatabase.a(this.b, this.c, this.d);
                return;
        }
    }
}
