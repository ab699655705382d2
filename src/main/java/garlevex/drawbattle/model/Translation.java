package garlevex.drawbattle.model;

public class Translation {

    // Only a filter key (where); nothing reads it.
    private String language ;
    private String key ;
    private String title ;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
