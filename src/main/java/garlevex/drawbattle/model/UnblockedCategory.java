/*
 * Pairs a category name string with a boolean flag, which stays false until setUnblocked is
 * called.
 */
package garlevex.drawbattle.model;

public class UnblockedCategory {

	private String categoryName ;
	private boolean isUnblocked ;

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public boolean isUnblocked() {
		return isUnblocked;
	}

	public void setUnblocked(boolean unblocked) {
		isUnblocked = unblocked;
	}
}
