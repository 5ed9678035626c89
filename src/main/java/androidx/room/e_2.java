package androidx.room;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.HandlerThread;

import cn.jzvd.JZMediaSystem;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.video.player.IjkVideoPlayer;

import stark.common.basic.utils.BitmapUtil;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class e_2
implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    @Override
    public final void run() {
        // the constructor used picks the task
        switch (this.a) {
            case 0:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.b,
                        (String[]) this.c);
                return;
            case 1:
                TransactionExecutor.a((Runnable) this.b, (TransactionExecutor) this.c);
                return;
            case 2:
                JZMediaSystem.c((MediaPlayer) this.b, (HandlerThread) this.c);
                return;
            case 3: {
                MosaicPaintView view = (MosaicPaintView) this.b;
                Bitmap source = (Bitmap) this.c;
                if (view.mode == MosaicPaintView.Mode.COLOR) {
                    view.mode = MosaicPaintView.Mode.BITMAP;
                    view.modeChanged = true;
                    BitmapUtil.recycle(view.coverBitmap);
                }
                Bitmap coverBitmap = view.coverBitmap;
                if (coverBitmap == null || coverBitmap.isRecycled()) {
                    view.coverBitmap = view.createBitmap();
                }
                BitmapUtil.recycle(view.paintBitmap);
                Bitmap bitmap = view.paintBitmap = view.createBitmap();
                view.canvas.setBitmap(bitmap);
                BitmapUtil.recycle(view.mosaicBitmap);
                Bitmap mosaic = view.createBitmap();
                // scale the source bitmap over the whole new bitmap
                new Canvas(mosaic)
                        .drawBitmap(source, null, new RectF(0.0F, 0.0F, mosaic.getWidth(), mosaic.getHeight()), null);
                view.mosaicBitmap = mosaic;
                view.invalidate();
                return;
            }
            default:
                a();
                return;
        }
    }

    public e_2(MediaPlayer mediaPlayer, HandlerThread handlerThread) {
        this.a = 2;
        this.b = mediaPlayer;
        this.c = handlerThread;
    }

    public e_2(MultiInstanceInvalidationClient client, String[] tables) {
        this.a = 0;
        this.b = client;
        this.c = tables;
    }

    public e_2(MosaicPaintView view, Bitmap source) {
        this.a = 3;
        this.b = view;
        this.c = source;
    }

    public e_2(Runnable runnable, TransactionExecutor executor) {
        this.a = 1;
        this.b = runnable;
        this.c = executor;
    }

    public e_2(IjkMediaPlayer ijkMediaPlayer, HandlerThread handlerThread) {
        this.a = 4;
        this.b = ijkMediaPlayer;
        this.c = handlerThread;
    }

    private final void a() {
        IjkVideoPlayer.releasePlayer((IjkMediaPlayer) this.b, (HandlerThread) this.c);
    }
}
