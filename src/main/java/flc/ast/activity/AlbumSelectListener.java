package flc.ast.activity;

import flc.ast.adapter.FileManageAdapter;

/**
 * The manager's selection listener: the adapter shows the selection on this screen's bottom bar and title.
 */
public class AlbumSelectListener implements FileManageAdapter.SelectChangeListener {
    public final AlbumManageActivity activity;

    public AlbumSelectListener(AlbumManageActivity activity) {
        this.activity = activity;
    }
}
