/*
 * Shows a fixed two-entry icon menu. Each holder's binding gets an ActivityNavigator when the
 * holder is created. Each bind sets the row's position on the binding and loads that row's image
 * from the option_menu typed array resource.
 */
package app.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.OptionActivity;

import app.api.ActivityNavigator;
import app.databinding.OptionMenuBinding;

public class OptionMenuAdapter extends RecyclerView.Adapter<OptionMenuAdapter.OptionMenuViewHolder> {
    public Context context;
    public LayoutInflater inflater;

    public OptionMenuAdapter(OptionActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionMenuViewHolder holder, int position) {
        holder.binding.setPosition(position);
        // The typed array is opened on every bind and recycled at the end, so each read releases
        // it again.
        TypedArray ar = context.getResources().obtainTypedArray(R.array.option_menu);
        ar.getResourceId(position, -1);
        // -1 is returned when the entry is missing or is not a resource reference.
        holder.binding.imageView.setImageResource(ar.getResourceId(position, -1));
        ar.recycle();


    }

    @Override
    public int getItemCount() {
        // The count is fixed at two rather than read from option_menu, so the array's length does
        // not change the number of rows.
        return 2;
    }

    @NonNull
    @Override
    public OptionMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this.context);
        }
        OptionMenuBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_drawble_icon, parent, false);
        return new OptionMenuViewHolder(binding);
    }

    class OptionMenuViewHolder extends RecyclerView.ViewHolder {
        public OptionMenuBinding binding;

        public OptionMenuViewHolder(OptionMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setOption(new ActivityNavigator());
        }
    }
}
