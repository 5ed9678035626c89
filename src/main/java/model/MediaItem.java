package model;

import com.valtaza.picselect.entity.SelectMediaEntity;

/** One row of the grouped media list: a day header or a media item. */
public class MediaItem {

    public SelectMediaEntity entity;
    public boolean isHeader;

    public MediaItem(SelectMediaEntity entity, boolean isHeader) {
        this.entity = entity;
        this.isHeader = isHeader;
    }
}
