package com.dorvimex.freebee.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application, so the app's own application class is not started for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkBoundResourceTest {

    /** A resource over one stored value; the call answers what the test gives it. */
    static final class StoredValue extends NetworkBoundResource<String, String> {
        final MutableLiveData<String> db = new MutableLiveData<>();
        final SealedBase<String> answer;
        final boolean fetch;
        volatile String saved;
        int calls;

        StoredValue(String stored, boolean fetch, SealedBase<String> answer) {
            // Real executors run the database and network steps on their own threads, so settle
            // polls with real sleeps.
            super(new AppExecutors());
            this.db.setValue(stored);
            this.fetch = fetch;
            this.answer = answer;
        }

        /**
         * postValue because this may run off the main thread, where setValue throws. saved is
         * volatile so the test thread sees the write.
         */
        @Override public void saveCallResult(String item) { saved = item; db.postValue(item); }
        @Override public boolean shouldFetch(String data) { return fetch; }
        @Override public LiveData<String> loadFromDb() { return db; }
        @Override public LiveData<SealedBase<String>> createCall() {
            calls++;
            // Starts with a value, so the call answers as soon as it is observed.
            return new MutableLiveData<>(answer);
        }
    }

    private static Resource<String> settle(StoredValue resource, Class<?> until) throws InterruptedException {
        // The resource loads only while observed, so without this observer nothing would happen.
        resource.asLiveData().observeForever(r -> { });
        // Up to 200 rounds of idle plus 10 ms sleep, so a result that never comes fails on the
        // assertions.
        for (int i = 0; i < 200 && !until.isInstance(resource.asLiveData().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return resource.asLiveData().getValue();
    }

    @Test
    public void servesTheStoredValueWithoutCallingWhenNoFetchIsNeeded() throws Exception {
        // A null answer is enough here, since the call must never be made.
        StoredValue resource = new StoredValue("cached", false, null);
        Resource<String> result = settle(resource, Resource.Success.class);
        assertTrue(result instanceof Resource.Success);
        assertEquals("cached", result.getData());
        assertEquals(0, resource.calls);
    }

    @Test
    public void savesWhatTheCallBringsAndServesItFromTheDatabase() throws Exception {
        StoredValue resource = new StoredValue("old", true,
                new ApiSuccessResponse<>("fresh", Collections.<String, String>emptyMap()));
        Resource<String> result = settle(resource, Resource.Success.class);
        assertEquals(1, resource.calls);
        assertEquals("fresh", resource.saved);
        assertEquals("fresh", result.getData());
    }

    @Test
    public void aFailedCallGivesItsMessageAndKeepsTheStoredValue() throws Exception {
        StoredValue resource = new StoredValue("old", true, new ApiErrorResponse<>("no route"));
        Resource<String> result = settle(resource, Resource.Error.class);
        assertEquals("no route", result.getMessage());
        assertEquals("old", result.getData());
        // Nothing is saved on an error, so the stored value stays.
        assertNull(resource.saved);
    }
}
