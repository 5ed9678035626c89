/*
 * Home screen that builds one button per ENTRIES item into the glHomeEntries grid, and a tap calls
 * that entry's Opener with this activity. Openers that need media call pick(), which stores a
 * PickListener and launches the picker through SelectContract. The result callback turns the
 * picked entities into path strings and hands them to that stored listener. That field is the only
 * state shared between pick() and the callback, so a later pick() replaces the listener of an
 * earlier one.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.PhotoMovieActivity;

import java.util.ArrayList;

import app.album.db.AlbumManager;
import flc.ast.bean.SelectConfig;
import flc.ast.dialog.EnterPasswordDialog;
import flc.ast.utils.SelectContract;
import loader.MediaLoader;
import xiangce.zhengli.qiaoyu.R;

/**
 * The home screen: one entry per screen of the app, and the puzzle screen (PuzzleFragment).
 */
public class HomeActivity extends AppCompatActivity {

    /** What tapping an entry does. */
    public interface Opener {
        /**
         * Receives the HomeActivity so an opener can start screens, show dialogs or call pick() on
         * it.
         */
        void open(HomeActivity home);
    }

    /** A home entry: its label and what it opens. */
    public static final class Entry {
        @StringRes
        public final int label;
        public final Opener opener;

        /**
         * Package-private, so entries are built only inside this package. label must be a string
         * resource id, because onCreate passes it to setText(int).
         */
        Entry(@StringRes int label, Opener opener) {
            this.label = label;
            this.opener = opener;
        }
    }

    /*
     * One entry per screen but the puzzle tools, which PuzzleFragment below offers. Screens that
     * need photos open the picker first and start with the picks; the private album opens behind EnterPasswordDialog
     * (which sets the password on first use).
     */
    public static final Entry[] ENTRIES = {
            new Entry(R.string.home_albums, home -> AlbumActivity.goTo(home, false)),
            new Entry(R.string.home_top_albums, home -> AlbumActivity.goTo(home, true)),
            new Entry(R.string.home_album_photos,
                    home -> PhotoListActivity.goTo(home, AlbumManager.getInstance().getAlbumDao().findCollectionAlbum())),
            new Entry(R.string.home_local_media, home -> AlbumManageActivity.goTo(home, MediaLoader.LoadMode.ALL)),
            new Entry(R.string.home_private_album, home -> new EnterPasswordDialog(home,
                    () -> PrivateManageActivity.goTo(home, home.getString(R.string.home_private_album), "/encryption")).show()),
            new Entry(R.string.home_recycle_bin, RecycleBinManageActivity::goTo),
            new Entry(R.string.home_photo_details,
                    home -> home.pick(SelectConfig.getAllSelConfig(), paths -> PhotoDetailsActivity.goTo(home, paths.get(0)))),
            new Entry(R.string.home_annual_photos, home -> home.startActivity(new Intent(home, AnnualPhotoActivity.class))),
            new Entry(R.string.home_select_media, home -> home.pick(SelectConfig.getMultiAllConfig(), paths -> {
            })),
            new Entry(R.string.home_music_album, home -> home.pick(SelectConfig.getMultiPhotoConfig(),
                    paths -> MusicAlbumActivity.goTo(home, paths, PhotoMovieFactory.PhotoMovieType.SCALE_TRANS))),
            new Entry(R.string.home_music_history, home -> home.startActivity(new Intent(home, MusicHistoryActivity.class))),
            new Entry(R.string.home_photo_movie,
                    home -> home.pick(SelectConfig.getMultiPhotoConfig(), paths -> PhotoMovieActivity.start(home, paths))),
    };

    /** What is done with the paths picked for an entry. */
    public interface PickListener {
        /**
         * Receives at least one path, in the picker's order, because the result callback skips
         * empty results.
         */
        void onPicked(ArrayList<String> paths);
    }

    /**
     * Only one listener is held, and each pick() replaces it. After the activity is recreated the
     * field is null again, and the result callback then drops the picks.
     */
    private PickListener mPickListener;

    /**
     * Registered in a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. The callback maps each SelectMediaEntity to its path and
     * keeps their order.
     */
    private final ActivityResultLauncher<SelectConfig> mPicker = registerForActivityResult(new SelectContract(), picks -> {
        if (!picks.isEmpty() && mPickListener != null) {
            ArrayList<String> paths = new ArrayList<>();
            for (SelectMediaEntity pick : picks) {
                paths.add(pick.getPath());
            }
            mPickListener.onPicked(paths);
        }
    });

    /**
     * The listener is stored before launch because the result callback reads the field, not this
     * argument.
     */
    public void pick(SelectConfig config, PickListener listener) {
        mPickListener = listener;
        mPicker.launch(config);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        GridLayout entries = findViewById(R.id.glHomeEntries);
        // Buttons are added in ENTRIES order, so the order of that array is the order of the grid.
        for (final Entry entry : ENTRIES) {
            Button button = new Button(this);
            button.setText(entry.label);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the activity itself, which the lambdas in ENTRIES receive as their
                    // home argument.
                    entry.opener.open(HomeActivity.this);
                }
            });
            // An undefined row and column let the grid place the buttons one after another.
            // Together with width 0 below, the column weight of 1 makes the columns split the
            // grid's width evenly instead of sizing to their text.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            entries.addView(button, params);
        }
    }
}
