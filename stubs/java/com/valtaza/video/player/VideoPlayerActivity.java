/* Stand-in for the maker's video player (com.valtaza.video.player, not public): shows the path of the video it is
 * given and returns RESULT_OK to the fragment that started it. */
package com.valtaza.video.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class VideoPlayerActivity extends Activity {
    private static final String EXTRA_PATH = "path";

    public static class UiConfig {
        public boolean needDelVideo;
    }

    public static void startForRet(Fragment host, String path, UiConfig uiConfig, int requestCode) {
        Intent intent = new Intent(host.getContext(), VideoPlayerActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        host.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView pathView = new TextView(this);
        pathView.setText(getIntent().getStringExtra(EXTRA_PATH));
        setContentView(pathView);
        setResult(RESULT_OK);
    }
}
