/*
 * Read-only level: a title and a list of category strings; getCategories returns the held list
 * itself, not a copy.
 */
package garlevex.drawbattle.model;

import java.util.List;

public class Level {

    private String title ;
    private List<String> categories ;

    public String getTitle() {
        return title;
    }

    public List<String> getCategories() {
        return categories;
    }
}
