package app.album.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.AppDatabase;

public class AlbumManager {

    public volatile static AlbumManager instance = null;

    public final AppDatabase database;

    public AlbumManager() {
        // 数据库实例对象
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized AlbumManager getInstance() {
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
