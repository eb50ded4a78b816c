/*
 * Binds a profile card that shows a user's picture, name, email and a credit state. setProfile
 * marks bit 0x2 and asks for a rebind. executeBindings then reads the profile, derives CREDITED or
 * PENDING from its amount and writes the three texts. The picture is loaded through the
 * navigator's loadImage with the inherited image loader. The view fields, the loader and the
 * profile field all come from the parent class.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.api.ActivityNavigator;
import app.model.LevelItem;
import com.squareup.picasso.Picasso;

public class CreditStatusBinding extends ProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;

    /**
     * Replaced by 0x4 in invalidateAll at the end of the constructor; 0x4 lies in both masks, so
     * the first pass loads the picture and sets all texts.
     */
    public long mDirtyFlags = - 1;

    public CreditStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Picasso imageLoader = this.imageLoader;
        String userName;
        String userImage;
        String userEmail;
        String state;
        final LevelItem profile1 = profile;
        // Mask 7 (bits 0x1, 0x2, 0x4) gates the picture, and mask 6 (0x2, 0x4) gates the texts.
        // When only 0x1 is set, the texts stay null but are not written.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                String creditAmount;
                if (profile1 != null) {
                    userName = profile1.getName();
                    creditAmount = profile1.getAmount();
                    userEmail = profile1.getEmail();
                } else {
                    userName = null;
                    creditAmount = null;
                    userEmail = null;
                }
                // anything but an amount of "0" counts as credited
                boolean stateVal = creditAmount == null || !creditAmount.equalsIgnoreCase("0");

                // The 0x10 and 0x8 bits go into the local copy only and record which branch was
                // taken.
                if ((dirtyFlags & 6L) != 0) {
                    if (stateVal) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // Example: "0" gives PENDING, while "00", "0.0" and a null amount (as with a null
                // profile) give CREDITED, because only that exact string is compared.
                state = stateVal ? "CREDITED" : "PENDING";
            } else {
                state = null;
                userName = null;
                userEmail = null;
            }
            userImage = profile1 != null ? profile1.getImage() : null;
        } else {
            userImage = null;
            userEmail = null;
            state = null;
            userName = null;
        }
        if ((dirtyFlags & 7L) != 0) {
            ActivityNavigator
                        .loadImage(this.profileImage, userImage, imageLoader);
        }

        if ((dirtyFlags & 6L) != 0) {
            // countryText shows the credit state, not a country.
            TextViewBindingAdapter.setText(this.nameText, userName);
            TextViewBindingAdapter.setText(this.emailText, userEmail);
            TextViewBindingAdapter.setText(this.countryText, state);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    public CreditStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by their index from mapBindings: 1 is the picture, and the parent's
        // parameter order decides which text view each of indexes 3, 2 and 4 becomes.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
            // Each bound view's lookup tag is cleared once the view has been found.
            this.profileImage.setTag(null);
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
            this.root.setTag(null);
            this.nameText.setTag(null);
            this.emailText.setTag(null);
            this.countryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(LevelItem info) {
        this.profile = info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

}
