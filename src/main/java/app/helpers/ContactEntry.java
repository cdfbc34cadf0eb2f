package app.helpers;

/**
 * One contact who celebrates today. mobile stays "" when none of the numbers looks like a mobile
 * one, as AlarmReceiver keeps missing numbers.
 */
public final class ContactEntry {
    public String id;
    public String name;
    /**
     * phone stays null until a number is read; loadContacts only keeps entries where it was set.
     */
    public String phone;
    public String mobile = "";
}
