package app.contact.picker;

/**
 * A name and email pair; numbers fetched from the server use an empty name.
 */
public class ContactItem {
    public String name;
    public String email;


    public ContactItem(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
