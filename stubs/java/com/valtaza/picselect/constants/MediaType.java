/* Stand-in for the maker's picselect library (not public): the kind of a picked media item. */
package com.valtaza.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE, VIDEO
    }
}
