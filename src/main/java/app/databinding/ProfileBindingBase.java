/*
 * Abstract binding base that holds a circular image view, three text views and two bound values, a
 * LevelItem and a Picasso instance, for a subclass to fill in.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.model.LevelItem;
import com.squareup.picasso.Picasso;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBindingBase extends ViewDataBinding  {

    public final CircleImageView profileImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView countryText;
  /**
   * Stored here only and set through the subclass; this class contains no rebind logic of its own.
   */
  public LevelItem profile;
  public Picasso imageLoader;

  public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView profileImage, TextView nameText, TextView emailText, TextView countryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.countryText = countryText;
  }

  /**
   * Only profile has an abstract setter in this class. imageLoader has none declared here.
   */
  public abstract void setProfile(LevelItem Profile);

}
