/*
 * Supplies the bet level list: each row is bound through data binding to a LevelItem and gets a
 * LevelItemClickListener that starts the click chain. Besides the list, the adapter holds that
 * chain's shared state. An isLoading flag blocks further row clicks while a dialog or request is
 * in progress, and a resultCode becomes nonzero once the server accepts a bet. Static accessors
 * let the listener and callback classes read and change this state, and loadBetQuestions sends the
 * request whose answer BetQuestionResponseCallback handles.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import app.api.SessionPrefs;
import app.database.QuestionDatabase;
import app.databinding.ProgressBaseBinding;
import app.model.LevelItem;

import java.util.ArrayList;
import com.rxandroidnetworking.RxANRequest;
import com.rxandroidnetworking.RxAndroidNetworking;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;

public class BetLevelAdapter extends RecyclerView.Adapter<BetLevelAdapter.BetLevelViewHolder> {
    public Context context;
    public ArrayList<LevelItem> levels;
    public LayoutInflater inflater;
    public QuestionDatabase helper;
    /**
     * Set on a row click and cleared when the chain ends in cancel, too few coins, a failed
     * request or a completed one; LevelItemClickListener ignores clicks while it is true.
     */
    public boolean isLoading = false;
    /**
     * Starts at 0 and is set from the response's Success value only when that value is 1;
     * onCompleted opens the question screen only when it is nonzero.
     */
    public int resultCode = 0;

    public BetLevelAdapter(QuizBetLevelActivity context, ArrayList<LevelItem> items) {
        this.levels = items;
        this.context = context;
        helper = new QuestionDatabase(this.context);

    }

    public static boolean isLoading(BetLevelAdapter adapter) {
        return adapter.isLoading;
    }

    public static Context getContext(BetLevelAdapter adapter) {
        return adapter.context;
    }

    public static ArrayList<LevelItem> getLevels(BetLevelAdapter adapter) {
        return adapter.levels;
    }

    public static int getResultCode(BetLevelAdapter adapter) {
        return adapter.resultCode;
    }

    public static QuestionDatabase getHelper(BetLevelAdapter adapter) {
        return adapter.helper;
    }

    /**
     * Returns the value passed in, not the previous one; setResultCode does the same.
     */
    public static boolean setLoading(BetLevelAdapter adapter, boolean isLoading) {
        adapter.isLoading = isLoading;
        return isLoading;
    }

    public static void loadBetQuestions(BetLevelAdapter adapter, int position, Dialog dialog, TextView yesTv, ProgressBar progressBar, TextView noTv) {
        adapter.loadBetQuestions(position, dialog, yesTv, progressBar, noTv);
    }

    public static void showNoCoinDialog(BetLevelAdapter adapter, Context context) {
        adapter.showNoCoinDialog(context);
    }

    public static int setResultCode(BetLevelAdapter adapter, int resultCode) {
        adapter.resultCode = resultCode;
        return resultCode;
    }

    @Override
    public BetLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on the first call and reused for every later row.
        if (inflater == null) {

            inflater = LayoutInflater.from(context);
        }

        ProgressBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_bet_level, parent, false);
        return new BetLevelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BetLevelViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The bound copy carries eight of the level's fields; participate coin and total questions
        // are read later from levels by position, not from this copy.
        holder.binding.setItem(new LevelItem(levels.get(position).getLevelName(), levels.get(position).getQuestionName(),
                levels.get(position).getLevelNumber(), levels.get(position).getWinMoney(), levels.get(position).getTimerSeconds(),
                levels.get(position).getAdCount(), levels.get(position).getBreakTime(), levels.get(position).getLevelStatus()));
        // The position is the one at bind time; the listener keeps it for the whole click chain.
        holder.binding.getRoot().setOnClickListener(new LevelItemClickListener(this, holder, position));

    }

    class BetLevelViewHolder extends RecyclerView.ViewHolder {
        public ProgressBaseBinding binding;

        public BetLevelViewHolder(ProgressBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setIncludedItem(new SessionPrefs());
        }
    }


    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * Builds the same dialog layout as the confirmation, but with No hidden, the Yes button
     * relabeled OK and a message that the user lacks coins. Tapping OK goes to
     * OptionRedirectClickListener.
     */
    public final void showNoCoinDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_dialog);
        dialog.setCancelable(false);

        // A transparent window background with match-parent width and height makes the dialog
        // window cover the screen, leaving all visible drawing to the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView yesTv = dialog.findViewById(R.id.tvYes);

        TextView noTv = dialog.findViewById(R.id.tvNo);
        noTv.setVisibility(View.GONE);
        yesTv.setText(context.getResources().getString(R.string.ok));
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(context.getString(R.string.you_dont_have_coin));
        yesTv.setOnClickListener(new OptionRedirectClickListener(this, dialog, context, yesTv));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void loadBetQuestions(final int position, final Dialog dialog, final TextView yesTv, final ProgressBar progressBar, final TextView noTv) {

        // An empty stored language sends "1". The callback stores questions under the same "1" in
        // that case, so the sent and saved language ids match.
        String languageId = SessionPrefs.getLanguage(context).length() == 0 ? "1" : SessionPrefs.getLanguage(context);
        // The form fields come from the session and from the level at position.
        RxANRequest.PostRequestBuilder request = RxAndroidNetworking.post("https://quizapi.example/API_MONEY_QUIZ/bet_question_display.php");
        request.addBodyParameter("user_id", SessionPrefs.getUserName(context));
        request.addBodyParameter("level_name", levels.get(position).getLevelName());
        request.addBodyParameter("language_id", languageId);
        request.addBodyParameter("question_name", levels.get(position).getQuestionName());
        request.addBodyParameter("participate_coin", levels.get(position).getParticipateCoin());
        request.addBodyParameter("question_count", levels.get(position).getTotalQuestions());
        request.addBodyParameter("user_country", SessionPrefs.getCountry(context));
        // The request runs on an io thread and its result is delivered on the main thread, so the
        // callback can touch the dialog, its views and the activity directly.
        request.build().getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BetQuestionResponseCallback(this, position, yesTv, progressBar, noTv, dialog));
    }
}
