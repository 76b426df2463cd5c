/*
 * Runs the level-1 quiz as a chain of callbacks on one activity. onCreate builds a shuffled slot
 * order for each stage and shows the first question, and the answer and cheat listeners it
 * attaches drive the rest through the package-private methods. A right answer moves to the next
 * stage. A wrong one scores and re-shows the same stage. Once the seventh stage is answered,
 * showResults stores the percentage in endgame and waits 3 seconds behind a spinner. Then
 * nextQuestion shows the interstitial ad or opens the end screen. Both sound players live only
 * between onResume and onPause.
 */
package com.app.germanwords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The level-1 quiz. Its bank is the 21 level-1 rows of MyReceiver.questions (rows 0 to 20): seven
 * stages of three rows, each stage showing a row picked through its own shuffled slot map.
 */
public class game1 extends Activity {
    /**
     * Rows per stage, so stage s uses rows s*3 to s*3+2 of the shared bank.
     */
    private static final int stageSize = 3;
    /**
     * Number of stages; it is also the length of stageHits, stageSlots and stagePictures, and
     * stage reaching it ends the quiz.
     */
    private static final int maxStage = 7;
    // The stage picture runs one ahead of the stage: stage 0 shows sb1 and stage 6 shows sb7.
    private static final int[] stagePictures = {R.drawable.sb1, R.drawable.sb2, R.drawable.sb3,
            R.drawable.sb4, R.drawable.sb5, R.drawable.sb6, R.drawable.sb7};

    Button firstAnswerButton;
    Button secondAnswerButton;
    Button thirdAnswerButton;
    Button fourthAnswerButton;
    /**
     * Column 1 of the row on screen; every answer is judged by comparing button text with it.
     */
    String correctAnswer;
    /**
     * Set by the cheat button: the next scored question earns nothing.
     */
    boolean cheatUsed = false;

    private ImageView stageImage;
    private TextView questionView;
    private Button soundButton;
    private Toast wrongToast;
    private MediaPlayer rightSound;
    private MediaPlayer wrongSound;
    private ProgressDialog progressDialog;
    private Handler delayHandler = new Handler();
    private InterstitialAd interstitialAd;

    private int stage = 0;
    /**
     * Right answers counted per stage, used by showQuestion as the position in that stage's slot
     * list. onCorrectAnswer runs before afterCorrectAnswer moves on, so the current stage's count
     * is still 0 whenever its question shows.
     */
    private int[] stageHits = new int[maxStage];
    /**
     * One list per stage holding 0, 1 and 2 in random order, filled once in onCreate.
     */
    private List<List<Integer>> stageSlots = new ArrayList<List<Integer>>();
    private int score = 0;
    private int maxScore = 0;
    /**
     * Raised by afterWrongAnswer just before its own updateScore call, which then awards 1 instead
     * of 3 and clears it.
     */
    private boolean retry = false;

    /**
     * Puts the plain abox background back on all four buttons, so any earlier mark such as the
     * cheat highlight is gone.
     */
    final void onAnswerChosen() {
        firstAnswerButton.setBackgroundResource(R.drawable.abox);
        secondAnswerButton.setBackgroundResource(R.drawable.abox);
        thirdAnswerButton.setBackgroundResource(R.drawable.abox);
        fourthAnswerButton.setBackgroundResource(R.drawable.abox);
    }

    /**
     * Must precede afterCorrectAnswer. If showQuestion ran in between, stageHits[stage] would be 1
     * and the same stage would show its next slot.
     */
    final void onCorrectAnswer() {
        playSound(rightSound);
        stageHits[stage]++;
    }

    final void afterCorrectAnswer() {
        updateScore();
        // After the seventh right answer stage becomes 7, and showResults runs instead of indexing
        // past the per-stage arrays.
        stage++;
        if (stage == maxStage) {
            showResults();
        } else {
            showQuestion();
        }
    }

    final void onWrongAnswer() {
        playSound(wrongSound);
        wrongToast.show();
    }

    // The same stage's question again, reshuffled, and the retry earns 1 point.
    final void afterWrongAnswer() {
        // The wrong attempt itself is scored here: 1 point of 3. For example, one miss and then
        // seven right answers give 1 + 21 = 22 of 24.
        retry = true;
        updateScore();
        showQuestion();
    }

    // Called by NextQuestionTask once the spinner has shown for 3 seconds.
    final void nextQuestion() {
        progressDialog.dismiss();
        // If no ad has loaded, the end screen opens at once; otherwise it opens from the ad
        // listener's onAdClosed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openEndgame();
        }
    }

    private void playSound(MediaPlayer sound) {
        // MediaPlayer.create returns null when it fails, so a missing player is skipped; soundOn
        // is static and shared with every quiz screen.
        if (endgame.soundOn && sound != null) {
            sound.start();
        }
    }

    // Every question adds 3 to maxScore and earns 3, 1 after a retry, nothing after a cheat.
    private void updateScore() {
        if (!cheatUsed) {
            // A cheat earns nothing but still adds 3 to maxScore. Cheating on the first question
            // and then answering all seven gives 18 of 21.
            score += retry ? 1 : 3;
        }
        maxScore += 3;
        cheatUsed = false;
        retry = false;
    }

    private void showQuestion() {
        // Example: stage 2 with slot list [1, 0, 2] and a count of 0 picks slot 1, which is row
        // 2*3+1 = 7.
        int slot = stageSlots.get(stage).get(stageHits[stage]);
        String[] row = MyReceiver.questions[stage * stageSize + slot];
        stageImage.setBackgroundResource(stagePictures[stage]);
        questionView.setText(row[0]);
        correctAnswer = row[1];
        // Columns 1 to 4 are the choices, so every row needs at least five entries; copying into a
        // new list lets the shuffle leave the shared row array in its order.
        List<String> choices = new ArrayList<String>(Arrays.asList(row).subList(1, 5));
        // A re-shown question after a wrong answer gets a fresh button order.
        Collections.shuffle(choices);
        firstAnswerButton.setText(choices.get(0));
        secondAnswerButton.setText(choices.get(1));
        thirdAnswerButton.setText(choices.get(2));
        fourthAnswerButton.setText(choices.get(3));
    }

    private void showResults() {
        // Both values are static and are read by endgame when it opens.
        endgame.gameMode = 1;
        // Float division, then rounding: 22 of 24 is 91.67 and shows as 92. maxScore is at least
        // 21 by now, so it is never zero.
        endgame.scorePercent = Math.round(score * 100f / maxScore);
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so Back cannot close the spinner during the 3-second wait.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Warten Sie mal");
        progressDialog.show();
        delayHandler.postDelayed(new NextQuestionTask(this), 3000);
    }

    private void loadAd() {
        // No new request is made while an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void openEndgame() {
        startActivityForResult(new Intent(this, endgame.class), 0);
        finish();
    }

    private void openMenu() {
        startActivityForResult(new Intent(this, MainActivity.class), 0);
        finish();
    }

    private void updateSoundButton() {
        soundButton.setBackgroundResource(endgame.soundOn ? R.drawable.on : R.drawable.off);
    }

    @Override
    public void onBackPressed() {
        // MainActivity finished itself when it opened this quiz, so Back starts it again rather
        // than leaving the app.
        openMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game1);
        // Clears the shared percentage so a value from an earlier game does not carry over.
        endgame.scorePercent = 0;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
                openEndgame();
            }
        });
        // Requested at start so the ad has the whole game to load before nextQuestion checks it.
        loadAd();

        wrongToast = Toast.makeText(this, "Falscher!", Toast.LENGTH_SHORT);
        stageImage = (ImageView) findViewById(R.id.b1);
        questionView = (TextView) findViewById(R.id.question);
        firstAnswerButton = (Button) findViewById(R.id.widget2);
        secondAnswerButton = (Button) findViewById(R.id.widget3);
        thirdAnswerButton = (Button) findViewById(R.id.widget4);
        fourthAnswerButton = (Button) findViewById(R.id.widget5);
        firstAnswerButton.setOnClickListener(new FirstAnswerListener(this));
        secondAnswerButton.setOnClickListener(new SecondAnswerListener(this));
        thirdAnswerButton.setOnClickListener(new ThirdAnswerListener(this));
        fourthAnswerButton.setOnClickListener(new FourthAnswerListener(this));
        findViewById(R.id.cheat).setOnClickListener(new CheatButtonListener(this));

        // Must be built before showQuestion, which reads stageSlots.
        for (int i = 0; i < maxStage; i++) {
            List<Integer> slots = new ArrayList<Integer>();
            for (int slot = 0; slot < stageSize; slot++) {
                slots.add(slot);
            }
            Collections.shuffle(slots);
            stageSlots.add(slots);
        }
        showQuestion();

        soundButton = (Button) findViewById(R.id.sound);
        // The picture follows the shared flag, so it shows off when another quiz turned sound off.
        updateSoundButton();
        soundButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                endgame.soundOn = !endgame.soundOn;
                updateSoundButton();
            }
        });
        findViewById(R.id.midhome).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openMenu();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both players are created on every resume and released on every pause, so only these two
        // are unreleased while the screen is in front.
        rightSound = MediaPlayer.create(this, R.raw.right);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
    }

    @Override
    protected void onPause() {
        // Null when create failed in onResume.
        if (rightSound != null) {
            rightSound.release();
        }
        if (wrongSound != null) {
            wrongSound.release();
        }
        super.onPause();
    }
}
