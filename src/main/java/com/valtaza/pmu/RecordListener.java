/*
 * Adapts recorder events to a MovieRecordCallback, pairing the finish result with the output path
 * chosen in recordVideo.
 */
package com.valtaza.pmu;

import com.valtaza.photomovie.record.GLMovieRecorder;

import com.blankj.utilcode.util.ThreadUtils;

public class RecordListener implements GLMovieRecorder.OnRecordListener {
    public final PhotoMoviePresenter.MovieRecordCallback callback;
    public final String videoSavePath;

    public RecordListener(PhotoMoviePresenter presenter, PhotoMoviePresenter.MovieRecordCallback callback, String videoSavePath) {
        this.callback = callback;
        this.videoSavePath = videoSavePath;
    }

    @Override
    public void onRecordFinish(boolean isSuccess) {
        // Finish is delivered on whatever thread the recorder calls from, whereas progress is
        // wrapped in a ProgressRunnable and posted to the UI thread.
        if (callback != null) {
            callback.onFinish(isSuccess, videoSavePath);
        }
    }

    @Override
    public void onRecordProgress(int currFrame, int totalFrame) {
        if (callback != null) {
            ThreadUtils.runOnUiThread(new ProgressRunnable(this, currFrame, totalFrame));
        }
    }
}
