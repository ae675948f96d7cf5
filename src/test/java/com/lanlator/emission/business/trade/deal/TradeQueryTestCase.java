package com.lanlator.emission.business.trade.deal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Opens the entrust and deal screens from the trade home and reads and taps their lists. */
public abstract class TradeQueryTestCase extends AppTestCase {

    /** Logs in as m1001 and taps a button of the trade home (entrustBnView, dealBnView). */
    protected <T extends Activity> T open(int button, Class<T> screen) {
        // Both query screens are reached the same way: log in as m1001, then tap an entry on the
        // trade home. performClick is true only when the button has a click listener, so an
        // unwired entry fails here rather than at next().
        IndexActivity home = loginAs("m1001");
        View trade = home.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView();
        assertTrue(trade.findViewById(button).performClick());
        return next(screen);
    }

    /** Taps segment i of a two-page screen and gives that page's fragment. */
    protected static <F extends Fragment> F page(FragmentActivity screen, int i, Class<F> type) {
        ((SegmentControl) screen.findViewById(R.id.sg_control)).getChildAt(i).performClick();
        // Runs the posted fragment work so the page's fragment is attached before the search
        // below.
        ShadowLooper.idleMainLooper();
        // Both pages may be attached at once, so the page is picked by type, not by position.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list under root once it holds the given number of rows, laid out 1600px high. */
    protected RecyclerView rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recyclerview);
        // Waits for the row count before laying out, so the laid-out children are rows of this
        // load.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        layout(list, 1600);
        return list;
    }

    /** The list under root after its first page of 15, a scroll loading more and count rows in all; scrolled to its end. */
    protected RecyclerView more(View root, int count) {
        // A first page is always 15 rows. Scrolling far past the end asks for the next page, and
        // the second rows() call waits for the running total.
        rows(root, 15).scrollBy(0, 100000);
        RecyclerView list = rows(root, count);
        // Scrolls to the end again so the last child is the last row, as callers like
        // EntrustTest.last expect.
        list.scrollBy(0, 100000);
        return list;
    }

    /** The text of a view in each bound row (those laid out now, unlike column). */
    protected static List<String> shownColumn(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so rows outside the 1600px are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** Row i, scrolled into view (these lists are 1600px high). */
    protected static View row(RecyclerView list, int i) {
        return row(list, i, 1600);
    }

    /** Taps a filter button and picks an entry of the list it opens, once that list has it. */
    protected void pick(View button, int item) {
        // The picker's entries may arrive after it opens. If entry item is not there yet, the
        // dialog is closed and reopened, so the latest dialog is always a fresh one.
        waitFor(() -> {
            button.performClick();
            ShadowLooper.idleMainLooper();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            if (picker.getListView().getCount() > item) {
                return true;
            }
            picker.dismiss();
            return false;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the time filter and taps preset i (0 week, 1 month, 2 three months). */
    protected static void period(View root, int i) {
        assertTrue(root.findViewById(R.id.selectTimeView).performClick());
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The presets list sits inside the dialog, so row() is used to lay it out and bind row i.
        row(dialog.findViewById(R.id.recyclerview), i).performClick();
        ShadowLooper.idleMainLooper();
    }
}
