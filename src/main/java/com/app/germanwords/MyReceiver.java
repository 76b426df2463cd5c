/*
 * Posts a reminder notification with a random German vocabulary question each time the broadcast
 * arrives. onReceive first saves the incoming context in a static field. showNotification then
 * calls pickRandomQuestion, which records the chosen row in the static questionIndex and returns
 * its question text. Next it copies that index to game7, reads the row's correct answer, and
 * builds a notification whose tap opens game7 through a PendingIntent. The question, answer and
 * index live in static fields, so they hold the last pick for the whole process and each new
 * broadcast overwrites them.
 */
package com.app.germanwords;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Random;

/**
 * The question table below has 126 rows, 21 for each difficulty level from 1 to 6, listed in
 * ascending level order; a row's position in it is the value stored as questionIndex.
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Instance field refilled from the app_name string resource on every showNotification call and
     * used as the notification title.
     */
    public String appName;
    /**
     * Static, so showNotification reaches the context saved by the latest onReceive. It must be
     * set before showNotification runs, because its first use, getResources, would throw
     * NullPointerException on a null reference.
     */
    public static Context appContext;

    //<question>, <correct answer>, <wrong answer>, <wrong answer>, <wrong answer>, <difficulty level 1 - 6>
    public static String[][] questions =
            {{"Das ist eine Farbe.", "Rot", "Auto", "Haus", "Sonne", "1"},
             {"Das ist eine Frucht.", "Apfel", "Hut", "Stift", "Fluss", "1"},
             {"Das ist eine Sportart.", "Tennis", "Park", "Schuh", "Musik", "1"},
             {"Das ist ein Tier.", "Pferd", "Pflanze", "Jacke", "Radio", "1"},
             {"Das ist ein Laden.", "Bäckerei", "Schule", "U-Bahn", "Bücherei", "1"},
             {"Das ist ein Zimmer in einem Haus.", "Küche", "Fenster", "Bett", "Tür", "1"},
             {"Ich ____ jeden Tag zur Schule.", "gehe", "wasche", "spiele", "tanze", "1"},
             {"Das ist ein Lebensmittel.", "Brot", "Uhr", "Topf", "Garten", "1"},
             {"Das ist ein Beruf.", "Arzt", "Krankenhaus", "Straße", "Uhr", "1"},
             {"Das ist ein Wochentag.", "Samstag", "Wochenende", "November", "Nachmittag", "1"},
             {"____ du Englisch?", "Lernst", "Isst", "Gehst", "Schläfst", "1"},
             {"Das Jahr hat 365 ____.", "Tage", "Wochen", "Monate", "Minuten", "1"},
             {"Nicht schnell.", "langsam", "warm", "klug", "jung", "1"},
             {"Nicht schön.", "hässlich", "dick", "reich", "traurig", "1"},
             {"Die Mutter deiner Mutter ist deine ____.", "Großmutter", "Großvater", "Tante", "Schwester", "1"},
             {"Du kannst es tragen.", "Hemd", "Wolke", "Tisch", "Kalender", "1"},
             {"Du hast es auf deinem Kopf.", "Haare", "Bein", "Genick", "Hand", "1"},
             {"Du isst dein Frühstück ____.", "morgens", "nachmittags", "abends", "nachts", "1"},
             {"Das ist eine Form von Niederschlag.", "Schnee", "See", "Wald", "Flugzeug", "1"},
             {"Du ____ den Zug.", "nimmst", "parkst", "öffnest", "gehst", "1"},
             {"Das ist sehr groß.", "Berg", "Bauernhof", "Stadt", "Wald", "1"},
             {"Ich ____ normalerweise um 7 Uhr morgens auf.", "stehe", "gehe", "komme", "habe", "2"},
             {"Bitte ____ mir das Salz.", "reiche", "drücke", "gehe", "nimm", "2"},
             {"Eine Minute hat 60 ____.", "Sekunden", "Stunden", "Zeiten", "Jahre", "2"},
             {"In ____ möchte ich viel reisen.", "Zukunft", "Gegenwart", "Vergangenheit", "später", "2"},
             {"Lege es auf den ____ der Schachtel.", "Boden", "unter", "unten", "Schlucht", "2"},
             {"Tut mir leid, aber das war die _____ Antwort.", "falsche", "Fehler", "richtig", "schlecht", "2"},
             {"Der ____ ist um 6 Uhr abends sehr schlimm.", "Verkehr", "Reisen", "Autos", "Beförderung", "2"},
             {"Dies bedeutet schrecklich.", "fürchterlich", "exzellent", "wundervoll", "super", "2"},
             {"Dieses Sofa ist sehr ____.", "bequem", "interessant", "angenehm", "freundlich", "2"},
             {"Kann ich mir dein Wörterbuch ____?", "ausleihen", "besitzen", "verleihen", "aushändigen", "2"},
             {"Nachdem Bill und Sally _____, fuhren sie in die Flitterwochen.", "geheiratet hatten", "sich geschieden hatten", "Eltern", "Beerdigung", "2"},
             {"Der Sohn deiner Schwester ist dein ____.", "Neffe", "Onkel", "Cousin", "Nichte", "2"},
             {"Ist nützlich, wenn es regnet.", "Regenschirm", "Gürtel", "Geldbeutel", "Koffer", "2"},
             {"Sie ist weder groß noch klein. Sie hat ____ Größe.", "mittlere", "in der Mitte", "Mittelpunkt", "halb", "2"},
             {"Er hat Haare im Gesicht. Er hat einen ____.", "Bart", "Augenbrauen", "Glatze", "Kinn", "2"},
             {"Mir ist heiß. Ich glaube, ich habe ____.", "Fieber", "Erkältung", "Übelkeit", "Aspirin", "2"},
             {"Bedeutet auch wütend.", "verärgert", "durstig", "überrascht", "müde", "2"},
             {"China ist ein _____.", "Land", "Landschaft", "Sprache", "Hauptstadt", "2"},
             {"Dieses Wetterphänomen ist laut.", "Donner", "Blitz", "Nebel", "Jahreszeit", "2"},
             {"In einem ____ gibt es viele berühmte Kunstwerke.", "Museum", "Bank", "Bücherei", "Parkplatz", "2"},
             {"Heute lerne ich, weil ich morgen  ____ habe.", "eine Prüfung", "einen Plan", "ein Zeugnis", "einen Pass", "2"},
             {"Asien, Europa und Afrika sind alle _____.", "Kontinente", "Nationen", "Länder", "Innenräume", "3"},
             {"Die Alpen sind eine berühmte Berg____ in Europa.", "Kette", "Mauer", "Linie", "Spitze", "3"},
             {"Dies bedeutet, dass die Luft feucht und heiß ist.", "Luftfeuchtigkeit", "Regen", "Kochen", "Temperatur", "3"},
             {"An diesem Ort gibt es wenig Wasser.", "Wüste", "Feld", "Dschungel", "Vulkan", "3"},
             {"Dieses Tier hat einen langen Hals.", "Giraffe", "Leopard", "Ameise", "Zebra", "3"},
             {"Dieser Körperteil befindet sich zwischen dem Bein und dem Fuß.", "Knöchel", "Hüfte", "Zeh", "Knie", "3"},
             {"Dies ist ein Metall.", "Eisen", "Stein", "Keramik", "Gewebe", "3"},
             {"Diese Person sagt die Wahrheit. Sie ist ____.", "ehrlich", "freundlich", "hart arbeitend", "gedankenlos", "3"},
             {"Ich bin in Amerika ____.", "aufgewachsen", "brachte", "gelebt", "aufgezogen", "3"},
             {"Dort kannst du dein Auto parken.", "Garage", "Zaun", "Balkon", "Block", "3"},
             {"An diesem Ort spülst du Geschirr.", "Spüle", "Keller", "Wasserkocher", "Gefrierschrank", "3"},
             {"Ich habe den Teller fallen gelassen und er ist ____.", "zerbrochen", "übergelaufen", "verbogen", "verletzt", "3"},
             {"Ich habe mich selbst geschnitten, also brauche ich einen ____.", "Verband", "Papier", "Abdeckung", "Kissen", "3"},
             {"Nicht gekochtes Essen ist ____.", "roh", "gegrillt", "geröstet", "gebraten", "3"},
             {"Bitte gehe nicht auf der Straße. Nimm den ____.", "Gehweg", "Pfad", "Kreuzung", "Ecke", "3"},
             {"Diese Person repariert dein Auto.", "Mechaniker", "Klempner", "Seefahrer", "Schreiner", "3"},
             {"Das ____ klatschte nach dem Konzert.", "Publikum", "Stadium", "Team", "Portfolio", "3"},
             {"Kann ich für nächsten Freitagabend einen Tisch ____?", "reservieren", "setzen", "nehmen", "versprechen", "3"},
             {"Hast du die Wetter______ für morgen gehört?", "Vorhersage", "Prognose", "Information", "Zukunft", "3"},
             {"Bobs Lieblings____ in der Schule ist Mathematik.", "Fach", "Thema", "Unterricht", "Titel", "3"},
             {"Geld zu stehlen ist ein ____.", "Verbrechen", "Gefängnis", "Gesetz", "Bestrafung", "3"},
             {"Dies bedeutet, dass es nicht genügend Wasser gibt.", "Dürre", "Landwirtschaft", "Sturm", "Schneesturm", "4"},
             {"Pflanzen wachsen in ____.", "Erde", "Zweige", "Wurzeln", "Ernte", "4"},
             {"Ein leichter Wind wird auch ____ genannt.", "Brise", "Taifun", "Tornado", "Strom", "4"},
             {"Dieses Insekt mag Blut.", "Mücke", "Schmetterling", "Biene", "Spinne", "4"},
             {"Manchmal ____ Menschen beim Schlafen.", "schnarchen", "lachen", "aufstoßen", "Erkältung", "4"},
             {"Tom kauft seinen Freunden gerne Geschenke. Er ist sehr ____.", "großzügig", "sensibel", "miserabel", "stur", "4"},
             {"Diese Person kommt immer rechtzeitig.", "pünktlich", "locker", "aufrichtig", "optimistisch", "4"},
             {"Dies bedeutet, leise zu sprechen.", "flüstern", "schreien", "brüllen", "Erkältung", "4"},
             {"Dies bedeutet, dass eine Frau ein Baby erwartet.", "schwanger", "heranwachsend", "Kleinkind", "Witwe", "4"},
             {"Dieser Person bezahlt man Miete.", "Vermieter", "Hypothek", "Sekretär", "Vorstand", "4"},
             {"Ich habe Wein auf mein Hemd geschüttet. Jetzt sieht man einen ____.", "Fleck", "Tätowierung", "Markierung", "verbrannt", "4"},
             {"Mir ist der Zucker ____, also kann ich keinen Kuchen backen.", "ausgegangen", "verschwendet", "verwenden", "gehen", "4"},
             {"Der Arzt gab mir ein ____ ", "Rezept", "Abonnement", "Versprechen", "Verabredung", "4"},
             {"Beim Autofahren immer auf ____ achten.", "Fußgänger", "Patienten", "Kunden", "Teilnehmer", "4"},
             {"Ich bekomme mehr bezahlt, wenn ich ____ schiebe.", "Überstunden", "Spätstunden", "Extrastunden", "Schichtarbeit", "4"},
             {"Dies bedeutet, sein Amt abzulegen.", "zurücktreten", "angestellt", "gefeuert", "einstellen", "4"},
             {"Der ____ leitet das Orchester.", "Dirigent", "Direktor", "Kommandant", "Manager", "4"},
             {"Eine Person, die Geschichten schreibt, nennt man einen ____.", "Schriftsteller", "Dichter", "Maler", "Bildhauer", "4"},
             {"Es gibt sowohl private als auch ____ Schulen.", "öffentliche", "private", "Schüler", "Wissenschaftler", "4"},
             {"Er hat ein Verbrechen ____, also muss er ins Gefängnis.", "begangen", "beschuldigt", "untersucht", "verurteilt", "4"},
             {"In den USA herrscht ____.", "Demokratie", "Monarchie", "Diktatur", "Soziologie", "4"},
             {"Bei Sprachen gibt es häufig lokale _____ mit einzigartigem Vokabular und eigener Grammatik.", "Dialekte", "Arten", "Zungen", "Essays", "5"},
             {"Wenn Schnee schmilzt, wird er zu ____.", "Matsch", "Schneeregen", "Hagel", "Niesel", "5"},
             {"Kleine braune Flecken auf der Haut nennt man ____.", "Sommersprossen", "Runzeln", "Warzen", "Narben", "5"},
             {"Dies bedeutet, eine Person hat etwas durchdacht.", "praktisch", "eifersüchtig", "zuverlässig", "neidisch", "5"},
             {"Sally achtet auf ihr Geld. Sie ist sehr ____.", "sparsam", "unschuldig", "extravagant", "höflich", "5"},
             {"Dieser Körperteil verbindet die Schenkel und die Waden.", "Knie", "Knöchel", "Zeh", "Handgelenk", "5"},
             {"Tom war sehr sauer auf seine Freundin, als sie mit ihm _____ hat.", "Schluss gemacht", "getrennt hat", "abgebrochen hat", "geschieden ist", "5"},
             {"Ein großer Raum zum Lagern von Lebensmitteln.", "Speisekammer", "Geschirrschrank", "Terrasse", "Dachgeschoss", "5"},
             {"Die Überflutungen haben enormen ____ verursacht.", "Schaden", "Erschütterung", "Wunden", "betrübend", "5"},
             {"Der Fluss hat eine starke ____, also seid sehr vorsichtig.", "Strömung", "Geiser", "Golf", "Riff", "5"},
             {"LKWs sind schmutzig und verursachen Luft____.", "Verschmutzung", "Entsorgung", "Abfall", "Schaden", "5"},
             {"Dies bedeutet, dein Leben ist sehr belebt.", "hektisch", "ernst", "langweilig", "schmutzig", "5"},
             {"Die ____ der Blume sind rot.", "Blütenblätter", "Blüten", "Dornen", "Blütenstiele", "5"},
             {"Mein Magen tut weh. Ich glaube, ich habe eine ____.", "Magenverstimmung", "Blasen", "Krebs", "blaue Flecken", "5"},
             {"Dieser Teil des Flughafens überwacht den Flugverkehr.", "Kontrollturm", "Kommandoturm", "Leuchtturm", "Wasserturm", "5"},
             {"Diese Form sieht wie eine Schachtel aus.", "Würfel", "Kugel", "oval", "spiralförmig", "5"},
             {"Eine ____ konzentriert sich auf Gerüchte.", "Boulevardzeitung", "Gerücht", "Sensation", "Schlagzeile", "5"},
             {"Während der Eis____ war die Welt sehr kalt.", "Zeit", "Ära", "Jahrhundert", "Gezeiten", "5"},
             {"Der ____ ist der oberste Diplomat, der sein oder ihr Land repräsentiert.", "Botschafter", "Minister", "Politiker", "Kandidat", "5"},
             {"Stehlen in einem Laden nennt man ____.", "Ladendiebstahl", "Ladenzeile", "Ladenverbrechen", "Ladenüberfall", "5"},
             {"Schleifpapier ist sehr ____.", "rau", "pelzig", "glatt", "knorrig", "5"},
             {"In den meisten großen Städten gibt es viele ____ Restaurants.", "ethnische", "minderwertige", "Rassen", "bodenständige", "6"},
             {"Der Hurrikan brachte viel ____ Regen.", "sintflutartigen", "scheußlichen", "rapiden", "ramponierenden", "6"},
             {"Seine Stirn sieht groß aus, weil ihm viele Haare ____.", "ausgefallen sind", "ablehnend", "zurückweichendes", "zusammenziehendes", "6"},
             {"Nicht eingebildet.", "bescheiden", "gesellig", "sonderbar", "unverblümt", "6"},
             {"Dies bedeutet, stur zu sein.", "störrisch", "extrovertiert", "schroff", "ehrgeizig", "6"},
             {"Sam betrügt seine Frau, die nicht weiß, dass er ____ hat.", "eine Affäre", "ein Geheimnis", "Verlobte", "eine Bekannte", "6"},
             {"Mein Sohn ___ wirklich zu seinem Vater auf.", "schaut", "verehrt", "bewundert", "betrachtet", "6"},
             {"Das italienische Restaurant hat eine nette ____ , wo man im Sommer essen kann.", "Terrasse", "Landung", "Keller", "Fernbedienung", "6"},
             {"Wegen der ____ bleiben die Schulen geschlossen.", "Grippewelle", "Flüchtlinge", "Hungersnot", "Explosion", "6"},
             {"Das neue Musical hat ____ Bewertungen erhalten.", "ausgezeichnete", "schlechte", "irrsinnige", "enttäuschte", "6"},
             {"Eine enge Meeresdurchfahrt.", "Meerenge", "Delta", "Kap", "Mündung", "6"},
             {"Der Flug war sehr ____, also ist vielen Passagieren schlecht geworden.", "turbulent", "aufrührerisch", "wirbelnd", "zerreißend", "6"},
             {"Die armen Menschen leben in den ____.", "Slums", "Außenbezirken", "Vandalismus", "Wohlfahrt", "6"},
             {"Die Außenseite eines Baumes ist mit ____ bedeckt. ", "Borke", "Haut", "Ast", "Pollen", "6"},
             {"Bei dieser Krankheit handelt es sich um eine bakterielle Infektion der Lunge.", "Lungenentzündung", "Mumps", "Ulkus", "Verstopfung", "6"},
             {"Die Vorderseite eines Schiffes wird ____ genannt.", "Bug", "Anker", "Heck", "Kopf", "6"},
             {"Diese Form hat 8 Seiten.", "Oktogon", "Pentagon", "Hexagon", "Oval", "6"},
             {"Da die Bilder sehr gewalttätig waren, wurden sie in den Abendnachrichten ____.", "zensiert", "entfernt", "verschwunden", "abgezogen", "6"},
             {"Etwas absichtlich in Brand zu setzen, ist ein Verbrechen. Man nennt es ____.", "Brandstiftung", "Erpressung", "Extorsion", "Schmuggel", "6"},
             {"Die Geschworenen fällten schnell ein ____ und erklärten den Mann für schuldig.", "Urteil", "Freispruch", "Verhaftung", "Anklage", "6"},
             {"Die Baseballmannschaft war sehr ____, nachdem sie die Meisterschaft gewonnen hatte.", "ekstatisch", "besorgt", "wütend", "affektioniert", "6"}};

    /**
     * Correct answer of the last picked row, taken from column 1; for index 0 it is "Rot".
     */
    public static String answerWord;
    /**
     * Question text of the last picked row, taken from column 0, and also shown as the
     * notification body.
     */
    public static String questionText;
    /**
     * Row index of the last pick, written by pickRandomQuestion and read by showNotification
     * straight afterward; it stays between 0 and 70 because of the bound passed to nextInt.
     */
    public static int questionIndex;

    /**
     * Constant id shared by every reminder this receiver posts through notify.
     */
    public static int notificationId = 1753;
    public static int reminderRequestCode = 2353;
    /**
     * Looked up again on every showNotification call and kept in a static field, replacing the
     * previous reference each time.
     */
    public static NotificationManager notificationManager;

    /**
     * The annotation only silences Android Lint's check for calls above the minimum API level; it
     * does not change what runs.
     */
    @SuppressLint("NewApi")
    public void showNotification() {
        //Pick a question for the notification
        questionText = pickRandomQuestion();

        // This must run after pickRandomQuestion so that questionIndex already names the new row.
        // It hands that same index to game7 through the static field of that class before the
        // notification that opens game7 is posted.
        game7.questionIndex = questionIndex;  //question index #
        // Column 1 holds the correct answer in the row format above; for example, index 12 gives
        // "langsam".
        answerWord = questions[questionIndex][1];  // answer to the question

        //App Name from resources
        appName = appContext.getResources().getString(R.string.app_name);

        // Explicit intent naming game7 with no extras, so the only question data handed over here
        // is the static index set above.
        Intent notificationIntent = new Intent(appContext, game7.class);
        // If a game7 instance is already in the task, the activities above it are cleared rather
        // than another game7 being stacked on top.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //Set to replace a previous game7 reminder activity if there was one.

        PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Get a notification manager
        notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // The PendingIntent above always uses request code 0 and the same intent, so
        // FLAG_UPDATE_CURRENT makes every call reuse and update one PendingIntent instead of
        // creating a new one. The notification carries only the question text; the answer in
        // answerWord is not put into it.
        Notification notification = new Notification.Builder(appContext)
            .setContentTitle(appName)
            .setContentText(questionText)
            .setSmallIcon(R.drawable.reminder)
            .setContentIntent(contentIntent)
            .build();
        // Posting under the fixed notificationId replaces any reminder still shown from an earlier
        // broadcast; two broadcasts in a row leave only the second question visible.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Returns column 0 of a randomly chosen row. As a side effect it stores that row's index in
     * the static questionIndex, which showNotification reads right after the call.
     */
    public String pickRandomQuestion() {
        // A new Random is made with the default constructor on every call, so picks are
        // independent and the same row can come up twice in a row.
        Random random = new Random();
        // nextInt(71) returns 0 to 70 inclusive, so only the first 71 rows can be drawn. Indices 0
        // to 62 cover all of levels 1 to 3, and 63 to 70 are the first eight level-4 rows, "Dürre"
        // through "flüstern"; rows from index 71 onward are not reached by this pick.
        questionIndex = random.nextInt(71);
        // Only the question text is returned; showNotification reads the answer separately with
        // the same index.
        return questions[questionIndex][0];
    }

    /**
     * Runs for each matching broadcast: it logs, stores the given context, then posts the
     * notification. The context must be stored first because showNotification reads it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TAG", ">>>>onReceive ");
        // Overwrites the static context on every broadcast, so the showNotification call below
        // works with this call's context.
        appContext = context;
        // Called synchronously inside onReceive, so the notification is posted before the receiver
        // returns.
        showNotification();
    }
}
