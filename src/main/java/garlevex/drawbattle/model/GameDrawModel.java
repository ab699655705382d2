/*
 * Read-only pair of a User and the imgBase64 string, which is stored and returned unchecked.
 */
package garlevex.drawbattle.model;

public class GameDrawModel {

    private User user ;
    private String imgBase64 ;

    public User getUser() {
        return user;
    }

    public String getImgBase64() {
        return imgBase64;
    }
}
