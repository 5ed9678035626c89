package flc.ast.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import xiangce.zhengli.qiaoyu.R;

/**
 * The home screen: one entry per screen of the app.
 */
public class HomeActivity extends AppCompatActivity {

    /** What tapping an entry does. */
    public interface Opener {
        void open(HomeActivity home);
    }

    /** A home entry: its label and what it opens (null: not wired yet, the entry shows disabled). */
    public static final class Entry {
        @StringRes
        public final int label;
        public final Opener opener;

        Entry(@StringRes int label, Opener opener) {
            this.label = label;
            this.opener = opener;
        }
    }

    /*
     * INTEGRATOR: the entries, one per screen (jobs 2-17 of the guide). Each null becomes the screen's start once its
     * class compiles, e.g. `home -> AlbumActivity.goTo(home, false)`. Screens that need photos (photo details, music
     * album, nine grid, puzzle, long image, photo movie) open the picker first (SelectContract, registered on this
     * activity) and start the screen with the picks; the private album opens behind EnterPasswordDialog (which also
     * sets the password on first use, job 6).
     */
    public static final Entry[] ENTRIES = {
            new Entry(R.string.home_albums, null),          // AlbumActivity.goTo(home, false)
            new Entry(R.string.home_top_albums, null),      // AlbumActivity.goTo(home, true)
            new Entry(R.string.home_album_photos, null),    // PhotoListActivity.goTo(home, <collection album>)
            new Entry(R.string.home_local_media, null),     // AlbumManageActivity.goTo(home, MediaLoader.LoadMode.ALL)
            new Entry(R.string.home_private_album, null),   // EnterPasswordDialog -> PrivateManageActivity.goTo(home, title, "/encryption")
            new Entry(R.string.home_recycle_bin, null),     // RecycleBinManageActivity.goTo(home)
            new Entry(R.string.home_photo_details, null),   // picker (1) -> PhotoDetailsActivity.goTo(home, path)
            new Entry(R.string.home_annual_photos, null),   // AnnualPhotoActivity
            new Entry(R.string.home_select_media, null),    // picker (SelectContract -> SelectActivity)
            new Entry(R.string.home_music_album, null),     // picker -> MusicAlbumActivity.goTo(home, paths, type)
            new Entry(R.string.home_music_history, null),   // MusicHistoryActivity
            new Entry(R.string.home_nine_grid, null),       // picker (1) -> NineActivity.goTo(home, path)
            new Entry(R.string.home_puzzle, null),          // picker -> SubPuzzleActivity
            new Entry(R.string.home_long_image, null),      // picker -> SubPinChangTuActivity
            new Entry(R.string.home_puzzle_works, null),    // PuzzleWorksActivity
            new Entry(R.string.home_photo_movie, null),     // picker -> PhotoMovieActivity.start(home, paths)
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        GridLayout entries = findViewById(R.id.glHomeEntries);
        for (final Entry entry : ENTRIES) {
            Button button = new Button(this);
            button.setText(entry.label);
            button.setEnabled(entry.opener != null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    entry.opener.open(HomeActivity.this);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            entries.addView(button, params);
        }
    }
}
