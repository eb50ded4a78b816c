/*
 * Mutable holder for one stored question; each option has two getter names (getOption1 and
 * getOptionA both return option1, and so on through D), so code written with either naming reads
 * the same text. Fields stay null until they are set.
 */
package app.model;

/**
 * A row of the round's question table. getId and getQuestionId both give the question's own id
 * (que_id), the key every answer update uses; the row id from setId is kept but not read.
 */
public class QuizQuestion {
    private String id, queId, question, option1, option2, option3, option4, correctAns, explanation, queName;

    /**
     * Only setQueId changes what getId and getQuestionId return, so a row filled with setId alone
     * has a null key.
     */
    public void setId(String id) { this.id = id; }
    public String getId() { return queId; }
    public String getQuestionId() { return queId; }
    public void setQueId(String queId) { this.queId = queId; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getOption1() { return option1; }
    public String getOptionA() { return option1; }
    public void setOption1(String option1) { this.option1 = option1; }
    public String getOption2() { return option2; }
    public String getOptionB() { return option2; }
    public void setOption2(String option2) { this.option2 = option2; }
    public String getOption3() { return option3; }
    public String getOptionC() { return option3; }
    public void setOption3(String option3) { this.option3 = option3; }
    public String getOption4() { return option4; }
    public String getOptionD() { return option4; }
    public void setOption4(String option4) { this.option4 = option4; }
    /**
     * The stored correct answer returned unchanged; nothing here compares it with the options.
     */
    public String getAnswer() { return correctAns; }
    public void setCorrectAns(String correctAns) { this.correctAns = correctAns; }
    public String getExplanation() { return explanation; }
    public void setExplanation(String explanation) { this.explanation = explanation; }
    public String getQueName() { return queName; }
    public void setQueName(String queName) { this.queName = queName; }
}
