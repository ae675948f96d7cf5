package com.lanlator.emission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanlator.emission.business.trade.login.activity.TradeLoginActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import exchange.ExchangeServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would, against the stand-in exchange: screens are started from the
 * intents the app itself sends, and every screen a test opened is destroyed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected ExchangeServer server() {
        return TestAppContext.server;
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /** Opens the screen that the app last asked to start, checking which one it is. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(screen.getName()));
        return start(screen, intent);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("cannot tap " + screen.getResources().getResourceEntryName(id), view.performClick());
    }

    /** Opens home and logs in there. */
    protected IndexActivity loginAs(String loginCode) {
        return loginAs(start(IndexActivity.class), loginCode);
    }

    /** Taps the trade tab and logs in with the stand-in's password for every user (123456). */
    protected IndexActivity loginAs(IndexActivity home, String loginCode) {
        selectTab(home, 1);
        TradeLoginActivity login = next(TradeLoginActivity.class);
        type(login, R.id.loginCodeView, loginCode);
        type(login, R.id.passwordView, "123456");
        tap(login, R.id.loginBn);
        waitFor(login::isFinishing);
        return home;
    }

    /** Waits for a message dialog to show and gives its message. */
    protected String alertText() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE...) of the dialog shown last. */
    protected static void tapDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void selectTab(IndexActivity home, int tab) {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
