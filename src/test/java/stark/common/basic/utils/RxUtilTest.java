package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** The screens load in doBackground and fill their views in accept, which gets an empty result as null. */
@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    @Test
    public void backgroundWorkOffTheMainThreadThenAcceptOnItWithNull() throws Exception {
        final List<Thread> threads = new ArrayList<>();
        final List<String> accepted = new ArrayList<>();
        final CountDownLatch sent = new CountDownLatch(1);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                threads.add(Thread.currentThread());
                emitter.onNext(null);
                sent.countDown();
            }

            @Override
            public void accept(String s) {
                threads.add(Thread.currentThread());
                accepted.add(s);
            }
        });
        sent.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, accepted.size());
        assertEquals(null, accepted.get(0));
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
