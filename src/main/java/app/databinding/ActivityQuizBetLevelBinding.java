package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.SessionPrefs;

/**
 * Binds activity_quiz_bet_level: the header shows the player's coins and money from the prefs, and
 * loading shows the bet-level list and hides the message over it.
 */
public class ActivityQuizBetLevelBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.tvRupee, 5);
    }

    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView messageText, tvCoin, tvRupee;
    public SessionPrefs sessionPrefs;
    public boolean loading, dirty;

    public ActivityQuizBetLevelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ActivityQuizBetLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        backButton = (ImageView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        messageText = (TextView) bindings[3];
        tvCoin = (TextView) bindings[4];
        tvRupee = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setSessionPrefs(SessionPrefs sessionPrefs) {
        updateRegistration(0, sessionPrefs);
        this.sessionPrefs = sessionPrefs;
        invalidateAll();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        SessionPrefs prefs = this.sessionPrefs;
        boolean india = prefs != null && prefs.getCountryFromView(tvRupee).equalsIgnoreCase("india");
        TextViewBindingAdapter.setText(tvCoin, prefs != null ? prefs.getCoinFromView(tvCoin) : null);
        TextViewBindingAdapter.setText(tvRupee, prefs != null ? prefs.getRupeeFromView(tvRupee) : null);
        TextViewBindingAdapter.setDrawableStart(tvRupee,
                ViewDataBinding.getDrawableFromResource(tvRupee, india ? R.drawable.rupee : R.drawable.dlr));
        recyclerView.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageText.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
