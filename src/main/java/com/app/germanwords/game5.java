/*
 * Runs a seven-level German multiple-choice vocabulary quiz inside one Android activity. onCreate
 * draws a random order for the three table rows of each level, shows the first question and gives
 * the answer, cheat, sound and home buttons listener objects constructed with this activity.
 * playRightSound records a correct answer for the current level, and onCorrectAnswer scores it,
 * moves one level on and loads that level's question. onWrongAnswer scores and reloads the same
 * question. After the seventh level, finishQuiz stores the percentage in endgame's static fields,
 * waits three seconds behind a spinner, then shows an interstitial ad or opens the endgame screen.
 */
package com.app.germanwords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * All quiz state lives in instance fields. score and total build up over the whole run, and only
 * finishQuiz reads them.
 */
public class game5 extends Activity {

    // Each row: question, correct answer, three wrong answers, tag
    private String[][] questions = {
            {"Bei Sprachen gibt es häufig lokale _____ mit einzigartigem Vokabular und eigener Grammatik.","Dialekte","Arten","Zungen","Essays", "5"},
            {"Wenn Schnee schmilzt, wird er zu ____.","Matsch","Schneeregen","Hagel","Niesel", "5"},
            {"Kleine braune Flecken auf der Haut nennt man ____.","Sommersprossen","Runzeln","Warzen","Narben", "5"},
            {"Dies bedeutet, eine Person hat etwas durchdacht.","praktisch","eifersüchtig","zuverlässig","neidisch", "5"},
            {"Sally achtet auf ihr Geld. Sie ist sehr ____.","sparsam","unschuldig","extravagant","höflich", "5"},
            {"Dieser Körperteil verbindet die Schenkel und die Waden.","Knie","Knöchel","Zeh","Handgelenk", "5"},
            {"Tom war sehr sauer auf seine Freundin, als sie mit ihm _____ hat.","Schluss gemacht","getrennt hat","abgebrochen hat","geschieden ist", "5"},
            {"Ein großer Raum zum Lagern von Lebensmitteln.","Speisekammer","Geschirrschrank","Terrasse","Dachgeschoss", "5"},
            {"Die Überflutungen haben enormen ____ verursacht.","Schaden","Erschütterung","Wunden","betrübend", "5"},
            {"Der Fluss hat eine starke ____, also seid sehr vorsichtig.","Strömung","Geiser","Golf","Riff", "5"},
            {"LKWs sind schmutzig und verursachen Luft____.","Verschmutzung","Entsorgung","Abfall","Schaden", "5"},
            {"Dies bedeutet, dein Leben ist sehr belebt.","hektisch","ernst","langweilig","schmutzig", "5"},
            {"Die ____ der Blume sind rot.","Blütenblätter","Blüten","Dornen","Blütenstiele", "5"},
            {"Mein Magen tut weh. Ich glaube, ich habe eine ____.","Magenverstimmung","Blasen","Krebs","blaue Flecken", "5"},
            {"Dieser Teil des Flughafens überwacht den Flugverkehr.","Kontrollturm","Kommandoturm","Leuchtturm","Wasserturm", "5"},
            {"Diese Form sieht wie eine Schachtel aus.","Würfel","Kugel","oval","spiralförmig", "5"},
            {"Eine ____ konzentriert sich auf Gerüchte.","Boulevardzeitung","Gerücht","Sensation","Schlagzeile", "5"},
            {"Während der Eis____ war die Welt sehr kalt.","Zeit","Ära","Jahrhundert","Gezeiten", "5"},
            {"Der ____ ist der oberste Diplomat, der sein oder ihr Land repräsentiert.","Botschafter","Minister","Politiker","Kandidat", "5"},
            {"Stehlen in einem Laden nennt man ____.","Ladendiebstahl","Ladenzeile","Ladenverbrechen","Ladenüberfall", "5"},
            {"Schleifpapier ist sehr ____.","rau","pelzig","glatt","knorrig", "5"},
    };

    private TextView questionView;
    private Button cheatButton;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;

    private String question;
    String correctAnswer;
    private String wrongAnswer1;
    private String wrongAnswer2;
    private String wrongAnswer3;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String questionTag;

    private MediaPlayer rightSound;
    private MediaPlayer wrongSound;

    /**
     * finishQuiz posts its three-second delayed step through this handler, which is bound to the
     * thread that constructs the activity.
     */
    private Handler handler = new Handler();
    private int idle = 0;
    private Handler handelr = new Handler();

    private int score = 0;
    private Toast wrongToast;
    private boolean retry = false;
    private int total = 0;
    boolean cheat = false;

    private Button soundButton;
    private Button homeButton;
    private ProgressDialog mProgressDialog;

    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private Context context;

    /**
     * Scratch set for shuffleLevels, holding the slots of the current level not yet drawn. Each
     * key equals its value.
     */
    private HashMap pool = new HashMap(); 
    /**
     * Each level map sends an answer count (0..levelSize-1) to a row offset inside that level's
     * block of three. shuffleLevels fills these maps, and currentIndex reads them.
     */
    private HashMap level0Order = new HashMap(); 
    private HashMap level1Order = new HashMap(); 
    private HashMap level2Order = new HashMap(); 
    private HashMap level3Order = new HashMap(); 
    private HashMap level4Order = new HashMap(); 
    private HashMap level5Order = new HashMap(); 
    private HashMap level6Order = new HashMap(); 

    /**
     * The current level, 0 to 6. Once it reaches maxlevel the quiz ends, and currentIndex no
     * longer matches any map.
     */
    private int levelCounter = 0;

    /**
     * Correct answers counted toward leaving the level. advanceStep resets it as soon as it
     * reaches 1.
     */
    private int ctr = 0;
    private int maxlevel = 7;
    private int decisionMaker = 0;
    /**
     * One count per level, used as the key into that level's order map. It must stay below
     * levelSize while its level is current.
     */
    private int level0Count = 0;
    private int level1Count = 0;
    private int level2Count = 0;
    private int level3Count = 0;
    private int level4Count = 0;
    private int level5Count = 0;
    private int level6Count = 0;

    /**
     * shuffleLevels, fillPool, currentIndex and loadQuestion all depend on this value. Changing it
     * means regrouping the question table to match.
     */
    private int levelSize = 3; 
    /**
     * Only a starting value: shuffleLevels overwrites it on every draw.
     */
    private int randInt = (int) Math.ceil(Math.random()*levelSize)-1; 
    ImageView progressImage;

    /**
     * Takes a level and shows drawable sb(m+1) in view b1. Level 0 shows sb1, which matches the
     * image resetState sets, and level 6 shows sb7. Inputs outside -1..6 change nothing, and any
     * exception, such as a missing view, is swallowed.
     */
    private void updateProgressImage(int m) {
        m++; 
        try {   
            if (m==0) {
                progressImage = (ImageView) findViewById(R.id.b1);
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb0);
                progressImage.setBackgroundDrawable(myDrawable);
            } else if (m==1) {
                progressImage = (ImageView) findViewById(R.id.b1);
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb1);
                progressImage.setBackgroundDrawable(myDrawable);
            } else if (m==2) {
                progressImage = (ImageView) findViewById(R.id.b1);
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb2);
                progressImage.setBackgroundDrawable(myDrawable);
            } else if (m==3) {
                progressImage = (ImageView) findViewById(R.id.b1);
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb3);
                progressImage.setBackgroundDrawable(myDrawable);
            } else if (m==4) {
                progressImage = (ImageView) findViewById(R.id.b1); 
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb4);
                progressImage.setBackgroundDrawable(myDrawable);
            } else if (m==5) {
                progressImage = (ImageView) findViewById(R.id.b1); 
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb5);
                progressImage.setBackgroundDrawable(myDrawable);
            }  else if (m==6) {
                progressImage = (ImageView) findViewById(R.id.b1);
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb6);
                progressImage.setBackgroundDrawable(myDrawable);
            }  else if (m==7) {
                progressImage = (ImageView) findViewById(R.id.b1); 
                Drawable myDrawable = getResources().getDrawable(R.drawable.sb7);
                progressImage.setBackgroundDrawable(myDrawable);
            }
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    /**
     * The result reaches the endgame screen only through endgame's static fields, so they are set
     * here, before the delayed step can open that screen.
     */
    private void finishQuiz(View view) {
        endgame.gameMode = 5;
        // Rounded to the nearest percent. For example, score 22 and total 24 give 2200 / 24 = 91.7,
        // shown as 92.
        endgame.scorePercent = Math.round(score * 100f / total); 
        // The spinner uses the answer button's context and cannot be cancelled, so back cannot cut
        // the three-second wait short.
        mProgressDialog = new ProgressDialog(answerButton1.getContext(),
                R.style.AppCompatAlertDialogStyle);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        try {
            // The message is set after show(). If that throws, the exception is swallowed and the
            // spinner stays up without text.
            mProgressDialog.setMessage("Warten Sie mal");
        } catch (Exception e) {
        }

        // After 3000 ms the spinner is dismissed and showAdOrFinish decides between the ad and the
        // endgame screen.
        handler.postDelayed(new Runnable() {
            public void run() {
                mProgressDialog.dismiss();
                showAdOrFinish();
            }
        }, 3000);

    }

    /**
     * Draws the four texts without replacement. Each step picks a random index among the entries
     * left, so option1 chooses from 4, option2 from 3, option3 from 2, and option4 takes the last
     * one. That gives each of the 24 orders a 1/24 chance. Which button holds the right answer can
     * only be found by comparing its text with correctAnswer.
     */
    private void shuffleOptions(String text1, String text2, String text3, String text4) { 
        Random rand = new Random();
        ArrayList list = new ArrayList();
        list.add(text1);
        list.add(text2);
        list.add(text3);
        list.add(text4);
        for (int i = 4; i>0; i--) {
            if (i==4) {
                int num = rand.nextInt(list.size());
                option1 = (String) list.get(num);
                list.remove(num);
            } else if (i==3) {
                int num = rand.nextInt(list.size());
                option2 = (String) list.get(num);
                list.remove(num);
            } else if (i==2) {
                int num = rand.nextInt(list.size());
                option3 = (String) list.get(num);
                list.remove(num);
            } else if (i==1) {
                int num = rand.nextInt(list.size());
                option4 = (String) list.get(num);
                list.remove(num);
            }
        }
    }

    /**
     * An index at or beyond levelSize*maxlevel (21) leaves the screen untouched. Otherwise the row
     * is copied in while questionTag is "5". Every row carries that tag, so once onCreate has set
     * it, each call refreshes the fields. If questionTag were still null, equals would throw
     * NullPointerException.
     */
    private void loadQuestion(int questionIndex) {  
        if (questionIndex<levelSize*maxlevel) {
            if (questionTag.equals("5")) {
                question = questions[questionIndex][0];
                correctAnswer = questions[questionIndex][1];
                wrongAnswer1 = questions[questionIndex][2];
                wrongAnswer2 = questions[questionIndex][3];
                wrongAnswer3 = questions[questionIndex][4];
                questionTag = questions[questionIndex][5];
            } 
            questionView.setText(question);

            // Options are reshuffled on every load, so a question shown again after a wrong answer
            // usually comes up in a new button order.
            shuffleOptions(correctAnswer, wrongAnswer1, wrongAnswer2, wrongAnswer3);
            answerButton1.setText(option1);
            answerButton2.setText(option2);
            answerButton3.setText(option3);
            answerButton4.setText(option4);
        }
    }

    /**
     * Puts the plain abox background back on all four answer buttons.
     */
    final void resetOptionColors() {

        answerButton1.setBackgroundResource(R.drawable.abox);
        answerButton2.setBackgroundResource(R.drawable.abox);
        answerButton3.setBackgroundResource(R.drawable.abox);
        answerButton4.setBackgroundResource(R.drawable.abox);

    } 
    /**
     * Puts level progress back to the start: level 0, slot 0 on every level, image sb1. score,
     * total and the level order maps are left alone, so this must run after shuffleLevels, and it
     * does not restart scoring. Any exception is swallowed.
     */
    private void resetState() {
        try {
            Drawable myDrawable = getResources().getDrawable(R.drawable.sb1);
            progressImage = (ImageView) findViewById(R.id.b1);
            progressImage.setBackgroundDrawable(myDrawable);
            levelCounter = 0;
            decisionMaker = 0;
            maxlevel = 7;
            ctr = 0;

            level0Count = 0;
            level4Count = 0;
            level3Count = 0;
            level1Count = 0;
            level5Count = 0;
            level6Count = 0;
            level2Count = 0;
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }
    /**
     * Sound failures are swallowed, including a null player from MediaPlayer.create or a player
     * already released in onPause. countAnswer sits outside the try, so the answer is still
     * counted.
     */
    final void playRightSound() {
        try {
            if (endgame.soundOn) {
                rightSound.start();
            }
        } catch (NullPointerException t) {
        } catch (Exception ex) {
        }
        countAnswer();
    }
    /**
     * The toast sits inside the same try, so if start() throws, the toast for that answer is
     * skipped.
     */
    final void playWrongSound() {
        try {
            if (endgame.soundOn) {
                wrongSound.start();
            }
            wrongToast.show();
        } catch (NullPointerException t) {
        } catch (Exception ex) {
        }
    }

    /**
     * Flips endgame.soundOn and shows the matching image: "off" when it was true, "on" when it was
     * false.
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
     * endgame.soundOn is read through the class, so its value is kept across activities. The image is
     * set from it rather than assumed.
     */
    private void updateSoundButton() {
        if (endgame.soundOn) { 
            soundButton.setBackgroundResource(R.drawable.on);
        } else { 
            soundButton.setBackgroundResource(R.drawable.off);
        }
    }

    /**
     * The count raised here is the key currentIndex looks up for this level.
     */
    private void countAnswer() {
        // This advances the slot of the level just answered, before onCorrectAnswer moves one level
        // on.
        if (levelCounter==0) { 
            level0Count=level0Count+1;
        } else if (levelCounter==1) {
            level1Count=level1Count+1;
        } else if (levelCounter==2) { 
            level2Count=level2Count+1;
        } else if (levelCounter==3) {
            level3Count=level3Count+1;
        } else if (levelCounter==4) {
            level4Count=level4Count+1;
        } else if (levelCounter==5) {
            level5Count=level5Count+1;
        } else if (levelCounter==6) {
            level6Count=level6Count+1;
        }
    }

    /**
     * ctr goes from 0 to 1 and straight back to 0, so each call raises levelCounter by one. That
     * makes one correct answer per level, seven in all. The call that brings levelCounter to 7
     * starts finishQuiz, and onCorrectAnswer then sees levelCounter equal to maxlevel and loads
     * nothing.
     */
    private void advanceStep() {

        if (levelCounter>=maxlevel) { 
            finishQuiz(questionView);
        } else { 
            ctr++;
            if (ctr>=1) {
                ctr=0;
                if (levelCounter<maxlevel) {
                    levelCounter++;
                    if (levelCounter==maxlevel) { 
                        finishQuiz(questionView);
                    }
                } else { 
                    levelCounter=maxlevel;
                    finishQuiz(questionView);
                }
            }
        }
    }

    // Question index: the shuffled slot of the current level plus that level's offset
    private int currentIndex() {
        // Unboxing throws NullPointerException if the map has no entry for the count, which
        // happens before shuffleLevels has run or once a count reaches levelSize. With
        // levelCounter at 7 no branch matches and the result is 21, which loadQuestion ignores.
        int currentRange = 0;
        if (levelCounter==0) { 
            currentRange = (Integer) level0Order.get(level0Count);
        } else if (levelCounter==1) {
            currentRange = (Integer) level1Order.get(level1Count);
        } else if (levelCounter==2) {
            currentRange = (Integer) level2Order.get(level2Count);
        } else if (levelCounter==3) {
            currentRange = (Integer) level3Order.get(level3Count);
        } else if (levelCounter==4) {
            currentRange = (Integer) level4Order.get(level4Count);
        } else if (levelCounter==5) {
            currentRange = (Integer) level5Order.get(level5Count);
        } else if (levelCounter==6) {
            currentRange = (Integer) level6Order.get(level6Count);
        }
        // Each level owns a block of levelSize rows. For example, level 4, slot 1 gives 1 + 4*3 = 13.
        // Levels 0..6 with slots 0..2 cover indices 0..20.
        return currentRange + (levelCounter*levelSize); 
    }

    // Fills each level map with a random permutation of 0..levelSize-1
    private void shuffleLevels() {
        // pool is empty here and after each block, because each loop removes all three keys.
        // Refilling puts 0..2 back for the next level.
        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            // With levelSize = 3 this gives 0..2. If Math.random returns exactly 0 it gives -1, which
            // is never in pool, so that draw is retried.
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            // Rejection sampling: -1 or a slot already taken repeats the same position. For three
            // slots that averages 1 + 1.5 + 3 = 5.5 draws per level. Afterwards positions 0..2 map
            // to three distinct offsets.
            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level0Order.put(i,slot);
            } else {
                // Cancels the loop's i++, so the same position is drawn again.
                i = i-1; 
            }
        }
        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level1Order.put(i,slot);
            } else {
                i = i-1; 
            }
        }
        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level2Order.put(i,slot);
            } else {
                i = i-1; 
            }
        }
        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level3Order.put(i,slot);
            } else {
                i = i-1; 
            }
        }

        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level4Order.put(i,slot);
            } else {
                i = i-1; 
            }
        }

        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level5Order.put(i,slot);
            } else {
                i = i-1; 
            }
        }

        fillPool();
        for (int i = 0; i < levelSize; i++) { 
            randInt = (int) Math.ceil(Math.random()*levelSize)-1; 

            if (pool.containsKey(randInt)) {
                Integer slot = (Integer) pool.get(randInt);
                pool.remove(randInt);
                level6Order.put(i,slot);
            } else {
                i = i-1; 
            }
        }
    }

    /**
     * Keys equal values, so shuffleLevels can use the drawn key's value directly as the row
     * offset.
     */
    private void fillPool() {
        for (int i = 0; i < levelSize; i++) {
            pool.put(i,i);
        }
    } 

    /**
     * Scores first, while retry and cheat still describe the question just answered, then
     * advances. The image and question change only while a level remains.
     */
    final void onCorrectAnswer() {
        updateScore();
        if (levelCounter>=maxlevel) { 
            finishQuiz(questionView);
        } else { 
            advanceStep(); 
            if (levelCounter<maxlevel) {
                updateProgressImage(levelCounter);
                loadQuestion(currentIndex());
            }
        }
    }

    /**
     * retry is set here, then cleared again inside updateScore during the same call. Traced with
     * cheat false: a wrong tap adds 1 to score and 3 to total. A later correct tap on the same
     * question finds retry false and adds 3 and 3, so wrong-then-right ends at 4 of 6.
     */
    final void onWrongAnswer() {

        retry = true;
        updateScore();
        updateProgressImage(levelCounter);
        // Neither the level nor its slot changes here, so the same question is shown again.
        loadQuestion(currentIndex());
    }

    /**
     * Every call adds 3 to total. score gains 3 when retry is false, 1 when it is true, and
     * nothing when cheat is set. Both flags are cleared at the end, so each applies to one answer
     * only. Example: seven first-try answers give 21 of 21, which finishQuiz turns into 100.
     */
    private void updateScore() { 
        if (cheat == false) {
            if (retry == true) {
                score = score + 1;
            } else {
                score = score + 3;
            }
        }
        total = total + 3;
        cheat = false;
        retry = false;
    } 

    final void showAdOrFinish() {

        // openEndgame is called directly only when no ad is loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            openEndgame();
        }
    }

    /**
     * A new request goes out only while no ad is loaded, so calling this again does not replace an
     * ad that is ready.
     */
    public void loadAd() {

        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * This activity finishes right after endgame starts, so it is not left on the back stack
     * behind the results.
     */
    public void openEndgame() {
        Intent intent = new Intent(this, endgame.class);
        startActivityForResult(intent, 0);
        finish();
    }
    /**
     * super is not called, so the default back handling never runs. Instead MainActivity is
     * started from the application context saved in onCreate, and the quiz finishes. If starting
     * it throws, the exception is swallowed and nothing happens.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent(context,MainActivity.class);
            startActivityForResult(intent, 0);
            finish();
        } catch (Exception e){

        }
        return;
    }
    /**
     * Only forwards to super. No view is rebuilt here, so the question, buttons and scores stay as
     * they are when this callback is delivered.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Order matters: shuffleLevels must fill the level maps and resetState must zero the counters
     * before currentIndex is used. questionTag is set from the first row here so that
     * loadQuestion's tag check passes later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game1); 
        // Cleared at the start. finishQuiz writes the real value.
        endgame.scorePercent = 0;
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.setAdListener(new Game5AdListener(this));
        try {
            // A failure while requesting an ad is swallowed so the quiz still starts. With no ad
            // loaded, showAdOrFinish opens endgame directly.
            loadAd();
        } catch (Exception e) {
        }
        // Kept for onBackPressed, which builds its intent from this context.
        context = getApplicationContext();
        // Built once and reused, so playWrongSound shows the same toast object each time.
        wrongToast = Toast.makeText(this, "Falscher!", Toast.LENGTH_SHORT);
        cheatButton = (Button) findViewById(R.id.cheat);
        questionView = (TextView) findViewById(R.id.question); 
        answerButton1 = (Button) findViewById(R.id.widget2);
        answerButton2 = (Button) findViewById(R.id.widget3);
        answerButton3 = (Button) findViewById(R.id.widget4);
        answerButton4 = (Button) findViewById(R.id.widget5);
        shuffleLevels();
        resetState();
        // With levelCounter 0 and count 0, this is level0Order's first offset, so the first row is
        // one of rows 0..2.
        int currentRange = currentIndex();
        question = questions[currentRange][0];
        correctAnswer = questions[currentRange][1];
        wrongAnswer1 = questions[currentRange][2];
        wrongAnswer2 = questions[currentRange][3];
        wrongAnswer3 = questions[currentRange][4];
        questionTag = questions[currentRange][5];
        questionView.setText(question);
        shuffleOptions(correctAnswer, wrongAnswer1, wrongAnswer2, wrongAnswer3);
        answerButton1.setText(option1);
        answerButton2.setText(option2);
        answerButton3.setText(option3);
        answerButton4.setText(option4);
        progressImage = (ImageView) findViewById(R.id.b1);
        homeButton = (Button) findViewById(R.id.midhome);
        soundButton = (Button) findViewById(R.id.sound);   
        soundButton.setOnClickListener(new Game5SoundClickListener(this));
        updateSoundButton();
        homeButton.setOnClickListener(new Game5HomeClickListener(this));
        answerButton1.setOnClickListener(new Game5FirstAnswerListener(this));
        answerButton2.setOnClickListener(new Game5SecondAnswerListener(this));
        answerButton3.setOnClickListener(new Game5ThirdAnswerListener(this));
        answerButton4.setOnClickListener(new Game5FourthAnswerListener(this));
        cheatButton.setOnClickListener(new Game5CheatClickListener(this));
        // Created here as well as in onStart and onResume, which release the players they replace.
        // The last assignment before use is the one that plays.
        rightSound = MediaPlayer.create(this, R.raw.right); 
        wrongSound = MediaPlayer.create(this, R.raw.wrong); 
    }
    /**
     * Frees both players. A null player from a failed create is caught.
     */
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
     * After this the fields still point at released players until onResume creates new ones.
     * playRightSound and playWrongSound catch the exception start() throws in that window.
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
     * Creates a pair without releasing the current one. onStart, which follows, releases this pair
     * and creates another.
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
     * Runs after onStart on each return to the foreground, so it releases the pair onStart made
     * and creates the pair that actually plays. The null checks cover a create that failed.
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
    /**
     * Releases the pair from onCreate or onRestart before creating its own.
     */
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
     * Releases the same players that onPause already released.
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
}
