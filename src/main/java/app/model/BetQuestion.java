/*
 * Plain mutable holder whose getter names differ from its setter names: option1 to option4 come
 * back as getOptionA to getOptionD, and correctAns as getAnswer. No field has a default, so any
 * getter returns null until its setter has run.
 */
package app.model;

/**
 * A cached question (question_save or bet_question_save) as the quiz draws it. getId gives the
 * question's own id (que_id), which the round's question table keeps as its que_id; the row id
 * from setId is kept but not read.
 */
public class BetQuestion {
    /**
     * All columns are kept as strings; none is parsed or checked here.
     */
    private String id, queId, queName, keyLang, question, option1, option2, option3, option4, userId, correctAns, explanation;

    public void setId(String id) { this.id = id; }
    /**
     * Returns queId, so setQueId must run before getId means anything; calling setId alone leaves
     * getId null.
     */
    public String getId() { return queId; }
    public void setQueId(String queId) { this.queId = queId; }
    public String getQueName() { return queName; }
    public void setQueName(String queName) { this.queName = queName; }
    public void setKeyLang(String keyLang) { this.keyLang = keyLang; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getOptionA() { return option1; }
    public void setOption1(String option1) { this.option1 = option1; }
    public String getOptionB() { return option2; }
    public void setOption2(String option2) { this.option2 = option2; }
    public String getOptionC() { return option3; }
    public void setOption3(String option3) { this.option3 = option3; }
    public String getOptionD() { return option4; }
    public void setOption4(String option4) { this.option4 = option4; }
    public void setUserId(String userId) { this.userId = userId; }
    /**
     * The correct answer exactly as stored; nothing here checks that it matches one of the four
     * options.
     */
    public String getAnswer() { return correctAns; }
    public void setCorrectAns(String correctAns) { this.correctAns = correctAns; }
    public String getExplanation() { return explanation; }
    public void setExplanation(String explanation) { this.explanation = explanation; }
}
