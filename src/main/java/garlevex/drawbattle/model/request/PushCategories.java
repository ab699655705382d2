/*
 * Write-only request body of a type string and a category list; the list is kept as given, not
 * copied.
 */
package garlevex.drawbattle.model.request;

import java.util.List;

public class PushCategories {

    private String type ;
    private List<String> categories ;

    public void setType(String type) {
        this.type = type;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}
