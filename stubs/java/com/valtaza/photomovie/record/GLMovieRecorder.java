/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): the recorder. startRecord works on a background thread: it writes, at the configured output
 * path, a text file of what it was given (size, rates, movie type, filter, music, then the photos), reporting
 * onRecordProgress(done, total) after each photo, then reports onRecordFinish on the main thread. */
package com.valtaza.photomovie.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.filter.IMovieFilter;
import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class GLMovieRecorder {

    public interface OnRecordListener {
        void onRecordFinish(boolean success);

        void onRecordProgress(int curFrame, int totalFrame);
    }

    private int mWidth, mHeight, mBitRate, mFrameRate, mIFrameInterval;
    private String mOutputPath;
    private GLSurfaceMovieRenderer mRenderer;
    private String mMusicPath;

    public GLMovieRecorder(Context context) {
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
        mFrameRate = frameRate;
        mIFrameInterval = iFrameInterval;
        mOutputPath = outputPath;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    public void setMusic(String musicPath) {
        mMusicPath = musicPath;
    }

    public void startRecord(final OnRecordListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = record(listener);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRecordFinish(success);
                    }
                });
            }
        }, "GLMovieRecorder").start();
    }

    private boolean record(OnRecordListener listener) {
        PhotoMovie movie = mRenderer.getPhotoMovie();
        PhotoSource source = movie.getPhotoSource();
        IMovieFilter filter = mRenderer.getMovieFilter();
        File out = new File(mOutputPath);
        out.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(out), StandardCharsets.UTF_8)) {
            writer.write("size=" + mWidth + "x" + mHeight + "\nbitRate=" + mBitRate + "\nframeRate=" + mFrameRate
                    + "\niFrameInterval=" + mIFrameInterval + "\ntype=" + movie.getMovieType()
                    + "\nfilter=" + (filter == null ? "" : filter.getName())
                    + "\nmusic=" + (mMusicPath == null ? "" : mMusicPath) + "\n");
            int total = source.size();
            for (int i = 0; i < total; i++) {
                writer.write("photo=" + source.get(i).getUri() + "\n");
                listener.onRecordProgress(i + 1, total);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
