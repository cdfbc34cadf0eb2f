package input;

/** Something that runs when its button is pressed. */
public interface ActionHolder {
    /**
     * Search.Finder implements this to run the name search.
     */
    void perform();
}
