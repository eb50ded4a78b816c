/*
 * Binds the home screen: an avatar image, a coin text (tvStart), a rupee text with a currency icon
 * (logoText), a subtitle text (tvCount) and eight tappable views. Setters store a variable, set
 * its bit in mDirtyFlags and request a rebind. executeBindings copies and clears the bits, derives
 * display values with fallbacks for null, and touches only the views whose inputs changed.
 * localeInfo is the observed variable, so its own change events also set bit 0x1. Every tap
 * reaches one onClick, which picks the action by listener source id and, after a network check,
 * hands it to presenter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;
import com.squareup.picasso.Picasso;
import de.hdodenhof.circleimageview.CircleImageView;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

public class HomeBinding extends HomeBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts nine views found by id into slots 11 to 19; slots 0 to 10 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constTop, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.ivsound, 13);
        sViewsWithIds.put(R.id.ivhelp, 14);
        sViewsWithIds.put(R.id.ivlogout, 15);
        sViewsWithIds.put(R.id.ivstart, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.guidVertical, 18);
        sViewsWithIds.put(R.id.llBtm, 19);
    }

    /**
     * The layout root in slot 0. It is separate from the inherited rootLayout, which is the
     * constTop view in slot 11.
     */
    public final ConstraintLayout constraintRoot;
    public final TextView tvCount;
    /**
     * Eight listeners, each with its own source id from 1 to 8 for onClick's switch. Field names
     * do not always match the view they are attached to; for example, ivStartClickListener goes on
     * btnStart.
     */
    public final View.OnClickListener ivBackClickListener;
    public final View.OnClickListener ivSoundClickListener;
    public final View.OnClickListener ivHelpClickListener;
    public final View.OnClickListener ivStartClickListener;
    public final View.OnClickListener logoClickListener;
    public final View.OnClickListener ivLogoutClickListener;
    public final View.OnClickListener optionsClickListener;
    public final View.OnClickListener startClickListener;
    /**
     * Bits: 0x1 is localeInfo, 0x2 is title, 0x4 is presenter, 0x8 is homeActivity, 0x20 is
     * subtitle and 0x40 is full invalidation.
     */
    public long mDirtyFlags;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: eleven tagged views plus nine mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable variable, localeInfo in slot 0. Each cast relies on the slot layout, so a
        // wrong index fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[11]
                , (Guideline) bindings[18]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[5]
                , (ImageView) bindings[15]
                , (ImageView) bindings[6]
                , (ImageView) bindings[13]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[12]
                , (ScrollView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // invalidateAll at the end of the constructor replaces this value with 0x40.
        mDirtyFlags = -1L;
        // Clears tags on the tagged views alone. The views mapped by id, such as ivHelp or
        // ivSound, carry no binding tag.
        ivBack.setTag(null);
        btnStart.setTag(null);
        btnLogout.setTag(null);
        btnSound.setTag(null);
        avatar.setTag(null);
        btnHelp.setTag(null);
        btnOptions.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        tvCount = (TextView) bindings[2];
        tvCount.setTag(null);
        tvStart.setTag(null);
        logoText.setTag(null);
        setRootTag(root);
        // listeners
        ivBackClickListener = new OnClickListener(this, 5);
        ivSoundClickListener = new OnClickListener(this, 6);
        ivHelpClickListener = new OnClickListener(this, 3);
        ivStartClickListener = new OnClickListener(this, 7);
        logoClickListener = new OnClickListener(this, 2);
        ivLogoutClickListener = new OnClickListener(this, 8);
        optionsClickListener = new OnClickListener(this, 4);
        startClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // subtitle is not observed, so this setter is the way tvCount gets a new text.
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLocaleInfo((SessionPrefs) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String title;
        ActivityNavigator presenter;
        HomeActivity homeActivity;
        Picasso imageLoader;
        SessionPrefs localeInfo;
        // Copies and clears the flags in one locked step, so a setter called during the pass marks
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.title;
        presenter = this.presenter;
        homeActivity = this.homeActivity;
        imageLoader = this.imageLoader;
        subtitle = this.subtitle;
        localeInfo = this.localeInfo;
        boolean subtitleJavaLangObjectNull = false;
        String rupee = null;

        // Mask 0x60 means subtitle changed (0x20) or full invalidation (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            // read subtitle != null
            subtitleJavaLangObjectNull = (subtitle) != (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (subtitleJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        String subtitleText = null;
        Drawable imageDrawable = null;
        boolean rupeeJavaLangObjectNull = false;
        String rupeeText = null;
        String coin = null;
        // Mask 0x41 means localeInfo changed (0x1) or full invalidation (0x40).
        if ((dirtyFlags & 0x41L) != 0) {
            String country = null;
            // A null localeInfo leaves rupee, coin and country null, which gives the text "0" and
            // the dlr icon on logoText.
            if (localeInfo != null) {
                // read localeInfo.rupee
                rupee = localeInfo.getRupeeFromView(logoText);
                // read localeInfo.coin
                coin = localeInfo.getCoinFromView(tvStart);
                // read localeInfo.country
                country = localeInfo.getCountryFromView(logoText);
            }
            // read rupee != null
            rupeeJavaLangObjectNull = (rupee) != (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (rupeeJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // a missing country counts as not India
            boolean notIndia = country != null ?
                    !country.equalsIgnoreCase("india") : true;
            if ((dirtyFlags & 0x41L) != 0) {
                if (notIndia) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read notIndia ? @drawable/dlr : @drawable/rupee
            imageDrawable = notIndia ? ViewDataBinding.getDrawableFromResource(logoText, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(logoText, R.drawable.rupee);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // read rupee != null ? rupee : "0"
            rupeeText = rupeeJavaLangObjectNull ? rupee : "0";
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read subtitle != null ? subtitle : ""
            subtitleText = subtitleJavaLangObjectNull ? subtitle : "";
        }
        // The eight listener objects never change, so they are attached on full invalidation
        // alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivBack.setOnClickListener(ivBackClickListener);
            this.btnStart.setOnClickListener(ivStartClickListener);
            this.btnLogout.setOnClickListener(ivLogoutClickListener);
            this.btnSound.setOnClickListener(ivSoundClickListener);
            this.btnHelp.setOnClickListener(ivHelpClickListener);
            this.btnOptions.setOnClickListener(optionsClickListener);
            this.tvStart.setOnClickListener(startClickListener);
            this.logoText.setOnClickListener(logoClickListener);
        }
        // Mask 0x52 covers title (0x2), full invalidation (0x40) and bit 0x10. Changing title
        // therefore reloads the avatar through ActivityNavigator.loadImage with the current
        // imageLoader.
        if ((dirtyFlags & 0x52L) != 0) {
            ActivityNavigator.loadImage(this.avatar, title, imageLoader);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, subtitleText);
        }
        // tvStart shows the coin text. logoText gets the icon as both its left and start drawable,
        // plus the rupee text or its "0" fallback.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, coin);
            TextViewBindingAdapter.setDrawableLeft(this.logoText, imageDrawable);
            TextViewBindingAdapter.setDrawableStart(this.logoText, imageDrawable);
            TextViewBindingAdapter.setText(this.logoText, rupeeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than ORing it. 0x40 lies in every mask above, so the next pass
            // rebinds all texts, images and listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(ActivityNavigator presenter) {
        // Bit 0x4 is in no mask that executeBindings checks. onClick reads presenter at tap time.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public final boolean onChangeLocaleInfo(SessionPrefs localeInfo, int fieldId) {
        // Field id 0 sets the localeInfo bit and returns true so that a rebind is requested; other
        // ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHomeActivity(HomeActivity homeActivity) {
        // Bit 0x8 is in no mask either. homeActivity is read on tap and passed to handleHomeClick.
        this.homeActivity = homeActivity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLocaleInfo(SessionPrefs localeInfo) {
        // Registers localeInfo in observable slot 0 so that its change events reach onFieldChange.
        updateRegistration(0, localeInfo);
        this.localeInfo = localeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 0x2 lies in mask 0x52, so a new title reloads the avatar on the next pass.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case does nothing when presenter is null and checks the network using the tapped
        // view; with no connection it opens the no-internet dialog. Cases 1 and 2 call
        // openConvertOrWithdraw, with 0 for tvStart and 1 for logoText.
        switch (sourceId) {
            case 1: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(tvStart))
                        presenter.openConvertOrWithdraw(tvStart, 0);
                    else
                        presenter.showNoInternetDialog(tvStart);
                }
                break;
            }
            case 2: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(logoText))
                        presenter.openConvertOrWithdraw(logoText, 1);
                    else
                        presenter.showNoInternetDialog(logoText);
                }
                break;
            }
            // Cases 3 to 8 call handleHomeClick with a code for each button: btnHelp 8, btnOptions
            // 7, ivBack 1, btnSound 5, btnStart 3 and btnLogout 4. homeActivity is passed even
            // when null.
            case 3: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // homeActivity
                HomeActivity homeActivity = this.homeActivity;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(btnHelp))
                        presenter.handleHomeClick(btnHelp, 8, homeActivity);
                    else
                        presenter.showNoInternetDialog(btnHelp);
                }
                break;
            }
            // For example, a connected tap on btnOptions calls handleHomeClick(btnOptions, 7,
            // homeActivity).
            case 4: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // homeActivity
                HomeActivity homeActivity = this.homeActivity;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(btnOptions))
                        presenter.handleHomeClick(btnOptions, 7, homeActivity);
                    else
                        presenter.showNoInternetDialog(btnOptions);
                }
                break;
            }
            case 5: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // homeActivity
                HomeActivity homeActivity = this.homeActivity;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(ivBack))
                        presenter.handleHomeClick(ivBack, 1, homeActivity);
                    else
                        presenter.showNoInternetDialog(ivBack);
                }
                break;
            }
            // Source id 6 comes from ivSoundClickListener, which is attached to btnSound.
            case 6: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // homeActivity
                HomeActivity homeActivity = this.homeActivity;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(btnSound))
                        presenter.handleHomeClick(btnSound, 5, homeActivity);
                    else
                        presenter.showNoInternetDialog(btnSound);
                }
                break;
            }
            case 7: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // homeActivity
                HomeActivity homeActivity = this.homeActivity;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(btnStart))
                        presenter.handleHomeClick(btnStart, 3, homeActivity);
                    else
                        presenter.showNoInternetDialog(btnStart);
                }
                break;
            }
            // Source id 8 comes from ivLogoutClickListener, which is attached to btnLogout.
            case 8: {
                // presenter
                ActivityNavigator presenter = this.presenter;
                // homeActivity
                HomeActivity homeActivity = this.homeActivity;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    if (presenter.isNetworkConnected(btnLogout))
                        presenter.handleHomeClick(btnLogout, 4, homeActivity);
                    else
                        presenter.showNoInternetDialog(btnLogout);
                }
                break;
            }
        }
    }
}
