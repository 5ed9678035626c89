/*
 * Room database with one table, AlbumEntity, at schema version 1. Converters handles fields SQLite
 * cannot store directly, and albumDao gives access to them.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.album.db.AlbumDao;
import app.album.db.Converters;

import entity.AlbumEntity;

/**
 * exportSchema false: no schema file is written at build time.
 */
@Database(entities = {AlbumEntity.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AlbumDao albumDao();
}
