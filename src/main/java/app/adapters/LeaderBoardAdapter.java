/*
 * Renders LeaderBoardItem entries as view_leaderboard rows through ProfileBinding. Each holder
 * gets one SessionPrefs as its question model when it is created. Every bind then hands the holder
 * a new LeaderBoardItem copied from the list entry.
 */
package app.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LeaderBoardActivity;

import app.api.SessionPrefs;
import app.databinding.ProfileBinding;

import app.model.LeaderBoardItem;

import java.util.ArrayList;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {
    public ArrayList<LeaderBoardItem> items;
    public Context context;
    public LayoutInflater inflater;

    public LeaderBoardAdapter(LeaderBoardActivity context, ArrayList<LeaderBoardItem> items) {
        this.items = items;
        this.context = context;
    }

    class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        public ProfileBinding binding;

        public LeaderBoardViewHolder(ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, not once per bind, so a recycled holder keeps the same
            // SessionPrefs instance.
            binding.setQuestionModel(new SessionPrefs());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderBoardViewHolder holder, int position) {
        // The bound copy is built from name, photo, rank, country and coins alone.
        holder.binding.setProfileItem(new LeaderBoardItem(items.get(position).getName(), items.get(position).getPhoto(), items.get(position).getRank(), items.get(position).getCountry(), items.get(position).getCoins()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LeaderBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the activity context on first use and kept for all later holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(this.context);
        }
        ProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_leaderboard, parent, false);
        return new LeaderBoardViewHolder(binding);
    }
}
