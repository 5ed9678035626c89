/*
 * Shows a popup menu, attached to its anchor, of actions on one album: change the cover, rename,
 * pin or unpin, and delete. Each tap closes the popup. It then either edits the held AlbumEntity
 * and writes it through the DAO, or hands off to the rename dialog, the delete dialog or the
 * caller's cover picker. Their callbacks come back here to save or delete. The album must be set
 * before the popup is shown.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import entity.AlbumEntity;

import app.album.db.AlbumDao;
import app.album.db.AlbumManager;

import xiangce.zhengli.qiaoyu.R;

public class AlbumDialog extends AttachPopupView implements View.OnClickListener, RenameDialog.RenameDialogListener, DeleteDialog.DeleteListener {
    public final CoverListener coverListener;
    /**
     * Must be assigned before the popup is shown. onCreate reads its flags, and every action edits
     * or deletes this object.
     */
    public AlbumEntity album;
    /**
     * Fetched from the shared AlbumManager in onCreate. Saves and deletes therefore work only
     * after the popup has been created.
     */
    public AlbumDao store;
    public final RenameDialog renameDialog;
    public final DeleteDialog deleteDialog;

    public AlbumDialog(@NonNull Context context, CoverListener coverListener) {
        super(context);
        this.coverListener = coverListener;
        renameDialog = new RenameDialog(context, this);
        deleteDialog = new DeleteDialog(context, this);
    }

    public final void saveAlbum() {
        store.updateAlbum(album);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_album_edit;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before any action runs, including taps on views not handled below.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_change_album_cover:{
                if(coverListener==null){
                    break;
                }
                // The caller chooses the image. The path it returns becomes the cover and is saved
                // at once.
                coverListener.onClickCover(new CoverListener.CoverPicker() {
                    @Override
                    public void onSelectCover(String path) {
                        album.cover = path;
                        saveAlbum();
                    }
                });
                break;
            }
            case R.id.tv_edit_album_title:
                renameDialog.showRename();
                break;
            case R.id.tv_top:
                // Flips the pinned flag and persists it. The button label is set only in onCreate.
                album.isTop = !album.isTop;
                saveAlbum();
                break;
            case R.id.tv_delete:
                deleteDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        this.store = AlbumManager.getInstance().getAlbumDao();
        TextView tvTop = findViewById(R.id.tv_top);
        TextView tvCover = findViewById(R.id.tv_change_album_cover);
        TextView tvRename = findViewById(R.id.tv_edit_album_title);
        TextView tvDelete = findViewById(R.id.tv_delete);
        tvTop.setOnClickListener(this);
        tvCover.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // Albums marked non-deletable keep only the cover and pin actions.
        if (album.isNonDeletable){
            tvDelete.setVisibility(GONE);
            tvRename.setVisibility(GONE);
        }
        // The layout's own label is kept for unpinned albums. A pinned album shows the cancel text
        // instead.
        if (album.isTop){
            tvTop.setText(getContext().getString(R.string.cancel_tapping));
        }
    }

    @Override
    public void onNewName(String newName) {
        // Called back by RenameDialog with the entered name, which is stored and saved
        // immediately.
        album.name = newName;
        saveAlbum();
    }

    @Override
    public void onDelete() {
        // Called back by DeleteDialog once the user confirms. The held album is removed through
        // the DAO.
        store.deleteAlbum(album);
    }

    /**
     * Lets the caller supply cover selection. The caller reports the chosen path through the
     * CoverPicker it is handed.
     */
    public interface CoverListener{
        void onClickCover(CoverPicker picker);

        interface CoverPicker{
            void onSelectCover(String path);
        }
    }
}
