/*
 * Builds the list of Greek public holidays for a year the user typed and writes it into the
 * screen's subtitle text; it runs as a one-argument callback that receives a dialog. It parses
 * screen.userYearString into screen.year, stores Orthodox Easter in screen.easter as (month, day),
 * and derives Clean Monday, Easter Monday and the Monday fifty days after Easter from that Sunday.
 * Weekday names for thirteen dates come from GreekNames.weekdayName, are appended to
 * screen.results, and two tallies then scan that list. The title and every output line go through
 * screen.binding, which must be set before the call.
 */
package app.click;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;

import app.layout.MainLayoutBinding;
import app.newgame.GreekNames;
import com.weldeno.ArgiesScreen;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.joda.time.LocalDate;

/**
 * Kotlin function object of arity one (the 1 passed to super), so it fits where a
 * (DialogInterface) -> Unit callback is expected; all state it reads or writes lives on the held
 * screen.
 */
public final class ArgiesCalendarAction extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    /**
     * Screen whose binding, userYearString, year, easter and results fields this action reads and
     * overwrites.
     */
    public final ArgiesScreen screen;

    public ArgiesCalendarAction(ArgiesScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Unit invoke(DialogInterface popupDialog) {
        int easterMonth, easterDay;
        // The dialog is only null-checked; nothing else in the method uses it.
        Intrinsics.checkNotNullParameter(popupDialog, "it");

        MainLayoutBinding binding = screen.binding;

        // An unset binding makes the helper throw UninitializedPropertyAccessException naming the
        // property, so the throw null after it is not reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Centres the title before its text is replaced below.
        binding.titleText.setGravity(Gravity.CENTER_HORIZONTAL);

        if (screen.userYearString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userYearString");
            throw null;
        }

        // Text that is not a valid integer yields null and falls back to 2021; "2030" gives 2030,
        // which the table below then covers.
        Integer parsedYear = StringsKt.toIntOrNull(screen.userYearString);

        if (parsedYear != null) {
            screen.year = parsedYear;
        } else {
            screen.year = 2021;
        }

        // Orthodox Easter as (month, day): listed for 2019-2050, computed for any other year
        screen.easter = new Pair<>(0, 0);

        // Years 2019 to 2050 are looked up directly, e.g. 2024 maps to (5, 5), the fifth of May.
        // Every branch, default included, overwrites the (0, 0) placeholder.
        switch (screen.year) {
            case 2020:
                screen.easter = new Pair<>(4, 19);
                break;
            case 2021:
                screen.easter = new Pair<>(5, 2);
                break;
            case 2022:
                screen.easter = new Pair<>(4, 24);
                break;
            case 2023:
                screen.easter = new Pair<>(4, 16);
                break;
            case 2024:
                screen.easter = new Pair<>(5, 5);
                break;
            case 2025:
                screen.easter = new Pair<>(4, 20);
                break;
            case 2026:
                screen.easter = new Pair<>(4, 12);
                break;
            case 2027:
                screen.easter = new Pair<>(5, 2);
                break;
            case 2028:
                screen.easter = new Pair<>(4, 16);
                break;
            case 2029:
                screen.easter = new Pair<>(4, 8);
                break;
            case 2030:
                screen.easter = new Pair<>(4, 28);
                break;
            case 2031:
                screen.easter = new Pair<>(4, 13);
                break;
            case 2032:
                screen.easter = new Pair<>(5, 2);
                break;
            case 2033:
                screen.easter = new Pair<>(4, 24);
                break;
            case 2034:
                screen.easter = new Pair<>(4, 9);
                break;
            case 2035:
                screen.easter = new Pair<>(4, 29);
                break;
            case 2036:
                screen.easter = new Pair<>(4, 20);
                break;
            case 2037:
                screen.easter = new Pair<>(4, 5);
                break;
            case 2038:
                screen.easter = new Pair<>(4, 25);
                break;
            case 2039:
                screen.easter = new Pair<>(4, 17);
                break;
            case 2040:
                screen.easter = new Pair<>(5, 6);
                break;
            case 2041:
                screen.easter = new Pair<>(4, 21);
                break;
            case 2042:
                screen.easter = new Pair<>(4, 13);
                break;
            case 2043:
                screen.easter = new Pair<>(5, 3);
                break;
            case 2044:
                screen.easter = new Pair<>(4, 24);
                break;
            case 2045:
                screen.easter = new Pair<>(4, 9);
                break;
            case 2046:
                screen.easter = new Pair<>(4, 29);
                break;
            case 2047:
                screen.easter = new Pair<>(4, 21);
                break;
            case 2048:
                screen.easter = new Pair<>(4, 5);
                break;
            case 2049:
                screen.easter = new Pair<>(4, 25);
                break;
            case 2050:
                screen.easter = new Pair<>(4, 17);
                break;
            case 2019:
                screen.easter = new Pair<>(4, 28);
                break;
            default:
                // Meeus's Julian computus, moved to the Gregorian calendar
                int d = (19 * (screen.year % 19) + 15) % 30;
                // For positive years e is never negative: d is at most 29 and the year terms are
                // non-negative, so the sum before % 7 is at least 5.
                int e = (2 * (screen.year % 4) + 4 * (screen.year % 7) - d + 34) % 7;
                // Month is (d+e+114)/31 and day is the remainder plus one, giving a Julian date
                // that is then shifted by the century gap. Trace for 2051: d = 27, e = 6, 147
                // gives Julian 24 April; the shift 20 - 5 - 2 = 13 days gives 7 May.
                LocalDate computed = new LocalDate(screen.year, (d + e + 114) / 31, (d + e + 114) % 31 + 1)
                        .plusDays(screen.year / 100 - screen.year / 400 - 2);
                // Stored as (month, day), the same order as the table entries.
                screen.easter = new Pair<>(computed.getMonthOfYear(), computed.getDayOfMonth());
                break;
        }

        easterMonth = screen.easter.getFirst();
        easterDay = screen.easter.getSecond();

        Log.d("Εορτολόγιο","ArgiesScreen => currentYear: " + screen.currentYear + ", year:" + screen.year + ", easterMonth: " + easterMonth + ", easterDay: " + easterDay);

        // The title shows the year actually used, so the 2021 fallback is visible to the user.
        binding.titleText.setText("Αργίες του έτους " + screen.year);

        // Rebuilt as a date so the movable feasts below come from day arithmetic that crosses
        // month boundaries.
        LocalDate easter = new LocalDate(screen.year, easterMonth, easterDay);

        // Easter is a Sunday, so 48 days back and 50 days forward both land on a Monday; for 2024
        // (Easter 5 May) this gives 18 March, 6 May and 24 June.
        LocalDate cleanMonday = easter.plusDays(-48);
        LocalDate easterMonday = easter.plusDays(1);
        LocalDate pentecost = easter.plusDays(50);

        // weekdayName takes day first, then month, then year, the reverse of the month-first Pair;
        // the movable dates are split back into day and month to match.
        String newYear = GreekNames.weekdayName(1, 1, screen.year);
        String theophany = GreekNames.weekdayName(6, 1, screen.year);
        String cleanMondayS = GreekNames.weekdayName(cleanMonday.getDayOfMonth(), cleanMonday.getMonthOfYear(), screen.year);
        String annunciation = GreekNames.weekdayName(25, 3, screen.year);
        String easterSunday = GreekNames.weekdayName(easterDay, easterMonth, screen.year);
        String easterMondayS = GreekNames.weekdayName(easterMonday.getDayOfMonth(), easterMonday.getMonthOfYear(), screen.year);
        String labourDay = GreekNames.weekdayName(1, 5, screen.year);
        String pentecostS = GreekNames.weekdayName(pentecost.getDayOfMonth(), pentecost.getMonthOfYear(), screen.year);
        String dormition = GreekNames.weekdayName(15, 8, screen.year);
        String ochi = GreekNames.weekdayName(28, 10, screen.year);
        String polytechnic = GreekNames.weekdayName(17, 11, screen.year);
        String christmas = GreekNames.weekdayName(25, 12, screen.year);
        String secondChristmas = GreekNames.weekdayName(26, 12, screen.year);

        // The thirteen names are appended in calendar order to whatever screen.results already
        // holds, and both tallies below scan that whole list.
        screen.results.addAll(CollectionsKt.listOf(newYear, theophany, cleanMondayS, annunciation, easterSunday, easterMondayS, labourDay, pentecostS, dormition, ochi, polytechnic, christmas, secondChristmas));

        Number cleanMondayDay = cleanMonday.getDayOfMonth();
        Number cleanMondayMonth = cleanMonday.getMonthOfYear();

        Number easterMondayDay = easterMonday.getDayOfMonth();
        Number easterMondayMonth = easterMonday.getMonthOfYear();

        Number pentecostDay = pentecost.getDayOfMonth();
        Number pentecostMonth = pentecost.getMonthOfYear();

        // holidays on a Monday or Friday give a three-day weekend
        int longWeekends=0;

        // Counts entries equal to the Monday or Friday name; only exact matches with these strings
        // are counted.
        for (String s : screen.results) {
            if (Intrinsics.areEqual(s, "Δευτέρα") || Intrinsics.areEqual(s, "Παρασκευή")) {
                ++longWeekends;
            }
        }

        // Same scan for Saturday and Sunday; a holiday on Tuesday, Wednesday or Thursday adds to
        // neither tally.
        int saturdaySunday=0;

        for (String s : screen.results) {
            if (Intrinsics.areEqual(s, "Σάββατο") || Intrinsics.areEqual(s, "Κυριακή")) {
                ++saturdaySunday;
            }
        }

        // binding is re-read from the screen and re-checked before every append, each check
        // throwing the same way as the first one if the property is unset.
        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Later lines start with a blank line; this first one uses a single newline, so it sits
        // directly under any existing subtitle text. Dates are written day/month/year.
        binding.subtitleText.append("\n" + ("Πρωτοχρονιά: " + newYear + ", " + 1 + "/" + 1 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("Θεοφάνεια: " + theophany + ", " + 6 + "/" + 1 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        binding.subtitleText.append("\n\n" + ("Καθαρά Δευτέρα: " + cleanMondayS + ", " + cleanMondayDay.intValue() + "/" + cleanMondayMonth.intValue() + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("25η Μαρτίου: " + annunciation + ", " + 25 + "/" + 3 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.subtitleText.append("\n\n" + ("Πάσχα: " + easterSunday + ", " + easterDay + "/" + easterMonth + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("2η μέρα Πάσχα: " + easterMondayS + ", " + easterMondayDay.intValue() + "/" + easterMondayMonth.intValue() + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // day of week is 1-based, starting on Monday
        binding.subtitleText.append("\n\n" + ("Πρωτομαγιά: " + (new String[]{"Δευτέρα", "Τρίτη", "Τετάρτη", "Πέμπτη", "Παρασκευή", "Σάββατο", "Κυριακή"})[new LocalDate(screen.year, 5, 1).getDayOfWeek() - 1] + ", " + 1 + "/" + 5 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("Αγίου Πνεύματος: " + pentecostS + ", " + pentecostDay.intValue() + "/" + pentecostMonth.intValue() + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("Δεκαπενταύγουστος: " + dormition + ", " + 15 + "/" + 8 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("28η Οκτωβρίου: " + ochi + ", " + 28 + "/" + 10 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("17 Νοέμβρη: " + polytechnic + ", " + 17 + "/" + 11 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("Χριστούγεννα: " + christmas + ", " + 25 + "/" + 12 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.append("\n\n" + ("2η μέρα Χριστουγέννων: " + secondChristmas + ", " + 26 + "/" + 12 + "/" + screen.year));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Prints the Monday/Friday tally computed above.
        binding.subtitleText.append("\n\n" + ("Τριήμερα: " + longWeekends));

        binding = screen.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Prints the Saturday/Sunday tally.
        binding.subtitleText.append("\n\n" + ("Αργίες που πέφτουν Σαββατοκύριακο: " + saturdaySunday));

        // Kotlin callbacks of this type return the Unit singleton.
        return Unit.INSTANCE;
    }
}
