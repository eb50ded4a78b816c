/*
 * Immutable row filled once by its constructor; getPhoto and getImage both return the photo URL,
 * and getCoins and getAmount both return amount.
 */
package app.model;

/**
 * One leaderboard row: the player's name, photo URL, rank, country and the amount shown beside the
 * currency icon (the server's amount: money held, or paid out on the paid board). The adapter copies
 * the amount under getCoins().
 */
public class LeaderBoardItem {
    /**
     * All five are kept as strings; rank and amount are never parsed here.
     */
    private final String name, photo, rank, country, amount;

    public LeaderBoardItem(String name, String photo, String rank, String country, String amount) {
        this.name = name; this.photo = photo; this.rank = rank; this.country = country; this.amount = amount;
    }

    public String getName() { return name; }
    public String getPhoto() { return photo; }
    public String getImage() { return photo; }
    public String getRank() { return rank; }
    public String getCountry() { return country; }
    public String getCoins() { return amount; }
    public String getAmount() { return amount; }
}
