/*
 * Feeds the category list into a RecyclerView. Rows are inflated with data binding, and each bind
 * gives the row a new CategoryItem with the name, id and image of the entry at that position. Each
 * holder's binding also receives an ActivityNavigator and the hosting CategoryActivity as binding
 * variables.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.CategoryActivity;

import app.api.ActivityNavigator;
import app.databinding.CategoryBaseBinding;
import app.model.CategoryItem;

import java.util.ArrayList;
import android.databinding.DataBindingUtil;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public ArrayList<CategoryItem> categories;
    public Context context;
    public LayoutInflater inflater;

    /**
     * The constructor takes a CategoryActivity, which is what makes the cast to CategoryActivity
     * in the view holder hold.
     */
    public CategoryAdapter(CategoryActivity context, ArrayList<CategoryItem> items) {
        this.categories = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        // A new CategoryItem is built on every bind from the list entry at position.
        holder.getBinding().setCategory(new CategoryItem(categories.get(position).getCategoryName(), categories.get(position).getCategoryId(), categories.get(position).getCategoryImage()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on the first onCreateViewHolder call and reused afterwards.
        if (inflater == null) {

            inflater = LayoutInflater.from(context);
        }

        CategoryBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryBaseBinding binding;

        public CategoryViewHolder(CategoryBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder gets its own ActivityNavigator and the activity that was passed to the
            // adapter.
            this.binding.setHandler(new ActivityNavigator());
            this.binding.setActivity((CategoryActivity) context);

        }


        public CategoryBaseBinding getBinding() {
            return binding;
        }
    }
}
