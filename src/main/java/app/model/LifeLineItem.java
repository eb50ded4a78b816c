/*
 * Immutable pack; getDescription is an alias of name and getTitle of price, both kept as strings.
 */
package app.model;

/**
 * One lifeline pack from displaylifeline.php: its store id, the number of lifelines (totalheart)
 * and the price in coins (totalcoin). The row shows the price as its title and the number as the
 * count of hearts.
 */
public class LifeLineItem {
    private final int id;
    private final String name, price;

    public LifeLineItem(int id, String name, String price) {
        this.id = id; this.name = name; this.price = price;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return name; }
    /**
     * Parses name on every call: "5" gives 5, while a null or non-integer name such as "5 hearts"
     * throws NumberFormatException.
     */
    public int getCount() { return Integer.parseInt(name); }
    public String getPrice() { return price; }
    public String getTitle() { return price; }
}
