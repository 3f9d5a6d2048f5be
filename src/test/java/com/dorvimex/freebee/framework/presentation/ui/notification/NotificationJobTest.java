package com.dorvimex.freebee.framework.presentation.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.business.data.domain.NotificationData;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.FreebeeBackend;

/** The notifications inbox: its pages, and deleting them all. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {
    /**
     * Every account, login and notification in this test uses this number.
     */
    private static final String MIN = "09171234567";
    private final FreebeeBackend backend = TestApp.startBackend();
    private NotificationFragment inbox;

    @Before
    public void openInbox() throws Exception {
        backend.addAccount(MIN, "Secret-123", "Ana", "Cruz");
        // Twelve notifications. The first page holds ten, so the other two come on a second page.
        for (int i = 1; i <= 12; i++) backend.sendNotification(MIN, "Promo " + i, "Body " + i);
        FreebeeHomeActivity home = TestApp.home();
        TestApp.logIn(backend, MIN, "Secret-123");
        inbox = new NotificationFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, inbox).commitNow();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Loads the next page as the inbox's scrolling does, from the first page when restart is set. */
    private List<NotificationData> load(boolean restart) throws InterruptedException {
        // Lets pending work settle before the page or the cache is touched.
        NotificationViewModel vm = NotificationFragment.viewModelOf(inbox);
        TestApp.run(300);
        // Page 1 with no cached list makes the load start over. Without the reset, the next page
        // is added to what is already cached.
        if (restart) {
            vm.setPage(1);
            vm.setCachedNotifications(null);
        }
        vm.getMysNotification();
        // Waits for a Success for at most 200 rounds of 20. After that, whatever value is there is
        // read as it stands.
        for (int i = 0; i < 200 && !(vm.getNotificationsResult().getValue() instanceof Resource.Success); i++) TestApp.run(20);
        return vm.getNotificationsResult().getValue().getData().getData();
    }

    @Test
    public void theSecondPageAddsEachOfItsNotificationsOnce() throws Exception {
        assertEquals(10, load(true).size());
        // Loads without a restart, so the second page's two rows join the ten already cached.
        List<NotificationData> shown = load(false);
        HashSet<String> ids = new HashSet<>();
        for (NotificationData row : shown) ids.add(row.getId());
        // Twelve distinct ids and twelve rows mean no notification was added twice.
        assertEquals(12, ids.size());
        assertEquals(12, shown.size());
    }

    @Test
    public void clearAsksThenDeletesEveryNotification() throws Exception {
        inbox.requireView().findViewById(R.id.btn_clear).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the delete request time to finish before the inbox is reloaded from the first
        // page.
        TestApp.run(500);

        // After the clear, a fresh load from page one must find nothing.
        assertEquals(0, load(true).size());
    }
}
