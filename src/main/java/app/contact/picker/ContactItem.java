package app.contact.picker;

/**
 * A name and a phone number (kept in email, which ContactCache fills from the phone's contacts);
 * numbers fetched from the server use an empty name.
 */
public class ContactItem {
    public String name;
    public String email;


    public ContactItem(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
