/* Stand-in for the maker's stark framework (not public): RxUtil, doBackground() on RxJava's io scheduler, then accept() of each value on the main thread; a null value is refused, as RxJava refuses it. */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);

        @Override
        void accept(T t);
    }

    public static <T> void create(final Callback<T> callback) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                callback.doBackground(new MainThreadEmitter<>(callback));
            }
        });
    }

    /** Hands each value to accept() on the main thread; a null value ends the stream with an error instead. */
    private static final class MainThreadEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> mCallback;
        private volatile boolean mDone;

        MainThreadEmitter(Callback<T> callback) {
            mCallback = callback;
        }

        @Override
        public void onNext(final T value) {
            if (mDone) {
                return;
            }
            if (value == null) {
                onError(new NullPointerException("onNext called with a null value."));
                return;
            }
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    mCallback.accept(value);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            mDone = true;
            LogUtil.e("RxUtil", error);
        }

        @Override
        public void onComplete() {
            mDone = true;
        }

        @Override
        public void setDisposable(Disposable d) {
        }

        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return mDone;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable t) {
            onError(t);
            return true;
        }
    }
}
