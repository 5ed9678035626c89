package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.splash.SplashAdLoader;

import stark.common.core.splash.SplashActivityHandler;
import stark.common.core.splash.SplashContract;

import xiangce.zhengli.qiaoyu.R;

/**
 * The launcher: asks the splash-ad loader for an ad into its container; the loader sends it on to the home screen
 * when there is no ad or the ad has ended.
 */
public class SplashActivity extends AppCompatActivity implements SplashContract.View {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FrameLayout container = findViewById(R.id.splashAdContainer);
        // The handler gets this screen as its view and reaches goToMainActivity() through it.
        new SplashAdLoader().loadAd(this, container, getString(R.string.splash_ad_id), new SplashActivityHandler(this));
    }

    /**
     * Called through SplashContract.View by the splash handler.
     */
    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finished so that back on the home screen does not return to the splash.
        finish();
    }
}
