package app.model;

/**
 * One leaderboard row: the player's name, photo URL, rank, country and coins.
 */
public class LeaderBoardItem {
    private final String name, photo, rank, country, coins;

    public LeaderBoardItem(String name, String photo, String rank, String country, String coins) {
        this.name = name; this.photo = photo; this.rank = rank; this.country = country; this.coins = coins;
    }

    public String getName() { return name; }
    public String getPhoto() { return photo; }
    public String getImage() { return photo; }
    public String getRank() { return rank; }
    public String getCountry() { return country; }
    public String getCoins() { return coins; }
    public String getAmount() { return coins; }
}
