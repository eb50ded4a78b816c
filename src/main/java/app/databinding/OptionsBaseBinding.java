/*
 * Holds the variables and views for an options layout. It also exposes some of them a second time,
 * through rvHistory, tvStatus, setHasHistory and setName, for use by a referral screen. A subclass
 * implements the four abstract setters. The alias setters forward to them, so both sets of names
 * change the same state.
 */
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

public abstract class OptionsBaseBinding extends ViewDataBinding {

    public ActivityNavigator presenter;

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

    public final TextView tvLabel;

    public final TextView tvReferCode;

    public final TextView tvTitle;

    public final TextView tvFive;

    public final TextView tvCoin;

    public final TextView tvSeven;

    public final TextView tvRupee;

    /**
     * The referral list and its status text, under the names the invite listeners use.
     */
    public final RecyclerView rvHistory;

    public final TextView tvStatus;

    /**
     * Views are assigned by position, and many parameters share the type TextView, so passing them
     * in the wrong order still compiles.
     */
    public OptionsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnFirst
            , Button btnSecond
            , ConstraintLayout rootLayout
            , ImageView ivSound
            , ImageView ivHelp
            , RecyclerView optionList
            , TextView tvOne
            , TextView tvLabel
            , TextView tvReferCode
            , TextView tvTitle
            , TextView tvFive
            , TextView tvCoin
            , TextView tvSeven
            , TextView tvRupee) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.rootLayout = rootLayout;
        this.ivSound = ivSound;
        this.ivHelp = ivHelp;
        this.optionList = optionList;
        this.tvOne = tvOne;
        this.tvLabel = tvLabel;
        this.tvReferCode = tvReferCode;
        this.tvTitle = tvTitle;
        this.tvFive = tvFive;
        this.tvCoin = tvCoin;
        this.tvSeven = tvSeven;
        this.tvRupee = tvRupee;
        // rvHistory and optionList hold the same RecyclerView object, and tvStatus and tvLabel the
        // same TextView, so a change made through either name affects one view.
        this.rvHistory = optionList;
        this.tvStatus = tvLabel;
    }

    public abstract void setSoundEnabled(boolean soundEnabled);

    public abstract void setLocaleInfo(SessionPrefs localeInfo);

    public abstract void setPresenter(ActivityNavigator presenter);

    public abstract void setTitle(String title);

    /**
     * Shows the referral list in place of the status text.
     */
    public void setHasHistory(boolean hasHistory) {
        // Forwards to setSoundEnabled, so the value is stored in soundEnabled and rebound by
        // whatever the subclass does for that variable.
        setSoundEnabled(hasHistory);
    }

    /**
     * The referral rules text, shown in the title slot.
     */
    public void setName(String name) {
        // Forwards to setTitle, so name and title share one field, and whichever setter runs last
        // wins.
        setTitle(name);
    }
}
