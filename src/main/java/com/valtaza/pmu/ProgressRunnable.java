/*
 * Turns a recorder frame count into a whole percentage for the record callback.
 */
package com.valtaza.pmu;

 public class ProgressRunnable implements Runnable {
    public final int currFrame;
    public final int totalFrame;
    public final RecordListener listener;

    public ProgressRunnable(RecordListener listener,int currFrame, int totalFrame) {
        this.listener = listener;
        this.currFrame = currFrame;
        this.totalFrame = totalFrame;
    }

    @Override
    public void run() {
        // Float division then truncation: frame 45 of 300 gives 15, and frame 299 of 300 gives 99.
        int progress = (int) (currFrame * 1f / totalFrame * 100);
        listener.callback.onProgress(progress);
    }
}
