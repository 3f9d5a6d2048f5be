package com.dorvimex.freebee.framework.presentation.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * Browsing contacts from the home's contacts tab. Both pages are the hotlines page: ContactPagerAdapter.kt:22
 * compares the page title with a different hidden string, so the all-contacts page (favourites, sync to find
 * FreeBee users) never shows. The search, once typing pauses, stops at ContactDaoImpl's hidden table name, and
 * the contacts sync (ContactsWorker) at its hidden base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theTabButtonsTurnThePagesAndTypingANameEntersSearch() throws Exception {
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        // The user is logged in before the home opens, so the contacts tab loads as a signed-in
        // user.
        TestApp.logIn(backend, "09171234567", "Secret-123");
        FreebeeHomeActivity home = TestApp.home();
        home.findViewById(R.id.miContactsContainer).performClick();
        // Gives the contacts fragment time to attach before it is looked up in the container.
        TestApp.run(300);
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView();

        screen.findViewById(R.id.btn_hotlines).performClick();
        // The hotlines button moves the pager to page 1. Cancel below returns it to page 0.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(screen.findViewById(R.id.btn_hotlines).isSelected());
        assertFalse(screen.findViewById(R.id.btn_all).isSelected());

        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("Ben");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_search).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_content).getVisibility());
        // The results label ends with the query followed by a backtick.
        assertTrue(((TextView) screen.findViewById(R.id.txt_search_results)).getText().toString().endsWith("Ben`"));

        // Cancel must clear the query, leave search mode and return to the first page with its
        // button selected.
        screen.findViewById(R.id.btn_cancel).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.search_edit_text)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_content).getVisibility());
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(screen.findViewById(R.id.btn_all).isSelected());
    }
}
