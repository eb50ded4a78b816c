/*
 * Binds a list of LevelItem objects into invite_history rows through data binding.
 * onCreateViewHolder inflates a ProfileBindingBase and wraps it in an InviteViewHolder.
 * onBindViewHolder then hands that binding a fresh LevelItem built from the fields of the item at
 * that position.
 */
package app.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.InviteActivity;

import app.databinding.ProfileBindingBase;

import app.model.LevelItem;

import java.util.ArrayList;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.InviteViewHolder> {
    public ArrayList<LevelItem> items;
    public Context context;
    public LayoutInflater inflater;

    /**
     * The InviteActivity is kept as the Context that later creates the inflater.
     */
    public InviteAdapter(InviteActivity context, ArrayList<LevelItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        // A new LevelItem is copied from id, title, description, image and amount, so the binding
        // never holds the list's own object.
        holder.binding.setProfile(new LevelItem(items.get(position).getId(), items.get(position).getTitle(), items.get(position).getDescription(), items.get(position).getImage(), items.get(position).getAmount()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is created on the first call and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(this.context);
        }
        ProfileBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.invite_history, parent, false);
        return new InviteViewHolder(binding);
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {
        public ProfileBindingBase binding;

        public InviteViewHolder(ProfileBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
