package com.dorvimex.freebee.messaging.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.FreebeeBackend;

/**
 * Chat: the new-message contact picker, as the thread list pushes it. The thread list itself stops while its
 * layout inflates (FreebeeToolBar.kt:39, hidden system service name), and so does the conversation
 * (FreebeeConversationToolBar.kt:49, the same). The picker's set-up stops where it observes the cached
 * contacts (ContactDaoImpl.getContacts, hidden table 40963), so no contact can be picked to open a thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void thePickerSchedulesTheContactsSyncAndTypingANameEntersSearch() throws Exception {
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, "09171234567", "Secret-123");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric denies permissions until they are granted, so they are granted before the
        // picker starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The last argument is the failure message the picker's set-up is expected to stop on.
        // Other tests pass null.
        SelectContactFragment picker = TestApp.show(TestApp.home(), new SelectContactFragment(), "There is no table with name 40963");

        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("44446").get();
        // Exactly one entry under the unique name, still enqueued: the sync was scheduled once and
        // has not run.
        assertEquals(1, sync.size());
        assertEquals(WorkInfo.State.ENQUEUED, sync.get(0).getState());
        assertTrue(sync.get(0).getTags().contains("44442"));

        View screen = picker.requireView();
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("Ben");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_search).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_cancel).getVisibility());
        // The results line ends with the query followed by a backtick.
        assertTrue(((TextView) screen.findViewById(R.id.txt_search_results)).getText().toString().endsWith("Ben`"));
    }
}
