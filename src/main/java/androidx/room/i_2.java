package androidx.room;

import java.io.IOException;
import java.util.List;

import http.CallAdapterFactory;
import http.CallAdapterFactory$ExecutorCall$ForwardingCallback;
import http.Callback;
import http.Response;

public final class i_2
        implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.b, (String) this.c, (Object[]) this.d);
                return;
            case 1:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.b, (String) this.c, (List) this.d);
                return;
            case 2: {
                CallAdapterFactory$ExecutorCall$ForwardingCallback forwarder = (CallAdapterFactory$ExecutorCall$ForwardingCallback) this.b;
                Callback callback = (Callback) this.c;
                Throwable error = (Throwable) this.d;
                callback.onFailure(forwarder.this$0, error);
                return;
            }
            default: {
                CallAdapterFactory$ExecutorCall$ForwardingCallback forwarder = (CallAdapterFactory$ExecutorCall$ForwardingCallback) this.b;
                Callback callback = (Callback) this.c;
                Response response = (Response) this.d;
                boolean canceled = forwarder.this$0.delegate.isCanceled();
                CallAdapterFactory.ExecutorCall call = forwarder.this$0;
                // a call canceled meanwhile reports a failure instead of the response
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
        }
    }

    public i_2(QueryInterceptorDatabase database, String sql, List args) {
        this.a = 1;
        this.b = database;
        this.c = sql;
        this.d = args;
    }

    public i_2(QueryInterceptorDatabase database, String sql, Object[] args) {
        this.a = 0;
        this.b = database;
        this.c = sql;
        this.d = args;
    }

    public i_2(CallAdapterFactory$ExecutorCall$ForwardingCallback forwarder, Callback callback, Throwable error) {
        this.a = 2;
        this.b = forwarder;
        this.c = callback;
        this.d = error;
    }

    public i_2(CallAdapterFactory$ExecutorCall$ForwardingCallback forwarder, Callback callback, Response response) {
        this.a = 3;
        this.b = forwarder;
        this.c = callback;
        this.d = response;
    }
}
