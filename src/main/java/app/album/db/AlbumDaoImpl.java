/*
 * Implements the album DAO over a Room database with explicit SQL. Three adapters bind an
 * AlbumEntity's fields to prepared INSERT, DELETE and UPDATE statements, and each write method
 * runs one adapter inside its own transaction. Read methods map cursor rows back into entities,
 * storing the albums list as JSON text through Converters on write and parsing it on read. The
 * observe methods return LiveData that reruns its query whenever the AlbumEntity table is
 * invalidated. The top-album and collection lookups go through AlbumDaoHelper, which calls back
 * into this class's own query methods.
 */
package app.album.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AlbumEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlbumDaoImpl implements AlbumDao {
    /**
     * Shared by every adapter and query: writes open and close transactions on it, and the
     * LiveData queries register with its invalidation tracker.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AlbumEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AlbumEntity> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<AlbumEntity> updateAdapter;

    public AlbumDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapters are built once per DAO and reuse their compiled statements on each call.
        insertionAdapter = new EntityInsertionAdapter<AlbumEntity>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of 0, so an entity with the default id of 0
                // never stores a literal 0 key, while id 5 is written as 5; OR ABORT makes a
                // conflicting row fail the statement.
                return "INSERT OR ABORT INTO `AlbumEntity` (`id`,`creationTime`,`cover`,`name`,`isTop`,`isNonDeletable`,`albums`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull final AlbumEntity entity) {
                // Parameter positions 1 to 7 follow the column order in the INSERT text;
                // reordering either side would write values into the wrong columns.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.creationTime);
                if (entity.cover == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.cover);
                }
                if (entity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.name);
                }
                // Booleans are stored as 1 or 0, matching the != 0 test used when rows are read
                // back.
                final int _tmp = entity.isTop ? 1 : 0;
                statement.bindLong(5, _tmp);
                final int _tmp_1 = entity.isNonDeletable ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                // Serialized with the shared Gson instance in Converters and parsed back by
                // Converters.jsonToStringList, so a list of "a" and "b" is stored as the text
                // ["a","b"].
                final String _tmp_2 = Converters.gson.toJson(entity.albums);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<AlbumEntity>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // Only the id is matched, so the entity's other fields are ignored, and an id with
                // no row deletes nothing.
                return "DELETE FROM `AlbumEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull final AlbumEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<AlbumEntity>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // Rewrites all seven columns, id included, of the row whose id is bound at
                // position 8.
                return "UPDATE OR ABORT `AlbumEntity` SET `id` = ?,`creationTime` = ?,`cover` = ?,`name` = ?,`isTop` = ?,`isNonDeletable` = ?,`albums` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull final AlbumEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.creationTime);
                if (entity.cover == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.cover);
                }
                if (entity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.name);
                }
                final int _tmp = entity.isTop ? 1 : 0;
                statement.bindLong(5, _tmp);
                final int _tmp_1 = entity.isNonDeletable ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final String _tmp_2 = Converters.gson.toJson(entity.albums);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                // The WHERE id is taken from the same entity as position 1, so an update rewrites
                // the row in place and cannot move it to another id.
                statement.bindLong(8, entity.id);
            }
        };
    }


    @Override
    public void insertAlbum(AlbumEntity entity) {
        // Throws if called inside a suspending transaction; otherwise the insert and commit share
        // one transaction, and endTransaction in finally rolls back if the insert threw before
        // setTransactionSuccessful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAlbum(AlbumEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows affected, which is dropped here, so deleting a
            // missing album is silent.
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAlbum(AlbumEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // As with delete, an entity whose id has no row updates nothing and raises no error.
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Nullable
    @Override
    public AlbumEntity findAlbumByName(String name) {
        // Names are not unique in this query; when several rows match, the newest creationTime
        // comes first and is the one returned.
        final String _sql = "SELECT * FROM AlbumEntity WHERE name = ? ORDER BY creationTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and name = NULL is never true in SQL, so a null argument always
        // yields null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        database.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread; the cursor is not wrapped for cancellation.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are looked up once by name; a missing column throws instead of
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
            final int _cursorIndexOfIsNonDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonDeletable");
            final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
            final AlbumEntity _result;
            // Only the first row is mapped; with no rows the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new AlbumEntity();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _result.cover = null;
                } else {
                    _result.cover = _cursor.getString(_cursorIndexOfCover);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                // Any nonzero stored value reads as true.
                _result.isTop = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNonDeletable);
                _result.isNonDeletable = _tmp_1 != 0;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAlbums)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
                }
                // Receives null when the column is NULL, so the parsed list depends on how
                // Converters handles null.
                _result.albums = Converters.jsonToStringList(_tmp_2);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws; the
            // statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    @Override
    public LiveData<List<AlbumEntity>> observeAllAlbums() {
        final String _sql = "SELECT * FROM AlbumEntity ORDER BY creationTime DESC";
        // Acquired once and reused on every rerun of call(), so it is released only in finalize,
        // not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the AlbumEntity table outside a transaction; any insert, update or delete made
        // through the adapters invalidates it, and call() reruns to emit a fresh list to active
        // observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"AlbumEntity"}, false, new Callable<List<AlbumEntity>>() {
            @Override
            @Nullable
            public List<AlbumEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
                    final int _cursorIndexOfIsNonDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonDeletable");
                    final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
                    // Sized to the row count; an empty table yields an empty list, not null.
                    final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
                    // Starting before the first row, moveToNext visits each row once in
                    // newest-first order.
                    while (_cursor.moveToNext()) {
                        final AlbumEntity _item;
                        _item = new AlbumEntity();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _item.cover = null;
                        } else {
                            _item.cover = _cursor.getString(_cursorIndexOfCover);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                        _item.isTop = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNonDeletable);
                        _item.isNonDeletable = _tmp_1 != 0;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAlbums)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
                        }
                        _item.albums = Converters.jsonToStringList(_tmp_2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage collected, which is the point the shared statement
            // is returned to the pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    @Override
    public LiveData<List<AlbumEntity>> observeAlbumsByTop(boolean isTop) {
        final String _sql = "SELECT * FROM AlbumEntity WHERE isTop = ? ORDER BY creationTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The filter is bound once as 1 or 0 when the LiveData is built, so each returned LiveData
        // stays tied to that one value across reruns.
        final int _tmp = isTop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Invalidation covers the whole table, so changing any album, not only top ones, reruns
        // this query.
        return database.getInvalidationTracker().createLiveData(new String[]{"AlbumEntity"}, false, new Callable<List<AlbumEntity>>() {
            @Override
            @Nullable
            public List<AlbumEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
                    final int _cursorIndexOfIsNonDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonDeletable");
                    final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
                    final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlbumEntity _item;
                        _item = new AlbumEntity();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _item.cover = null;
                        } else {
                            _item.cover = _cursor.getString(_cursorIndexOfCover);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTop);
                        _item.isTop = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNonDeletable);
                        _item.isNonDeletable = _tmp_2 != 0;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAlbums)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfAlbums);
                        }
                        _item.albums = Converters.jsonToStringList(_tmp_3);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData observeTopAlbums() {
        // The helper calls back into observeAlbumsByTop(true), so this returns only albums stored
        // with isTop = 1.
        return AlbumDaoHelper.getTopAlbums(this);
    }

    @Override
    public AlbumEntity findCollectionAlbum() {
        // The helper resolves the localized collection name and calls findAlbumByName, so null
        // means no album currently carries that name.
        return AlbumDaoHelper.getCollectionAlbum(this);
    }
}
