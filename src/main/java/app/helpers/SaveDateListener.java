package app.helpers;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.click.ArgiesCalendarAction;
import com.weldeno.ArgiesScreen;

/**
 * OK of the holidays screen's year dialog: hands the typed year to the screen and runs
 * ArgiesCalendarAction, which fills the date and eortes views through the screen's binding.
 */
public final class SaveDateListener implements DialogInterface.OnClickListener {

    public final ArgiesScreen screen;
    /**
     * savings is the dialog's year field; date and eortes are stored, but onClick reads only
     * savings.
     */
    public final EditText savings;
    public final TextView date;
    public final TextView eortes;

    public SaveDateListener(ArgiesScreen screen, EditText savings, TextView date, TextView eortes) {
        this.screen = screen;
        this.savings = savings;
        this.date = date;
        this.eortes = eortes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Copied as raw text with no parsing or checking here, so an empty or non-numeric entry is
        // passed on as typed.
        screen.userYearString = savings.getText().toString();
        new ArgiesCalendarAction(screen).invoke(dialog);
    }
}
