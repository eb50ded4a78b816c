/*
 * Data binding that fills text views from a SessionPrefs object and a plain text, and picks a
 * rupee or dollar icon from the stored country. Each setter stores a value, sets its bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and refreshes only the views whose inputs changed. The preferences are observed through
 * updateRegistration, so their changes reach onFieldChange and set the same bit. Clicks on
 * titleText and actionText come back through onClick and go to the selection handler only when the
 * network is up.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;
import com.zentetec.quizgame.R;

public class ConvertBinding extends ConvertBindingBase implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout's view ids that have no bindings to slots 5 to 9 of the array that
     * mapBindings returns; slot 0 is the root and slots 1 to 4 are the bound text views.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constTop, 5);
        viewsWithIds.put(R.id.ivBack, 6);
        viewsWithIds.put(R.id.imageView2, 7);
        viewsWithIds.put(R.id.ivHome, 8);
        viewsWithIds.put(R.id.textView2, 9);
    }

    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener titleClickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bit meanings: 0x1 preferences, 0x4 selection handler, 0x8 text, 0x10 full rebind. The
     * starting -1 is replaced with 0x10 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public ConvertBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of slots in the view array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ConvertBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The 1 is the count of observed local fields, used only by the preferences at index 0.
        // Slot 1 becomes titleText, 2 actionText, 3 subtitleText and 4 valueText; the base
        // constructor takes them in a different order.
        super(bindings, root, 1
            , (android.support.constraint.ConstraintLayout) bindingComponent[5]
            , (android.widget.ImageView) bindingComponent[7]
            , (android.widget.ImageView) bindingComponent[6]
            , (android.widget.ImageView) bindingComponent[8]
            , (android.widget.TextView) bindingComponent[9]
            , (android.widget.TextView) bindingComponent[1]
            , (android.widget.TextView) bindingComponent[3]
            , (android.widget.TextView) bindingComponent[2]
            , (android.widget.TextView) bindingComponent[4]
    );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new OnClickListener(this, 1);
        actionClickListener = new OnClickListener(this, 2);
        // Schedules the first executeBindings pass; only a pass with bit 0x10 attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            // Text is a plain String, so it is not registered for observation, and only the 0x8
            // bit drives its rebind.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setUserPreferences(SessionPrefs UserPreferences) {
        // Registering at local field 0 makes later property changes on the preferences call
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserPreferences);
        this.mUserPreferences = UserPreferences;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSelectionHandler(ActivityNavigator SelectionHandler) {
        // The handler is read only at click time, so its 0x4 bit triggers no view update in
        // executeBindings.
        this.mSelectionHandler = SelectionHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x10; every refresh
            // test in executeBindings (0x19, 0x11, 0x18, 0x10) includes 0x10, so all views still
            // refresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserPreferencesChanged((SessionPrefs) object, fieldId);
        }
        return false;
    }

    public final boolean onUserPreferencesChanged(SessionPrefs UserPreferences, int fieldId) {
        // Only fieldId 0 marks the preferences dirty; any other property id returns false and
        // causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String BindingAdaptercoinFromView = null;
        app.api.ActivityNavigator selectionHandler = this.mSelectionHandler;
        app.api.SessionPrefs userPreferences = this.mUserPreferences;
        java.lang.String text = this.mText;
        java.lang.String BindingAdapterrupeeFromView = null;
        java.lang.String BindingAdaptercountryFromView = null;
        android.graphics.drawable.Drawable BindingAdaptercountryIsIndiaDrawable2 = null;
        java.lang.String BindingAdaptercountryFromView1 = null;
        android.graphics.drawable.Drawable BindingAdaptercountryIsIndiaDrawable = null;
        boolean BindingAdaptercountryIsIndiacountry = false;
        boolean BindingAdaptercountryIsIndiacardAmount = false;

        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // With null preferences all four strings stay null, so the text views are cleared
                // and both country tests below are false, which gives the dollar icon.
                if (userPreferences != null) {
                    // read UserPreferences.getCoinFromView(titleText)
                    BindingAdaptercoinFromView = userPreferences.getCoinFromView(titleText);
                    // read UserPreferences.getCountryFromView(valueText)
                    BindingAdaptercountryFromView = userPreferences.getCountryFromView(valueText);
                    // read UserPreferences.getCountryFromView(actionText)
                    BindingAdaptercountryFromView1 = userPreferences.getCountryFromView(actionText);
                    // read UserPreferences.getRupeeFromView(actionText)
                    BindingAdapterrupeeFromView = userPreferences.getRupeeFromView(actionText);
                }
                // Case is ignored, so a stored country of INDIA or India both pick the rupee
                // drawable; any other value, or null, picks the dollar drawable.
                BindingAdaptercountryIsIndiacountry = BindingAdaptercountryFromView != null ? BindingAdaptercountryFromView.equalsIgnoreCase("india") : false;
                BindingAdaptercountryIsIndiacardAmount = BindingAdaptercountryFromView1 != null ? BindingAdaptercountryFromView1.equalsIgnoreCase("india") : false;
                // Bits 0x20 to 0x100 go only to the local copy and record which icon branch
                // valueText and actionText take.
                if((dirtyFlags & 0x11L) != 0) {
                    if(!BindingAdaptercountryIsIndiacountry) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(!BindingAdaptercountryIsIndiacardAmount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // dollar icon outside India, rupee icon for India
                BindingAdaptercountryIsIndiaDrawable2 = !BindingAdaptercountryIsIndiacountry ? ViewDataBinding.getDrawableFromResource(valueText, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(valueText, R.drawable.rupee);
                BindingAdaptercountryIsIndiaDrawable = !BindingAdaptercountryIsIndiacardAmount ? ViewDataBinding.getDrawableFromResource(actionText, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(actionText, R.drawable.rupee);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind, because the listener objects never
            // change after construction.
            this.titleText.setOnClickListener(titleClickListener);
            this.actionText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, BindingAdaptercoinFromView);
            // The left and start drawables both get the same icon.
            TextViewBindingAdapter.setDrawableLeft(this.actionText, BindingAdaptercountryIsIndiaDrawable);
            TextViewBindingAdapter.setDrawableStart(this.actionText, BindingAdaptercountryIsIndiaDrawable);
            TextViewBindingAdapter.setText(this.actionText, BindingAdapterrupeeFromView);
            TextViewBindingAdapter.setDrawableLeft(this.valueText, BindingAdaptercountryIsIndiaDrawable2);
            TextViewBindingAdapter.setDrawableStart(this.valueText, BindingAdaptercountryIsIndiaDrawable2);

        }
        // subtitleText takes the text here whenever the text or a full rebind is pending.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, text);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // Ids match those given to OnClickListener in the constructor: 1 is titleText, 2 is
        // actionText.
        switch (id) {
            case 1: {
                app.api.ActivityNavigator selectionHandler = this.mSelectionHandler;
                // Without a handler the click does nothing; without a network connection the
                // no-internet dialog is shown instead of navigating.
                if (selectionHandler != null) {
                    if (selectionHandler.isNetworkConnected(titleText)) {
                        selectionHandler.openConvertOrWithdraw(titleText, 0);
                    } else {
                        selectionHandler.showNoInternetDialog(titleText);
                    }
                }
                break;
            }
            case 2: {
                app.api.ActivityNavigator selectionHandler = this.mSelectionHandler;
                if (selectionHandler != null) {
                    // Same as case 1, but from actionText with 1 as the second argument.
                    if (selectionHandler.isNetworkConnected(actionText)) {
                        selectionHandler.openConvertOrWithdraw(actionText, 1);
                    } else {
                        selectionHandler.showNoInternetDialog(actionText);
                    }
                }
                break;
            }
        }
    }
}
