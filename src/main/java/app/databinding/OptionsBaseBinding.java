package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;

/**
 * Holds the options screen views, fixed at construction, and four variables. Nothing here tracks
 * changes: the setters are abstract, and any rebind on a new value is left to the subclass.
 */
public abstract class OptionsBaseBinding extends ViewDataBinding {

    public ActivityNavigator presenter;

    /**
     * Stays false until setSoundEnabled is called.
     */
    public boolean soundEnabled;

    public String title;

    public SessionPrefs localeInfo;

    public final Button btnFirst;

    public final Button btnSecond;

    public final ConstraintLayout rootLayout;

    public final ImageView ivSound;

    public final ImageView ivHelp;

    public final RecyclerView optionList;

    public final TextView tvOne;

    public final TextView tvTwo;

    public final TextView tvThree;

    public final TextView tvFour;

    public final TextView tvFive;

    public final TextView tvSix;

    public final TextView tvSeven;

    public final TextView tvEight;

    /**
     * Every view argument is stored as given, without a null check.
     */
    public OptionsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnFirst
            , Button btnSecond
            , ConstraintLayout rootLayout
            , ImageView ivSound
            , ImageView ivHelp
            , RecyclerView optionList
            , TextView tvOne
            , TextView tvTwo
            , TextView tvThree
            , TextView tvFour
            , TextView tvFive
            , TextView tvSix
            , TextView tvSeven
            , TextView tvEight) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.rootLayout = rootLayout;
        this.ivSound = ivSound;
        this.ivHelp = ivHelp;
        this.optionList = optionList;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
    }

    public abstract void setSoundEnabled(boolean soundEnabled);

    public abstract void setLocaleInfo(SessionPrefs localeInfo);

    public abstract void setPresenter(ActivityNavigator presenter);

    public abstract void setTitle(String title);
}
