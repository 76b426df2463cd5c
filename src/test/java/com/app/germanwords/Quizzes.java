package com.app.germanwords;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * What the quiz tests share: opening a quiz, its answer buttons, a play-through, the screen started
 * next.
 */
final class Quizzes {
    static final int[] ANSWER_IDS = {R.id.widget2, R.id.widget3, R.id.widget4, R.id.widget5};

    private Quizzes() {
    }

    /** Opens a quiz with its right and wrong sounds playable, as on a device. */
    static <T extends Activity> T open(Class<T> screen) {
        for (int sound : new int[] {R.raw.right, R.raw.wrong}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.app.germanwords/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Button answerButton(Activity quiz, String answer, boolean matching) {
        for (int id : ANSWER_IDS) {
            Button button = (Button) quiz.findViewById(id);
            if (button.getText().toString().equals(answer) == matching) {
                return button;
            }
        }
        throw new AssertionError("no button for " + answer);
    }

    static String question(Activity quiz) {
        return ((TextView) quiz.findViewById(R.id.question)).getText().toString();
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Answers right, with no wrong-answer toast, until the quiz opens the end screen; returns how
     * many answers it took.
     */
    static int playToEnd(Activity quiz, Supplier<String> rightAnswer) {
        int toasts = ShadowToast.shownToastCount();
        int answers = 0;
        while (!quiz.isFinishing()) {
            answerButton(quiz, rightAnswer.get(), true).performClick();
            answers++;
            // Lets the "Warten Sie mal" spinner run its 3 seconds after the last answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(endgame.class.getName(), nextStarted(quiz));
        return answers;
    }

    static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
