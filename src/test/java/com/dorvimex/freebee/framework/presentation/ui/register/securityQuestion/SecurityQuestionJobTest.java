package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.business.data.domain.SecurityQuestionAnswer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.FreebeeBackend;

/**
 * Setting up three security questions: each answer opens the screen again for the next one, with the questions
 * already answered left out. Saving the three stops on the request signature's hidden digest name
 * (AuthRepository.kt:30 -> SignatureUtil.kt:16), so the last screen's Continue isn't pressed here.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionJobTest {
    private static final String MIN = "639171234567";
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    /** The screen for one answer, with the questions the server offers loaded into its list. */
    private static SecurityQuestionActivity open(Intent intent) throws InterruptedException {
        SecurityQuestionActivity screen = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && questions(screen).getAdapter() == null; i++) TestApp.run(20);
        return screen;
    }

    private static AutoCompleteTextView questions(SecurityQuestionActivity screen) {
        return screen.findViewById(R.id.autoComplete);
    }

    private static int offered(SecurityQuestionActivity screen) {
        return questions(screen).getAdapter().getCount();
    }

    /** Picks the question from the list, types the answer, presses Continue and answers the screen it opens. */
    private static Intent answer(SecurityQuestionActivity screen, String question, String answer) {
        assertFalse(screen.findViewById(R.id.btn_continue).isEnabled());
        questions(screen).setText(question, false);
        ((EditText) screen.findViewById(R.id.edt_answer)).setText(answer);
        assertTrue(screen.findViewById(R.id.btn_continue).isEnabled());
        screen.findViewById(R.id.btn_continue).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The first question's screen. The extra keys are the hidden strings' placeholders, as the screen's own relaunch writes them. */
    private static Intent first() {
        return new Intent(RuntimeEnvironment.getApplication(), SecurityQuestionActivity.class)
                .putExtra("9045", MIN).putExtra("7300", 1).putExtra("41598", new SecurityQuestions(null, null, null));
    }

    @Test
    public void eachAnswerOpensTheNextQuestionWithoutTheOnesAnswered() throws Exception {
        SecurityQuestionActivity one = open(first());
        assertEquals(5, offered(one));

        Intent second = answer(one, "In what city were you born?", "Manila");
        assertEquals(2, second.getIntExtra("7300", 0));
        SecurityQuestionActivity two = open(second);
        assertEquals(new SecurityQuestionAnswer("2", "Manila"), two.securityQuestions.getAnswer1());
        assertEquals(4, offered(two));

        Intent third = answer(two, "What is your favourite food?", "Adobo");
        SecurityQuestionActivity three = open(third);
        assertEquals(MIN, three.getMobileNumber());
        assertEquals(new SecurityQuestionAnswer("2", "Manila"), three.securityQuestions.getAnswer1());
        assertEquals(new SecurityQuestionAnswer("4", "Adobo"), three.securityQuestions.getAnswer2());
        assertNull(three.securityQuestions.getAnswer3());
        assertEquals(3, offered(three));
        assertTrue(three.isAttemptLimitReached());
    }

    @Test
    public void typingIntoTheQuestionListShowsTheQuestionsThatMatch() throws Exception {
        SecurityQuestionActivity one = open(first());
        questions(one).setText("food");
        TestApp.run(300);

        ListAdapter list = questions(one).getAdapter();
        assertEquals(1, list.getCount());
        TextView row = list.getView(0, null, new FrameLayout(one)).findViewById(R.id.textContainer);
        assertEquals("What is your favourite food?", row.getText().toString());
    }
}
