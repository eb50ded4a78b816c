/*
 * Declares the variables and view references shared by the home screen binding. HomeBinding passes
 * its views in through the constructor and implements the setters, each of which stores its
 * variable and marks it for rebinding. The public variable fields hold the last values given, and
 * the subclass reads them in executeBindings and onClick.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zentetec.quizgame.activity.HomeActivity;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import com.squareup.picasso.Picasso;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public ActivityNavigator presenter;

    /**
     * No abstract setter for imageLoader is declared here. HomeBinding reads it as the third
     * argument to ActivityNavigator.loadImage.
     */
    public Picasso imageLoader;

    /**
     * HomeBinding shows this in tvCount, with an empty string in place of null.
     */
    public String subtitle;

    public String title;

    /**
     * Passed to handleHomeClick on button taps. Nothing checks it for null before that call.
     */
    public HomeActivity homeActivity;

    public SessionPrefs localeInfo;

    public final ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final ImageView ivBack;

    public final ImageView btnStart;

    public final ImageView btnLogout;

    public final ImageView btnSound;

    public final CircleImageView avatar;

    public final ImageView ivHelp;

    public final ImageView btnHelp;

    public final ImageView ivLogout;

    public final ImageView btnOptions;

    public final ImageView ivSound;

    public final ImageView ivStart;

    public final LinearLayout llBtm;

    public final ImageView logo;

    public final ScrollView scrollView;

    public final TextView tvStart;

    public final TextView logoText;

    /**
     * Views are assigned by position, and most parameters share the type ImageView. A subclass
     * that passes them in the wrong order still compiles but binds the wrong views.
     */
    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , Guideline guideline
            , ImageView ivBack
            , ImageView btnStart
            , ImageView btnLogout
            , ImageView btnSound
            , CircleImageView avatar
            , ImageView ivHelp
            , ImageView btnHelp
            , ImageView ivLogout
            , ImageView btnOptions
            , ImageView ivSound
            , ImageView ivStart
            , LinearLayout llBtm
            , ImageView logo
            , ScrollView scrollView
            , TextView tvStart
            , TextView logoText) {
        // localFieldCount is the number of observable variables the subclass tracks; HomeBinding
        // passes 1, for localeInfo.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.ivBack = ivBack;
        this.btnStart = btnStart;
        this.btnLogout = btnLogout;
        this.btnSound = btnSound;
        this.avatar = avatar;
        this.ivHelp = ivHelp;
        this.btnHelp = btnHelp;
        this.ivLogout = ivLogout;
        this.btnOptions = btnOptions;
        this.ivSound = ivSound;
        this.ivStart = ivStart;
        this.llBtm = llBtm;
        this.logo = logo;
        this.scrollView = scrollView;
        this.tvStart = tvStart;
        this.logoText = logoText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setHomeActivity(HomeActivity homeActivity);

    public abstract void setLocaleInfo(SessionPrefs localeInfo);

    public abstract void setPresenter(ActivityNavigator presenter);
}
