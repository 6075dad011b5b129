/*
 * Drives the drawer's list screens end to end against the local Backend. Each test signs up a
 * fresh user over HTTP, seeds coins or payouts with direct posts, starts MainActivity logged in as
 * that user and clicks a drawer row. Lists are read through rows(), which waits for the adapter to
 * fill, lays the RecyclerView out at a fixed size and joins chosen TextViews per row, so asserts
 * compare plain strings. credit and submitPayout wrap the add_coins post and the wallet's payout
 * form. scrollToTheEnd waits for a full first page before dragging, so that paging is actually
 * exercised.
 */
package app.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.earning.earn.app.TestSupport.openDrawerRow;
import static com.earning.earn.app.TestSupport.startHomeAs;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.earning.earn.app.R;
import com.earning.earn.app.TestSupport;
import com.zentetec.collection.earn.cash.Activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 9, 10, 11 and 17: notifications, wallet, Paytm payout, referrals and the offline dialog, as the drawer opens them. */
@RunWith(RobolectricTestRunner.class)
public class WalletAndListsTest {

    @Test
    public void notificationsListEachTextAndDate() throws Exception {
        // The nanoTime suffix keeps each sign-up email distinct across tests and runs against the
        // same backend.
        String id = TestSupport.signUp("Nina", "nina" + System.nanoTime() + "@example.com", "");
        credit(id, "50", "Daily bonus");
        MainActivity main = startHomeAs(id, "Nina", "Nina@example.com");
        openDrawerRow(main, 0);

        // Drawer row 0 is the notification list. Two rows are awaited, the credit notice and the
        // sign-up welcome, with the newest first.
        List<String> rows = rows(main.findViewById(R.id.list), 2, R.id.tv_text, R.id.tv_created_date);
        // The date is matched only by its shape (yyyy-MM-dd followed by a time), because it is the
        // server's creation time.
        assertTrue(rows.get(0), rows.get(0).matches("50 coins added: Daily bonus \\| \\d{4}-\\d\\d-\\d\\d .*"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Welcome Nina! Your referral code is " + id + ". | "));
    }

    @Test
    public void walletShowsBalanceCreditsAndPayouts() throws Exception {
        String id = TestSupport.signUp("Wale", "wale" + System.nanoTime() + "@example.com", "");
        credit(id, "500", "Task 1");
        credit(id, "250", "Task 2");
        // A withdrawal of 100 is posted directly, so the payouts list starts with one Pending row.
        TestSupport.post("withdraw", "user_id", id, "type", "0", "number", "9876543210", "amount", "100");
        MainActivity main = startHomeAs(id, "Wale", "Wale@example.com");
        openDrawerRow(main, 2);

        TextView balance = main.findViewById(R.id.current_balance);
        // The shown balance is 500 + 250 − 100 = 650, rendered as the double string "650.0".
        TestSupport.waitUntil(() -> balance.getText().toString().equals("650.0"));
        List<String> credits = rows(main.findViewById(R.id.transaction_list), 2,
                R.id.transaction_title, R.id.transaction_coin);
        // Credits are listed newest first, so Task 2 comes before Task 1.
        assertEquals(Arrays.asList("Task 2 | 250", "Task 1 | 500"), credits);
        List<String> payouts = rows(main.findViewById(R.id.recived_list), 1,
                R.id.transaction_title, R.id.transaction_coin, R.id.transaction_datetime, R.id.transaction_status);
        assertTrue(payouts.get(0), payouts.get(0).matches("9876543210 \\| 100 \\| \\d{4}-\\d\\d-\\d\\d .* \\| Pending"));
    }

    @Test
    public void transactionsScrolledToTheEndShowTheNextPageBelowTheFirst() throws Exception {
        String id = TestSupport.signUp("Lena", "lena" + System.nanoTime() + "@example.com", "");
        // Thirty-one credits are one more than the first page of 30, so reaching the end must
        // fetch a second page.
        for (int i = 1; i <= 31; i++) {
            credit(id, "10", "Task " + i);
        }
        MainActivity main = startHomeAs(id, "Lena", "Lena@example.com");
        openDrawerRow(main, 2);
        RecyclerView list = main.findViewById(R.id.transaction_list);
        scrollToTheEnd(list);
        // idleFor advances the main looper's clock, so any delayed page load posted by the scroll
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 31);
        // Task 31 tops the list, so the ordering stays newest first once the second page is
        // merged.
        assertEquals(Arrays.asList("Task 31", "Task 30"), rows(list, 31, R.id.transaction_title).subList(0, 2));

        // At the end again the loading row shows; the wallet is left before the next page is asked for.
        scrollToTheEnd(list);
        // 32 is the 31 credit rows plus the one loading row.
        assertEquals(32, list.getAdapter().getItemCount());
        openDrawerRow(main, 0);
        // The wait lets the outstanding page reply arrive after the wallet is gone. The test
        // passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void paytmPayoutFromTheWalletCard() throws Exception {
        String id = TestSupport.signUp("Pia", "pia" + System.nanoTime() + "@example.com", "");
        credit(id, "500", "Task 1");
        MainActivity main = startHomeAs(id, "Pia", "Pia@example.com");
        // submitPayout asks for 120 out of a balance of 500.
        PaytmFragment paytm = submitPayout(main, "9123456780", "120");

        // The confirmation dialog only shows once the server's reply has been handled, hence the
        // wait.
        TestSupport.waitUntil(() -> paytm.dialog.isShowing());
        assertEquals("Your payout request of 120 to 9123456780 is Pending.", paytm.messageText.getText().toString());
        // OK records a start of MainActivity and finishes the current one, as the next two asserts
        // show.
        paytm.okButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // A fresh MainActivity is built here because Robolectric only records the started intent;
        // it does not launch it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDrawerRow(again, 2);
        TextView balance = again.findViewById(R.id.current_balance);
        // 500 − 120 leaves 380, and the payout list shows that single request.
        TestSupport.waitUntil(() -> balance.getText().toString().equals("380.0"));
        List<String> payouts = rows(again.findViewById(R.id.recived_list), 1,
                R.id.transaction_title, R.id.transaction_coin);
        assertEquals(Arrays.asList("9123456780 | 120"), payouts);
    }

    @Test
    public void referralsListLevelOneThenLevelTwo() throws Exception {
        String stamp = String.valueOf(System.nanoTime());
        String top = TestSupport.signUp("Ravi", "ravi" + stamp + "@example.com", "");
        // Passing a user's id as code makes the new user their referral, building a chain of top,
        // child and grandchild.
        String child = TestSupport.signUp("Sita", "sita" + stamp + "@example.com", top);
        TestSupport.signUp("Tara", "tara" + stamp + "@example.com", child);
        MainActivity main = startHomeAs(top, "Ravi", "Ravi@example.com");
        openDrawerRow(main, 3);

        // Level one holds only the direct referral, shown with the fixed phone that signUp sends.
        assertEquals(Arrays.asList("Sita | 9876543210"),
                rows(main.findViewById(R.id.list_lv_one), 1, R.id.tv_text, R.id.tv_created_date));
        main.findViewById(R.id.btn_level_two).performClick();
        // idle runs the level-two switch and its load before the second list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Tara | 9876543210"),
                rows(main.findViewById(R.id.list_lv_two), 1, R.id.tv_text, R.id.tv_created_date));
    }

    @Test
    public void zeroRepliesToastTheServerMessage() throws Exception {
        // The backend replies with status "0" for an id it does not know, and the app toasts that
        // reply's message.
        MainActivity unknown = startHomeAs("999999", "Zed", "Zed@example.com");
        TestSupport.waitUntil(() -> "Unknown user".equals(ShadowToast.getTextOfLatestToast()));
        // A swipe on the wallet's transactions, which the "0" reply leaves with no adapter
        openDrawerRow(unknown, 2);
        // fling returns true when the list takes the swipe, so this shows that a list left without
        // an adapter accepts it without throwing.
        assertTrue(((RecyclerView) unknown.findViewById(R.id.transaction_list)).fling(0, 5000));

        String id = TestSupport.signUp("Omar", "omar" + System.nanoTime() + "@example.com", "");
        credit(id, "100", "Task 1");
        // Asking for 101 against a balance of 100 makes the backend refuse the payout.
        PaytmFragment paytm = submitPayout(startHomeAs(id, "Omar", "Omar@example.com"), "9123456780", "101");
        TestSupport.waitUntil(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payout leaves the confirmation dialog unshown.
        assertFalse(paytm.dialog.isShowing());
    }

    @Test
    public void offlineNextPageShowsTheDialogAndRetryDismissesIt() throws Exception {
        String id = TestSupport.signUp("Ola", "ola" + System.nanoTime() + "@example.com", "");
        MainActivity main = startHomeAs(id, "Ola", "Ola@example.com");
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app see no connection for the load below.
        shadowOf(cm).setActiveNetworkInfo(null);

        NotificationFragment notifications =
                (NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // loadPage(1) is called directly to ask for the page after the first. The dialog it shows
        // is then the latest one.
        notifications.loadPage(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("please check your internet connection.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Each credit gets a fresh tnx_id because the backend credits a repeated transaction id only
     * once, as TodaysTaskTest checks.
     */
    private static void credit(String id, String amount, String title) throws Exception {
        TestSupport.post("add_coins", "user_id", id, "tnx_id", "t" + System.nanoTime(), "sig", "s",
                "amount", amount, "title", title);
    }


    /** Wallet (drawer row 2), its Paytm card, then number and amount into the Paytm tab and submit. */
    private static PaytmFragment submitPayout(MainActivity main, String number, String amount) {
        openDrawerRow(main, 2);
        main.findViewById(R.id.paytm_card).performClick();
        // The card click swaps a child fragment into the wallet. idle lets that transaction commit
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wallet = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_container);
        // The payout form is taken to be the wallet's first child fragment.
        PaytmFragment paytm = (PaytmFragment) wallet.getChildFragmentManager().getFragments().get(0);
        ((EditText) paytm.getView().findViewById(R.id.phn_number)).setText(number);
        ((EditText) paytm.getView().findViewById(R.id.tv_two)).setText(amount);
        // The method returns before the server replies, so callers wait for the dialog or the
        // toast themselves.
        paytm.getView().findViewById(R.id.btn_submit).performClick();
        return paytm;
    }

    /** Waits for a list's first page (30 rows), then drags it to its end as a user does. */
    private static void scrollToTheEnd(RecyclerView list) {
        // Waiting for 30 rows first makes the drag reach the end of a full page rather than the
        // end of an empty list.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 30);
        shadowOf(Looper.getMainLooper()).idle();
        // A 100000-pixel drag overshoots any list here. RecyclerView clamps it at the last row, so
        // its scroll handling sees the end.
        list.scrollBy(0, 100_000);
    }

    /** Waits for a list to show at least count rows and gives each row's texts joined by " | ". */
    private static List<String> rows(RecyclerView list, int count, int... ids) {
        // Only laid-out children are read, so the fixed 480×2000 size must hold all the wanted
        // rows. Otherwise fewer rows come back than count.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int viewId : ids) {
                // The separator goes only between values, so "Task 2" and "250" give "Task 2 |
                // 250".
                row.append(row.length() == 0 ? "" : " | ")
                        .append(((TextView) list.getChildAt(i).findViewById(viewId)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
