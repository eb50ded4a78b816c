/*
 * Holds the views of a quiz question body: a scroll view, the question text and four answer texts.
 * The constructor stores them and points several alias fields at the same objects, so callers can
 * use whichever name they expect.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class QuizBodyBaseBinding extends ViewDataBinding {
    /**
     * scrollView is the layout root in the subclass.
     */
    public final ScrollView scrollView;

    // The bet quiz calls the options One to Four (One = tvAnsOne).
    public final TextView optionOne, optionTwo, optionThree, optionFour;

    public final TextView tvQue;

    public final TextView tvAnsOne;

    public final TextView tvAnsTwo;

    public final TextView tvAnsThree;

    public final TextView tvAnsFour;

    // The quiz screen and its listeners call the question and the options by these names too.
    public final TextView tvQuestion, questionText, tvOptionA, optionA, tvOptionB, optionB, tvOptionC, optionC, tvOptionD, optionD;

    public QuizBodyBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ScrollView scrollView
        , TextView tvQue
        , TextView tvAnsOne
        , TextView tvAnsTwo
        , TextView tvAnsThree
        , TextView tvAnsFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.optionOne = tvAnsOne;
        this.optionTwo = tvAnsTwo;
        this.optionThree = tvAnsThree;
        this.optionFour = tvAnsFour;
        this.scrollView = scrollView;
        this.tvQue = tvQue;
        this.tvAnsOne = tvAnsOne;
        this.tvAnsTwo = tvAnsTwo;
        this.tvAnsThree = tvAnsThree;
        this.tvAnsFour = tvAnsFour;
        // Every name points to one view: text set on tvQuestion shows in tvQue and questionText
        // too, and optionA, tvOptionA, optionOne and tvAnsOne are all one answer view.
        this.tvQuestion = this.questionText = tvQue;
        this.tvOptionA = this.optionA = tvAnsOne;
        this.tvOptionB = this.optionB = tvAnsTwo;
        this.tvOptionC = this.optionC = tvAnsThree;
        this.tvOptionD = this.optionD = tvAnsFour;
    }
}
