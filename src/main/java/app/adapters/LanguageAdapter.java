/*
 * Shows LanguageItem entries as view_language cards in a RecyclerView. onCreateViewHolder inflates
 * a CardBinding into a LanguageViewHolder, and onBindViewHolder sets the card item for each
 * position. The item count reads the passed-in list live, so changes to that list appear once the
 * adapter is notified.
 */
package app.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LanguageActivity;

import app.databinding.CardBinding;

import app.model.LanguageItem;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public ArrayList<LanguageItem> items;
    public LayoutInflater inflater;
    public Context context;

    public LanguageAdapter(LanguageActivity context, ArrayList<LanguageItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the CardBinding so each bind can reach the card's views without looking them up again.
     */
    class LanguageViewHolder extends RecyclerView.ViewHolder {
        public CardBinding binding;

        public LanguageViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.LanguageViewHolder holder, int position) {
        // A new LanguageItem is built from code, flag and name, so the binding never holds the
        // list's own object.
        holder.binding.setCardItem(new LanguageItem(items.get(position).getCode(), items.get(position).getFlag(), items.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LanguageAdapter.LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the stored activity context when the first holder is made, then reused for
        // every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(this.context);
        }
        CardBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_language, parent, false);
        return new LanguageViewHolder(binding);
    }
}
