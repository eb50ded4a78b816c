package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class QuizBodyBaseBinding extends ViewDataBinding {
    public final ScrollView scrollView;

    public final TextView tvQue;

    public final TextView tvAnsOne;

    public final TextView tvAnsTwo;

    public final TextView tvAnsThree;

    public final TextView tvAnsFour;

    public QuizBodyBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ScrollView scrollView
        , TextView tvQue
        , TextView tvAnsOne
        , TextView tvAnsTwo
        , TextView tvAnsThree
        , TextView tvAnsFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.tvQue = tvQue;
        this.tvAnsOne = tvAnsOne;
        this.tvAnsTwo = tvAnsTwo;
        this.tvAnsThree = tvAnsThree;
        this.tvAnsFour = tvAnsFour;
    }
}
