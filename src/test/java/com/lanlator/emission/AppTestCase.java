package com.lanlator.emission;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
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
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import exchange.ExchangeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would, against the stand-in exchange: screens are started from the
 * intents the app itself sends, and every screen a test opened is destroyed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Every screen a test opens is kept here so closeScreens can destroy it.
     */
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
        // setup() takes the screen through create, start, resume and visible before it is
        // returned.
        return controller.setup().get();
    }

    /** Opens the screen that the app last asked to start, checking which one it is. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> screen) {
        // The intent is taken off Robolectric's record, so each started screen can be opened by
        // next only once. The class name must match too.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(screen.getName()));
        return start(screen, intent);
    }

    /** Recreates a screen opened by start or next, as a rotation does, and gives the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        // Only screens opened by start or next are found. The controller then holds the new
        // instance, so closeScreens closes that one.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == screen) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not opened here");
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // The limit is 20 s of real time, polled every 20 ms. The looper is idled before each
        // check so posted replies run. A condition true at the deadline still passes.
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
        // performClick returns false when the view has no click listener, so a tap on a view that
        // does nothing fails here.
        assertTrue("cannot tap " + screen.getResources().getResourceEntryName(id), view.performClick());
    }

    /** Opens home and logs in there. */
    protected IndexActivity loginAs(String loginCode) {
        return loginAs(start(IndexActivity.class), loginCode);
    }

    /** Taps the trade tab and logs in with the stand-in's password for every user (123456). */
    protected IndexActivity loginAs(IndexActivity home, String loginCode) {
        // Tab 1 is the trade tab. Selecting it while logged out starts the login screen.
        selectTab(home, 1);
        TradeLoginActivity login = next(TradeLoginActivity.class);
        type(login, R.id.loginCodeView, loginCode);
        type(login, R.id.passwordView, "123456");
        tap(login, R.id.loginBn);
        // On success the login screen finishes itself.
        waitFor(login::isFinishing);
        return home;
    }

    /** Waits for a message dialog to show and gives its message. */
    protected String alertText() {
        // Only dialogs with android.R.id.message count, so a wait dialog on top is not mistaken
        // for the message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE...) of the dialog shown last. */
    protected static void tapDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the work the button posted.
        ShadowLooper.idleMainLooper();
    }

    protected static void selectTab(IndexActivity home, int tab) {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        ShadowLooper.idleMainLooper();
    }

    /** The text a TextView of the screen shows. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text a TextView under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Measures and lays the view out 1080 wide and that high; gives the view. */
    protected static <V extends View> V layout(V view, int height) {
        // Exact measure specs make the size independent of any window: 1080 wide and height high.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** Row i of a list laid out that high, scrolled into view. */
    protected static View row(RecyclerView list, int i, int height) {
        // The row's holder exists only after layout, and only if row i fits in height. Otherwise
        // findViewHolderForAdapterPosition gives null.
        list.scrollToPosition(i);
        return layout(list, height).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Lays the list out that high and taps row i, scrolled into view. */
    protected static void tapRow(RecyclerView list, int i, int height) {
        layout(list, height);
        row(list, i, height).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The number of rows the list's adapter holds. */
    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The text of one view of every row, as the adapter binds it. */
    @SuppressWarnings("unchecked")
    protected static List<String> column(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is bound into a fresh holder of view type 0 that is never attached. Every
            // row is read whatever the list's height.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            texts.add(text(holder.itemView, id));
        }
        return texts;
    }

    /** The view of the screen's fragment of that class whose "type" argument, if it has arguments, is type. */
    protected static View page(FragmentActivity screen, Class<?> fragmentClass, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A fragment without arguments matches any type. The first match in the manager's
            // order wins.
            if (fragmentClass.isInstance(f) && (f.getArguments() == null || f.getArguments().getInt("type") == type)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + fragmentClass.getSimpleName());
    }

    /** The list (R.id.recyclerview) of that page. */
    protected static RecyclerView list(FragmentActivity screen, Class<?> fragmentClass, int type) {
        return page(screen, fragmentClass, type).findViewById(R.id.recyclerview);
    }

    /** Picks item n of the list dialog shown last (row menu or options picker). */
    protected static void pick(int n) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both the androidx and the platform AlertDialog are handled. Position and id are both n.
        ListView items = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        items.performItemClick(null, n, n);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the date field and picks today + days in the date picker. */
    protected static void pickDate(View field, int days) {
        field.performClick();
        Calendar day = Calendar.getInstance();
        // Calendar rolls over months and years: days = 1 on 31 December picks 1 January. Its
        // zero-based month matches DatePicker's.
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the old, new and confirming passwords of a password form. */
    protected static void passwords(Activity pass, String old, String fresh, String confirm) {
        type(pass, R.id.oldPassView, old);
        type(pass, R.id.newPassView, fresh);
        type(pass, R.id.comfirmPassView, confirm);
    }

    /** Taps submit (R.id.submitBn) and confirms the dialog that asks. */
    protected static void submit(Activity screen) {
        tap(screen, R.id.submitBn);
        // The confirming dialog must already be showing after the tap.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps submit and gives the tip shown, closing it. */
    protected String submitTip(Activity screen) {
        tap(screen, R.id.submitBn);
        String tip = alertText();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        return tip;
    }

    /** Taps submit and checks that it shows that tip, closing it. */
    protected void assertTip(Activity screen, int tip) {
        assertEquals(screen.getString(tip), submitTip(screen));
    }

    /** Waits for a message dialog and gives the message of the last one still showing (a wait dialog may have shown after it). */
    protected String shownMessage() {
        String[] message = new String[1];
        // Every shown dialog is scanned and the last one still showing a message wins. The array
        // lets the lambda set the result.
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View text = dialog.findViewById(android.R.id.message);
                if (dialog.isShowing() && text != null) {
                    message[0] = ((TextView) text).getText().toString();
                }
            }
            return message[0] != null;
        });
        return message[0];
    }

    /** The stand-in's record of that table with that ID. */
    protected JsonObject row(String table, int id) {
        // The record is looked up by its ID column.
        return server().store().find(table, "ID", id);
    }

    @After
    public void closeScreens() {
        // Screens are closed newest first, so a screen closes before the one that opened it.
        // Screens already destroyed are skipped.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
