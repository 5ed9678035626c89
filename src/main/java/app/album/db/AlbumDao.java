/*
 * Room data access for AlbumEntity rows: insert, delete, primary-key update, and queries sorted
 * newest first by creationTime. LiveData results re-emit when the table changes, and the two
 * default methods hand this DAO to AlbumDaoHelper instead of running their own SQL.
 */
package app.album.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import entity.AlbumEntity;

import java.util.List;

@Dao
public interface AlbumDao {
    @Insert
    void insertAlbum(AlbumEntity entity);

    // 删除
    @Delete
    void deleteAlbum(AlbumEntity entity);

    // 根据主键更新某个指定的实体类
    @Update
    void updateAlbum(AlbumEntity entity);

    @NonNull
    @Query("SELECT * FROM AlbumEntity ORDER BY creationTime DESC")
    LiveData<List<AlbumEntity>> observeAllAlbums();

    /**
     * Returns null when no row has that name; with duplicate names, Room returns the first row,
     * which is the newest by creationTime.
     */
    @Nullable
    @Query("SELECT * FROM AlbumEntity WHERE name = :name ORDER BY creationTime DESC")
    AlbumEntity findAlbumByName(String name);

    @Query("SELECT * FROM AlbumEntity WHERE isTop = :isTop ORDER BY creationTime DESC")
    LiveData<List<AlbumEntity>> observeAlbumsByTop(boolean isTop);

    @NonNull
    default LiveData<List<AlbumEntity>> observeTopAlbums() {
        return AlbumDaoHelper.getTopAlbums(this);
    }

    @Nullable
    default AlbumEntity findCollectionAlbum() {
        return AlbumDaoHelper.getCollectionAlbum(this);
    }
}
