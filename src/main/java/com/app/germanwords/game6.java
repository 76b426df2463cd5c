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
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class game6 extends Activity {

	private Button cheatButton;
	private String option1; // Option 1	
	private String option2; // Option 2
	private String option3; // Option 3
	private String option4; // Option 4	
	private MediaPlayer wrongSound;
	private MediaPlayer rightSound;
	private Button soundButton;
	private Button homeButton;
 	private Handler delayHandler = new Handler(); // Displays 'loading' screen				
 	private int delayCounter = 0;
	private Handler timerHandler = new Handler();
    private Toast feedbackToast; // Displays 'incorrect answer' message
	private int score = 0; // Current score
	private boolean retry = false; // User is retrying after a wrong answer
	private Context appContext;
    private int totalPoints = 0;
    boolean skipScoring = false;
	public InterstitialAd adInterstitial;
    private ProgressDialog progressDialog;
	
    // Variables for custom random order of questions
    private HashMap remainingIndices = new HashMap();
    private HashMap stage0Order = new HashMap();
    private HashMap stage1Order = new HashMap();
    private HashMap stage2Order = new HashMap();
    private HashMap stage3Order = new HashMap();
    private HashMap stage4Order = new HashMap();
    private HashMap stage5Order = new HashMap();
    private HashMap stage6Order = new HashMap(); 
    /**
     * Ranges from 0 to 6 while questions are shown; 7 means the game is over.
     */
    private int currentLevel = 0;
	private int pendingLevel = 0;
	/**
	 * Equals the number of levels, and reaching it shows the results.
	 */
	private int maxLevel = 7;	
	private int stepCounter = 0;
	private int level0Count = 0;
	private int level1Count = 0;
	private int level2Count = 0;
	private int level3Count = 0;
	private int level4Count = 0;
	private int level5Count = 0;
	private int level6Count = 0;
	/**
	 * Questions per level. The questions array must hold levelSize * 7 rows to match.
	 */
	private int levelSize = 3;
	/**
	 * Overwritten on every draw in buildLevelOrders. It reads levelSize, so levelSize must stay
	 * declared above it.
	 */
	private int randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;
	ImageView levelImage;
	Button answerButton1;
	Button answerButton2;
	Button answerButton3;
	Button answerButton4;
	String correctAnswer;	
	private TextView questionView;
	private String questionText;
	private String wrongAnswer1;
	private String wrongAnswer2;
	private String wrongAnswer3;
	private String questionStatus; // Difficulty level of the current question
	/**
	 * Rows must number levelSize * 7. A row is picked as level * levelSize + slot, so rows 0 to 2
	 * belong to level 0 and rows 18 to 20 to level 6. Column 1 is the correct answer, and column 5
	 * must be "6" for loadQuestion to copy the row.
	 */
	private String[][] questions = {			
						//the first answer is the correct answer
			   			//question, correct answer, wrong answer, wrong answer, wrong answer, difficulty level				
						{"In den meisten großen Städten gibt es viele ____ Restaurants.", "ethnische", "minderwertige", "Rassen", "bodenständige", "6"},	//ethnic Restaurants					
						{"Der Hurrikan brachte viel ____ Regen.", "sintflutartigen", "scheußlichen", "rapiden", "ramponierenden", "6"}, //Regen flutartig
						{"Seine Stirn sieht groß aus, weil ihm viele Haare ____.", "ausgefallen sind", "ablehnend", "zurückweichendes", "zusammenziehendes", "6"},//Haare ausfallen (to fall out)
						{"Nicht eingebildet.", "bescheiden", "gesellig", "sonderbar", "unverblümt", "6"},//bescheiden (modest)
						{"Dies bedeutet, stur zu sein.", "störrisch", "extrovertiert", "schroff", "ehrgeizig", "6"},//störrisch (stubborn)
						{"Sam betrügt seine Frau, die nicht weiß, dass er ____ hat.", "eine Affäre", "ein Geheimnis", "Verlobte", "eine Bekannte", "6"},//Affäre (affair)
						{"Mein Sohn ___ wirklich zu seinem Vater auf.", "schaut", "verehrt", "bewundert", "betrachtet", "6"},//aufschauen (to look up to)
						{"Das italienische Restaurant hat eine nette ____ , wo man im Sommer essen kann.", "Terrasse", "Landung", "Keller", "Fernbedienung", "6"},//Terrasse (patio)
						{"Wegen der ____ bleiben die Schulen geschlossen.", "Grippewelle", "Flüchtlinge", "Hungersnot", "Explosion", "6"}, //Grippewelle (flu wave)
						{"Das neue Musical hat ____ Bewertungen erhalten.", "ausgezeichnete", "schlechte", "irrsinnige", "enttäuschte", "6"},//Ausgezeichnete(excellent)
						{"Eine enge Meeresdurchfahrt.", "Meerenge", "Delta", "Kap", "Mündung", "6"},//Meerenge(strait)
						{"Der Flug war sehr ____, also ist vielen Passagieren schlecht geworden.", "turbulent", "aufrührerisch", "wirbelnd", "zerreißend", "6"},//turbulent
						{"Die armen Menschen leben in den ____.", "Slums", "Außenbezirken", "Vandalismus", "Wohlfahrt", "6"},//Slums
						{"Die Außenseite eines Baumes ist mit ____ bedeckt. ", "Borke", "Haut", "Ast", "Pollen", "6"},//Borke(bark)
						{"Bei dieser Krankheit handelt es sich um eine bakterielle Infektion der Lunge.", "Lungenentzündung", "Mumps", "Ulkus", "Verstopfung", "6"},//Lungenentzündung(lungs inflammation)
						{"Die Vorderseite eines Schiffes wird ____ genannt.", "Bug", "Anker", "Heck", "Kopf", "6"},//Bug(bow)
						{"Diese Form hat 8 Seiten.", "Oktogon", "Pentagon", "Hexagon", "Oval", "6"},//Oktogon
						{"Da die Bilder sehr gewalttätig waren, wurden sie in den Abendnachrichten ____.", "zensiert", "entfernt", "verschwunden", "abgezogen", "6"},//zensiert
						{"Etwas absichtlich in Brand zu setzen, ist ein Verbrechen. Man nennt es ____.", "Brandstiftung", "Erpressung", "Extorsion", "Schmuggel", "6"},//Brandstiftung(arson)
						{"Die Geschworenen fällten schnell ein ____ und erklärten den Mann für schuldig.", "Urteil", "Freispruch", "Verhaftung", "Anklage", "6"},//ein Urteil fällen(to pass a judgment)
						{"Die Baseballmannschaft war sehr ____, nachdem sie die Meisterschaft gewonnen hatte.", "ekstatisch", "besorgt", "wütend", "affektioniert", "6"},//ekstatisch(ecstatic)
					};
	
	
	private void updateLevelImage(int aLevel) {
		// Shifted by one: level 0 shows sb1 and level 6 shows sb7, which matches the sb1 set by
		// resetGame. The i == 0 branch is reached only for level -1.
		int i = (aLevel+1);
		try {
			if (i == 0) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb0);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 1) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb1);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 2) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb2);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 3) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb3);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 4) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb4);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 5) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb5);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 6) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb6);
				levelImage.setBackgroundDrawable(picture);
			} else if (i == 7) {
				levelImage = (ImageView)findViewById(R.id.b1);
				Drawable picture = getResources().getDrawable(R.drawable.sb7);
				levelImage.setBackgroundDrawable(picture);
			}
        } catch (NullPointerException e) {
            // Do Nothing
        } catch (Exception e) {
            // Do Nothing
        }
	
	}
	
	// Displays results activity
	private void showResults(View v) { 		
 		endgame.gameMode = 6;
 		// Rounded to the nearest percent: score 5 over 21 points gives 500 / 21 = 23.8, shown as
 		// 24. totalPoints must be above zero, which needs at least one updateScore call first.
 		endgame.scorePercent = Math.round((score * 100f) / totalPoints);
         	
        // Display ProgressDialog
        progressDialog = new ProgressDialog(answerButton1.getContext(),R.style.AppCompatAlertDialogStyle);        
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so back or outside taps cannot dismiss it during the 3-second wait.
        progressDialog.setCancelable(false);
        progressDialog.show();
        
        try {
        	progressDialog.setMessage("Warten Sie mal");        
        } catch (Exception e) {
        }
 		
 		// Delay for 3 seconds
 		delayHandler.postDelayed(new ResultsDelayRunnable(this), 3000);
	}
	
	// Randomizes answer choices 
	private void shuffleOptions(String text1, String text2, String text3, String text4) {
		// create a random order
		Random rand = new Random();
		int randomNum;
		
		//add option strings to option arraylist
		ArrayList<String> optionsList = new ArrayList<String>();
		optionsList.add(text1);
		optionsList.add(text2);
		optionsList.add(text3);
		optionsList.add(text4);
				
 		
		// Draws without replacement from a shrinking list of 4, 3, 2, then 1 entries, so each of
		// the four texts lands on exactly one option. The last draw is always index 0.
		for (int i=4; i>0; i--) { 

			if (i == 4) { //for first option
				randomNum = rand.nextInt(optionsList.size());
				option1 = optionsList.get(randomNum);
				optionsList.remove(randomNum);
			}
			
			else if (i == 3) { //for second option
				randomNum = rand.nextInt(optionsList.size());
				option2 = optionsList.get(randomNum);
				optionsList.remove(randomNum);
			}
			
			else if (i == 2) { //for third option
				randomNum = rand.nextInt(optionsList.size());
				option3 = optionsList.get(randomNum);
				optionsList.remove(randomNum);
			}
			
			else if (i == 1) { //for fourth option
				randomNum = rand.nextInt(optionsList.size()); //generate a random number
				option4 = optionsList.get(randomNum); //save the string at the index of randomNum into option
				optionsList.remove(randomNum); //remove the option string
			}
	
		}
	}
	
	// Loads new question
	private void loadQuestion(int q) {
		// Indices of 21 or more are ignored rather than loaded, because getQuestionIndex returns
		// 21 once currentLevel is 7.
		if (q < (levelSize*maxLevel)) {
			// questionStatus must already be set, and onCreate does this before any call. Every
			// row carries "6", so the fields always refresh. A row with another value would be
			// skipped here, and the previous question's text and answers would be shown again.
			if (questionStatus.equals("6")) {		
	        	questionText = questions[q][0];
	            correctAnswer = questions[q][1];
	    		wrongAnswer1 = questions[q][2];
		    	wrongAnswer2 = questions[q][3];
		    	wrongAnswer3 = questions[q][4];
		    	questionStatus = questions[q][5];	    	
			} 	    	
			
	    	questionView.setText(questionText);
	 		shuffleOptions(correctAnswer, wrongAnswer1, wrongAnswer2, wrongAnswer3);
	        answerButton1.setText(option1);
		    answerButton2.setText(option2);
	        answerButton3.setText(option3);
	        answerButton4.setText(option4);   
		}
	}
	
	// Resets all answer choice backgrounds to "abox"
	final void resetAnswerBackgrounds() {
		answerButton1.setBackgroundResource(R.drawable.abox);
		answerButton2.setBackgroundResource(R.drawable.abox);
   		answerButton3.setBackgroundResource(R.drawable.abox);
   		answerButton4.setBackgroundResource(R.drawable.abox);
	}
	
	// Resets the level image and all level counters
	private void resetGame() {
		try {
			Drawable picture = getResources().getDrawable(R.drawable.sb1);
			levelImage = (ImageView)findViewById(R.id.b1);
			levelImage.setBackgroundDrawable(picture);
			currentLevel = 0;
			pendingLevel = 0;
			maxLevel = 7;	
			stepCounter = 0;
			level0Count = 0;
			level1Count = 0;
			level2Count = 0;
			level3Count = 0;
			level4Count = 0;
			level5Count = 0;
			level6Count = 0;
        } catch (NullPointerException e) {
            // Do Nothing
        } catch (Exception e) {
            // Do Nothing
        }
	}
	
	// If user answers correctly
	final void onCorrectAnswer() {
		// Play sound
		try {
			// A player released in onPause or onStop, or a null one from a failed
			// MediaPlayer.create, throws here. The catches keep the answer handling going.
			if(endgame.soundOn == true) {
				rightSound.start();
			}
		} catch (NullPointerException e) {
            // Do Nothing
        } catch (Exception e) {
            // Do Nothing
        }
		
		// Counted after the sound attempt and outside the try, so a sound failure never skips it.
		incrementLevelCount();
	}
	
	// If user answers incorrectly
	final void onWrongAnswer() {
		// Play sound
		try {
			if(endgame.soundOn == true) {
				wrongSound.start();
			}
			
			//display toast
			feedbackToast.show();			
        } catch (NullPointerException e) {
            // Do Nothing
        } catch (Exception e) {
            // Do Nothing
        }
		
	}
	
	// Toggles 'mute all sound'
	final void toggleSound() {
		// The icon and endgame.soundOn are flipped together so they always agree.
		if (endgame.soundOn == true) {
			soundButton.setBackgroundResource(R.drawable.off);
			endgame.soundOn = false;
		} else {
			soundButton.setBackgroundResource(R.drawable.on);
			endgame.soundOn = true;
		}
	}
	
	// Displays current sound button status
	private void updateSoundButton() {
		// Sets the icon from the stored value, since the icon itself keeps no state.
		if (endgame.soundOn == true) {
    		soundButton.setBackgroundResource(R.drawable.on);
    	} else {
    		soundButton.setBackgroundResource(R.drawable.off);
    	}
	}
	
	// Increments current level counter
	private void incrementLevelCount() {
		if (currentLevel == 0) {
			level0Count++;
		} else if (currentLevel == 1) {
			level1Count++;
		} else if (currentLevel == 2) {
			level2Count++;
		} else if (currentLevel == 3) {
			level3Count++;
		} else if (currentLevel == 4) {
			level4Count++;
		} else if (currentLevel == 5) {
			level5Count++;
		} else if (currentLevel == 6) {
			level6Count++;
		}		
	}
	
	// Moves up one level and shows the results at the top level
	private void advanceLevel() {
		if (currentLevel >= maxLevel) { //Displays results if reached the top level		
			showResults(questionView);
		} else {		
			// stepCounter is 1 right after the increment, so the check below always passes and
			// every call moves up exactly one level. Starting from level 0, the seventh call
			// reaches maxLevel and shows the results.
			stepCounter++;
			// If score stepped up 1 level
			if (stepCounter >= 1) {
				stepCounter = 0;
				//See if user is at max level
				if (currentLevel < maxLevel) {				
					//Step up to the next level
					currentLevel++;
					
					if (currentLevel == maxLevel) { // Displays results if user is at last level
						showResults(questionView);
					}				
				} else {
					//keep user at max level
					currentLevel = maxLevel; 
					showResults(questionView);
				}
			}
		}
	}
	
	// Returns current question index
	private int getQuestionIndex() {
		int q = 0;
		if (currentLevel == 0) {
			// Each stage map holds only keys 0 to levelSize - 1. Once a level counter reaches
			// levelSize the lookup returns null and the Integer unboxing throws, so the counter
			// must stay below levelSize while its level is current.
			q = (Integer) stage0Order.get(level0Count);
		} else if (currentLevel == 1) {
			q = (Integer) stage1Order.get(level1Count);
		} else if (currentLevel == 2) {
			q = (Integer) stage2Order.get(level2Count);
		} else if (currentLevel == 3) {
			q = (Integer) stage3Order.get(level3Count);		
		} else if (currentLevel == 4) {
			q = (Integer) stage4Order.get(level4Count);	
		} else if (currentLevel == 5) {
			q = (Integer) stage5Order.get(level5Count);			
		} else if (currentLevel == 6) {
			q = (Integer) stage6Order.get(level6Count);		
		}
		
		
		// Offset question index to go to appropriate level
		q += currentLevel*levelSize;
		
		
		// For example, level 2 with stage value 1 gives 2 * 3 + 1 = 7. At level 7 no map is read,
		// so q stays 0 and becomes 21, which loadQuestion ignores.
		return q;
	}
	
	// Ordered questions randomly in levels
	private void buildLevelOrders() {
		// Builds one random order of 0 to levelSize - 1 for each level by rejection. A draw is
		// kept only if it is still in the pool, and then it is removed. The draw ranges over -1 to
		// 2, with -1 only when Math.random returns exactly 0. Since -1 is never a key, the loop
		// simply retries. Each pass refills the pool first because the previous pass emptied it.
		int i = 0;
		
		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();

		// Repeat for number of levelSize
		while (i < levelSize) {
			
			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;
			
			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {
				
			    // Add and remove it
				Integer j = (Integer)remainingIndices.get(randomIndex);
				// Removing the key stops the same slot from being used twice in one level.
				remainingIndices.remove(randomIndex);
				
				// Add question index to current order
				stage0Order.put(i, j);
				i++;
			}
		}
		
		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();
	
		// Reset i
		i = 0;
		
		// Repeat for number of levelSize
		while (i < levelSize) {
			
			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;
					
			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {

			    // Add and remove it
			    Integer j = (Integer)remainingIndices.get(randomIndex);
			    remainingIndices.remove(randomIndex);
			 
			    // Add question index to current order
			    stage1Order.put(i, j);
			    i++;
			}
		}

		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();
	
		// Reset i
		i = 0;
		
		// Repeat for number of levelSize
		while (i < levelSize) {

			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;
			
			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {
			    
				// Add and remove it 
			    Integer j = (Integer)remainingIndices.get(randomIndex);
			    remainingIndices.remove(randomIndex);

			    // Add question index to current order
				stage2Order.put(i, j);
				i++;
			}
		}
			
		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();
	
		// Reset i
		i = 0;
		
		// Repeat for number of levelSize
		while (i < levelSize) {
		
			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;

			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {
			    
				// Add and remove it
				Integer j = (Integer)remainingIndices.get(randomIndex);
			    remainingIndices.remove(randomIndex);

			    // Add question index to current order
				stage3Order.put(i, j);
				i++;
			}
		}

		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();
	
		// Reset i
		i = 0;
		
		// Repeat for number of levelSize
		while (i < levelSize) {

			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;

			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {
			    
				// Add and remove it
				Integer j = (Integer)remainingIndices.get(randomIndex);
				remainingIndices.remove(randomIndex);

				// Add question index to current order
				stage4Order.put(i, j);
				i++;
			}
		}
		
		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();
	
		// Reset i
		i = 0;
		
		// Repeat for number of levelSize
		while (i < levelSize) {

			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;

			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {
			    
				// Add and remove it
				Integer j = (Integer)remainingIndices.get(randomIndex);
				remainingIndices.remove(randomIndex);

				// Add question index to current order
				stage5Order.put(i, j);
				i++;
			}
		}

		// Fill the map with numbers from 0 to levelSize - 1
		fillIndexPool();
	
		// Reset i
		i = 0;

		// Repeat for number of levelSize
		while (i < levelSize) {

			// Generate a random index below levelSize
			randomIndex = (int) Math.ceil(Math.random()*levelSize)-1;

			// If that index was not used yet
			if (remainingIndices.containsKey(randomIndex)) {
			    
				// Add and remove it
				Integer j = (Integer)remainingIndices.get(randomIndex);
				remainingIndices.remove(randomIndex);

				// Add question index to current order
				stage6Order.put(i, j);
				i++;
			}
		}
		
	}

	// Fill the map with numbers from 0 to levelSize - 1
	private void fillIndexPool() {
		for (int j = 0; j < levelSize; j++){
			remainingIndices.put(j, j);
		}
	}
	
	// Move to the next question
	final void nextQuestion() {
		updateScore();
		
		//See if user is at max level
		if (currentLevel >= maxLevel) { //Displays results if reached the top level			
			showResults(questionView);
		} else {			
			advanceLevel();
			// advanceLevel may have just reached level 7 and shown the results, and in that case
			// no question is loaded.
			if (currentLevel < maxLevel) {
				updateLevelImage(currentLevel);	    	
				loadQuestion(getQuestionIndex());
			}
		}
	}
	
	// User answered wrong: the same question comes back
	final void retryQuestion() {
		// Read by updateScore on the next line and cleared there.
		retry = true;
		
		updateScore();
		updateLevelImage(currentLevel);
		loadQuestion(getQuestionIndex());
	}
	
	// Update score
	private void updateScore() {
		// Each call adds 3 to totalPoints whatever the flags are. The flags are cleared afterwards
		// so they apply only to the question just finished.
		if (skipScoring == false) {
	    	if (retry == true) {
				score++;
			} else {
				score += 3;
			}
		}
		
		totalPoints += 3;
	    
		skipScoring = false;
		retry = false;
	}
	
	// Show ad, then go to endgame activity
	final void showAdThenNext() {
		progressDialog.dismiss();
        // Check if the ad has finished loading and show it if it has
        if (adInterstitial.isLoaded()) {
            adInterstitial.show();
        } else {
            // Only the not-loaded path moves on here.
            openEndgame();
        }
    }

    // Load ad
    public void loadAd() {
        // Skips a new request while an ad is already loaded.
        if (!adInterstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adInterstitial.loadAd(adRequest);
        }
    }

    // Go to endgame activity
	public void openEndgame() {
		Intent i = new Intent(this, endgame.class);
		startActivityForResult(i, 0);
		// finish() takes this screen off the back stack, so leaving endgame does not return to the
		// finished game.
		finish();
    }
	
    @Override
    public void onBackPressed() {
    	try {
	        startActivityForResult(new Intent(appContext, MainActivity.class), 0);
			finish();
    	} catch (Exception e){
    		//do nothing
    	}
		return;
    }
    
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);         
	}
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.game1);  
        
        // Get ads ready
        endgame.scorePercent = 0; //Reset the final score

        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        adInterstitial.setAdListener(new AdEventListener(this));

        try {
            loadAd();
        } catch (Exception e){
        	// Do Nothing
        }
		
		appContext = getApplicationContext();
		feedbackToast = Toast.makeText(this, "Falscher!", Toast.LENGTH_SHORT);
		
		cheatButton = (Button)findViewById(R.id.cheat);
		questionView = (TextView)findViewById(R.id.question);
        answerButton1 = (Button)findViewById(R.id.widget2);
        answerButton2 = (Button)findViewById(R.id.widget3);
        answerButton3 = (Button)findViewById(R.id.widget4);
        answerButton4 = (Button)findViewById(R.id.widget5);

    	// Must run before getQuestionIndex below, which reads these maps.
    	buildLevelOrders();		
		
        resetGame();    
        
        int firstIndex = getQuestionIndex();

        // Fills the question fields directly, so questionStatus is set before any loadQuestion
        // call.
        questionText = questions[firstIndex][0];
        correctAnswer = questions[firstIndex][1];
		wrongAnswer1 = questions[firstIndex][2];
    	wrongAnswer2 = questions[firstIndex][3];
    	wrongAnswer3 = questions[firstIndex][4];
    	questionStatus = questions[firstIndex][5];	    	
			    	
        
    	questionView.setText(questionText);
 		shuffleOptions(correctAnswer, wrongAnswer1, wrongAnswer2, wrongAnswer3);
        answerButton1.setText(option1);
	    answerButton2.setText(option2);
        answerButton3.setText(option3);
        answerButton4.setText(option4);
		
        levelImage = (ImageView)findViewById(R.id.b1);
		
        // Find buttons for corresponding widgets
		homeButton = (Button)findViewById(R.id.midhome);
		
		soundButton = (Button)findViewById(R.id.sound);
		soundButton.setOnClickListener(new SoundToggleListener(this));
        
        updateSoundButton(); 
		
		homeButton.setOnClickListener(new HomeClickListener(this));

		// Set a button listener for the "options"
		answerButton1.setOnClickListener(new Answer1ClickListener(this));		
	    answerButton2.setOnClickListener(new Answer2ClickListener(this));
	    answerButton3.setOnClickListener(new Answer3ClickListener(this));
	    answerButton4.setOnClickListener(new Answer4ClickListener(this));		

	    // Set a button listener for the "cheat" button
	    cheatButton.setOnClickListener(new CheatClickListener(this));
	  
	    // Create audio players for notifying user about correct/incorrect answers 
		rightSound = MediaPlayer.create(game6.this, R.raw.right); 
		wrongSound = MediaPlayer.create(game6.this, R.raw.wrong);
    }
	
	// Clean up audio players when ending activity or activity lifetime cycle
	@Override
	protected void onDestroy() {
		try {
			rightSound.release();
			wrongSound.release();		
        } catch (NullPointerException e) {
            // Do Nothing
        }
		super.onDestroy();
	}
	
	// Clean up audio players when ending activity or activity lifetime cycle
	@Override
	protected void onPause() {
		try {
			// Released on pause so the players hold no audio resources while the activity is in
			// the background.
			rightSound.release();
			wrongSound.release();		
        } catch (NullPointerException e) {
            // Do Nothing
        }
		super.onPause();
	}
	
	// Recreate audio players when activity lifetime cycle resumes
	@Override
	protected void onRestart() {
		try {
			rightSound = MediaPlayer.create(this, R.raw.right); 
			wrongSound = MediaPlayer.create(this, R.raw.wrong);        
        } catch (NullPointerException e) {
            // Do Nothing
        }
		super.onRestart();
	}
	
	// Recreate audio players when activity lifetime cycle resumes
	@Override
	protected void onResume() {
		try {
			if (rightSound != null) rightSound.release();
			if (wrongSound != null) wrongSound.release();
			rightSound = MediaPlayer.create(this, R.raw.right); 
			wrongSound = MediaPlayer.create(this, R.raw.wrong);        
        } catch (NullPointerException e) {
            // Do Nothing
        }
		super.onResume();
	}
	
	// Recreate audio players when activity is starting
	@Override
	protected void onStart() {
		try {
			// onStart and onResume both recreate the players, pairing with the releases in onStop
			// and onPause, so the players are fresh whenever the activity becomes visible again.
			if (rightSound != null) rightSound.release();
			if (wrongSound != null) wrongSound.release();
			rightSound = MediaPlayer.create(this, R.raw.right); 
			wrongSound = MediaPlayer.create(this, R.raw.wrong);        
        } catch (NullPointerException e) {
            // Do Nothing
        }
		super.onStart();
	}
	
	// Clean up audio players when activity is stopping
	@Override
	protected void onStop() {
		try {
			rightSound.release();
			wrongSound.release();		
        } catch (NullPointerException e) {
            // Do Nothing
        }
		super.onStop();
	}
}
