/*
 * Produces and normalizes Greek text through three static methods that share no state and never
 * call each other, so they can be called in any order. weekdayName builds a Joda LocalDate from
 * its day, month and year and uses the ISO weekday to index a Monday-first array.
 * normalizeGreekName runs a fixed sequence of exact, case-sensitive comparisons that map Latin
 * transliterations and nicknames to one Greek spelling, and returns the input when nothing
 * matches. foldGreekAccents lowercases a string and strips the tonos and dialytika from Greek
 * vowels, so spellings that differ only in case or accents become equal.
 */
package app.newgame;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.joda.time.LocalDate;

import java.util.Locale;

/**
 * Declared final with only static methods and no fields, so nothing is created or kept between
 * calls; each result depends on the arguments, and for foldGreekAccents also on the default
 * locale.
 */
public final class GreekNames {

    /**
     * Takes day, month, year but hands LocalDate year, month, day, so keep the argument order
     * straight when calling or changing either side.
     */
    public static String weekdayName(int day, int month, int year) {
        // The list starts on Monday, so getDayOfWeek() returns 1 for Monday through 7 for Sunday.
        // Any value outside 1..7 throws ArrayIndexOutOfBoundsException.
        String[] days = {
            "Δευτέρα", "Τρίτη", "Τετάρτη", "Πέμπτη", "Παρασκευή", "Σάββατο", "Κυριακή"
        };
        // The "- 1" turns the 1-based weekday into an array index, for example 7 becomes index 6,
        // Κυριακή.
        return days[new LocalDate(year, month, day).getDayOfWeek() - 1];
    }

    // Maps Latin spellings and nicknames to the Greek form of a given name.
    // Checks run in order, so a later match overrides an earlier one; unknown names are returned unchanged.
    public static String normalizeGreekName(String in) {
        // Starting from the input means a string matched by no check comes back as the very same
        // reference, e.g. "Maximos" is returned as "Maximos". A null input gets past the Maria
        // check, since Intrinsics.areEqual compares null without throwing, but the first switch on
        // a null String then throws NullPointerException.
        String out = in;

        // Matching is exact: "maria", "MARIA" or "Maria " with a trailing space all miss here and
        // in every later check, so text must already be trimmed and capitalized this way to be
        // mapped.
        if (Intrinsics.areEqual(in, "Maria")) {
            out = "Μαρια";
        }
        // Each switch gathers the spellings of one Greek name; break ends the case, and with no
        // default branch an input absent from the labels leaves out as it was. For "Elena" this
        // block sets out to Ελενη, and it stays that way unless a later block also lists "Elena".
        switch (in) {
            case "Lena": out = "Ελενη"; break;
            case "Elenitsa": out = "Ελενη"; break;
            case "Elena": out = "Ελενη"; break;
            case "Elenh": out = "Ελενη"; break;
            case "Eleni": out = "Ελενη"; break;
        }
        // Every block runs for every input, even after an earlier one matched, because nothing
        // returns early; a spelling added here that already exists in a later block would be
        // overwritten by that later block.
        switch (in) {
            case "Giorgos": out = "Γιωργος"; break;
            case "Giwrgos": out = "Γιωργος"; break;
            case "Georgios": out = "Γιωργος"; break;
            case "Gewrgios": out = "Γιωργος"; break;
        }
        switch (in) {
            case "Katina": out = "Κατερινα"; break;
            case "Aikaterinh": out = "Κατερινα"; break;
            case "Aikaterini": out = "Κατερινα"; break;
            case "Katerhna": out = "Κατερινα"; break;
            case "Katerina": out = "Κατερινα"; break;
        }
        switch (in) {
            case "Basilikh": out = "Βασιλικη"; break;
            case "Basiliki": out = "Βασιλικη"; break;
            case "Vasilikh": out = "Βασιλικη"; break;
            case "Vasiliki": out = "Βασιλικη"; break;
            case "Baso": out = "Βασιλικη"; break;
            case "Basw": out = "Βασιλικη"; break;
            case "Vaso": out = "Βασιλικη"; break;
            case "Vasw": out = "Βασιλικη"; break;
        }
        switch (in) {
            case "Mhtsos": out = "Δημητρης"; break;
            case "Mitsos": out = "Δημητρης"; break;
            case "Mitsaras": out = "Δημητρης"; break;
            case "Dhmhtrios": out = "Δημητρης"; break;
            case "Dhmhtrhs": out = "Δημητρης"; break;
            case "Dimitris": out = "Δημητρης"; break;
            case "Dimitrios": out = "Δημητρης"; break;
        }
        switch (in) {
            case "Kostas": out = "Κωστας"; break;
            case "Kotsos": out = "Κωστας"; break;
            case "Kwstas": out = "Κωστας"; break;
            case "Kwsths": out = "Κωστας"; break;
            case "Kwnstantinos": out = "Κωστας"; break;
            case "Kostakis": out = "Κωστας"; break;
            case "Konstantinos": out = "Κωστας"; break;
        }
        switch (in) {
            case "Ioannis": out = "Ιωαννης"; break;
            case "Iwannis": out = "Ιωαννης"; break;
            // English forms also appear as keys: "John" lands here as Ιωαννης, and "Nick" in the
            // next block as Νικος.
            case "John": out = "Ιωαννης"; break;
            case "Giannhs": out = "Ιωαννης"; break;
            case "Giannis": out = "Ιωαννης"; break;
            case "Gianis": out = "Ιωαννης"; break;
        }
        switch (in) {
            case "Nikolakis": out = "Νικος"; break;
            case "Nikolas": out = "Νικος"; break;
            case "Nick": out = "Νικος"; break;
            case "Nicos": out = "Νικος"; break;
            case "Nikos": out = "Νικος"; break;
            case "Nikolaos": out = "Νικος"; break;
        }
        switch (in) {
            case "Gogo": out = "Γιωργια"; break;
            case "Gwgo": out = "Γιωργια"; break;
            case "Gwgw": out = "Γιωργια"; break;
            case "Georgia": out = "Γιωργια"; break;
            case "Gewrgia": out = "Γιωργια"; break;
            case "Giorgia": out = "Γιωργια"; break;
            case "Giwrgia": out = "Γιωργια"; break;
        }
        // Name checks in this style go through Intrinsics.areEqual instead of an exact case label;
        // it accepts the same exact, case-sensitive text.
        if (Intrinsics.areEqual(in, "Sofia") || Intrinsics.areEqual(in, "Sophia")) {
            out = "Σοφια";
        }
        switch (in) {
            case "Tassia": out = "Αναστασια"; break;
            case "Tasia": out = "Αναστασια"; break;
            case "Anastasha": out = "Αναστασια"; break;
            case "Anastasia": out = "Αναστασια"; break;
        }
        // Short forms such as "Eva" and "Eba" are labels of this block, so an input of "Eva"
        // returns Ευαγγελια rather than a separate name.
        switch (in) {
            case "Evaggelia": out = "Ευαγγελια"; break;
            case "Ebagelia": out = "Ευαγγελια"; break;
            case "Eba": out = "Ευαγγελια"; break;
            case "Ebh": out = "Ευαγγελια"; break;
            case "Eva": out = "Ευαγγελια"; break;
            case "Evh": out = "Ευαγγελια"; break;
            case "Balia": out = "Ευαγγελια"; break;
            case "Evagelia": out = "Ευαγγελια"; break;
            case "Evelina": out = "Ευαγγελια"; break;
            case "Ebaggelia": out = "Ευαγγελια"; break;
        }
        // Only whole-string equality counts, never prefixes: "Gianna" here gives Ιωαννα while
        // "Giannis" in the earlier block gives Ιωαννης, although they share the first five
        // letters.
        switch (in) {
            case "Ioanna": out = "Ιωαννα"; break;
            case "Iwanna": out = "Ιωαννα"; break;
            case "Giana": out = "Ιωαννα"; break;
            case "Gianna": out = "Ιωαννα"; break;
        }
        switch (in) {
            case "Dhmhtra": out = "Δημητρα"; break;
            case "Dimitra": out = "Δημητρα"; break;
            case "Demi": out = "Δημητρα"; break;
            case "Ntemh": out = "Δημητρα"; break;
            case "Ntemi": out = "Δημητρα"; break;
        }
        switch (in) {
            case "Eirhnh": out = "Ειρηνη"; break;
            case "Irini": out = "Ειρηνη"; break;
            case "Eirini": out = "Ειρηνη"; break;
        }
        switch (in) {
            case "Xrhstos": out = "Χρηστος"; break;
            case "Xristos": out = "Χρηστος"; break;
            case "Chrhstos": out = "Χρηστος"; break;
            case "Christos": out = "Χρηστος"; break;
        }
        // Nicknames with few letters in common with the full name are listed explicitly; "Pitsa"
        // returns Παναγιωτα only because it is a label here, since no rule derives it.
        switch (in) {
            case "Pota": out = "Παναγιωτα"; break;
            case "Giota": out = "Παναγιωτα"; break;
            case "Giwta": out = "Παναγιωτα"; break;
            case "Pitsa": out = "Παναγιωτα"; break;
            case "Panagiota": out = "Παναγιωτα"; break;
            case "Panagiwta": out = "Παναγιωτα"; break;
            case "Potoula": out = "Παναγιωτα"; break;
            case "Potoyla": out = "Παναγιωτα"; break;
        }
        switch (in) {
            case "Xristiana": out = "Χριστινα"; break;
            case "Xristhna": out = "Χριστινα"; break;
            case "Xristina": out = "Χριστινα"; break;
            case "Christhna": out = "Χριστινα"; break;
            case "Christina": out = "Χριστινα"; break;
        }
        switch (in) {
            case "Panagioths": out = "Παναγιωτης"; break;
            case "Panagiotis": out = "Παναγιωτης"; break;
            case "Panagiwths": out = "Παναγιωτης"; break;
            case "Panagiwtis": out = "Παναγιωτης"; break;
            case "Panos": out = "Παναγιωτης"; break;
        }
        switch (in) {
            case "Basilhs": out = "Βασιλειος"; break;
            case "Basilis": out = "Βασιλειος"; break;
            case "Vasilhs": out = "Βασιλειος"; break;
            case "Vasilis": out = "Βασιλειος"; break;
        }
        // "Dina" and "Ntina" reach Κωνσταντινα here, apart from the Κωστας block above, so
        // masculine and feminine forms keep distinct targets.
        switch (in) {
            case "Konstantina": out = "Κωνσταντινα"; break;
            case "Dina": out = "Κωνσταντινα"; break;
            case "Ntina": out = "Κωνσταντινα"; break;
            case "Konstadina": out = "Κωνσταντινα"; break;
            case "Kwnstantina": out = "Κωνσταντινα"; break;
        }
        if (Intrinsics.areEqual(in, "Anna") || Intrinsics.areEqual(in, "Ana")) {
            out = "Αννα";
        }
        switch (in) {
            case "Agelikh": out = "Αγγελικη"; break;
            case "Ageliki": out = "Αγγελικη"; break;
            case "Aggelikh": out = "Αγγελικη"; break;
            case "Aggeliki": out = "Αγγελικη"; break;
        }
        switch (in) {
            case "Athanasios": out = "Αθανασιος"; break;
            case "Thanashs": out = "Αθανασιος"; break;
            case "Thanasis": out = "Αθανασιος"; break;
        }
        switch (in) {
            case "Desphna": out = "Δεσποινα"; break;
            case "Despina": out = "Δεσποινα"; break;
            case "Despoina": out = "Δεσποινα"; break;
        }
        // "Evita" belongs to this block and returns Παρασκευη, while "Eva" and "Evelina" go to
        // Ευαγγελια in an earlier block; moving a label between blocks changes only that
        // spelling's result.
        switch (in) {
            case "Paraskeuh": out = "Παρασκευη"; break;
            case "Paraskeui": out = "Παρασκευη"; break;
            case "Paraskevh": out = "Παρασκευη"; break;
            case "Paraskevi": out = "Παρασκευη"; break;
            case "Bibh": out = "Παρασκευη"; break;
            case "Bibi": out = "Παρασκευη"; break;
            case "Vivh": out = "Παρασκευη"; break;
            case "Vivi": out = "Παρασκευη"; break;
            case "Evita": out = "Παρασκευη"; break;
        }
        switch (in) {
            case "Foteinh": out = "Φωτεινη"; break;
            case "Foteini": out = "Φωτεινη"; break;
            case "Fwteinh": out = "Φωτεινη"; break;
            case "Fothnh": out = "Φωτεινη"; break;
            case "Fotini": out = "Φωτεινη"; break;
        }
        if (Intrinsics.areEqual(in, "Alexandra") || Intrinsics.areEqual(in, "Aleksandra")) {
            out = "Αλεξανδρα";
        }
        switch (in) {
            case "Baggelis": out = "Βαγγελης"; break;
            case "Vaggos": out = "Βαγγελης"; break;
            case "Vaggelis": out = "Βαγγελης"; break;
            case "Vagos": out = "Βαγγελης"; break;
            case "Bagelis": out = "Βαγγελης"; break;
            case "Vagelis": out = "Βαγγελης"; break;
        }
        switch (in) {
            case "Kiriakh": out = "Κυριακη"; break;
            case "Kiriaki": out = "Κυριακη"; break;
            case "Kuriakh": out = "Κυριακη"; break;
            case "Kuriaki": out = "Κυριακη"; break;
            case "Kyriakh": out = "Κυριακη"; break;
            case "Kyriaki": out = "Κυριακη"; break;
        }
        switch (in) {
            case "Dora": out = "Θεοδωρα"; break;
            case "Dwra": out = "Θεοδωρα"; break;
            case "Theodora": out = "Θεοδωρα"; break;
            case "Theodwra": out = "Θεοδωρα"; break;
        }
        if (Intrinsics.areEqual(in, "Stauroula") || Intrinsics.areEqual(in, "Stavroula")) {
            out = "Σταυρουλα";
        }
        switch (in) {
            // This target keeps the tonos on ύ, unlike the unaccented targets around it; running
            // the result through foldGreekAccents gives "χρυσουλα".
            case "Xrisa": out = "Χρυσούλα"; break;
            case "Xrusa": out = "Χρυσούλα"; break;
            case "Xrysa": out = "Χρυσούλα"; break;
            case "Xrusoula": out = "Χρυσούλα"; break;
        }
        switch (in) {
            case "Kalioph": out = "Καλλιοπη"; break;
            case "Kaliopi": out = "Καλλιοπη"; break;
            case "Kallioph": out = "Καλλιοπη"; break;
            case "Kalliopi": out = "Καλλιοπη"; break;
        }
        // "Nancy" maps to Αθανασια here; the check uses ||, so either spelling alone is enough.
        if (Intrinsics.areEqual(in, "Athanasia") || Intrinsics.areEqual(in, "Nancy")) {
            out = "Αθανασια";
        }
        if (Intrinsics.areEqual(in, "Eleftheria") || Intrinsics.areEqual(in, "Eleutheria")) {
            out = "Ελευθερια";
        }
        if (Intrinsics.areEqual(in, "Athina")) {
            out = "Αθηνα";
        }
        switch (in) {
            case "Mixahl": out = "Μιχαλης"; break;
            case "Michalhs": out = "Μιχαλης"; break;
            case "Michalis": out = "Μιχαλης"; break;
            case "Mixalhs": out = "Μιχαλης"; break;
            case "Mixalis": out = "Μιχαλης"; break;
        }
        if (Intrinsics.areEqual(in, "Aleksandros") || Intrinsics.areEqual(in, "Alexandros")) {
            out = "Αλεξανδρος";
        }
        // "Stella" and "Stela" map to Στυλιανη, the feminine counterpart of the Στυλιανος block
        // further down, which has its own labels.
        switch (in) {
            case "Stella": out = "Στυλιανη"; break;
            case "Stela": out = "Στυλιανη"; break;
            case "Stylianh": out = "Στυλιανη"; break;
            case "Styliani": out = "Στυλιανη"; break;
        }
        if (Intrinsics.areEqual(in, "Olga")) {
            out = "Ολγα";
        }
        switch (in) {
            case "Zoh": out = "Ζωη"; break;
            case "Zoi": out = "Ζωη"; break;
            case "Zwh": out = "Ζωη"; break;
            case "Zwi": out = "Ζωη"; break;
        }
        switch (in) {
            case "Thodoris": out = "Θεοδωρος"; break;
            case "Thodwris": out = "Θεοδωρος"; break;
            case "Theodoros": out = "Θεοδωρος"; break;
            case "Theodwros": out = "Θεοδωρος"; break;
        }
        switch (in) {
            case "Anastasios": out = "Αναστασιος"; break;
            case "Tasos": out = "Αναστασιος"; break;
            case "Anastashs": out = "Αναστασιος"; break;
            case "Anastasis": out = "Αναστασιος"; break;
        }
        switch (in) {
            case "Spiridon": out = "Σπυριδων"; break;
            case "Spiros": out = "Σπυριδων"; break;
            case "Spuros": out = "Σπυριδων"; break;
            case "Spyros": out = "Σπυριδων"; break;
        }
        switch (in) {
            case "Antonios": out = "Αντωνιος"; break;
            case "Antonis": out = "Αντωνιος"; break;
            case "Antwnhs": out = "Αντωνιος"; break;
            case "Antwnis": out = "Αντωνιος"; break;
            case "Adonhs": out = "Αντωνιος"; break;
        }
        switch (in) {
            case "Manolis": out = "Εμμανουηλ"; break;
            case "Manwlis": out = "Εμμανουηλ"; break;
            case "Emmanouil": out = "Εμμανουηλ"; break;
            case "Emmanoyhl": out = "Εμμανουηλ"; break;
        }
        if (Intrinsics.areEqual(in, "Elisavet")) {
            out = "Ελισαβετ";
        }
        if (Intrinsics.areEqual(in, "Ilias") || Intrinsics.areEqual(in, "Hlias")) {
            out = "Ηλιας";
        }
        // "Jenny" and "Tzeni" both give Ευγενια, so English and Greeklish renderings of the same
        // nickname share one target.
        switch (in) {
            case "Ebegnia": out = "Ευγενια"; break;
            case "Jenny": out = "Ευγενια"; break;
            case "Tzeni": out = "Ευγενια"; break;
            case "Evgenia": out = "Ευγενια"; break;
        }
        if (Intrinsics.areEqual(in, "Andreas") || Intrinsics.areEqual(in, "Adreas")) {
            out = "Ανδρεας";
        }
        if (Intrinsics.areEqual(in, "Marina")) {
            out = "Μαρινα";
        }
        switch (in) {
            case "Eythumia": out = "Ευθυμια"; break;
            case "Eythymia": out = "Ευθυμια"; break;
            case "Euthimia": out = "Ευθυμια"; break;
            case "Euthumia": out = "Ευθυμια"; break;
        }
        switch (in) {
            case "Apostolhs": out = "Αποστολος"; break;
            case "Apostolis": out = "Αποστολος"; break;
            case "Apostolos": out = "Αποστολος"; break;
            case "Tolhs": out = "Αποστολος"; break;
            case "Tolis": out = "Αποστολος"; break;
        }
        switch (in) {
            case "Xaralabos": out = "Χαραλαμπος"; break;
            case "Charalabos": out = "Χαραλαμπος"; break;
            case "Xaralampos": out = "Χαραλαμπος"; break;
            case "Charalampos": out = "Χαραλαμπος"; break;
        }
        if (Intrinsics.areEqual(in, "Xarikleia") || Intrinsics.areEqual(in, "Xarikleia") || Intrinsics.areEqual(in, "Charikleia") || Intrinsics.areEqual(in, "Charikleia")) {
            out = "Χαρικλεια";
        }
        if (Intrinsics.areEqual(in, "Stavros") || Intrinsics.areEqual(in, "Stauros")) {
            out = "Σταυρος";
        }
        if (Intrinsics.areEqual(in, "Niki") || Intrinsics.areEqual(in, "Nikh")) {
            out = "Νικη";
        }
        if (Intrinsics.areEqual(in, "Antonia") || Intrinsics.areEqual(in, "Antwnia")) {
            out = "Αντωνια";
        }
        if (Intrinsics.areEqual(in, "Ourania") || Intrinsics.areEqual(in, "Urania")) {
            out = "Ουρανια";
        }
        if (Intrinsics.areEqual(in, "Petros")) {
            out = "Πετρος";
        }
        // "Stelios" returns Στυλιανος while "Stella" above returns Στυλιανη; the two blocks share
        // no label, so their relative order does not affect either result.
        switch (in) {
            case "Stilianos": out = "Στυλιανος"; break;
            case "Stylianos": out = "Στυλιανος"; break;
            case "Stelios": out = "Στυλιανος"; break;
            case "Stulianos": out = "Στυλιανος"; break;
        }
        switch (in) {
            case "Sotiris": out = "Σωτηριος"; break;
            case "Swthrhs": out = "Σωτηριος"; break;
            case "Sotos": out = "Σωτηριος"; break;
            case "Sotirios": out = "Σωτηριος"; break;
        }
        switch (in) {
            case "Efrosini": out = "Ευφροσυνη"; break;
            case "Froso": out = "Ευφροσυνη"; break;
            case "Eufrosinh": out = "Ευφροσυνη"; break;
            case "Eufrosini": out = "Ευφροσυνη"; break;
        }
        switch (in) {
            case "Magda": out = "Μαγδαληνη"; break;
            case "Magdalhnh": out = "Μαγδαληνη"; break;
            case "Magdalinh": out = "Μαγδαληνη"; break;
        }
        switch (in) {
            case "Xrisanthi": out = "Χρυσανθη"; break;
            case "Xrysanthh": out = "Χρυσανθη"; break;
            case "Xrysanthi": out = "Χρυσανθη"; break;
        }
        if (Intrinsics.areEqual(in, "Afroditi") || Intrinsics.areEqual(in, "Afrodith")) {
            out = "Αφροδιτη";
        }
        if (Intrinsics.areEqual(in, "Thomas")) {
            out = "Θωμας";
        }
        if (Intrinsics.areEqual(in, "Spyridoula") || Intrinsics.areEqual(in, "Spyridula")) {
            out = "Σπυριδουλα";
        }
        if (Intrinsics.areEqual(in, "Leonidas") || Intrinsics.areEqual(in, "Lewnidas")) {
            out = "Λεωνιδας";
        }
        if (Intrinsics.areEqual(in, "Thomai") || Intrinsics.areEqual(in, "Thwmai")) {
            out = "Θωμαη";
        }
        switch (in) {
            case "Dionushs": out = "Διονυσης"; break;
            case "Dionusis": out = "Διονυσης"; break;
            case "Dionyshs": out = "Διονυσης"; break;
            case "Dionysis": out = "Διονυσης"; break;
        }
        if (Intrinsics.areEqual(in, "Iasonas")) {
            out = "Ιασωνας";
        }
        // "Argyro" and "Argyrw" go to the feminine Αργυρω, while "Argyris" in the next block goes
        // to the masculine Αργυρης; the spellings differ only in their endings, which exact
        // matching keeps apart.
        if (Intrinsics.areEqual(in, "Argyrw") || Intrinsics.areEqual(in, "Argyro")) {
            out = "Αργυρω";
        }
        switch (in) {
            case "Argiris": out = "Αργυρης"; break;
            case "Argyrhs": out = "Αργυρης"; break;
            case "Argyris": out = "Αργυρης"; break;
        }
        if (Intrinsics.areEqual(in, "Aristotelis") || Intrinsics.areEqual(in, "Aristotelhs")) {
            out = "Αριστοτελης";
        }
        // The result is either one of the fixed Greek targets or the unchanged input; it is not
        // lowercased or accent-folded here, so comparing it with typed text may still need
        // foldGreekAccents.
        return out;
    }

    /**
     * Lowercases the text and then strips Greek accent marks one character kind at a time, so
     * "Άννα" becomes "άννα" and then "αννα". A null argument throws NullPointerException at the
     * toLowerCase call.
     */
    public static String foldGreekAccents(String str) {
        // Lowercasing must come first because every replacement below lists only lowercase
        // accented letters; an uppercase "Έ" would be missed unless it had already become "έ". The
        // default locale is used, so lowercasing of non-Greek letters can vary with system
        // settings, as with the dotted and dotless i under a Turkish locale.
        String lowercaseStr = str.toLowerCase(Locale.getDefault());
        // StringsKt.replace with ignoreCase false replaces every occurrence of the exact character
        // and returns a new string each time; here "ά" becomes "α".
        String replaceAl = StringsKt.replace(lowercaseStr, "ά", "α", false);
        // No replacement produces a character that a later one looks for, since every output is a
        // plain vowel, so these steps can be reordered without changing the result.
        String replaceEps = StringsKt.replace(replaceAl, "έ", "ε", false);
        String replaceO = StringsKt.replace(replaceEps, "ό", "ο", false);
        String replaceIot = StringsKt.replace(replaceO, "ί", "ι", false);
        String replaceEta = StringsKt.replace(replaceIot, "ή", "η", false);
        String replaceOu = StringsKt.replace(replaceEta, "ύ", "υ", false);
        // "ϋ" is folded to the same "υ" as "ύ", so words that differ only in which of these marks
        // they carry compare equal after folding.
        String replaceYpsilon = StringsKt.replace(replaceOu, "ϋ", "υ", false);
        String replaceOmega = StringsKt.replace(replaceYpsilon, "ώ", "ω", false);
        // "ΰ" carries both dialytika and tonos and is folded straight to "υ" in one step, dropping
        // both marks.
        String replaceDiakr = StringsKt.replace(replaceOmega, "ΰ", "υ", false);
        // The returned string is lowercase as well as unaccented, so "ΚΥΡΙΑΚΉ" comes back as
        // "κυριακη".
        return replaceDiakr;
    }
}
