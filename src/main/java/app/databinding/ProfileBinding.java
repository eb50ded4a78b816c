/*
 * Declares a leaderboard profile row: a circular avatar, three text views, and the bound
 * LeaderBoardItem, SessionPrefs (questionModel) and Picasso (bindingRoot). The constructor only
 * stores the views chosen by the subclass. profileItem and questionModel change through the
 * abstract setters, while bindingRoot has no setter here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.api.SessionPrefs;
import app.model.LeaderBoardItem;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public LeaderBoardItem profileItem;

  public SessionPrefs questionModel;

  public Picasso bindingRoot;

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setProfileItem(LeaderBoardItem profileItem);

  public abstract void setQuestionModel(SessionPrefs questionModel);

}
