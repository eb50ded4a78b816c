/*
 * Holds the views of a level progress screen, a guideline and five text views, plus a level item
 * and session preferences. The constructor only stores the views, and the two setters are left to
 * the subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.api.SessionPrefs;
import app.model.LevelItem;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    /**
     * The guideline and tvParticipate get no bound values; only the title, status, wait and
     * subtitle texts are set.
     */
    public final android.support.constraint.Guideline guideline;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvWait;
    public final TextView tvSubtitle;
    public final TextView tvParticipate;

    // variables
    public LevelItem item;
    /**
     * The subclass stores includedItem without a rebind; only item drives the texts.
     */
    public SessionPrefs includedItem;

    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.constraint.Guideline guideline
        , android.widget.TextView tvTitle
        , android.widget.TextView tvStatus
        , android.widget.TextView tvWait
        , TextView tvSubtitle
        , TextView tvParticipate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.tvWait = tvWait;
        this.tvSubtitle=tvSubtitle;
        this.tvParticipate = tvParticipate;
    }

    public abstract void setItem(LevelItem item);

    public abstract void setIncludedItem(SessionPrefs includedItem);
}
