/*
 * Lists a category's sub-levels and starts a paid round when one is tapped. onCreate opens a
 * QuestionDatabase and calls markOffnetSynced("1"). When online, it builds a RequestSender around
 * a LevelResponseHandler, posts for the sub-levels and wires the back image; when offline, it
 * shows a dialog instead. LevelAdapter binds each LevelItem into a row whose tap goes to
 * LevelItemClickListener. launchLevel posts a participation request with the chosen row's fee and
 * question count, and fetchQuestions posts for the questions and passes the JSON to
 * LevelQuestionsResponseListener. The static get and ...From methods let those helper classes read
 * this activity's fields and run its steps.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.QuizHelper;
import app.api.RequestSender;
import app.api.SessionPrefs;
import app.callback.ResponseCallback;
import app.database.QuestionDatabase;
import app.databinding.LevelBinding;
import app.databinding.RewardBaseBinding;
import app.model.LevelItem;
import app.quiz.ui.EnableViewTask;
import app.quiz.ui.LevelBackClickListener;
import app.quiz.ui.LevelCancelClickListener;
import app.quiz.ui.LevelClickTask;
import app.quiz.ui.LevelErrorListener;
import app.quiz.ui.LevelItemClickListener;
import app.quiz.ui.LevelQuestionsResponseListener;
import app.quiz.ui.LevelRequest;
import app.quiz.ui.LevelResetRunnable;
import app.quiz.ui.LevelResponseHandler;
import app.quiz.ui.LevelResponseListener;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.rxandroidnetworking.RxAndroidNetworking;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class LevelActivity extends AppCompatActivity {

    /**
     * Set by postParticipation together with selectedIndex and participateCoin, so these fields
     * hold the row and terms of the most recent participation request.
     */
    public String questionCount;
    public QuestionDatabase session;
    public RewardBaseBinding binding;
    /**
     * Reset by loadSubLevels. onBindViewHolder reads rows from items while getItemCount counts
     * subLevels, so binding assumes items has at least as many entries as subLevels.
     */
    public ArrayList<LevelItem> items;
    public RequestSender apiClient;
    public ProgressDialog progressDialog;
    /**
     * Assigned in the LevelAdapter constructor; launchLevel and postParticipation look rows up in
     * it by adapter position.
     */
    public ArrayList<LevelItem> subLevels;
    /**
     * Set in the LevelAdapter constructor, not in onCreate. onCreateViewHolder and
     * postParticipation read it, so an adapter must have been built before either runs.
     */
    public Context context;
    public int totalAmount;
    public int selectedIndex;
    public String participateCoin;
    /**
     * Created by initListener and passed to the RequestSender in onCreate; it stays null if the
     * screen opened without a network connection.
     */
    public ResponseCallback listener = null;
    public boolean participated = false;

    public static ArrayList<LevelItem> getItems(LevelActivity activity) {
        return activity.items;
    }

    public static RewardBaseBinding getBinding(LevelActivity activity) {
        return activity.binding;
    }

    public static ArrayList<LevelItem> getSubLevels(LevelActivity activity) {
        return activity.subLevels;
    }

    public static Context getContext(LevelActivity activity) {
        return activity.context;
    }

    public static ResponseCallback getListener(LevelActivity activity) {
        return activity.listener;
    }

    /**
     * Lets outside code replace the RequestSender that postParticipation sends through.
     */
    public static void setApiClient(LevelActivity activity, RequestSender apiClient) {
        activity.apiClient = apiClient;
    }

    public static void dismissProgressFrom(LevelActivity activity) {
        activity.dismissProgress();
    }

    public static void delayActionFrom(LevelActivity activity) {
        activity.delayAction();
    }

    public static void markParticipatedFrom(LevelActivity activity) {
        activity.markParticipated();
    }

    public static void scheduleItemClickFrom(LevelActivity activity, LevelAdapter.LevelViewHolder holder, int position) {
        activity.scheduleItemClick(holder, position);
    }

    public static void fetchQuestionsFrom(LevelActivity activity, Context context, QuestionDatabase database,
                                          String questionCount, String categoryId,
                                          LevelAdapter.LevelViewHolder holder, int position) {
        activity.fetchQuestions(context, database, questionCount, categoryId, holder, position);
    }

    public static void loadSubLevelsFrom(LevelActivity activity) {
        activity.loadSubLevels();
    }

    public static void showNoInternetFrom(LevelActivity activity) {
        activity.showNoInternetDialog();
    }

    /**
     * Asks the server to let the player take part in the sub-level at position, with its fee and
     * question count; the tapped row's button comes back on after postParticipation's delay.
     */
    public static void launchLevel(LevelActivity activity, LevelAdapter.LevelViewHolder holder, int position) {
        // position must be a valid index into subLevels. The progress dialog shown here stays up
        // until dismissProgress is called.
        LevelItem level = activity.subLevels.get(position);
        activity.showProgress();
        activity.postParticipation(level.getSublevelId(), position, holder.levelButton, level.getParticipateCoin(),
                level.getQuestionCount());
    }

    /**
     * Expects showProgress to have run first, because progressDialog is null until then.
     */
    public final void dismissProgress() {
        progressDialog.dismiss();
    }

    /**
     * Must run before the RequestSender is constructed in onCreate, since that constructor
     * receives listener.
     */
    public void initListener() {

        listener = new LevelResponseHandler(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level);

        binding.setModel(new SessionPrefs());
        binding.setHandler(new ActivityNavigator());

        if (Build.VERSION.SDK_INT < 26) {
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //this hides status bar

        }

        try {
            session = new QuestionDatabase(this);
            // Runs before the network check, so it happens whether the device is online or
            // offline.
            session.markOffnetSynced("1");
            // When offline, the listener, the client and the sub-level request are all skipped,
            // and apiClient stays null.
            if (QuizHelper.isNetworkConnected(getApplicationContext())) {

                initListener();
                apiClient = new RequestSender(listener);

                loadSubLevels();

                setupClick();

            } else {
                showNoInternetDialog();
            }

        } catch (Exception e) {
            // Any exception during setup, including from the database or from building the
            // request, is only printed, and the screen stays open.
            e.printStackTrace();
        }

    }

    public final void markParticipated() {
        participated = true;
    }


    /**
     * Posts a LevelResetRunnable to run after 2500 ms on the calling thread's looper; each call
     * creates its own Handler and posts a separate runnable.
     */
    public final void delayAction() {
        Handler handler = new Handler();
        handler.postDelayed(new LevelResetRunnable(this), 2500);
    }


    public final void setupClick() {
        binding.imageView.setOnClickListener(new LevelBackClickListener(this));
    }

    /**
     * An inner class, so it reads and writes the enclosing activity's fields directly. Its
     * constructor replaces subLevels and context, and binding reads from items.
     */
    public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {

        public LayoutInflater inflater;
        public QuestionDatabase session;
        public final LevelActivity levelActivity = LevelActivity.this;

        public LevelAdapter(LevelActivity context, ArrayList<LevelItem> items) {

            // The list passed in becomes the activity's subLevels, which sets the row count and is
            // where launchLevel looks rows up.
            subLevels = items;
            LevelActivity.this.context = context;

            // This session field belongs to the adapter and is a separate QuestionDatabase object
            // from the activity's own session.
            session = new QuestionDatabase(context);

        }


        @Override
        public void onBindViewHolder(LevelViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // The thirteen values of the item at position are read and packed into a new
            // LevelItem, so each row's binding receives its own object.
            String id = items.get(position).getId();
            String subLevelName = items.get(position).getSubLevelName();
            String levelNumber = items.get(position).getLevelNumber();
            String question_name = items.get(position).getQuestionName();
            String sublevelid = items.get(position).getSubLevelId();
            String earn_rs = items.get(position).getEarnRs();
            String winning_coin = items.get(position).getWinningCoin();
            String noOfquestions = items.get(position).getNoOfQuestions();
            String details = items.get(position).getDetails();
            String status = items.get(position).getStatus();

            String participate_count = items.get(position).getParticipateCount();
            String win_count = items.get(position).getWinCount();
            String user_win_percentage = items.get(position).getUserWinPercentage();

            LevelItem levelItem = new LevelItem(id, subLevelName, levelNumber, question_name, sublevelid, earn_rs,
                    winning_coin, noOfquestions, details, status, participate_count, win_count, user_win_percentage);

            holder.binding.setLevelItem(levelItem);
            // The listener receives the adapter, the holder and the position as bound at this
            // moment.
            holder.itemView.setOnClickListener(new LevelItemClickListener(this, holder, position));

        }


        @Override
        public int getItemCount() {
            // The count comes from subLevels, not items, which is where rows are read from.
            return subLevels.size();
        }

        @Override
        public LevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // The inflater is created once from the activity context set in the constructor and
            // reused for every later row.
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }

            LevelBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_item_level, viewGroup, false);
            return new LevelViewHolder(binding);
        }


        public class LevelViewHolder extends RecyclerView.ViewHolder {

            public LevelBinding binding;
            public final TextView levelButton;

            public LevelViewHolder(LevelBinding binding) {

                super(binding.getRoot());
                this.binding = binding;
                // levelButton is the row's textView5; launchLevel passes it to postParticipation,
                // which hands it to EnableViewTask.
                this.levelButton = binding.textView5;
                binding.setQuestionModel(new SessionPrefs());

                // Each row's binding gets a fresh SessionPrefs model and this activity.
                binding.setActivity(LevelActivity.this);

            }

        }


    }


    public final void showProgress() {
        // Each call creates a new dialog and overwrites progressDialog. Because it is not
        // cancelable, it stays up until dismissProgress.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    public final void showNoInternetDialog() {
        // A full-screen, non-cancelable dialog in which only tvYes stays visible, labelled
        // "check". Its click goes to LevelCancelClickListener along with the dialog.
        final Dialog dialog = new Dialog(LevelActivity.this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // -1 is MATCH_PARENT, so the transparent dialog window fills the screen in both
        // directions.
        dialog.getWindow().setLayout(-1, -1);

        TextView tvno = (TextView) dialog.findViewById(R.id.tvNo);
        TextView msg = (TextView) dialog.findViewById(R.id.tvTitle);
        msg.setText(getResources().getString(R.string.internet));
        TextView tvyes = (TextView) dialog.findViewById(R.id.tvYes);
        tvno.setVisibility(View.GONE);
        tvyes.setText("check");
        tvyes.setOnClickListener(new LevelCancelClickListener(this, dialog));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }


    public final void loadSubLevels() {

        // items is replaced with an empty list before the POST through LevelRequest is queued.
        items = new ArrayList<>();

        RequestQueue queue = Volley.newRequestQueue(this);

        String url = "https://quizapi.example/API_MONEY_QUIZ/display_sublevel_new.php";
        Request<String> stringRequest = new LevelRequest(this, 1, url, new LevelResponseListener(this ), new LevelErrorListener(this));

        // Caching is off for this request, and the queue's cache is cleared after the add.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
        queue.getCache().clear();
    }


    public final void fetchQuestions(Context context, QuestionDatabase database,
                                String questionCount, String categoryId,
                                LevelAdapter.LevelViewHolder holder, int position) {

        String country = SessionPrefs.getCountry(context);

        // Any stored country other than india, compared case-insensitively, is sent as "OTHER".
        // For example, "India" is sent unchanged, while "Nepal" becomes "OTHER".
        if (!country.equalsIgnoreCase("india")) {


            country = "OTHER";

        } else {

            country = SessionPrefs.getCountry(context);

        }

        String language;
        // An empty stored language falls back to id "1"; for example, "" is sent as "1", and "3"
        // is sent as "3".
        if (SessionPrefs.getLanguage(context).length() == 0) {
            language = "1";
        } else {
            language = SessionPrefs.getLanguage(context);
        }

        // The POST runs on the io scheduler, and its JSON result is delivered on the main thread
        // to LevelQuestionsResponseListener. That listener receives the activity, database,
        // category, context, row holder and position.
        RxAndroidNetworking.post("https://quizapi.example/API_MONEY_QUIZ/display_questions.php")
                .addBodyParameter("user_id", SessionPrefs.getUserName(context))
                .addBodyParameter("user_email", SessionPrefs.getEmail(context))
                .addBodyParameter("user_country", country)
                .addBodyParameter("category_id", categoryId)
                .addBodyParameter("question_count", questionCount)
                .addBodyParameter("language_id", language)
                .build().getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LevelQuestionsResponseListener(LevelActivity.this, database, categoryId,
                        context, holder, position));


    }


    public final void postParticipation(String id, int position, View view,
                                   String participateCoin, String questionCount) {

        // Both stored strings are parsed as ints, so a non-numeric value throws
        // NumberFormatException before any request is sent.
        totalAmount = Integer.parseInt(subLevels.get(position).getUserWinPercentage()) *
                Integer.parseInt(subLevels.get(position).getSubLevelId());

        // The chosen row and its terms are recorded before the request goes out, so they can be
        // read after this method returns.
        this.selectedIndex = position;
        this.participateCoin = participateCoin;
        this.questionCount = questionCount;

        String language;
        // The same empty-language fallback to "1" as in fetchQuestions.
        if (SessionPrefs.getLanguage(context).length() == 0) {
            language = "1";
        } else {
            language = SessionPrefs.getLanguage(context);
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", SessionPrefs.getUserName(context));
        map.put("user_email", SessionPrefs.getEmail(context));
        map.put("sublevel_id", id);
        map.put("question_count", questionCount);
        map.put("language_id", language);
        // Requires the launching intent to carry extras, because getExtras() is dereferenced here
        // to read category_id.
        map.put("category_id", getIntent().getExtras().getString("category_id"));
        map.put("level_name", subLevels.get(position).getSubLevelName());
        map.put("question_name", subLevels.get(position).getQuestionName());
        map.put("participate_coin", participateCoin);
        map.put("user_country", SessionPrefs.getCountry(context));
        map.put("device_id", SessionPrefs.getFcmToken(context));

        // apiClient was built in onCreate with the listener from initListener, so it is null if
        // the screen opened offline.
        apiClient.sendRequest(
                "POSTCALL",
                "https://quizapi.example/API_MONEY_QUIZ/display_sublevel_select_new.php", map);

        Handler handler = new Handler();
        // The row's view is handed to EnableViewTask after 1000 ms, whether or not the request has
        // finished.
        handler.postDelayed(new EnableViewTask(this, view), 1000);

    }


    /**
     * Defers the tap handling by 200 ms through LevelClickTask, on the calling thread's looper.
     */
    public final void scheduleItemClick(LevelAdapter.LevelViewHolder holder, int position) {

        Handler handler = new Handler();
        handler.postDelayed(new LevelClickTask(this, holder, position), 200);


    }


}
