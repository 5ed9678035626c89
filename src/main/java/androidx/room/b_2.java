package androidx.room;

import android.graphics.Bitmap;

import cn.jzvd.JzvdStd;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.video.player.IjkVideoPlayer;

import flc.ast.activity.AlbumManageActivity$TaskCallback;
import flc.ast.activity.PrivateManageActivity$TaskCallback;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import listener.OnLoadMoreListener;
import loadmore.LoadMoreHelper;
import player.PlayerView;

public final class b_2
        implements Runnable {
    public final int a;
    public final Object b;

    @Override
    public final void run() {
        // the kind given to the constructor picks the task
        switch (this.a) {
            case 0:
                InvalidationTracker.a((InvalidationTracker) this.b);
                return;
            case 1: {
                PlayerView.ProgressTask task = (PlayerView.ProgressTask) this.b;
                long currentPositionWhenPlaying = task.this$0.getCurrentPositionWhenPlaying();
                long duration = task.this$0.getDuration();
                // progress in percent; a zero duration counts as 1 to avoid dividing by zero
                int progress = (int) (100L * currentPositionWhenPlaying / (duration == 0L ? 1L : duration));
                task.this$0.onProgress(progress, currentPositionWhenPlaying, duration);
                return;
            }
            case 2: {
                JzvdStd player = (JzvdStd) this.b;
                player.o.setVisibility(4);
                player.n.setVisibility(4);
                player.h.setVisibility(4);
                if (player.b != 2) {
                    player.d0.setVisibility(0);
                }
                return;
            }
            case 3: {
                LoadMoreHelper helper = (LoadMoreHelper) this.b;
                OnLoadMoreListener listener = helper.loadMoreListener;
                if (listener != null) {
                    listener.onLoadMore();
                }
                return;
            }
            case 4:
                InputConfirmPopupView.a((InputConfirmPopupView) this.b);
                return;
            case 5:
                XPopupUtils.b((Runnable) this.b);
                return;
            case 6: {
                MosaicPaintView view = (MosaicPaintView) this.b;
                view.canvas.setBitmap(view.canvasBitmap);
                view.canvas.drawARGB(0, 0, 0, 0);
                Bitmap coverBitmap = view.coverBitmap;
                if (coverBitmap != null && !coverBitmap.isRecycled()) {
                    view.canvas.drawBitmap(view.coverBitmap, 0.0F, 0.0F, null);
                }
                return;
            }
            case 7:
                IjkVideoPlayer.runTask((IjkVideoPlayer) this.b);
                return;
            case 8:
                ((AlbumManageActivity$TaskCallback) this.b).this$0.dismissDialog();
                return;
            case 9:
                ((PrivateManageActivity$TaskCallback) this.b).this$0.dismissDialog();
                return;
            default:
                ((MainThreadDisposable) this.b).onDispose();
                return;
        }
    }

    public b_2(InvalidationTracker tracker) {
        this.a = 0;
        this.b = tracker;
    }

    public b_2(PlayerView.ProgressTask task) {
        this.a = 1;
        this.b = task;
    }

    public b_2(JzvdStd player) {
        this.a = 2;
        this.b = player;
    }

    public b_2(InputConfirmPopupView popupView) {
        this.a = 4;
        this.b = popupView;
    }

    public b_2(MosaicPaintView view) {
        this.a = 6;
        this.b = view;
    }

    public b_2(IjkVideoPlayer videoPlayer) {
        this.a = 7;
        this.b = videoPlayer;
    }

    public b_2(AlbumManageActivity$TaskCallback callback) {
        this.a = 8;
        this.b = callback;
    }

    public b_2(PrivateManageActivity$TaskCallback callback) {
        this.a = 9;
        this.b = callback;
    }

    public b_2(MainThreadDisposable disposable) {
        this.a = 10;
        this.b = disposable;
    }

    public b_2(Runnable runnable) {
        this.a = 5;
        this.b = runnable;
    }

    public b_2(LoadMoreHelper helper) {
        this.a = 3;
        this.b = helper;
    }

}
