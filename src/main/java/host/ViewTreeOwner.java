package host;

/**
 * The owner a composition registers its activity-result launchers with. The activity is one; a
 * view can name one for the views below it through the view tag R.id.view_tree_owner.
 */
public interface ViewTreeOwner {
}
