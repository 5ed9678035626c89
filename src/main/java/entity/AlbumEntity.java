/*
 * A Room row for a user album: a list of file paths plus cover, name, pin and protection flags.
 * addPaths, removePath and toggle each change the in-memory list and then write the whole entity
 * back through AlbumManager's album DAO.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.album.db.AlbumManager;

/**
 * 相册
 */
@Entity
public class AlbumEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Set when the object is constructed.
     */
    public long creationTime = System.currentTimeMillis();
    public String cover;
    public String name;
    public boolean isTop;
    public boolean isNonDeletable;
    /**
     * Stored in a TEXT column through the database's type converters.
     */
    public List<String> albums = new ArrayList<>();

    public void addPaths(List<String> paths) {
        for (String path : paths) {
            // Skips paths already present, so repeated adds keep the list free of duplicates.
            if (!albums.contains(path)) {
                albums.add(path);
            }
        }
        save();
    }

    public void removePath(String path) {
        // Removes only the first match; the list holds no duplicates when it is filled through
        // addPaths or toggle.
        albums.remove(path);
        save();
    }

    // 返回操作后是否包含该路径
    public boolean toggle(String path) {
        // Path present: remove returns true, so contained is false and nothing is re-added, giving
        // false. Path absent: it is appended and true is returned.
        boolean contained = !albums.remove(path);
        if (contained) {
            albums.add(path);
        }
        save();
        return contained;
    }

    private void save() {
        // Writes the whole row, not just the list.
        AlbumManager.getInstance().getAlbumDao().updateAlbum(this);
    }
}
