/*
 * Which fields mean anything depends on the constructor used: a sub-level fills thirteen fields, a
 * bet level eight and a referral five. Many getters are aliases that read one field under another
 * name, so what a getter returns is set by the field it reads, not by its name; for example
 * getWinCount returns participateCoin. A getter for a field the chosen constructor did not fill
 * returns null, as getWinMoney does on a sub-level.
 */
package app.model;

/**
 * A level row in one of three roles, each filled by its own constructor: a sub-level
 * (display_sublevel_new.php), a bet level (bet_level_display.php) or a referral
 * (refer_history.php). Fields a role does not fill stay null. Getters read the fields by
 * meaning; several screens call one field by another name.
 */
public class LevelItem {
    private String id, levelName, lifeline, questionName, questionCoin, earnRs, earnDollar, breakCount,
            adsCount, seconds, breakStatus, participateCoin, questionCount, winMoney, breakTime, status, image, amount;

    /** A sub-level, in the order of its JSON fields. */
    public LevelItem(String sublevelId, String levelName, String lifeline, String questionName, String questionCoin,
                     String earnRs, String earnDollar, String breakCount, String adsCount, String seconds,
                     String breakStatus, String participateCoin, String questionCount) {
        // id takes sublevelId, so getId and getSublevelId return it; winMoney, breakTime, status,
        // image and amount stay null.
        this.id = sublevelId; this.levelName = levelName; this.lifeline = lifeline; this.questionName = questionName;
        this.questionCoin = questionCoin; this.earnRs = earnRs; this.earnDollar = earnDollar; this.breakCount = breakCount;
        this.adsCount = adsCount; this.seconds = seconds; this.breakStatus = breakStatus;
        this.participateCoin = participateCoin; this.questionCount = questionCount;
    }

    /** A bet level, in the order of its JSON fields. */
    public LevelItem(String levelName, String questionName, String participateCoin, String winMoney, String seconds,
                     String adsCount, String breakTime, String questionCount) {
        // id stays null for a bet level, so getId returns null; lifeline, questionCoin, earnRs,
        // earnDollar, breakCount and breakStatus stay unset as well.
        this.levelName = levelName; this.questionName = questionName; this.participateCoin = participateCoin;
        this.winMoney = winMoney; this.seconds = seconds; this.adsCount = adsCount; this.breakTime = breakTime;
        this.questionCount = questionCount;
    }

    /** A referral: id, name, status (the second line of the row), image URL and coins. */
    public LevelItem(String id, String name, String status, String image, String amount) {
        // The name goes into levelName, so getName, getTitle and getLevelName all return it;
        // status is what getDescription, getEmail and getLevelStatus return.
        this.id = id; this.levelName = name; this.status = status; this.image = image; this.amount = amount;
    }

    public String getId() { return id; }
    /**
     * Spelled with a lower-case l, this returns id; getSubLevelId further down, with a capital L,
     * returns questionCoin instead.
     */
    public String getSublevelId() { return id; }
    public String getLevelName() { return levelName; }
    public String getSubLevelName() { return levelName; }
    public String getName() { return levelName; }
    public String getTitle() { return levelName; }
    public String getLifeline() { return lifeline; }
    /**
     * Returns lifeline; there is no separate level-number field.
     */
    public String getLevelNumber() { return lifeline; }
    public String getQuestionName() { return questionName; }
    public String getSubtitle() { return questionName; }
    public String getWinCoin() { return questionCoin; }
    public String getSubLevelId() { return questionCoin; }
    public String getEarnRs() { return earnRs; }
    public String getRupeeAmount() { return earnRs; }
    public String getEarnDollar() { return earnDollar; }
    public String getDollarAmount() { return earnDollar; }
    public String getWinningCoin() { return earnDollar; }
    public String getBreakCount() { return breakCount; }
    public String getNoOfQuestions() { return breakCount; }
    public String getAdsCount() { return adsCount; }
    public String getAdCount() { return adsCount; }
    public String getDetails() { return adsCount; }
    public String getSeconds() { return seconds; }
    public String getTimerSeconds() { return seconds; }
    public String getBreakStatus() { return breakStatus; }
    /**
     * Returns breakStatus, so on a bet level or a referral, where breakStatus is unset, it is
     * null.
     */
    public String getParticipateCount() { return breakStatus; }
    public String getParticipateCoin() { return participateCoin; }
    public String getWinCount() { return participateCoin; }
    public String getQuestionCount() { return questionCount; }
    public String getTotalQuestions() { return questionCount; }
    /**
     * Returns questionCount, the same value as getTotalQuestions, so a sub-level built with
     * questionCount "10" gives "10" from both.
     */
    public String getUserWinPercentage() { return questionCount; }
    public String getWinMoney() { return winMoney; }
    public String getBreakTime() { return breakTime; }
    public String getWaitTime() { return breakTime; }
    public String getStatus() { return status; }
    public String getLevelStatus() { return status; }
    public String getDescription() { return status; }
    public String getEmail() { return status; }
    public String getImage() { return image; }
    public String getAmount() { return amount; }
}
