/*
 * Runs a German fill-in-the-blank quiz on one screen. There are seven stages, and each draws its
 * question at random from its own three-row slice of questionBank, with the four choices shown in
 * shuffled order on four buttons. onCreate builds a random order per stage with initStageMaps and
 * shows the first question. A correct tap goes through onCorrectAnswer and nextQuestion, which
 * score the question, move one stage on and load that stage's question through
 * computeQuestionIndex and loadQuestion. A wrong tap only marks the button and shows a toast
 * naming the right answer. After the last stage, showWaitAndFinish stores the percentage in
 * endgame's static fields, waits three seconds behind a spinner, then shows a loaded interstitial
 * or opens endgame.
 */
package com.app.germanwords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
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
import java.util.HashMap;
import java.util.Random;

public class game2 extends Activity {
    /**
     * Set by the cheat button. The next updateScore then adds nothing to score and clears it
     * again.
     */
    boolean scoreLocked = false;
    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    ImageView pictureView;
    private Button cheatButton, midhomeButton, soundButton;
    private TextView questionView;
    /**
     * Holds the correct answer. Each answer button compares its own text with it, so correctness
     * follows the text and not the button position.
     */
    String choice1;
    private String questionTag;
    private String choice2;
    private String choice3;
    private String choice4;
    private String questionText;
    /**
     * The four choices in the order shuffleChoices drew them. Button n shows shuffled choice n and
     * checks that same value when tapped.
     */
    private String shuffledChoice1;
    private String shuffledChoice2;
    private String shuffledChoice3;
    private String shuffledChoice4;
    /**
     * One Toast is reused for every wrong answer. The click handlers replace its text with the
     * correct answer before onWrongAnswer shows it.
     */
    private Toast toast;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, the main thread,
     * so the delayed callback in showWaitAndFinish may touch the dialog and start activities.
     */
    private Handler delayHandler = new Handler();
    private int delayTicks = 0;
    private Handler timerHandler = new Handler();
    /**
     * score and maxScore change only in updateScore. showWaitAndFinish turns their ratio into
     * endgame.scorePercent.
     */
    private int score = 0;
    private boolean retry = false;
    private int maxScore = 0;

    /**
     * Current stage, 0 to 6 while playing; reaching maxStage ends the quiz. It selects the
     * picture, the hit counter and the three-row slice of questionBank.
     */
    private int stage = 0;
    private int spareCounter = 0;
    /**
     * advanceStep raises stepsPerStage to 1 and at once resets it to 0, so it is 0 after every
     * call and each step moves one stage.
     */
    private int maxStage = 7, stepsPerStage = 0;
    /**
     * Correct answers counted per stage. Each count is the key into that stage's map, so the first
     * question of a stage uses the offset stored under key 0.
     */
    private int stage0Hits, stage6Hits, stage3Hits, stage5Hits,
            stage1Hits, stage2Hits, stage4Hits;
    /**
     * Math.random() is in [0,1), so ceil(x * 3) - 1 gives 0, 1 or 2, and gives -1 only when
     * Math.random() returns exactly 0. initStageMaps rejects any draw not left in
     * shuffleSourceMap, -1 included.
     */
    private int stageSize = 3, randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;

    /**
     * Clears the green or red marking from all four buttons before a tap marks one, so only the
     * latest tap stays highlighted.
     */
    final void resetChoiceBackgrounds() {
        answerButton1.setBackgroundResource(R.drawable.abox);
        answerButton2.setBackgroundResource(R.drawable.abox);
        answerButton3.setBackgroundResource(R.drawable.abox);
        answerButton4.setBackgroundResource(R.drawable.abox);
    }

    /**
     * Returns to stage 0 with every hit count at zero and shows sb1, the same picture
     * setPictureForStage(0) would set. The stage maps are left as built by initStageMaps.
     */
    private void resetState() {
        try {
            Drawable firstPicture = getResources().getDrawable(R.drawable.sb1);
            pictureView = (ImageView) findViewById(R.id.b1);
            pictureView.setBackgroundDrawable(firstPicture);
            stage = 0;
            spareCounter = 0;
            maxStage = 7;
            stepsPerStage = 0;
            stage0Hits = 0;
            stage6Hits = 0;
            stage3Hits = 0;
            stage5Hits = 0;
            stage1Hits = 0;
            stage2Hits = 0;
            stage4Hits = 0;
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    /**
     * recordStageHit sits outside the try, so a sound that fails to play never stops the answer
     * from counting. It must run before nextQuestion moves the stage on, or the hit would be
     * credited to the next stage.
     */
    final void onCorrectAnswer() {
        try {
            if (endgame.soundOn)
                rightSound.start();
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
        recordStageHit();
    }

    /**
     * Neither score nor stage changes here, so the same question stays on screen for another try.
     */
    final void onWrongAnswer() {
        try {
            if (endgame.soundOn)
                wrongSound.start();
            toast.show();
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Flips endgame.soundOn, which is static and shared with other screens, and shows the icon for
     * the new state: on shows R.drawable.on.
     */
    final void toggleSound() {
        if (endgame.soundOn) {
            soundButton.setBackgroundResource(R.drawable.off);
            endgame.soundOn = false;
        } else {
            soundButton.setBackgroundResource(R.drawable.on);
            endgame.soundOn = true;
        }
    }

    /**
     * endgame.soundOn outlives this screen, so the icon is matched to it when the screen opens.
     */
    private void updateSoundIcon() {
        if (endgame.soundOn) {
            soundButton.setBackgroundResource(R.drawable.on);
        } else {
            soundButton.setBackgroundResource(R.drawable.off);
        }
    }

    /**
     * Only stages 0 to 6 have counters; at stage 7 nothing is recorded.
     */
    private void recordStageHit() {
        if (stage == 0) {
            stage0Hits++;
        } else if (stage == 1) {
            stage1Hits++;
        } else if (stage == 2) {
            stage2Hits++;
        } else if (stage == 3) {
            stage3Hits++;
        } else if (stage == 4) {
            stage4Hits++;
        } else if (stage == 5) {
            stage5Hits++;
        } else if (stage == 6) {
            stage6Hits++;
        }
    }

    /**
     * Each call completes one step, and every step moves stage up by one. Example: from stage 6
     * the stage becomes 7, equal to maxStage, and the finish sequence starts.
     */
    private void advanceStep() {
        if (stage >= maxStage) {
            showWaitAndFinish(questionView);
        } else {
            stepsPerStage++;
            if (stepsPerStage >= 1) {
                stepsPerStage = 0;
                if (stage
                        < maxStage) {
                    stage++;
                    if (stage
                            == maxStage) {
                        showWaitAndFinish(questionView);
                    }
                } else {
                    stage = maxStage;
                    showWaitAndFinish(questionView);
                }
            }
        }
    }

    // Each stage owns stageSize consecutive entries of the question bank.
    private int computeQuestionIndex() {
        int currentStage = stage;
        int offset = 0;
        // The stage's hit count must be a key from 0 to 2. A count of 3 or more finds no entry,
        // and unboxing the null throws NullPointerException. Stage 7 matches no branch and keeps
        // offset 0.
        if (currentStage == 0) {
            offset = (Integer) stage0Map.get(stage0Hits);
        } else if (currentStage == 1) {
            offset = (Integer) stage1Map.get(stage1Hits);
        } else if (currentStage == 2) {
            offset = (Integer) stage2Map.get(stage2Hits);
        } else if (currentStage == 3) {
            offset = (Integer) stage3Map.get(stage3Hits);
        } else if (currentStage == 4) {
            offset = (Integer) stage4Map.get(stage4Hits);
        } else if (currentStage == 5) {
            offset = (Integer) stage5Map.get(stage5Hits);
        } else if (currentStage == 6) {
            offset = (Integer) stage6Map.get(stage6Hits);
        }
        // Example: stage 2 with stage2Hits 0 and stage2Map {0:1, ...} gives 1 + 2 * 3 = 7, the row
        // "Dies bedeutet schrecklich.". At stage 7 the result is 21, which loadQuestion ignores.
        return offset + currentStage * stageSize;
    }

    /**
     * Requests a new interstitial only when none is ready, so an ad already loaded is not
     * replaced. It is called in onCreate and again each time an ad closes.
     */
    public void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Pool of offsets 0 to stageSize - 1 not yet drawn while one stage map is built. Each draw
     * loop empties it, and fillShuffleSource refills it.
     */
    private HashMap shuffleSourceMap = new HashMap();
    /**
     * Stage maps: the key is the number of correct answers in that stage and the value is an
     * offset 0 to 2 within the stage's slice. initStageMaps fills each one with a random order of
     * 0, 1 and 2.
     */
    private HashMap stage0Map = new HashMap();
    private HashMap stage1Map = new HashMap();
    private HashMap stage2Map = new HashMap();
    private HashMap stage3Map = new HashMap();
    private HashMap stage4Map = new HashMap();
    private HashMap stage5Map = new HashMap();
    private HashMap stage6Map = new HashMap();

    /**
     * Runs after a correct answer: it scores the question, advances one stage, then shows the new
     * stage's picture and question. When the stage reaches maxStage, advanceStep starts the finish
     * and nothing more is loaded.
     */
    final void nextQuestion() {
        // Scoring comes first because updateScore uses and then clears the flags set for the
        // question just answered.
        updateScore();
        if (stage >= maxStage) {
            showWaitAndFinish(questionView);
        } else {
            advanceStep();
            if (stage < maxStage) {
                setPictureForStage(stage);
                loadQuestion(computeQuestionIndex());
            }
        }
    }

    /**
     * Scores the current question at the retry rate, 1 point or none if locked, and shows the
     * current stage's question again with a fresh shuffle, without moving the stage.
     */
    final void proceedAfterAnswer() {
        retry = true;
        updateScore();
        setPictureForStage(stage);
        loadQuestion(computeQuestionIndex());
    }

    /**
     * Shows picture sb(stage + 1), so stages 0 to 6 give sb1 to sb7. Example: stage 2 shows sb3.
     * Any exception is swallowed and the previous picture stays.
     */
    private void setPictureForStage(int stageIndex) {
        int pictureIndex = stageIndex + 1;
        try {
            if (pictureIndex == 0) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb0);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 1) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb1);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 2) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb2);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 3) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb3);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 4) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb4);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 5) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb5);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 6) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb6);
                pictureView.setBackgroundDrawable(picture);
            } else if (pictureIndex == 7) {
                pictureView = (ImageView) findViewById(R.id.b1);
                Drawable picture = getResources().getDrawable(R.drawable.sb7);
                pictureView.setBackgroundDrawable(picture);
            }
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Every question adds 3 to maxScore. Without retry it earns the full 3. With retry, which only
     * proceedAfterAnswer sets, it earns 1. With scoreLocked it earns
     * nothing. Both flags clear after every call, so they apply to one question only.
     */
    private void updateScore() {
        if (!scoreLocked) {
            if (retry) {
                score++;
            } else {
                score +=3;

            }
        }
        // maxScore grows even when scoreLocked is set, so a question answered after the cheat
        // counts as 3 points missed.
        maxScore+=3;
        scoreLocked = false;
        retry = false;
    }

    private void showWaitAndFinish(View view) {
        // Mode 2 makes the ad listener from onCreate open endgame when the ad closes.
        endgame.gameMode = 2;

        // Rounded to the nearest percent: 18 * 100 / 21 = 85.7, shown as 86. Every caller reaches
        // this after updateScore, so maxScore is at least 3 and the division is never by zero.
        endgame.scorePercent =  Math.round(score *100f / maxScore);


        // A dialog needs the activity's context, taken here from answerButton1. Not being
        // cancelable keeps the spinner up for the whole wait.
        progressDialog = new ProgressDialog(answerButton1.getContext(), R.style.AppCompatAlertDialogStyle);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            progressDialog.setMessage("Warten Sie mal");
        } catch (Exception e) {
        }
        // Each call makes a new dialog and stores it in progressDialog, which the callback
        // dismisses after 3000 ms before moving on to the ad or endgame.
        delayHandler.postDelayed(new Runnable() {

            public void run() {
                progressDialog.dismiss();
                showAdOrContinue();
            }
        }, 3000L);
    }

    /**
     * With an ad loaded, leaving the screen is left to onAdClosed, which calls openEndgame for
     * modes 1 and 2. Otherwise endgame opens at once.
     */
    final void showAdOrContinue() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openEndgame();
        }
    }

    /**
     * Draws without replacement: each pass takes a random remaining item and removes it, so all
     * four choices appear once in uniformly random order. The list shrinks 4, 3, 2, 1, so the last
     * pick always takes index 0.
     */
    private void shuffleChoices(String choice1, String choice2, String choice3,
                                String choice4) {
        Random rng = new Random();
        ArrayList array = new ArrayList();
        array.add(choice1);
        array.add(choice2);
        array.add(choice3);
        array.add(choice4);
        for (int i = 4; i > 0; i--) {
            if (i == 4) {
                int r = rng.nextInt(array.size());
                shuffledChoice1 = (String) array.get(r);
                array.remove(r);
            } else if (i == 3) {
                int r = rng.nextInt(array.size());
                shuffledChoice2 = (String) array.get(r);
                array.remove(r);
            } else if (i == 2) {
                int r = rng.nextInt(array.size());
                shuffledChoice3 = (String) array.get(r);
                array.remove(r);
            } else if (i == 1) {
                int r = rng.nextInt(array.size());
                shuffledChoice4 = (String) array.get(r);
                array.remove(r);
            }
        }
    }

    /**
     * Fills the question and four buttons for questionIndex as computed by computeQuestionIndex,
     * with the choices in new random order.
     */
    private void loadQuestion(int questionIndex) {
        // stageSize * maxStage is the bank's row count, 21. Higher indexes leave the screen unchanged.
        if (questionIndex < (stageSize * maxStage)) {
            // The fields are only replaced while questionTag equals "2". Otherwise the question
            // and choices already held are shown again with a fresh shuffle.
            if (questionTag.equals("2")) {
                // Row layout: [0] question, [1] correct answer, [2] to [4] wrong choices, [5] tag.
                // The tag replaces questionTag, so the next call checks the tag of the row loaded
                // now.
                questionText = questionBank[questionIndex][0];
                choice1 = questionBank[questionIndex][1];
                choice2 = questionBank[questionIndex][2];
                choice3 = questionBank[questionIndex][3];
                choice4 = questionBank[questionIndex][4];
                questionTag = questionBank[questionIndex][5];
            }

            questionView.setText(questionText);
            shuffleChoices(choice1, choice2, choice3, choice4);
            answerButton1.setText(shuffledChoice1);
            answerButton2.setText(shuffledChoice2);
            answerButton3.setText(shuffledChoice3);
            answerButton4.setText(shuffledChoice4);
        }
    }

    /**
     * Builds the seven stage maps the same way: refill the pool with 0 to 2, then draw until all
     * three offsets are taken. Example: draws 2, 2, 0, 1 give {0:2, 1:0, 2:1}, the second 2 being
     * a miss. There is no fixed limit on draws, but each loop ends once every offset has come up,
     * leaving the pool empty.
     */
    private void initStageMaps() {
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;
            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage0Map.put(i, value);
            } else {
                // Cancels the loop's i++ so key i is filled on the next pass.
                i--;
            }
        }
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;

            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage1Map.put(i, value);
            } else {
                i--;
            }
        }
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;
            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage2Map.put(i, value);
            } else {
                i--;
            }
        }
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;
            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage3Map.put(i, value);
            } else {
                i--;
            }
        }
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;
            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage4Map.put(i, value);
            } else {
                i--;
            }
        }
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;
            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage5Map.put(i, value);
            } else {
                i--;
            }
        }
        fillShuffleSource();
        for (int i = 0; i < stageSize; i++) {
            randomIndex = (int) Math.ceil(Math.random() * stageSize) - 1;
            if (shuffleSourceMap.containsKey(randomIndex)) {
                Integer value = (Integer) shuffleSourceMap.get(randomIndex);
                shuffleSourceMap.remove(randomIndex);
                stage6Map.put(i, value);
            } else {
                i--;
            }
        }
    }

    /**
     * Key and value are equal, so the pool is the set {0, 1, 2} and a drawn value equals its key.
     */
    private void fillShuffleSource() {
        for (int i = 0; i < stageSize; i++) {
            shuffleSourceMap.put(i, i);
        }
    }

    /**
     * finish removes the quiz from the back stack, so leaving endgame does not return to it.
     */
    public void openEndgame() {
        Intent i = new Intent(game2.this, endgame.class);
        startActivityForResult(i, 0);
        finish();
    }

    @Override
    public void onBackPressed() {

        try {
            Intent i = new Intent(appContext, MainActivity.class);
            startActivityForResult(i, 0);
            finish();
        } catch (Exception e) {
        }


    }


    /**
     * The application context used to build the intents to MainActivity.
     */
    private Context appContext;
    private ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    private MediaPlayer rightSound;
    private MediaPlayer wrongSound;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game1);
        // Clears the result left by an earlier game until showWaitAndFinish writes this one's.
        endgame.scorePercent = 0;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // Acts on endgame.gameMode as it is when the ad closes. Modes 1 and 2 request a new ad and
        // open endgame. Mode 3 requests a new ad and shows the current stage's question again with
        // a fresh shuffle. showWaitAndFinish sets mode 2 just before its ad is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (endgame.gameMode == 1) {
                    try {
                        loadInterstitial();
                    } catch (Exception e) {
                    }
                    openEndgame();
                } else if (endgame.gameMode == 2) {
                    try {
                        loadInterstitial();
                    } catch (Exception e) {
                    }
                    openEndgame();
                }


                else if (endgame.gameMode == 3){
                	try
                	{
                		loadInterstitial();
                		
                	}
	                	catch (Exception e) {
                    }
                	setPictureForStage(stage);
	                loadQuestion(computeQuestionIndex());
                }
                

            }
        });
        try {
            loadInterstitial();
        } catch (Exception e) {
        }
        appContext = this.getApplicationContext();
        // Default text only; every wrong tap replaces it with the correct answer before the toast
        // shows.
        toast = Toast.makeText(this, "Falscher!", Toast.LENGTH_SHORT);
        cheatButton = (Button) findViewById(R.id.cheat);
        questionView = (TextView) findViewById(R.id.question);
        answerButton1 = (Button) findViewById(R.id.widget2);
        answerButton2 = (Button) findViewById(R.id.widget3);
        answerButton3 = (Button) findViewById(R.id.widget4);
        answerButton4 = (Button) findViewById(R.id.widget5);



        initStageMaps();
        resetState();
        // The first question is read from the bank directly because questionTag is still null
        // here, and loadQuestion calls equals on it. initStageMaps must run before this, or
        // computeQuestionIndex unboxes a null map value.
        int firstIndex = computeQuestionIndex();
        questionText = questionBank[firstIndex][0];
        choice1 = questionBank[firstIndex][1];
        choice2 = questionBank[firstIndex][2];
        choice3 = questionBank[firstIndex][3];
        choice4 = questionBank[firstIndex][4];
        questionTag = questionBank[firstIndex][5];


        // The same display steps as the end of loadQuestion.
        questionView.setText(questionText);
        shuffleChoices(choice1, choice2, choice3, choice4);
        answerButton1.setText(shuffledChoice1);
        answerButton2.setText(shuffledChoice2);
        answerButton3.setText(shuffledChoice3);
        answerButton4.setText(shuffledChoice4);

        pictureView = (ImageView) findViewById(R.id.b1);

        midhomeButton = (Button) findViewById(R.id.midhome);
        soundButton = (Button) findViewById(R.id.sound);
        soundButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSound();
            }
        });
        updateSoundIcon();

        // The home button works like back: it opens MainActivity and closes the quiz.
        midhomeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent i = new Intent(appContext, MainActivity.class);
                    startActivityForResult(i, 0);
                    finish();
                } catch (Exception e) {
                }
            }
        });
        answerButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                resetChoiceBackgrounds();

                // Score changes only on a correct tap. A wrong tap followed by the right one still
                // earns 3, unless the cheat was used.
                if (shuffledChoice1.equals(choice1))
                {
                    // Success!
                    answerButton1.setBackgroundResource(R.drawable.gabs);


                    onCorrectAnswer();
                    nextQuestion();
                } else {
                    // That's not it
                    answerButton1.setBackgroundResource(R.drawable.wabs);
                    // Example for the first row: "Falscher! stehe ist Richtig".
                    String hint = "Falscher! ";
                    hint+=choice1+" ist Richtig";
                    try {
                        toast.setText(hint);
                    } catch (Exception e) {
                    }
                    onWrongAnswer();
                }
            }
        });
        answerButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Respond to the button touch
                resetChoiceBackgrounds();

                // The same check as the first button, made on this button's shuffled slot.
                if (shuffledChoice2.equals(choice1))
                {
                    // Success!
                    answerButton2.setBackgroundResource(R.drawable.gabs);

                    onCorrectAnswer();
                    nextQuestion();

                } else {
                    // That's not it
                    answerButton2.setBackgroundResource(R.drawable.wabs);
                    String hint = "Falscher!! ";
                    hint+=choice1+" ist Richtig";
                    try {
                        toast.setText(hint);
                    } catch (Exception e) {
                    }

                    onWrongAnswer();
                }

            }
        });
        answerButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                resetChoiceBackgrounds();

                // A correct tap marks this button green and moves on; a wrong one marks it red and
                // shows the answer.
                if (shuffledChoice3.equals(choice1)) {

                    // Success!
                    answerButton3.setBackgroundResource(R.drawable.gabs);

                    onCorrectAnswer();
                    nextQuestion();


                } else {
                    // That's not it
                    answerButton3.setBackgroundResource(R.drawable.wabs);
                    String hint = "Falscher!! ";
                    hint+=choice1+" ist Richtig";
                    try {
                        toast.setText(hint);
                    } catch (Exception e) {
                    }

                    onWrongAnswer();
                }

            }
        });
        answerButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {



                resetChoiceBackgrounds();

                // The same check again, for the fourth shuffled slot.
                if (shuffledChoice4.equals(choice1)) {
                    // Success!
                    answerButton4.setBackgroundResource(R.drawable.gabs);

                    onCorrectAnswer();
                    nextQuestion();


                } else {
                    // That's not it
                    answerButton4.setBackgroundResource(R.drawable.wabs);
                    String hint = "Falscher! ";
                    hint+=choice1+" ist Richtig";
                    try {
                        toast.setText(hint);
                    } catch (Exception e) {
                    }

                    onWrongAnswer();
                }

            }
        });
        // Shows the right answer, and the question then earns nothing.
        cheatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        game2.this);
                builder.setMessage(choice1).setNegativeButton(
                        "Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                d.cancel();
                            }
                        });
                Dialog alertDialog = builder.create();
                alertDialog.show();
                // The lock is set when the dialog opens and holds until the next correct answer
                // runs updateScore. Wrong taps in between do not clear it.
                scoreLocked = true;
            }

        });
        // onStart and onResume, which run next, release these players and make new ones.
        rightSound = MediaPlayer.create(this, R.raw.right);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
    }

    @Override
    protected void onDestroy() {
        try {
            rightSound.release();
            wrongSound.release();
        } catch (NullPointerException e) {

        }
        super.onDestroy();

    }

    /**
     * Players are released whenever the screen leaves the foreground. The catch blocks in
     * onCorrectAnswer and onWrongAnswer swallow any error from a player that cannot play.
     */
    @Override
    protected void onPause() {
        try {
            rightSound.release();
            wrongSound.release();
        } catch (NullPointerException e) {
        }
        super.onPause();
    }

    /**
     * onStart runs next and replaces these players again.
     */
    @Override
    protected void onRestart() {
        try {
            rightSound = MediaPlayer.create(this, R.raw.right);
            wrongSound = MediaPlayer.create(this, R.raw.wrong);
        } catch (NullPointerException e) {
        }
        super.onRestart();
    }

    /**
     * Releases any players held and makes new ones, so the pair the answer handlers use is the one
     * made here. The null checks cover MediaPlayer.create returning null.
     */
    @Override
    protected void onResume() {
        try {
            if (rightSound != null) rightSound.release();
            if (wrongSound != null) wrongSound.release();
            rightSound = MediaPlayer.create(this, R.raw.right);
            wrongSound = MediaPlayer.create(this, R.raw.wrong);
        } catch (NullPointerException e) {
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        try {
            if (rightSound != null) rightSound.release();
            if (wrongSound != null) wrongSound.release();
            rightSound = MediaPlayer.create(this, R.raw.right);
            wrongSound = MediaPlayer.create(this, R.raw.wrong);
        } catch (NullPointerException e) {
        }
        super.onStart();
    }

    /**
     * Releases the players again on stop. The NullPointerException catch covers players that were
     * never created.
     */
    @Override
    protected void onStop() {
        try {
            rightSound.release();
            wrongSound.release();
        } catch (NullPointerException e) {

        }
        super.onStop();

    }

    /**
     * 21 rows, stageSize times maxStage. Stage n uses rows 3n to 3n + 2. In every row choice [1]
     * is the correct answer and the tag is "2".
     */
    private String[][] questionBank = {
        {"Ich ____ normalerweise um 7 Uhr morgens auf.",
                "stehe", "gehe", "komme", "habe", "2"},
        {"Bitte ____ mir das Salz.",
                "reiche", "dr\u00fccke", "gehe", "nimm", "2"},
        {"Eine Minute hat 60 ____.",
                "Sekunden", "Stunden", "Zeiten", "Jahre", "2"},
        {"In ____ m\u00f6chte ich viel reisen.",
                "Zukunft", "Gegenwart", "Vergangenheit", "sp\u00e4ter", "2"},
        {"Lege es auf den ____ der Schachtel.",
                "Boden", "unter", "unten", "Schlucht", "2"},
        {"Tut mir leid, aber das war die _____ Antwort.",
                "falsche", "Fehler", "richtig", "schlecht", "2"},
        {"Der ____ ist um 6 Uhr abends sehr schlimm.",
                "Verkehr", "Reisen", "Autos", "Bef\u00f6rderung", "2"},
        {"Dies bedeutet schrecklich.",
                "f\u00fcrchterlich", "exzellent", "wundervoll", "super", "2"},
        {"Dieses Sofa ist sehr ____.",
                "bequem", "interessant", "angenehm", "freundlich", "2"},
        {"Kann ich mir dein W\u00f6rterbuch ____?",
                "ausleihen", "besitzen", "verleihen", "aush\u00e4ndigen", "2"},
        {"Nachdem Bill und Sally _____, fuhren sie in die Flitterwochen.",
                "geheiratet hatten", "sich geschieden hatten",
                "Eltern", "Beerdigung", "2"},
        {"Der Sohn deiner Schwester ist dein ____.",
                "Neffe", "Onkel", "Cousin", "Nichte", "2"},
        {"Ist n\u00fctzlich, wenn es regnet.",
                "Regenschirm", "G\u00fcrtel", "Geldbeutel", "Koffer", "2"},
        {"Sie ist weder gro\u00df noch klein. Sie hat ____ Gr\u00f6\u00dfe.",
                "mittlere", "in der Mitte",
                "Mittelpunkt", "halb", "2"},
        {"Er hat Haare im Gesicht. Er hat einen ____.",
                "Bart", "Augenbrauen", "Glatze", "Kinn", "2"},
        {"Mir ist hei\u00df. Ich glaube, ich habe ____.",
                "Fieber", "Erk\u00e4ltung", "\u00dcbelkeit", "Aspirin", "2"},
        {"Bedeutet auch w\u00fctend.",
                "ver\u00e4rgert", "durstig", "\u00fcberrascht", "m\u00fcde", "2"},
        {"China ist ein _____.",
                "Land", "Landschaft", "Sprache", "Hauptstadt", "2"},
        {"Dieses Wetterph\u00e4nomen ist laut.",
                "Donner", "Blitz", "Nebel", "Jahreszeit", "2"},
        {"In einem ____ gibt es viele ber\u00fchmte Kunstwerke.",
                "Museum", "Bank", "B\u00fccherei", "Parkplatz", "2"},
        {"Heute lerne ich, weil ich morgen  ____ habe.",
                "eine Pr\u00fcfung", "einen Plan", "ein Zeugnis", "einen Pass","2"},
    };
}
