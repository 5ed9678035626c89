/*
 * Lazily creates a single AlbumManager that owns the Room database file "app.db" and hands out its
 * album DAO. The constructor opens the database and, if no album has the localized collection
 * name, inserts one marked non-deletable, so the collection exists before any caller receives the
 * instance.
 */
package app.album.db;

import androidx.room.Room;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import entity.AlbumEntity;

import flc.ast.db.AppDatabase;

import xiangce.zhengli.qiaoyu.R;

public class AlbumManager {

    public volatile static AlbumManager instance = null;

    public final AppDatabase database;

    public AlbumManager() {
        // 数据库实例对象
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // 收藏夹随数据库创建，不可删除
        if (getAlbumDao().findCollectionAlbum() == null) {
            AlbumEntity collection = new AlbumEntity();
            collection.name = StringUtils.getString(R.string.collection);
            collection.isNonDeletable = true;
            getAlbumDao().insertAlbum(collection);
        }
    }

    public static synchronized AlbumManager getInstance() {
        // The volatile field and the second null check ensure only one manager is built even if
        // several threads race here.
        if (instance == null) {
            synchronized (AlbumManager.class) {
                if (instance == null) {
                    instance = new AlbumManager();
                }
            }
        }
        return instance;
    }

    public AlbumDao getAlbumDao() {
        return database.albumDao();
    }
}
