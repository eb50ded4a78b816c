package app.model;

/**
 * The text of one answer option, kept in the list the quiz screens shuffle before showing.
 */
public class BetQuestionHolder {
    private final String text;

    public BetQuestionHolder(String text) {
        this.text = text;
    }

    public String getText() { return text; }
}
