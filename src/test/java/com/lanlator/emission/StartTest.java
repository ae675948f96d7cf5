/*
 * Checks start-up: the splash hands over to the consent screen on first run, accepting stores
 * consent and opens the home screen, declining leaves the app, and a later launch goes straight
 * home.
 */
package com.lanlator.emission;

import android.os.Looper;

import com.lanlator.emission.business.trade.market.fragment.MarketMainNewFragment;
import com.lanlator.emission.common.util.PreferenceUtil;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: splash, consent on first run, then the home screen on its market tab. */
public class StartTest extends AppTestCase {

    private void countDown() {
        // Advances the main looper's clock by five seconds, enough for the splash countdown to
        // finish and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void firstRunAsksConsentThenOpensTheMarketAndLaterRunsSkipIt() {
        LaunchActivity launch = start(LaunchActivity.class);
        countDown();
        assertTrue(launch.isFinishing());
        IndexCommitActivity consent = next(IndexCommitActivity.class);
        tap(consent, R.id.submitBn);
        // Consent is remembered in this preference, which is what lets the second launch below
        // skip the consent screen.
        assertTrue(PreferenceUtil.getBoolean("KEY_INDEX_COMMIT_emission", false));
        IndexActivity home = next(IndexActivity.class);
        MarketMainNewFragment market = (MarketMainNewFragment) home.getSupportFragmentManager().findFragmentByTag("marketFragment");
        assertTrue(market.isVisible());
        // the push token reached the exchange when consent was given
        waitFor(() -> !server().store().rows("devices").isEmpty());
        assertEquals(AppContext.getmDeviceToken(), server().store().rows("devices").get(0).get("token").getAsString());

        // Still inside the same test, so the stored preference is set and the splash goes straight
        // to IndexActivity.
        start(LaunchActivity.class);
        countDown();
        assertNotNull(next(IndexActivity.class));
    }

    @Test
    public void theHomeComesBackOnItsMarketTabWhenRecreatedBeforeOtherTabsOpened() {
        // Recreated as a rotation would do, with only the market tab ever shown.
        IndexActivity home = recreate(start(IndexActivity.class));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("marketFragment").isVisible());
    }

    @Test
    public void decliningConsentExits() {
        start(LaunchActivity.class);
        countDown();
        IndexCommitActivity consent = next(IndexCommitActivity.class);
        tap(consent, R.id.cancelBn);
        assertTrue(consent.isFinishing());
        assertFalse(PreferenceUtil.getBoolean("KEY_INDEX_COMMIT_emission", false));
        // Declining leaves no screen in AppManager's activity list, so the app has nothing left
        // open.
        assertNull(AppManager.getAppManager().currentActivity());
    }
}
