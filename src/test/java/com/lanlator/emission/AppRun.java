/*
 * Walks the first-run path (splash, consent, market tab, trade login, then the notices and me
 * tabs) through the AppTestCase helpers, writing a numbered PNG of each screen once it settles.
 */
package com.lanlator.emission;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanlator.emission.business.trade.market.fragment.MarketMainNewFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the stand-in exchange and the app under Robolectric from LaunchActivity,
 * then goes where a first-time user goes, saving a picture of each screen it reaches under
 * target/screens/. Run with: mvn -q test -Dtest=AppRun (not part of the test suite).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRun extends AppTestCase {

    /**
     * Incremented before each file name is built, so names start at 01.
     */
    private int shot;

    private void save(Activity screen, String name) throws Exception {
        // Runs pending main-looper work first so the picture reflects every posted update.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // With shot at 0, saving "launch" writes 01-launch.png and the next save writes
        // 02-consent.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void run() throws Exception {
        LaunchActivity launch = start(LaunchActivity.class);
        // 1.5 seconds lands inside the splash countdown so the splash is captured; the further 4
        // seconds carry it on until the consent screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        save(launch, "launch");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        IndexCommitActivity consent = next(IndexCommitActivity.class);
        save(consent, "consent");
        tap(consent, R.id.submitBn);
        IndexActivity home = next(IndexActivity.class);
        MarketMainNewFragment market = (MarketMainNewFragment) home.getSupportFragmentManager().findFragmentByTag("marketFragment");
        // The error layout is hidden once the market data has arrived, so the picture shows loaded
        // content.
        waitFor(() -> market.getView().findViewById(R.id.error_layout).getVisibility() == View.GONE);
        save(home, "market");
        loginAs(home, "m1001");
        save(home, "trade");
        selectTab(home, 2);
        // Gives work on other threads time to finish; save then idles the main looper to deliver
        // what they posted.
        Thread.sleep(500);
        save(home, "notices");
        selectTab(home, 3);
        Thread.sleep(500);
        save(home, "me");
    }
}
