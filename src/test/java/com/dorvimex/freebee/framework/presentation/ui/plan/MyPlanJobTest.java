package com.dorvimex.freebee.framework.presentation.ui.plan;

import static org.junit.Assert.assertTrue;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * My plan and minutes. The screen stops at MyPlanFragment.kt:178 (SVNViewModel.getSvn reads a Room table whose
 * name is hidden, SvnDaoImpl.java:118), after it has asked for the product list and before any observer of
 * the list, the virtual number or the balance is attached.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPlanJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void myPlanFromTheDrawerAsksTheServerForThePlans() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        ((NavigationView) home.findViewById(R.id.navigationDrawer)).getMenu().performIdentifierAction(R.id.drawer_plan, 0);
        TestApp.run(300);
        MyPlanFragment plan = (MyPlanFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Waits only while the product list is Loading, for at most 200 rounds. A null value ends
        // the wait at once, because null is never an instance of Loading.
        for (int i = 0; i < 200 && plan.getMyPlanViewModel().getProductListLiveData().getValue() instanceof Resource.Loading; i++) {
            TestApp.run(20);
        }
        Resource<?> answer = plan.getMyPlanViewModel().getProductListLiveData().getValue();
        // The answer's message is the assertion text, so a failed request reports the reason the
        // server gave.
        assertTrue(String.valueOf(answer.getMessage()), answer instanceof Resource.Success);
    }
}
