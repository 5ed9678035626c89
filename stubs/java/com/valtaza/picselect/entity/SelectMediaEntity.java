/* Stand-in for the maker's picselect library (not public): one media item of the device
   (path, date added in seconds, video duration in ms, type); Serializable as it travels in Intents. */
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {

    private String path;
    private int dateAdded;
    private long duration;
    private MediaType.Type type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(int dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }
}
