/*
 * Mutable holder filled column by column through setters and read through aliased getters. Every
 * getter reads one field, so aliases always agree: getAnswer and getRightAnswer, getStatus and
 * getSyncStatus, and getLevel, getLevelId and getSubLevelId each return one value. A column whose
 * setter was never called reads null.
 */
package app.model;

/**
 * A row of question_offnet: one answered question waiting to be synced. Getters read the
 * columns by meaning; the screens call several columns by more than one name. getId, like
 * getQuestionId, gives the question's own id (que_id).
 */
public class OffnetQuestion {
    /**
     * All columns are kept as strings; none is parsed or checked here.
     */
    private String id, queId, question, option1, option2, option3, option4, correctAns, userId, syncStatus,
            questionFlag, levelId, formattedDate, queCoinId, lifeLine, explanation, queName;

    /**
     * Stored but read by no getter here; only setQueId changes what getId returns.
     */
    public void setId(String id) { this.id = id; }
    public String getId() { return queId; }
    public String getQuestionId() { return queId; }
    public void setQueId(String queId) { this.queId = queId; }
    public String getBriefQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getOption1() { return option1; }
    public void setOption1(String option1) { this.option1 = option1; }
    public String getOption2() { return option2; }
    public void setOption2(String option2) { this.option2 = option2; }
    public String getOption3() { return option3; }
    public void setOption3(String option3) { this.option3 = option3; }
    public String getOption4() { return option4; }
    public void setOption4(String option4) { this.option4 = option4; }
    public String getAnswer() { return correctAns; }
    public String getRightAnswer() { return correctAns; }
    public void setCorrectAns(String correctAns) { this.correctAns = correctAns; }
    public String getUserId() { return userId; }
    /**
     * Returns userId, so a screen that shows this as a name shows the user id.
     */
    public String getUserName() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getSyncStatus() { return syncStatus; }
    public String getStatus() { return syncStatus; }
    public void setSyncStatus(String syncStatus) { this.syncStatus = syncStatus; }
    /** "1" for a right answer, "0" for a wrong one. */
    public String getAnswerStatus() { return questionFlag; }
    public String getResult() { return questionFlag; }
    /**
     * Returns questionFlag, the same value as getAnswerStatus and getResult.
     */
    public String getUserAnswer() { return questionFlag; }
    public void setQuestionFlag(String questionFlag) { this.questionFlag = questionFlag; }
    public String getLevelId() { return levelId; }
    public String getSubLevelId() { return levelId; }
    public String getLevel() { return levelId; }
    public void setLevelId(String levelId) { this.levelId = levelId; }
    /**
     * getTime, getTimeTaken and getTimerSec all return formattedDate, whatever string
     * setFormattedDate stored.
     */
    public String getTime() { return formattedDate; }
    public String getTimeTaken() { return formattedDate; }
    public String getTimerSec() { return formattedDate; }
    public void setFormattedDate(String formattedDate) { this.formattedDate = formattedDate; }
    /** strQueCoinId: the coins the answer won (updateOffnetFlags writes them). */
    public String getCoin() { return queCoinId; }
    /**
     * Reads queCoinId as well, so it always matches getCoin.
     */
    public String getWinMoney() { return queCoinId; }
    public void setQueCoinId(String queCoinId) { this.queCoinId = queCoinId; }
    public String getLifeline() { return lifeLine; }
    public void setLifeLine(String lifeLine) { this.lifeLine = lifeLine; }
    public String getExplanation() { return explanation; }
    public void setExplanation(String explanation) { this.explanation = explanation; }
    public String getQueName() { return queName; }
    /**
     * Returns queName, so the question number shown is whatever queName holds.
     */
    public String getQuestionNumber() { return queName; }
    public void setQueName(String queName) { this.queName = queName; }
}
