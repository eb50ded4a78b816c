/*
 * Immutable once built; getName duplicates getCategoryName and getIconUrl duplicates
 * getCategoryImage, so screens using either name read the same value.
 */
package app.model;

/**
 * One quiz category from display_category.php: its name, id and image URL.
 */
public class CategoryItem {
    /**
     * The constructor stores all three values unchecked, so any of them may be null.
     */
    private final String categoryName, categoryId, categoryImage;

    public CategoryItem(String categoryName, String categoryId, String categoryImage) {
        this.categoryName = categoryName; this.categoryId = categoryId; this.categoryImage = categoryImage;
    }

    public String getCategoryName() { return categoryName; }
    public String getName() { return categoryName; }
    public String getCategoryId() { return categoryId; }
    public String getCategoryImage() { return categoryImage; }
    public String getIconUrl() { return categoryImage; }
}
