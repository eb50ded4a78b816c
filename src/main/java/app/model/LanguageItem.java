/*
 * Immutable value; getFlag and getImage both return the same flag URL, and getCode returns the id
 * passed first to the constructor.
 */
package app.model;

/**
 * One question language from displaylanguage.php: its id (the language code), flag image URL and
 * name.
 */
public class LanguageItem {
    private final String code, flag, name;

    public LanguageItem(String code, String flag, String name) {
        this.code = code; this.flag = flag; this.name = name;
    }

    public String getCode() { return code; }
    public String getFlag() { return flag; }
    public String getImage() { return flag; }
    public String getName() { return name; }
}
