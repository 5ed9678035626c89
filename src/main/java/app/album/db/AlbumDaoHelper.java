/*
 * Static helpers that build two album lookups from simpler DAO queries: the collection album found
 * by its localized name, and live top-flagged albums.
 */
package app.album.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import entity.AlbumEntity;

import com.blankj.utilcode.util.StringUtils;

import xiangce.zhengli.qiaoyu.R;

/**
 * 关于Entity表的一些额外方法
 */
public final class AlbumDaoHelper {

    // 获取收藏夹
    @Nullable
    public static AlbumEntity getCollectionAlbum(@NonNull AlbumDao dao) {
        // The name comes from the current locale's string resource, and the lookup uses exact
        // equality, so a row saved under another locale's text is not found.
        String albumName = StringUtils.getString(R.string.collection);
        return dao.findAlbumByName(albumName);
    }

    // 获取顶部相册
    @NonNull
    public static LiveData getTopAlbums(@NonNull AlbumDao dao) {
        return dao.observeAlbumsByTop(true);
    }
}
